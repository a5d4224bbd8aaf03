package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Closes the dialog only; neither the activity state nor its views change.
 */
class DialogDismissListener2 implements View.OnClickListener {
    final androidx.appcompat.app.AlertDialog dialog;

    final NewGameActivity activity;
    DialogDismissListener2(NewGameActivity activity,androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
