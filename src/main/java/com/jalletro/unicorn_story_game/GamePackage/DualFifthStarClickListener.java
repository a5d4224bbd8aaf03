/*
 * Click handler for the fifth star in the dual game's rating dialog.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

class DualFifthStarClickListener implements View.OnClickListener {
     final NewDualGameActivity activity;

     DualFifthStarClickListener(NewDualGameActivity activity) { this.activity = activity; }

     /**
      * Passes the activity and a fixed rating of 5 to the static star selector.
      */
     public void onClick(View view) { NewDualGameActivity.selectRatingStars(this.activity, 5); }
}
