/*
 * Keeps one looping MediaPlayer in the static player field. onCreate builds it, and onStartCommand
 * restarts it or rebuilds it after a release. onError and onDestroy stop it, release it and null
 * it. Both binder classes are empty, so binding gives clients no methods.
 */
package com.jalletro.unicorn_story_game.MusicServices;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;

/**
 * Background service that loops the level music while the music setting equals STATE_ON.
 */
public class DartMusicService extends Service implements MediaPlayer.OnErrorListener {
    /**
     * Static so that ErrorForwardingListener can read it; null means music is off or the player
     * was released.
     */
    static MediaPlayer player;
    public final IBinder musicBinder = new ServiceBinder();
    private int pendingCount = 0;
    private final IBinder localBinder = new MusicBinder();

    @Override
    public IBinder onBind(Intent intent) {


        return localBinder;
    }

    @Override
    public void onCreate() {
        // The service is being created
        super.onCreate();

        Log.e("kjdhfskdfdsf", "this is dart music service ");
        if (new UserPreferences(DartMusicService.this).getMusicOffOn() == GameConstants.STATE_ON) {
            player = MediaPlayer.create(DartMusicService.this, getLevelMusicId());
            player.setOnErrorListener(DartMusicService.this);
        } else {
            player = null;
        }
        if (player != null) {

            player.setLooping(true); // Set looping
            player.setVolume(100, 100);
            // Replaces the listener set at creation, so errors from this player pass through
            // ErrorForwardingListener, which returns true to MediaPlayer.
            player.setOnErrorListener(new ErrorForwardingListener(DartMusicService.this));

        }

        if (player != null && !player.isPlaying()) {
            player.start();
        }


    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (player != null) {
            // The finally nulls the field even if stop or release throws, so no released player is
            // kept.
            try {
                player.stop();
                player.release();
            } finally {
                player = null;
            }
        }

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        Toast.makeText(DartMusicService.this, "music player failed", Toast.LENGTH_SHORT).show();

        if (player != null) {
            try {
                player.stop();
                player.release();
            } finally {
                player = null;
            }
        }
        // Returning false lets MediaPlayer go on to its completion listener.
        return false;
    }


    public class MusicBinder extends Binder {


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // An existing player is only restarted; a new one is built only when the field is null,
        // for example after onError.
        if (player != null) {
            if (!player.isPlaying()) {
                player.start();
            }

        } else {

            if (new UserPreferences(DartMusicService.this).getMusicOffOn() == GameConstants.STATE_ON) {
                player = MediaPlayer.create(DartMusicService.this, getLevelMusicId());
                // Unlike in onCreate, this player keeps the service itself as its error listener.
                player.setOnErrorListener(DartMusicService.this);
            } else {
                player = null;
            }
            if (player != null) {

                player.setLooping(true); // Set looping
                player.setVolume(100, 100);

            }
            if (player != null) {

                if (!player.isPlaying()) {
                    player.start();
                }
            }

        }

        Log.e("kjdhfskdfdsf", "starting the services");
        // If the system kills the service, it is not recreated until another start command
        // arrives.
        return START_NOT_STICKY;
    }

    private int getLevelMusicId() {
        // Returns the same raw resource for every level.
        return R.raw.level_back;
    }


    public class ServiceBinder extends Binder {


    }
}
