/*
 * Opens the Twitter intent built by the home fragment. The first time only, it adds the social
 * coin reward to the stored coin total.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.content.Intent;
import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;

class TwitterClickListener implements View.OnClickListener {
    final HomeFragment owner;
    TwitterClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        Intent twitterIntent = owner.getTwitterIntent(owner.getActivity());
        owner.startActivity(twitterIntent);
        // The collected flag is set before the coins are added, so only the first tap credits and
        // later taps just open the page.
        if(!owner.gameState.getIsTwitterCoinCollected()){
            owner.gameState.setTwitterCoinCollected(true);
            owner.gameState.setUserObtainCoin(GameConstants.socialCoinReward+owner.gameState.getUserObtainCoin());
        }
    }
}
