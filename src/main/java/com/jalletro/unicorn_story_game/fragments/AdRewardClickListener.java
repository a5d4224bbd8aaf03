/*
 * Handles a tap on the reward-ad button. When enough time has passed since the last watched ad, it
 * shows a loaded rewarded ad and locks the button. Otherwise it shows the minutes left, both in a
 * toast and on the button label.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;
import android.widget.Toast;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.Utils;

class AdRewardClickListener implements View.OnClickListener {
    final HomeFragment owner;
    AdRewardClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {

        // The ad is allowed when the hour count or the day count since the last watch is positive.
        // Example: an ad watched 40 minutes ago gives 0 for both, so the else branch runs with
        // diff 40, and the label and toast show 20.
        if( Utils.hoursBetween(owner.gameState.getPreviouslyWatchAdTime(),System.currentTimeMillis())>0||
                Utils.daysBetween(owner.gameState.getPreviouslyWatchAdTime(), System.currentTimeMillis())>0){
            if (owner.rewardedAd.isLoaded()) {
                owner.rewardedAd.show();
                // The time is stored as soon as show is called, not when a reward is granted, so
                // the one-hour lock starts even if the ad is closed early.
                owner.gameState.setPreviouslyWatchAdTime(System.currentTimeMillis());
                owner.adCoinButton.setBackgroundResource(R.drawable.round_locked);
                // The label is set to 59 as the starting value of the countdown.
                owner.adText.setText("59");
            } else {
                // When no ad is loaded, the button goes back to its normal look and pulses. The
                // watch time is not touched, so the next tap can try again.
                owner.adText.setText("ADS");
                owner.adCoinButton.setBackgroundResource(R.drawable.round_normal);
                Utils.pulseView(owner.adCoinContainer);
            }
        }else{
            // This branch only runs when less than a full hour has passed. In that case diff
            // should stay below 60, which keeps 60 - diff positive.
            long diff = Utils.minutesBetween(owner.gameState.getPreviouslyWatchAdTime(),System.currentTimeMillis());

            Toast.makeText(owner.getActivity(),"Please try after "+(60-diff),Toast.LENGTH_SHORT).show();
            owner.adText.setText((60-diff)+"");
            owner.adCoinButton.setBackgroundResource(R.drawable.round_locked);

        }
    }
}
