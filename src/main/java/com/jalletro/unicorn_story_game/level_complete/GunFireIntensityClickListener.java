/*
 * Buys one fire intensity step for the selected gun with coins, lowering its value by 50 down to a
 * floor of 50. It then saves the value to preferences and the gun database and refreshes the
 * wallet, button and next-price views on the owning fragment.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.Utils;

class GunFireIntensityClickListener implements View.OnClickListener {
    final LevelCompleteFragment owner;

    GunFireIntensityClickListener(LevelCompleteFragment levelCompleteFragment) {
        this.owner = levelCompleteFragment;
    }

    @Override
    public void onClick(View view) {
        // Only values above 50 can go lower; at 50 or below the tap plays the error sound and
        // changes nothing.
        if (owner.selectedGun.getCoins() > 50) {
            // The price rises as the value falls: with multiplier 1, a value of 400 costs
            // (450-400)*3 = 150 coins, and 350 costs 300.
            owner.intensityCost = ((450 - owner.selectedGun.getCoins()) * 3)*owner.coinMultiplier;
            Utils.playTapSound(owner.getActivity());

            //check if can afford
            if (owner.intensityCost <= owner.gameData.getUserObtainCoin()) {
                // Example: 100 becomes 50, which locks the button below and makes the next tap
                // fail the check above.
                float intensityPower = owner.selectedGun.getCoins() - 50;

                owner.gameData.setArrowCurrIntensity(intensityPower);
                owner.gameData.setUserObtainCoin((long) Math.round(owner.gameData.getUserObtainCoin() - owner.intensityCost));
                owner.coinObtainText.setText("" + owner.gameData.getUserObtainCoin());
                owner.rubyObtainText.setText("" + owner.gameData.getUserObtainDiamond());


                // The lock reads the value just stored in preferences; the gun record is updated
                // afterwards.
                if (owner.gameData.getArrowCurrIntensity() <= 50) {
                    //disable intensity btn
                    owner.gunFireIntensityBtn.setBackgroundResource(R.drawable.locked_medium_btn);
                } else {
                    owner.gunFireIntensityBtn.setBackgroundResource(R.drawable.medium_green_btn);
                }
                // The gun record and the database get the rounded new value, which the recomputed
                // price below uses.
                owner.selectedGun.setCoins(Math.round(intensityPower));
                owner.gunDatabase.updateGunIntensity(owner.selectedGun.getWorldId(), Math.round(intensityPower));
                Log.e("dskfhjksjfdsf", "this is curent coin amoutn " + (owner.gameData.getArrowCurrIntensity()*4) + "  2 " + ((owner.gameData.getArrowCurrIntensity() * 2) / 100));

                //set intensity upgrade cost
                owner.intensityCost = ((450 - owner.selectedGun.getCoins()) * 3)*owner.coinMultiplier;

                owner.intensityUpgradeCoinText.setText("" + Utils.formatCount((long) Math.round(owner.intensityCost)));
            } else {
                // When coins fall short, the purchase dialog opens with false, the same flag the
                // coin-priced speed upgrade passes.
                owner.showPurchaseDialog(owner.getActivity(), false);
            }
        } else {
            Utils.playErrorSound(owner.getActivity());
        }
    }
}
