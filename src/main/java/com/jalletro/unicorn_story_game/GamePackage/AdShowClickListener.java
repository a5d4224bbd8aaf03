package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.l;

/**
 * Clears the pause flag and closes the dialog, then shows the interstitial only if it has already
 * loaded.
 */
class AdShowClickListener implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final l alertDialog2;

    AdShowClickListener(NewGameActivity newGameActivity, l dialog) {
        this.newGameActivity = newGameActivity;
        alertDialog2 = dialog;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.isPaused = false;
        alertDialog2.dismiss();
        // Calling show on an unloaded ad would do nothing useful, so no ad is shown in that case.
        if (newGameActivity.interstitialAd.isLoaded()) {
            newGameActivity.interstitialAd.show();
        }
    }
}
