/*
 * Opens Instagram through the home fragment. The first tap only also adds the social coin reward
 * to the stored coin total.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;

class InstagramClickListener implements View.OnClickListener {
    final HomeFragment owner;
    InstagramClickListener(HomeFragment owner){

        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        owner.openInstagram();
        // The collected flag is set before the coins are added, so later taps only open Instagram
        // and never credit again.
        if(!owner.gameState.getIsInstagramCoinCollected()){
            owner.gameState.setInstagramCoinCollected(true);
            owner.gameState.setUserObtainCoin(GameConstants.socialCoinReward+owner.gameState.getUserObtainCoin());
        }
    }
}
