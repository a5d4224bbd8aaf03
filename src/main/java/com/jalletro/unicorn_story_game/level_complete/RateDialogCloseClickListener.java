/*
 * Closes the given rating dialog when its view is tapped, with no other effect on the fragment or
 * on saved game data.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.AlertDialog;
import android.view.View;

class RateDialogCloseClickListener implements View.OnClickListener {
    final LevelCompleteFragment screen;
    final AlertDialog dialog;

    RateDialogCloseClickListener(LevelCompleteFragment levelCompleteFragment, AlertDialog ratingDialog) {
        this.screen = levelCompleteFragment;
        this.dialog = ratingDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
