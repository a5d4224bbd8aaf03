/*
 * Handles taps on a pager page's close control by asking the adapter's callback fragment to hide
 * its overlay.
 */
package com.jalletro.unicorn_story_game.adapters;

import android.view.View;

import com.jalletro.unicorn_story_game.fragments.GunShopFragment;

class CloseClickListener  implements View.OnClickListener {
    final GunPagerAdapter gunPager;

    CloseClickListener(GunPagerAdapter adapter){

        gunPager = adapter;
    }
    @Override
    public void onClick(View view) {
        // A null callback or one of any other type leaves the click doing nothing.
        if ( gunPager.callback instanceof GunShopFragment ){
            ((GunShopFragment) gunPager.callback ).hideOverlay();
        }
    }
}
