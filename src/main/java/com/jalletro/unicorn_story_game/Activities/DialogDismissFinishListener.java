/*
 * Click handler that dismisses a framework AlertDialog and then finishes MainActivity.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissFinishListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DialogDismissFinishListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
