package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog before leaving so it is not left attached to a finishing activity.
 */
class DialogRestartClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog alertDialog2;

    DialogRestartClick(NewGameActivity newGameActivity, AlertDialog dialog) {
        this.newGameActivity = newGameActivity;
        alertDialog2 = dialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog2.dismiss();
        newGameActivity.exitToMain();
    }
}
