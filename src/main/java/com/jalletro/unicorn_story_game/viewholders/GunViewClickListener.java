package com.jalletro.unicorn_story_game.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalletro.unicorn_story_game.fragments.GunShopFragment;

/**
 * Click handler for a gun's view button, which opens the gun's page in the shop overlay.
 */
class GunViewClickListener implements View.OnClickListener {
    final Fragment fragment;
    final int position;

    GunViewClickListener(Fragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only a GunShopFragment has the gun overlay. From any other fragment the tap does
        // nothing.
        if (fragment instanceof GunShopFragment) {
            ((GunShopFragment) fragment).showOverlay(position);
        }
    }
}
