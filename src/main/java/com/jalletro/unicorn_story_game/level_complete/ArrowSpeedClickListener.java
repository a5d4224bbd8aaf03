/*
 * Buys one arrow speed step for the selected gun with coins while its score is below 500, then
 * saves the new speed to preferences and the gun database and refreshes the wallet, button and
 * next-price views on the owning fragment.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.Utils;

class ArrowSpeedClickListener implements View.OnClickListener {
    final LevelCompleteFragment owner;

    ArrowSpeedClickListener(LevelCompleteFragment levelCompleteFragment) {
        this.owner = levelCompleteFragment;
    }

    @Override
    public void onClick(View view) {
        // A gun already at 500 or above gets the error sound and nothing else changes.
        if (owner.selectedGun.getScore() < 500) {
            // The price comes from the current score, e.g. score 100 with multiplier 2 gives
            // 100*2/5 = 40 coins.
            owner.arrowSpeedCost = (owner.selectedGun.getScore()*owner.coinMultiplier) / 5;
            Utils.playTapSound(owner.getActivity());

            //check if can afford
            if (owner.arrowSpeedCost <= owner.gameData.getUserObtainCoin()) {
                // Each purchase adds 25, so 475 becomes 500, which locks the button below and
                // makes the next tap fail the check above.
                float gunSpeedPower = owner.selectedGun.getScore() + 25;
                owner.gameData.setArrowCurrSpeed(gunSpeedPower);
                owner.gameData.setUserObtainCoin((long) Math.round(owner.gameData.getUserObtainCoin() - owner.arrowSpeedCost));
                owner.coinObtainText.setText("" + owner.gameData.getUserObtainCoin());
                owner.rubyObtainText.setText("" + owner.gameData.getUserObtainDiamond());
                Log.e("kjdfhdsfsd", "new speed is " + gunSpeedPower);

                if (owner.gameData.getArrowCurrSpeed() >= 500) {
                    //disable speed btn
                    owner.arrowSpeedBtn.setBackgroundResource(R.drawable.locked_medium_btn);
                } else {
                    owner.arrowSpeedBtn.setBackgroundResource(R.drawable.medium_green_btn);
                }
                // The gun record gets the same rounded value, so the next tap checks and prices
                // against the raised score.
                owner.selectedGun.setScore(Math.round(gunSpeedPower));
                owner.gunDatabase.updateGunSpeed(owner.selectedGun.getWorldId(), Math.round(gunSpeedPower));

                //set speed upgrade cost
                owner.arrowSpeedCost = (owner.selectedGun.getScore()*owner.coinMultiplier)/ 5;

                owner.upgradeArrowSpeedCoinText.setText("" + Utils.formatCount((long) Math.round(owner.arrowSpeedCost)));
            } else {
                // When coins fall short, the purchase dialog opens with false; the diamond-priced
                // upgrades pass true.
                owner.showPurchaseDialog(owner.getActivity(), false);
            }
        } else {
            Utils.playErrorSound(owner.getActivity());
        }
    }
}
