/*
 * Submit handler for the star-rating dialog. It reads the rating chosen in MainActivity and
 * handles it by range. With no stars chosen, it shows a toast and leaves the dialog open.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class StarSubmitListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final Activity activity;
    final AlertDialog dialog;

    StarSubmitListener(MainActivity mainActivity, Activity activity, AlertDialog dialog) {
        this.mainActivity = mainActivity;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A rating of 0 or below falls to the toast.
        if (mainActivity.starRating > 0) {
            // For example, a rating of 2 opens promptRating and a rating of 5 opens the Play
            // Store.
            if (mainActivity.starRating <= 3) {
                mainActivity.promptRating(activity);
            } else if (mainActivity.starRating >= 4) {
                mainActivity.openPlayStore(activity);
                // The count of app opens is stored as -999999999 only after a rating of 4 or more.
                mainActivity.prefs.setUserNoOfTimeOpenApp(-999999999);
            }
            // Dismisses the dialog before finishing MainActivity.
            dialog.dismiss();
            mainActivity.finish();
        } else {
            Toast.makeText(mainActivity, "Select stars before submit", Toast.LENGTH_SHORT).show();
        }
    }
}
