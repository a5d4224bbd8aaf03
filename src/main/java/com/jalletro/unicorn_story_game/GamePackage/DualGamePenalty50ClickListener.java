/*
 * Button handler that takes 50 points off the dual game's score and then closes its dialog, which
 * here is the AppCompat type.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

class DualGamePenalty50ClickListener implements View.OnClickListener {
     final NewDualGameActivity activity;

     DualGamePenalty50ClickListener(NewDualGameActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    final AlertDialog dialog;

    public void onClick(View view) {
        // Adds -50 through the activity's gameView, so a score of 120 becomes 70.
        this.activity.gameView.addScore(-50);
        this.dialog.dismiss();
    }
}
