/*
 * Turns numbered messages from the game into work on the launcher activity: 0 closes the progress
 * dialog, 1 pauses, 3 and 6 record a finished level, 4 returns to MainActivity and 5 handles a
 * lost run. Any other value is ignored. Each case reads launcher fields directly, such as
 * gameProgress, nextScreen and startEndLess, so those must be set before the message is sent.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.GameConstants;

class LauncherMessageHandler extends Handler {
    final AndroidLauncher launcher;

    LauncherMessageHandler(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void handleMessage(Message msg) {

        final int what = msg.what;
        switch (what) {

            case 3:

                Log.e("dskfhjkffds", " level complete " + AndroidLauncher.currentLevel);
                if (launcher.gameProgress != null) {
                    // This only ever raises the unlocked level: a stored 4 with level 4 finished
                    // gives 5, while a stored 7 with level 4 replayed stays 7.
                    if (launcher.gameProgress.getCurrentUserLevel() <= AndroidLauncher.currentLevel) {
                        launcher.gameProgress.setCurrentUserLevel(AndroidLauncher.currentLevel + 1);
                    }
                }

                launcher.showLevelCompleteFragment(launcher);

                break;
            // Leaves the game for MainActivity, and nextScreen picks the extra: 2 sets upgrade,
            // 1 sets store, any other value sets ads.
            case 4:

                Intent intent = new Intent(launcher, MainActivity.class);
                if (launcher.nextScreen == 2) {
                    intent.putExtra("is_launch_upgrade", true);
                } else if (launcher.nextScreen == 1) {

                    intent.putExtra("is_launch_store", true);
                } else {
                    intent.putExtra("is_show_ads", true);
                }

                launcher.startActivity(intent);
                // finish closes the game activity after MainActivity starts, so Back does not lead
                // into it again.
                launcher.finish();
                break;

            case 5:

                // && binds tighter than ||. In endless mode the run is lost after more than 3 game
                // overs, or when diamonds are below retryDiamondCost and no rewarded video is
                // loaded; for example, 2 game overs, too few diamonds and no ad gives the lost
                // dialog. Outside endless mode the result is always the game-over dialog.
                if (launcher.startEndLess && (launcher.gameOverCount > 3 || launcher.gameProgress.getUserObtainDiamond() < GameConstants.retryDiamondCost && !launcher.rewardedVideoAd.isLoaded())) {

                    launcher.showLostDialog(launcher);
                } else {
                    launcher.showGameOverDialog(launcher);
                }

                break;

            // Same level unlock as case 3, plus the story for level 5 and the level-complete
            // screen.
            case 6:
                Log.e("dskfhjkffds", "FIFTH level complete " + AndroidLauncher.currentLevel);
                if (launcher.gameProgress != null) {
                    if (launcher.gameProgress.getCurrentUserLevel() <= AndroidLauncher.currentLevel) {
                        launcher.gameProgress.setCurrentUserLevel(AndroidLauncher.currentLevel + 1);
                    }
                }

                if(AndroidLauncher.currentLevel==5){
                    launcher.showGameStory(5);

                }
                launcher.showLevelCompleteFragment(launcher);

                break;

            // The game's pause button, pressed on every frame it is held: the pause dialog, as Back
            // opens it, unless a dialog is already up.
            case 1:
                if (!launcher.dialogShowing) {
                    launcher.showPauseDialog(launcher);
                }
                break;

            case 0:

                launcher.dismissProgressDialog(launcher);
                break;
        }
    }
}
