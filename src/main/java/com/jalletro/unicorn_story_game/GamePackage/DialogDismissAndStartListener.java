/*
 * Click handler that closes the given dialog and then opens the store through
 * NewGameActivity.launchStore(), so the dialog is already gone when the store opens.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

class DialogDismissAndStartListener implements View.OnClickListener {
    final androidx.appcompat.app.AlertDialog dialog;

    final NewGameActivity activity;
     DialogDismissAndStartListener(NewGameActivity activity,androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.launchStore();
    }
}
