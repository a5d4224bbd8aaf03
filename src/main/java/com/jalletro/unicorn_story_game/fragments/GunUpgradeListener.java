/*
 * Handles a tap on GunShopFragment's gun upgrade button, reading and writing the fragment's
 * fields. When diamonds cover gunUpgradeCost, it adds the fragment's arrowCount to the gun's star
 * count and charges the diamonds. It then adds a seed-based bonus to the gun's goal count and
 * saves both values through gunDatabase. Otherwise it opens the purchase dialog with true.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import com.jalletro.unicorn_story_game.Utils;

/**
 * Spends diamonds to raise the selected gun's upgrade count and power, then sets the next cost
 * from the new maximum throw power.
 */
class GunUpgradeListener implements View.OnClickListener{

    final GunShopFragment fragment;

    GunUpgradeListener(GunShopFragment gunShopFragment) {
        fragment = gunShopFragment;
    }

    @Override
    public void onClick(View view) {
        Utils.playTapSound(fragment.getActivity());
        if (fragment.prefs.getUserObtainDiamond() >= fragment.gunUpgradeCost) {
            fragment.selectedGun.setStarCount(fragment.selectedGun.getStarCount() + fragment.arrowCount);
            fragment.gunDatabase.updateGunUpdateCount(fragment.selectedGun.getWorldId(), fragment.selectedGun.getStarCount());
            fragment.prefs.setUserObtainDiamond(fragment.prefs.getUserObtainDiamond() - fragment.gunUpgradeCost);
            fragment.coinCount.setText("" + fragment.prefs.getUserObtainCoin());
            fragment.rubyCount.setText("" + fragment.prefs.getUserObtainDiamond());
            // The bonus is three times the seed, with a floor of 10: a seed of 5 gives 15, and a
            // seed of 2 gives 6, which is raised to 10.
            int bonus = fragment.selectedGun.getSeed() * 3;
            if (bonus < 10) {
                bonus = 10;
            }

            // The database row gets the old goal count plus the bonus before the in-memory gun
            // does, so both hold the same value.
            fragment.gunDatabase.updateGunPower(fragment.selectedGun.getWorldId(), fragment.selectedGun.getGoalCount() + bonus);
            fragment.selectedGun.setGoalCount(fragment.selectedGun.getGoalCount() + bonus);
            // The same bonus is added to the max throw power.
            fragment.prefs.setMaxThrowPower(fragment.prefs.getMaxThrowPower() + bonus);
            fragment.gunStrengthText.setText("" + fragment.prefs.getMaxThrowPower());
            // The next cost is 25% of the new max throw power with integer division, floored at
            // 10: a max of 120 gives 30, and a max of 30 gives 7, which is raised to 10.
            fragment.gunUpgradeCost = fragment.prefs.getMaxThrowPower() * 25 / 100;
            if (fragment.gunUpgradeCost < 10) {
                fragment.gunUpgradeCost = 10;
            }

            fragment.gunUpgradeText.setText("" + fragment.gunUpgradeCost);
        } else {
            fragment.showPurchaseDialog(fragment.getActivity(), true);
        }

    }
}
