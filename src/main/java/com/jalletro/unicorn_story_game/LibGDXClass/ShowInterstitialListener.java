/*
 * Closes its dialog, clears dialogShowing and shows launcher.rewardedVideoAd if one has loaded;
 * with no loaded ad the click only closes the dialog.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ShowInterstitialListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;

    ShowInterstitialListener(AndroidLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        launcher.dialogShowing = false;
        dialog.dismiss();

        if (launcher.rewardedVideoAd.isLoaded()) {
            launcher.rewardedVideoAd.show();
        }

    }
}
