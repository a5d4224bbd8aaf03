package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Closes the dialog before opening the store, so it doesn't stay on screen.
 */
class DialogDismissAndStartListener implements View.OnClickListener {
    final androidx.appcompat.app.l dialog;

    final NewGameActivity activity;
     DialogDismissAndStartListener(NewGameActivity activity,androidx.appcompat.app.l dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.launchStore();
    }
}
