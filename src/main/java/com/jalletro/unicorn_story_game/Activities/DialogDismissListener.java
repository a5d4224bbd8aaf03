/*
 * Click handler that only dismisses an appcompat AlertDialog and leaves MainActivity running.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MainActivity activity;
    final androidx.appcompat.app.AlertDialog dialog;

    DialogDismissListener(MainActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
