/*
 * Click handler that closes an appcompat AlertDialog and then finishes MainActivity.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Same as DialogDismissFinishListener, but for the appcompat AlertDialog.
 */
class AppCompatDialogDismissFinishListener implements View.OnClickListener {
    final MainActivity activity;
    final androidx.appcompat.app.AlertDialog dialog;

    AppCompatDialogDismissFinishListener(MainActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the dialog's window is gone before the activity is destroyed.
        dialog.dismiss();
        activity.finish();
    }
}
