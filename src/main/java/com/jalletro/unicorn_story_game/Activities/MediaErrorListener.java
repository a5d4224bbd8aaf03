/*
 * Passes menu-music errors on to MainActivity.onError with the same arguments.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.media.MediaPlayer;

/**
 * Menu music error: MainActivity releases the player.
 */
class MediaErrorListener implements MediaPlayer.OnErrorListener {
    final MainActivity activity;

    MediaErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false makes MediaPlayer call its completion listener next, while true ends the
        // error handling here.
        return activity.onError(mediaPlayer, what, extra);
    }
}
