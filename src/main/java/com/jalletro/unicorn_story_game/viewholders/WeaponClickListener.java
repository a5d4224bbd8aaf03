package com.jalletro.unicorn_story_game.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalletro.unicorn_story_game.fragments.GunShopFragment;
import com.jalletro.unicorn_story_game.model.LevelConfig;

/**
 * Click handler for a gun of the gun shop grid: a gun not yet acquired is bought, an acquired one
 * selected.
 */
class WeaponClickListener implements View.OnClickListener {
    final Fragment fragment;
    final LevelConfig weapon;
    final int position;

    WeaponClickListener(Fragment fragment, LevelConfig weapon, int position) {
        this.fragment = fragment;
        this.weapon = weapon;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof GunShopFragment) {
            // Lives 0 marks a gun not yet acquired, so the tap buys it. Any other value selects
            // the gun.
            if (weapon.getLives() == 0) {
                ((GunShopFragment) fragment).onGunItemClick(position, weapon);
            } else {
                ((GunShopFragment) fragment).selectGun(position, weapon);
            }
        }
    }
}
