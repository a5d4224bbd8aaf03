package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import com.jalletro.unicorn_story_game.model.LevelConfig;

/**
 * Level index 1 (a gift gun) is applied at once; every other gun is bought.
 */
class NewGameItemClickListener implements View.OnClickListener {
    final LevelConfig item;

    final androidx.appcompat.app.AlertDialog dialog;

    final NewGameActivity activity;

    NewGameItemClickListener(NewGameActivity activity,LevelConfig item,androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (item.getLevelIndex() == 1) {
            activity.applyGun(item);
        } else {
            activity.purchaseGun(item);
        }
        // The dialog closes and the level-complete results show after either path.
        dialog.dismiss();
        activity.showLevelCompleteDialog(activity);
    }
}
