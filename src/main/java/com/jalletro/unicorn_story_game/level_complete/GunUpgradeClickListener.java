/*
 * Spends diamonds on a power upgrade for the selected gun. It raises the gun's update count, adds
 * power to the gun record, the database and the saved max throw power, and prices the next upgrade
 * from that max power. Without enough diamonds it opens the purchase dialog instead.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;

import com.jalletro.unicorn_story_game.Utils;

class GunUpgradeClickListener implements View.OnClickListener {
    final LevelCompleteFragment owner;

    GunUpgradeClickListener(LevelCompleteFragment levelCompleteFragment) {
        this.owner = levelCompleteFragment;
    }

    @Override
    public void onClick(View view) {
        Utils.playTapSound(owner.getActivity());

        //check if can afford upgrading the gun
        if (owner.gameData.getUserObtainDiamond() >= owner.gunUpgradeCost) {
            //increase gun update count
            owner.selectedGun.setStarCount(owner.selectedGun.getStarCount() + owner.arrowCount);
            // The update count grows by the fragment's arrowCount rather than by one, and the
            // database receives the new total.
            owner.gunDatabase.updateGunUpdateCount(owner.selectedGun.getWorldId(), owner.selectedGun.getStarCount());

            //decrease wallet money
            owner.gameData.setUserObtainDiamond(owner.gameData.getUserObtainDiamond() - owner.gunUpgradeCost);
            owner.coinObtainText.setText("" + owner.gameData.getUserObtainCoin());
            owner.rubyObtainText.setText("" + owner.gameData.getUserObtainDiamond());

            // calculate the damage added to the gun from upgrading
            int gunIncreasedPower = owner.selectedGun.getSeed() * 3;
            // The power gain is three times the seed with a floor of 10, e.g. seed 2 gives 6,
            // raised to 10, while seed 5 gives 15.
            if (gunIncreasedPower < 10) {
                gunIncreasedPower = 10;
            }

            //set the gun increased power
            //update strength to current power
            owner.gunDatabase.updateGunPower(owner.selectedGun.getWorldId(), gunIncreasedPower + owner.selectedGun.getGoalCount());
            // The database call above already wrote the old goalCount plus the gain; this stores
            // the same total in memory, so swapping these two lines would add the gain twice to
            // the stored value.
            owner.selectedGun.setGoalCount(owner.selectedGun.getGoalCount() + gunIncreasedPower);

            //increase current gun power
            owner.gameData.setMaxThrowPower(owner.gameData.getMaxThrowPower() +  gunIncreasedPower);


            owner.gunStrengthText.setText(owner.gameData.getMaxThrowPower() + "");

            //set new upgrade cost
            owner.gunUpgradeCost = ((owner.gameData.getMaxThrowPower())*25)/100;
            // The next price is a quarter of max throw power, e.g. 200 gives 50, but 30 gives 7,
            // which is raised to the floor of 10.
            if (owner.gunUpgradeCost < 10) {
                owner.gunUpgradeCost = 10;
            }
            owner.gunUpgradeText.setText(owner.gunUpgradeCost + "");

        } else {
            // The diamond-priced upgrades pass true here; the coin-priced ones pass false.
            owner.showPurchaseDialog(owner.getActivity(), true);
        }
    }
}
