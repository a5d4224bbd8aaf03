package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.l;

/**
 * Dismisses the dialog before leaving so it is not left attached to a finishing activity.
 */
class DialogRestartClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final l alertDialog2;

    DialogRestartClick(NewGameActivity newGameActivity, l dialog) {
        this.newGameActivity = newGameActivity;
        alertDialog2 = dialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog2.dismiss();
        newGameActivity.exitToMain();
    }
}
