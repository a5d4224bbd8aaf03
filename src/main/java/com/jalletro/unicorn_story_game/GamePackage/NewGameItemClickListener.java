package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import com.jalletro.unicorn_story_game.model.LevelConfig;

/**
 * Level index 1 shows the speed guide first; every other level opens directly.
 */
class NewGameItemClickListener implements View.OnClickListener {
    final LevelConfig item;

    final androidx.appcompat.app.l dialog;

    final NewGameActivity activity;

    NewGameItemClickListener(NewGameActivity activity,LevelConfig item,androidx.appcompat.app.l dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (item.getLevelIndex() == 1) {
            activity.showSpeedGuide(item);
        } else {
            activity.openGame(item);
        }
        // The dialog closes and views refresh after either path.
        dialog.dismiss();
        activity.updateViews(activity);
    }
}
