package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

/**
 * After an interstitial ad closes, moves the player to the next level, but only when a reward was
 * claimed.
 */
class InterstitialAdListener extends AdListener {
    final LevelCompleteFragment owner;

    InterstitialAdListener(LevelCompleteFragment levelCompleteFragment) {
        this.owner = levelCompleteFragment;
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
    }

    @Override
    public void onAdOpened() {
        // Código a ser executado quando o anúncio é exibido.
    }

    @Override
    public void onAdClicked() {
        // Código a ser executado quando o usuário clica no anúncio.
    }

    @Override
    public void onAdLeftApplication() {
        // Código a ser executado quando o usuário sai do aplicativo.
    }

    @Override
    public void onAdClosed() {
        // The flag is cleared before advancing, so a second close event finds it false and does
        // not advance again.
        if (owner.rewardClaimed) {
            owner.rewardClaimed = false;

            Activity activity = owner.getActivity();
            if (activity instanceof AndroidLauncher) {
                Utils.playTapSound(owner.getActivity());
                ((AndroidLauncher) activity).setCurrentLevel(owner.level + 1);
            }
        }
    }
}
