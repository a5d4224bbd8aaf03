/*
 * Click listener that dismisses the AlertDialog it was built with and makes no other change to the
 * dual game activity.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DialogDismissListener implements View.OnClickListener {
    final NewDualGameActivity activity;
    final AlertDialog dialog;

    DialogDismissListener(NewDualGameActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
