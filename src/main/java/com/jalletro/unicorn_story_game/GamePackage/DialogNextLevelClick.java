/*
 * Next-level button: closes the dialog, then loads level + 1 while the static level is below 800;
 * at level 800 or above it goes to the credits instead.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DialogNextLevelClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog dialog;

    DialogNextLevelClick(NewGameActivity newGameActivity, AlertDialog dialog) {
        this.newGameActivity = newGameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // For example, level 799 loads level 800, and level 800 finishes to the credits.
        if (NewGameActivity.level < 800) {
            newGameActivity.goToLoading(NewGameActivity.level + 1);
        } else {
            newGameActivity.finishToCredits();
        }
    }
}
