/*
 * Button handler that closes its dialog and restarts the current level through the loading screen.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

class ReloadLevelClickListener implements View.OnClickListener {
     final NewGameActivity activity;

     ReloadLevelClickListener(NewGameActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    final androidx.appcompat.app.AlertDialog dialog;

    public void onClick(View view) {
        this.dialog.dismiss();
        // level is a static field of NewGameActivity, so the level reloaded is whichever value it
        // holds when clicked.
        this.activity.goToLoading(NewGameActivity.level);
    }
}
