/*
 * Opens Pinterest through the home fragment. The first tap only also adds the social coin reward
 * to the stored coin total.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;

class PinterestClickListener implements View.OnClickListener {
    final HomeFragment owner;
    PinterestClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        owner.openPinterest();
        // Setting the collected flag before crediting keeps the reward to one grant; later taps
        // only open the page.
        if(!owner.gameState.getIsPintrestCoinCollected()){
            owner.gameState.setPintrestCoinCollected(true);
            owner.gameState.setUserObtainCoin(GameConstants.socialCoinReward+owner.gameState.getUserObtainCoin());
        }
    }
}
