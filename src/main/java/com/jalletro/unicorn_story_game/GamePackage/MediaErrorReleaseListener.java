/*
 * On a music player error, stops and releases the activity's player and sets the field to null, so
 * later code sees no player; returning true marks the error as handled.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.media.MediaPlayer;

class MediaErrorReleaseListener implements MediaPlayer.OnErrorListener {


    final NewGameActivity newGameActivity;

    MediaErrorReleaseListener(NewGameActivity newGameActivity) {
        this.newGameActivity = newGameActivity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (newGameActivity.musicPlayer != null) {
            try {
                newGameActivity.musicPlayer.stop();
                newGameActivity.musicPlayer.release();
            } catch (IllegalStateException e) {
                // A player in its error state refuses stop; it is released all the same.
                newGameActivity.musicPlayer.release();
            } finally {
                // The field is cleared in finally, so it drops the player even if release throws.
                newGameActivity.musicPlayer = null;
            }
        }
        return true;
    }
}
