/*
 * Submits the star rating from the dialog. With no star picked it shows a toast and leaves the
 * dialog open; otherwise it handles the rating and closes the dialog.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class SubmitRatingClickListener implements View.OnClickListener {
    final LevelCompleteFragment screen;
    final Activity activity;
    final AlertDialog dialog;

    SubmitRatingClickListener(LevelCompleteFragment levelCompleteFragment, Activity activity, AlertDialog ratingDialog) {
        this.screen = levelCompleteFragment;
        this.activity = activity;
        this.dialog = ratingDialog;
    }

    @Override
    public void onClick(View view) {
        // A rating of zero means no star has been picked yet, so the dialog stays up.
        if (screen.starRating > 0) {
            // Ratings of 1 to 3 go to submitRating. Ratings of 4 or more open the store page
            // and set the open counter to -999999999.
            if (screen.starRating <= 3) {
                screen.submitRating(activity);
            } else if (screen.starRating >= 4) {
                screen.openPlayStore(activity);
                screen.gameData.setUserNoOfTimeOpenApp(-999999999);
            }
            // The dialog closes only after a rating has been handled.
            dialog.dismiss();
        } else {
            Toast.makeText(screen.getActivity(), "Select stars before submit", Toast.LENGTH_SHORT).show();
        }
    }
}
