/*
 * Forwards music player errors to the activity's onError, passing its musicPlayer field rather
 * than the player given; returning true marks the error as handled, so no completion callback
 * follows.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.media.MediaPlayer;

class DualMediaErrorListener implements MediaPlayer.OnErrorListener {

    final NewDualGameActivity newDualGameActivity;

    DualMediaErrorListener(NewDualGameActivity newDualGameActivity) {
        this.newDualGameActivity = newDualGameActivity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        newDualGameActivity.onError(this.newDualGameActivity.musicPlayer, what, extra);
        return true;
    }
}
