package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;

import com.jalletro.unicorn_story_game.model.LevelConfig;

/**
 * Buys the gun unless its level index is 1. The dialog is dismissed in both cases.
 */
class GunPurchaseClickListener implements View.OnClickListener {
    final LevelCompleteFragment screen;
    final LevelConfig levelData;
    final androidx.appcompat.app.AlertDialog dialog;

    GunPurchaseClickListener(LevelCompleteFragment levelCompleteFragment, LevelConfig levelData, androidx.appcompat.app.AlertDialog mediumDialog) {
        this.screen = levelCompleteFragment;
        this.levelData = levelData;
        this.dialog = mediumDialog;
    }

    @Override
    public void onClick(View view) {
        if (levelData.getLevelIndex() != 1) {
            screen.purchaseGun(levelData);
        }
        dialog.dismiss();
    }
}
