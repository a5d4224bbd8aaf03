/*
 * Only dismisses the given dialog when tapped; it shows nothing itself and leaves the fragment and
 * saved data untouched.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;

class SkipToResultClickListener implements View.OnClickListener {
    final LevelCompleteFragment screen;
    final androidx.appcompat.app.AlertDialog dialog;

    SkipToResultClickListener(LevelCompleteFragment levelCompleteFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.screen = levelCompleteFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        //dismiss dialog
        dialog.dismiss();
    }
}
