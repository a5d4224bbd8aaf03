/*
 * Hands MediaPlayer errors to the service's onError, which releases the static player, and returns
 * true so MediaPlayer treats the error as handled.
 */
package com.jalletro.unicorn_story_game.MusicServices;

import android.media.MediaPlayer;

class ErrorForwardingListener implements MediaPlayer.OnErrorListener {
    final DartMusicService service;

    ErrorForwardingListener(DartMusicService service) {
        this.service = service;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int
            extra) {

        service.onError(DartMusicService.player, what, extra);
        return true;
    }
}
