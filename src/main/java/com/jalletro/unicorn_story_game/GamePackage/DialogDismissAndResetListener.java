package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Closes the dialog, then refreshes the activity's views to match current state.
 */
class DialogDismissAndResetListener implements View.OnClickListener {
    final androidx.appcompat.app.l dialog;

    final NewGameActivity activity;
    DialogDismissAndResetListener(NewGameActivity activity,androidx.appcompat.app.l dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.updateViews(activity);
    }
}
