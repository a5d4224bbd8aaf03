/*
 * Handles the submit button of the dual game's rating dialog. With no stars picked, it shows a
 * toast and leaves the dialog open. Otherwise it routes by the activity's star count, clears the
 * pause-dialog flag and closes the dialog.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class DualGameSubmitClickListener implements View.OnClickListener {
     final NewDualGameActivity activity;

     DualGameSubmitClickListener(NewDualGameActivity activity, Activity context, AlertDialog dialog) {
        this.activity = activity;
        this.context = context;
        this.dialog = dialog;
    }
    final Activity context;
    final AlertDialog dialog;

    public void onClick(View view) {
        // A ratingStars value of 0 or less counts as no selection and goes to the toast branch.
        if (this.activity.ratingStars > 0) {
            // Ratings of 1 to 3 and of 4 or more take different activity calls; only the 4-and-up
            // path also pushes the app-open count far negative.
            if (this.activity.ratingStars <= 3) {
                // For example, a 2-star rating lands here and passes the stored context on to
                // completeRating.
                NewDualGameActivity.completeRating(this.activity, this.context);
            } else if (this.activity.ratingStars >= 4) {
                // A rating of 4 or 5 opens the store through the activity and then sets the stored
                // open count to -999999999.
                NewDualGameActivity.launchPlayStore(this.activity, this.context);
                this.activity.userSession.setUserNoOfTimeOpenApp(-999999999);
            } else {
                this.activity.gameView.addScore(-200);
            }
            // Runs for every positive rating, whichever branch was taken, just before the dialog
            // goes away.
            this.activity.isPauseDialogShown = false;
            this.dialog.dismiss();
        } else {
            Toast.makeText(this.activity, "Select stars before submit", Toast.LENGTH_SHORT).show();
        }
    }
}
