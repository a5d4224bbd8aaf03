/*
 * Credits the reward chosen when the dialog was built, advances the stored reward day and
 * refreshes the home screen's totals before closing the dialog.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalletro.unicorn_story_game.fragments.HomeFragment;

/**
 * Collects the daily reward: gems on every seventh day, coins otherwise. The stored day then moves
 * on to the next one.
 */
class DialogOptionClickListener implements View.OnClickListener {
    final MainActivity activity;
    final boolean isGemReward;
    final int rewardAmount;
    final int day;
    final AlertDialog dialog;

    DialogOptionClickListener(MainActivity activity, boolean isGemReward, int rewardAmount, int day, AlertDialog dialog) {
        this.activity = activity;
        this.isGemReward = isGemReward;
        this.rewardAmount = rewardAmount;
        this.day = day;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // isGemReward picks which stored balance grows; it is read, added to and written back, so
        // 20 on top of 150 stores 170.
        if (isGemReward) {
            activity.prefs.setUserObtainDiamond(activity.prefs.getUserObtainDiamond() + rewardAmount);
        } else {
            activity.prefs.setUserObtainCoin(activity.prefs.getUserObtainCoin() + rewardAmount);
        }
        // Stores the day after the one collected: collecting day 3 stores 4.
        activity.prefs.setUserDailyRewardCollected(day + 1);
        // Only a HomeFragment that is currently shown is told to redraw its scores.
        if (activity.currentFragment instanceof HomeFragment) {
            ((HomeFragment) activity.currentFragment).refreshScores();
        }
        dialog.dismiss();
    }
}
