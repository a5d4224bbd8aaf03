/*
 * Handles the buy button on GunShopFragment's fire gun panel. When the selected gun's pieces count
 * is 0 and the player's coins cover gunPrice, it charges the coins and records the extra gun in
 * prefs. It then hides the panel, marks the gun bought in gunDatabase by its title, and refreshes
 * the coin count. Short of coins, it opens the purchase dialog.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.Utils;

class ItemPurchaseListener implements View.OnClickListener{

    final GunShopFragment fragment;

    ItemPurchaseListener(GunShopFragment gunShopFragment) {
        fragment = gunShopFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.selectedGun.getPieces() == 0) {
            Utils.playTapSound(fragment.getActivity());
            if (fragment.gunPrice <= fragment.prefs.getUserObtainCoin()) {
                fragment.prefs.setUserObtainCoin(fragment.prefs.getUserObtainCoin() - fragment.gunPrice);
                // The coins are charged and the flag is set before the database call, so both are
                // already stored when the row is written.
                fragment.prefs.setExtraGunAcquired(true);
                fragment.purchaseFireGunLayout.setVisibility(View.GONE);
                int row = fragment.gunDatabase.purchaseFireGun("" + fragment.selectedGun.getTitle());
                Log.e("sdjhfskfjsdf", "this is current row " + row);
                fragment.coinCount.setText("" + fragment.prefs.getUserObtainCoin());
            } else {
                fragment.showPurchaseDialog(fragment.getActivity(), false);
            }
        } else {
            // With a non-zero pieces count, the panel is only hidden: no charge is made and no
            // sound plays.
            fragment.purchaseFireGunLayout.setVisibility(View.GONE);
        }

    }
}
