/*
 * Handles a tap on GunShopFragment's speed upgrade button; the gun's score holds its speed. Below
 * 500, it prices a step of 25 and checks it against the player's coins. If the coins cover it, it
 * stores the new speed in prefs, on the gun and in gunDatabase, charges the coins, and shows the
 * price of the next step. Short of coins it opens the purchase dialog, and at 500 or more it plays
 * the error sound.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.Utils;

class SpeedUpgradeListener implements View.OnClickListener{

    final GunShopFragment fragment;

    SpeedUpgradeListener(GunShopFragment gunShopFragment) {
        fragment = gunShopFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.selectedGun.getScore() < 500) {
            // The price grows with speed: a speed of 100 with a multiplier of 1 costs 100 * 1 / 5
            // = 20.
            fragment.arrowSpeedCost = fragment.selectedGun.getScore() * fragment.priceMultiplier / 5;
            Utils.playTapSound(fragment.getActivity());
            if (fragment.arrowSpeedCost <= fragment.prefs.getUserObtainCoin()) {
                float newSpeed = fragment.selectedGun.getScore() + 25;
                fragment.prefs.setArrowCurrSpeed(newSpeed);
                // The cost is subtracted from the coin count, and the result is rounded back to a
                // whole number before it is stored.
                fragment.prefs.setUserObtainCoin((long)Math.round(fragment.prefs.getUserObtainCoin() - fragment.arrowSpeedCost));
                fragment.coinCount.setText("" + fragment.prefs.getUserObtainCoin());
                fragment.rubyCount.setText("" + fragment.prefs.getUserObtainDiamond());
                Log.e("kjdfhdsfsd", "new speed is " + newSpeed);
                // At 500 or more the button takes the locked look, matching the check at the top
                // that refuses further taps.
                if (fragment.prefs.getArrowCurrSpeed() >= 500.0F) {
                    fragment.arrowSpeedButton.setBackgroundResource(R.drawable.locked_medium_btn);
                } else {
                    fragment.arrowSpeedButton.setBackgroundResource(R.drawable.medium_green_btn);
                }

                fragment.selectedGun.setScore(Math.round(newSpeed));
                fragment.gunDatabase.updateGunSpeed(fragment.selectedGun.getWorldId(), Math.round(newSpeed));
                // The price is recomputed from the new speed so the label shows the next step's
                // cost: a speed of 125 with a multiplier of 1 gives 25.
                fragment.arrowSpeedCost = fragment.selectedGun.getScore() * fragment.priceMultiplier / 5;
                fragment.arrowSpeedCoin.setText("" + Utils.formatCount(Math.round(fragment.arrowSpeedCost)));
            } else {
                fragment.showPurchaseDialog(fragment.getActivity(), false);
            }
        } else {
            Utils.playErrorSound(fragment.getActivity());
        }

    }
}
