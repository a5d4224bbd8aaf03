/*
 * Click handler that only dismisses the given dialog; unlike the other dialog listeners here, it
 * changes no game state and opens nothing.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

class NewGameDialogDismissListener implements View.OnClickListener {
    final androidx.appcompat.app.AlertDialog dialog;

    final NewGameActivity activity;
    NewGameDialogDismissListener(NewGameActivity activity,androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
