/*
 * Handles a tap on GunShopFragment's arrow upgrade button, reading and writing the fragment's
 * fields directly. When the player's diamonds cover arrowUpgradeCost, it raises the selected gun's
 * time limit by one and its power by a step. It saves both through gunDatabase, charges the
 * diamonds, adds the step to the stored max power and sets the next cost. Otherwise it opens the
 * purchase dialog.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import com.jalletro.unicorn_story_game.Utils;

class ArrowUpgradeListener implements View.OnClickListener{

    final GunShopFragment fragment;

    ArrowUpgradeListener(GunShopFragment gunShopFragment) {
        fragment = gunShopFragment;
    }

    @Override
    public void onClick(View view) {
        Utils.playTapSound(fragment.getActivity());
        if (fragment.prefs.getUserObtainDiamond() >= fragment.arrowUpgradeCost) {
            fragment.selectedGun.setTimeLimit(fragment.selectedGun.getTimeLimit() + 1);
            fragment.gunDatabase.updateArrowUpdateCount(fragment.selectedGun.getWorldId(), fragment.selectedGun.getTimeLimit());
            fragment.prefs.setUserObtainDiamond(fragment.prefs.getUserObtainDiamond() - fragment.arrowUpgradeCost);
            fragment.coinCount.setText("" + fragment.prefs.getUserObtainCoin());
            fragment.rubyCount.setText("" + fragment.prefs.getUserObtainDiamond());
            // The step comes from the gun's seed, with a floor of 2: a seed of 5 gives 5, a seed
            // of 0 gives 2.
            int step = fragment.selectedGun.getSeed();
            if (step < 2) {
                step = 2;
            }

            // The database row gets the old power plus the step before the in-memory gun does, so
            // both end up with the same value.
            fragment.gunDatabase.updateArrowCurrentPower(fragment.selectedGun.getWorldId(), fragment.selectedGun.getRewardCoins() + step);
            fragment.selectedGun.setRewardCoins(fragment.selectedGun.getRewardCoins() + step);
            fragment.prefs.setArrowUpdateCount(fragment.prefs.getArrowUpdateCount() + 1);
            // The same step is added to the max.
            fragment.prefs.setArrowMaxPower(step + fragment.prefs.getArrowMaxPower());
            // The next cost is 10% of the new max power with integer division, floored at 2: a max
            // of 47 gives 470 / 100 = 4, and a max of 15 gives 1, which is raised to 2.
            fragment.arrowUpgradeCost = fragment.prefs.getArrowMaxPower() * 10 / 100;
            if (fragment.arrowUpgradeCost < 2) {
                fragment.arrowUpgradeCost = 2;
            }

            fragment.arrowUpgradeText.setText("" + fragment.arrowUpgradeCost);
            fragment.arrowStrengthText.setText("" + fragment.prefs.getArrowMaxPower());
        } else {
            // This listener passes true here, while the listeners that spend coins pass false.
            fragment.showPurchaseDialog(fragment.getActivity(), true);
        }

    }
}
