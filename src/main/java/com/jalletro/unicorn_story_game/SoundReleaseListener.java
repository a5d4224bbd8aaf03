package com.jalletro.unicorn_story_game;

import android.media.MediaPlayer;

/**
 * Completion handler of a sound effect's player, which releases the player once the sound ends.
 */
class SoundReleaseListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer player) {
        // Frees the player's native resources once the sound ends. It must not be used after this.
        player.release();
    }
}
