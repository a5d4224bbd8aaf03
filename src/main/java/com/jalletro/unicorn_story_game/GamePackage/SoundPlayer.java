/*
 * Plays four game sound effects on a background thread. Callers set volatile request flags through
 * the request methods. run() loops while playing, plays the sound of each flag that is set on a
 * SoundPool and then clears that flag. The sound setting in UserPreferences gates the constructor,
 * start(), stop() and run(), so with sound off no pool is built and no thread starts. The calls go
 * in order: construct, start(), then stop(), which ends the loop and releases the pool.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.UserPreferences;

public class SoundPlayer implements Runnable {

    private Thread playThread;
    private volatile boolean playing;
    private SoundPool soundPool;
    private int arrowSoundId;
    private int bubbleSoundId;

    private UserPreferences prefs;
    private int powerUpSoundId;
    /**
     * The flags are volatile so the play thread sees requests set by other threads; several
     * requests made before the loop reaches a flag still play the sound only once.
     */
    private volatile boolean arrowPending;
    private volatile boolean bubblePending;
    private volatile boolean powerUpPending;
    private int coinSoundId;
    private volatile boolean coinPending;

    public SoundPlayer(Context context) {
        prefs = new UserPreferences(context);
        if (prefs.getSoundOffOn() == GameConstants.STATE_ON) {
            // API 21 and up uses the builder with game audio attributes, and older devices use the
            // legacy constructor on the music stream; both allow 10 streams at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(10)
                        .setAudioAttributes(audioAttributes)
                        .build();
            } else {
                soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
            }
            // SoundPool loads finish asynchronously, so a play request made before a sound has
            // loaded may play nothing.
            arrowSoundId = soundPool.load(context, R.raw.arrow_doge, 1);
            bubbleSoundId = soundPool.load(context, R.raw.bubble_pop, 1);
            powerUpSoundId = soundPool.load(context, R.raw.power_up_sound, 1);
            coinSoundId = soundPool.load(context, R.raw.coin_pick_up, 1);
        }
    }

    public void requestArrowSound() {
        this.arrowPending = true;
    }

    public void requestBubbleSound() {
        this.bubblePending = true;
    }

    public void start() {
        if (prefs.getSoundOffOn() == GameConstants.STATE_ON) {
            this.playing = true;
            this.playThread = new Thread(this);
            this.playThread.start();
        }
    }

    public void stop() {
        if (prefs.getSoundOffOn() == GameConstants.STATE_ON) {
            this.playing = false;
            // The loop never checks the interrupt; setting playing to false above is what ends
            // run().
            if (this.playThread != null)
                this.playThread.interrupt();
            // The pool is released, not dropped: a loop pass still running plays nothing on a
            // released pool instead of failing on a null one.
            soundPool.release();
        }
    }

    @Override
    public void run() {
        if (prefs.getSoundOffOn() == GameConstants.STATE_ON) {
            // The loop polls without sleeping or waiting, checks the flags in the fixed order
            // arrow, bubble, power-up, coin, and clears each flag only after its play call.
            while (this.playing) {
                if (this.arrowPending) {
                    // The play arguments are full left and right volume, priority 1, no looping
                    // and normal rate.
                    soundPool.play(arrowSoundId, 1f, 1f, 1, 0, 1f);
                    this.arrowPending = false;
                }

                if (this.bubblePending) {
                    soundPool.play(bubbleSoundId, 1f, 1f, 1, 0, 1f);
                    this.bubblePending = false;
                }

                if (this.powerUpPending) {
                    soundPool.play(powerUpSoundId, 1f, 1f, 1, 0, 1f);
                    this.powerUpPending = false;
                }
                if (this.coinPending) {
                    soundPool.play(coinSoundId, 1f, 1f, 1, 0, 1f);
                    this.coinPending = false;
                }
            }
        }
    }

    /**
     * true requests the coin sound and false requests the power-up sound.
     */
    public void requestCoinOrPowerSound(boolean IsCoin) {
        if (IsCoin) {
            this.coinPending = true;
        } else {
            this.powerUpPending = true;
        }
    }
}
