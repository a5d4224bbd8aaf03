/*
 * Opens the Facebook intent built by the home fragment. The first time only, it adds the social
 * coin reward to the stored coin total.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.content.Intent;
import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;

class FacebookClickListener implements View.OnClickListener{
    final HomeFragment owner;
    FacebookClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        Intent facebookIntent = owner.getFacebookIntent(owner.getActivity());

        owner.startActivity(facebookIntent);
        // The collected flag makes the reward one-time. It is set before the coins are added, and
        // later taps only open the page.
        if(!owner.gameState.getIsFacebookCoinCollected()){
            owner.gameState.setIsFacebookCoinCollected(true);
            owner.gameState.setUserObtainCoin(GameConstants.socialCoinReward+owner.gameState.getUserObtainCoin());
        }
    }
}
