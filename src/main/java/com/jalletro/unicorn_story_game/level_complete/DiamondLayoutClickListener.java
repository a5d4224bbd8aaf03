/*
 * Diamond counterpart of CoinDoubleClickListener: it guards with diamondsDoubled and passes
 * diamonds and true to showRewardedVideo.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

class DiamondLayoutClickListener implements View.OnClickListener {

    final LevelCompleteFragment fragment;

    DiamondLayoutClickListener(LevelCompleteFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        if (activity instanceof AndroidLauncher && !fragment.diamondsDoubled) {
            // The flag flips before the video starts, so repeated taps cannot request a second
            // video; outside AndroidLauncher the toast shows even though nothing was granted.
            fragment.diamondsDoubled = true;
            Utils.playTapSound(fragment.getActivity());
            ((AndroidLauncher) activity).showRewardedVideo(fragment.diamonds,true);
        } else {
            Toast.makeText(fragment.getActivity(), "Diamond acquired already", Toast.LENGTH_SHORT).show();
        }
    }
}
