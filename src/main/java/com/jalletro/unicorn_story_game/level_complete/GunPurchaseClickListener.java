/*
 * Handles a tap in the new-gun dialog: it buys the offered gun through the fragment unless its
 * level index is 1, then closes the dialog.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;

import com.jalletro.unicorn_story_game.model.LevelConfig;

class GunPurchaseClickListener implements View.OnClickListener {
    final LevelCompleteFragment screen;
    final LevelConfig newGun;
    final androidx.appcompat.app.AlertDialog dialog;

    GunPurchaseClickListener(LevelCompleteFragment levelCompleteFragment, LevelConfig newGun, androidx.appcompat.app.AlertDialog dialog) {
        this.screen = levelCompleteFragment;
        this.newGun = newGun;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A gun whose level index is 1 is never bought here, but the dialog still closes below.
        if (newGun.getLevelIndex() != 1) {
            screen.purchaseGun(newGun);
        }
        dialog.dismiss();
    }
}
