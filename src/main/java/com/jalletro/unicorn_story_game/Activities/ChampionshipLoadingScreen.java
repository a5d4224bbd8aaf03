/*
 * Waiting screen for a championship match. onCreate starts an endlessly spinning sun-rays image, a
 * 15 s LoadingCountdownTimer, and a lasting listener on game_request/<own uid>/<gameSession>
 * handled by ChampionshipStartListener. findRandomOpponent picks a system user from Firestore
 * through QueryAcceptListener. acceptGameSession attaches GameRequestSetListener with that
 * opponent's details. The flags isConnecting, isMatched and isFinished are package fields shared
 * with those listeners, and onResume clears the last two.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalletro.unicorn_story_game.ActivityNavigator;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;

import java.util.Random;

public class ChampionshipLoadingScreen extends AppCompatActivity {
    private ImageView sunRays;
    UserPreferences userSession;
    String gameSession;
    boolean isConnecting = false;

    /**
     * counter is a field declared further down; it is bound here with the rays.
     */
    private void bindViews() {
        sunRays = findViewById(R.id.sun_rays);
        counter = findViewById(R.id.counter);
    }

    /**
     * Reset to false on every onResume, together with isFinished.
     */
    boolean isMatched = false;
    CountDownTimer countDownTimer = null;
    boolean isFinished = false;

    final void findRandomOpponent() {
        Random random = new Random();
        // nextInt(30) yields 0 to 29, so the index is 1 to 30; a draw of 0 gives 1 and a draw of
        // 29 gives 30.
        int randIndex = random.nextInt(30) + 1;
        FirebaseFirestore database = FirebaseFirestore.getInstance();
        Log.e("kjdhsfksdfsf", "this is index " + randIndex);
        // Both filters must match; results go to QueryAcceptListener and failures also go to
        // LoadingFailureListener.
        database.collection("Users").
                whereEqualTo("is_system_user", true).
                whereEqualTo("user_random_index", randIndex).
                get().
                addOnCompleteListener(new QueryAcceptListener(this)).
                addOnFailureListener(new LoadingFailureListener(this));
    }

    private void startCountdown() {
        // Runs 15000 ms in total with a tick every 1000 ms, and its reference is kept in
        // countDownTimer.
        countDownTimer = new LoadingCountdownTimer(this, 15000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // While isConnecting is true, back only shows a toast; otherwise it opens a fresh main
        // activity.
        if (isConnecting) {
            Toast.makeText(this, "Wait for a moment we are connecting to other user", Toast.LENGTH_SHORT).show();
        } else
            ActivityNavigator.openMainActivityFresh(this);
    }

    TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_championship_loading_screen);
        bindViews();
        userSession = new UserPreferences(this);
        gameSession = getIntent().getStringExtra("game_session");
        // Pivots at half width and half height of the view itself, so the rays turn about their
        // centre.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn every 5 s, repeated forever at constant speed because of the linear
        // interpolator.
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotateAnimation);
        // Runs after gameSession is read, since the listener's path uses it.
        startCountdown();
        listenForGameRequest();
    }

    /**
     * addValueEventListener keeps firing on every change until removeEventListener is called on
     * the same reference with this same listener, so both are kept.
     */
    ValueEventListener requestListener;
    DatabaseReference requestRef;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, and the static density is reloaded from the
        // saved preference.
        isMatched = false;
        isFinished = false;
        MainActivity.density = userSession.getUserDeviceDensity();
    }

    private void listenForGameRequest() {
        requestRef = FirebaseDatabase.getInstance().getReference();
        // The path is game_request/<own uid>/<gameSession>; the "" prefix turns a null uid into
        // the text "null".
        requestRef = requestRef.child("game_request").child("" +
                userSession.getUid()).child(gameSession);
        requestListener = new ChampionshipStartListener(this);
        requestRef.addValueEventListener(requestListener);
    }

    /**
     * Attaches a lasting listener, not a one-time read, so GameRequestSetListener receives each
     * later change of the node. It also gets the opponent's details and the root reference.
     */
    final void acceptGameSession(String gameRequestUserId, String userName, String userGender,
                                 long matchesWon, String userImage, long matchesPlayed, long userAge) {
        Log.e("kjdhsfksdfsf", "other user image " + userImage);
        Log.e("kjdhsfksdfsf", "other user name " + userName);
        Log.e("jdsfkssddsf", "accepting the game session " + gameSession);
        Log.e("jdsfkssddsf", "game request user id " + userSession.getUid());
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().
                getReference();
        databaseReference.child("game_request")
                .child("" + userSession.getUid()).child(gameSession)
                .addValueEventListener(new GameRequestSetListener(
                        this, gameRequestUserId, userName, userImage, userGender, databaseReference, matchesPlayed,
                        matchesWon, userAge));
    }
}
