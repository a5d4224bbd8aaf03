/*
 * Closes the given purchase dialog when tapped, leaving the fragment, the wallet and the saved
 * game data unchanged.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.AlertDialog;
import android.view.View;

class PurchaseCloseClickListener implements View.OnClickListener {
    final LevelCompleteFragment screen;
    final AlertDialog dialog;

    PurchaseCloseClickListener(LevelCompleteFragment levelCompleteFragment, AlertDialog dialog) {
        this.screen = levelCompleteFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
