/*
 * Handles a tap on GunShopFragment's fire intensity button; the gun's coins value holds the
 * intensity. After a successful purchase it writes the new intensity three ways: as a float in
 * prefs, and rounded on the in-memory gun and in gunDatabase. It then refreshes the coin and ruby
 * counters and the button look, and shows the price of the next step. All state lives in the
 * fragment's fields.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.Utils;

/**
 * Lowers the selected gun's fire intensity by 50 for coins; it must be above 50 or the error sound
 * plays.
 */
class FireIntensityUpgradeListener implements View.OnClickListener{

    final GunShopFragment fragment;

    FireIntensityUpgradeListener(GunShopFragment gunShopFragment) {
        fragment = gunShopFragment;
    }

    @Override
    public void onClick(View view) {
        // The tap sound only plays inside this branch; at 50 or below no price is set and the
        // error sound plays instead.
        if (fragment.selectedGun.getCoins() > 50.0F) {
            // Price falls as intensity rises: intensity 200 with multiplier 1 costs (450 - 200) * 3 = 750.
            fragment.fireIntensityCost = (450 - fragment.selectedGun.getCoins()) * 3 * fragment.priceMultiplier;
            Utils.playTapSound(fragment.getActivity());
            if (fragment.fireIntensityCost <= fragment.prefs.getUserObtainCoin()) {
                // Example: an intensity of 200 becomes 150 here.
                float newIntensity = fragment.selectedGun.getCoins() - 50.0F;
                fragment.prefs.setArrowCurrIntensity(newIntensity);
                // The float cost is subtracted from the coin count, and the result is rounded back
                // to a whole number before it is stored.
                fragment.prefs.setUserObtainCoin((long)Math.round(fragment.prefs.getUserObtainCoin() - fragment.fireIntensityCost));
                fragment.coinCount.setText("" + fragment.prefs.getUserObtainCoin());
                fragment.rubyCount.setText("" + fragment.prefs.getUserObtainDiamond());
                // At 50 or less the button takes the locked look, because the gun now holds the
                // same rounded value and the check at the top will refuse further taps.
                if (fragment.prefs.getArrowCurrIntensity() <= 50.0F) {
                    fragment.fireIntensityButton.setBackgroundResource(R.drawable.locked_medium_btn);
                } else {
                    fragment.fireIntensityButton.setBackgroundResource(R.drawable.medium_green_btn);
                }

                // The gun in memory and its database row get the rounded intensity, while prefs
                // keep the float.
                fragment.selectedGun.setCoins(Math.round(newIntensity));
                fragment.gunDatabase.updateGunIntensity(fragment.selectedGun.getWorldId(), Math.round(newIntensity));
                Log.e("dskfhjksjfdsf", "this is curent coin amoutn " + (fragment.prefs.getArrowCurrIntensity() * 4.0F) + "  2 " + (fragment.prefs.getArrowCurrIntensity() * 2.0F / 100.0F));
                // The price is worked out again from the new intensity so the label shows the cost of
                // the next step.
                fragment.fireIntensityCost = (450 - fragment.selectedGun.getCoins()) * 3 * fragment.priceMultiplier;
                fragment.fireIntensityCoin.setText("" + Utils.formatCount(Math.round(fragment.fireIntensityCost)));
            } else {
                // Passes false, as ItemPurchaseListener and SpeedUpgradeListener do when coins are
                // short.
                fragment.showPurchaseDialog(fragment.getActivity(), false);
            }
        } else {
            Utils.playErrorSound(fragment.getActivity());
        }

    }
}
