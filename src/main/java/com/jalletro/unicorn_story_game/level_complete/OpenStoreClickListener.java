/*
 * Closes the given dialog and then calls openStore on the fragment, so the dialog is already
 * dismissed when the store opens.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.AlertDialog;
import android.view.View;

class OpenStoreClickListener implements View.OnClickListener {
    final LevelCompleteFragment screen;
    final AlertDialog dialog;

    OpenStoreClickListener(LevelCompleteFragment levelCompleteFragment, AlertDialog dialog) {
        this.screen = levelCompleteFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        screen.openStore();
    }
}
