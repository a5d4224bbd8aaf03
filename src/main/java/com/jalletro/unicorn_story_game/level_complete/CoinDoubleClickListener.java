/*
 * Coin-doubling button of the level-complete screen. The first click inside AndroidLauncher sets
 * coinsDoubled and asks the host for a rewarded video with totalCoins and false. Every later
 * click, and any click outside AndroidLauncher, shows a toast instead.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

class CoinDoubleClickListener implements View.OnClickListener {
    final LevelCompleteFragment fragment;

    CoinDoubleClickListener(LevelCompleteFragment levelCompleteFragment) {
        fragment = levelCompleteFragment;
    }

    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        // coinsDoubled is set before the video is requested, so a second tap while the video is
        // loading also gets the toast.
        if (activity instanceof AndroidLauncher && !fragment.coinsDoubled) {
            fragment.coinsDoubled = true;
            Utils.playTapSound(fragment.getActivity());
             ((AndroidLauncher) activity).showRewardedVideo(fragment.totalCoins,false);
        } else {
            Toast.makeText(fragment.getActivity(), "Coin acquired already", Toast.LENGTH_SHORT).show();
        }
    }
}
