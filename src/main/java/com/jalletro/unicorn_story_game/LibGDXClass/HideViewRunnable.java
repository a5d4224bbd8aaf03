/*
 * Hides the launcher's instructionLayout with GONE, so it no longer takes layout space once run.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

class HideViewRunnable implements Runnable {
    final AndroidLauncher launcher;

    HideViewRunnable(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.instructionLayout.setVisibility(View.GONE);
    }
}
