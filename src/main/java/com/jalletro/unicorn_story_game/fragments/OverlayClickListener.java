/*
 * Click handler for the gun shop overlay; it keeps the fragment but its onClick does nothing.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

class OverlayClickListener implements View.OnClickListener {
    final GunShopFragment fragment;

    OverlayClickListener(GunShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
