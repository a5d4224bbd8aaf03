/*
 * Hides the launcher's instruction overlay when it is tapped; startGame attaches it to that
 * overlay.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

class InstructionHideListener implements View.OnClickListener {
    final AndroidLauncher launcher;

    InstructionHideListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        launcher.instructionLayout.setVisibility(View.GONE);
    }
}
