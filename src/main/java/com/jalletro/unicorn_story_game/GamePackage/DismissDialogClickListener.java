/*
 * Click handler that closes the AppCompat dialog it was built with.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final NewGameActivity activity;

    DismissDialogClickListener(NewGameActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    final androidx.appcompat.app.AlertDialog dialog;

    /**
     * Only dismisses the dialog, and the held activity is not touched, so pressing this button
     * changes no game state.
     */
    public void onClick(View view) { this.dialog.dismiss(); }
}
