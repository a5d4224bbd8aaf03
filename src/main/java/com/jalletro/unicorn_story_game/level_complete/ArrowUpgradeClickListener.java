package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;

import com.jalletro.unicorn_story_game.Utils;

/**
 * Spends diamonds to raise the arrow update count by one and add the upgrade's power to the gun's
 * reward coins and the saved arrow max power.
 */
class ArrowUpgradeClickListener implements View.OnClickListener {
    final LevelCompleteFragment owner;

    ArrowUpgradeClickListener(LevelCompleteFragment levelCompleteFragment) {
        this.owner = levelCompleteFragment;
    }

    @Override
    public void onClick(View view) {
        Utils.playTapSound(owner.getActivity());

        //check if can afford upgrading the arrow
        if (owner.gameData.getUserObtainDiamond() >= owner.arrowUpgradeCost) {
            //increase arrow update count by 1
            owner.selectedGun.setTimeLimit(owner.selectedGun.getTimeLimit() + 1);
            owner.gunDatabase.updateArrowUpdateCount(owner.selectedGun.getWorldId(), owner.selectedGun.getTimeLimit());

            //decrease wallet money
            owner.gameData.setUserObtainDiamond(owner.gameData.getUserObtainDiamond() - owner.arrowUpgradeCost);
            owner.coinObtainText.setText("" + owner.gameData.getUserObtainCoin());
            owner.rubyObtainText.setText("" + owner.gameData.getUserObtainDiamond());

            // calculate the damage added to the arrow from upgrading
            int arrowIncreasedPower = owner.selectedGun.getSeed();
            if (arrowIncreasedPower < 2) {
                arrowIncreasedPower = 2;
            }

            //set the arrow increased power
            //update strength to current power
            owner.gunDatabase.updateArrowCurrentPower(owner.selectedGun.getWorldId(), arrowIncreasedPower + owner.selectedGun.getRewardCoins());
            owner.selectedGun.setRewardCoins(owner.selectedGun.getRewardCoins() + arrowIncreasedPower);

            //increase current arrow power
            owner.gameData.setArrowUpdateCount(owner.gameData.getArrowUpdateCount() + 1);
            owner.gameData.setArrowMaxPower(arrowIncreasedPower + owner.gameData.getArrowMaxPower());

            //set new upgrade cost
            owner.arrowUpgradeCost = ((owner.gameData.getArrowMaxPower())*10)/100;
            if (owner.arrowUpgradeCost < 2) {
                owner.arrowUpgradeCost = 2;
            }
            owner.arrowUpgradeText.setText(owner.arrowUpgradeCost + "");
            owner.arrowStrengthText.setText(owner.gameData.getArrowMaxPower() + "");

        } else {
            owner.showPurchaseDialog(owner.getActivity(), true);
        }
    }
}
