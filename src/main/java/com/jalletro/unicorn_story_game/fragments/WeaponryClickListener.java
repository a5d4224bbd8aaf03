/*
 * Opens the gun shop only for players whose stored level is above 5, and only inside MainActivity.
 * Lower levels get a toast instead.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class WeaponryClickListener implements View.OnClickListener {
    final HomeFragment owner;
    WeaponryClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        // The check is strictly greater than 5: at level 5 the shop stays locked, and at level 6
        // it opens.
        if(owner.gameState.getCurrentUserLevel()>5){
            FragmentActivity activity = owner.getActivity();
            // A qualifying player under a host other than MainActivity gets neither the shop nor
            // the sound.
            if(activity instanceof MainActivity){
                Utils.playTapSound(owner.getContext());
                GunShopFragment gunShopFragment = new GunShopFragment();
                ((MainActivity)activity).showFragment(gunShopFragment,"ammunation","ammunation");
            }

        }else{
            Toast.makeText(owner.getActivity(),"Need to complete level 5 to unlock weaponry",Toast.LENGTH_SHORT).show();
        }
    }
}
