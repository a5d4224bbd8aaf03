/*
 * Click handler that opens the main activity with the boolean extra is_launch_upgrade set to true.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Bundle;
import android.view.View;
import com.jalletro.unicorn_story_game.ActivityNavigator;

class UpgradeLaunchClickListener implements View.OnClickListener {
     final NewGameActivity activity;

     UpgradeLaunchClickListener(NewGameActivity activity) { this.activity = activity; }

     public void onClick(View view) {
        // Each click builds a new Bundle holding only this flag, which ActivityNavigator gets
        // along with the current activity.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_launch_upgrade", true);
        ActivityNavigator.openMainActivityWithExtras(activity, bundle);
    }
}
