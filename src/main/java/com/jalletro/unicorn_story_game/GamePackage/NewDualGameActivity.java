/*
 * Runs a two-player dart match against a remote opponent. It reads the opponent's details from the
 * launching Intent, uses the accepter flag to decide which player takes the first seat and which
 * the second, and points a Firebase Realtime Database reference at a match node that both devices
 * compute the same way; it clears that node and attaches a DualGameStateListener to it.
 * startNewGame starts the game view, the accelerometer listener and a three-minute countdown,
 * while score and state flags are written back to the shared node with updateChildren.
 * showResultDialog decides the outcome from the two seat scores, grades stars and coins, credits
 * coins and diamonds to UserPreferences and updates Firestore match statistics. Banner,
 * interstitial and rewarded ads, background music and the activity lifecycle wrap this flow,
 * pausing and resuming the game view and the player.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.MusicServices.MusicServiceContract;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * The sensor callbacks are empty, so accelerometer events are received but ignored. The static
 * fields isForeground, isGameRunning, gameStartTime and screenDensity are shared across instances
 * and can be read from other classes.
 */
public class NewDualGameActivity extends AppCompatActivity implements SensorEventListener, MusicServiceContract, MediaPlayer.OnErrorListener, RewardedVideoAdListener {
    /**
     * Set to true on each onResume that resumes play; it starts as true.
     */
    public static boolean isForeground = true;
    /**
     * Replaced on every onCreate; loadOpponentImage reads it, so onCreate must run before
     * setupPlayers.
     */
    private static StorageReference storageRef;
    public static int maxPlayers = 2;
    /**
     * Read from the "is_accepter" extra. When it is true the opponent fills the first seat and the
     * local user the second, so the local score is secondPlayerScore.
     */
    boolean isAccepter;
    /**
     * Starts at the database root in onCreate; setupPlayers then narrows it to
     * game/<challenger>/dual_dart_game/<accepter>, and every later write goes to that node.
     */
    DatabaseReference gameDbRef;
    /**
     * Created in addBoardListener and removed in onDestroy and in restartGame.
     */
    ValueEventListener gameValueListener;
    TextView firstScoreText;
    TextView secondScoreText;
    private CircleImageView firstUserImage;
    private TextView firstUserName;
    private CircleImageView secondUserImage;
    private TextView secondUserName;
    TextView clockText;
    private RelativeLayout pauseButton;
    TextView diamondCountText;
    TextView coinCountText;
    /**
     * Wall-clock milliseconds recorded when startGame runs.
     */
    public static long gameStartTime;
    private AdView bannerAdView;
    RewardedVideoAd rewardedVideoAd;
    private InterstitialAd interstitialAd;
    private RelativeLayout emptyView;
    public static boolean isGameRunning;
    AlertDialog resultDialog;
    ImageView firstStar;
    ImageView secondStar;
    ImageView thirdStar;
    ImageView fourthStar;
    ImageView fifthStar;
    /**
     * releaseGameView sets this to null, so most callers check it before use.
     */
    NewDualGameView gameView;
    MediaPlayer musicPlayer;

    private WaveLoadingView waveLoadingView;
    private ProgressBar throwPowerBar;
    /**
     * Built in loadOpponentImage and handed to the game view in startGame.
     */
    UserSprite opponentProfile;
    UserPreferences userSession;
    FirebaseFirestore firestore;
    androidx.appcompat.app.AlertDialog loadingDialog;
    private SensorManager sensorManager;
    String otherUserId;
    String otherUserName;
    String otherUserPic;
    String otherUserGender;
    long userAge;
    private boolean isFromGlobal;
    boolean isGameLoading = true;
    private long matchesPlayed = 0;
    long matchesWon = 0;
    private int retryCount = 0;
    private boolean isAdShown = false;
    private int dartsPerRound = 23;
    /**
     * Maps item type codes 0 to 9 to drawable ids. initItemDrawables fills it and startGame passes
     * it to the game view; restartGame clears it and then sets it to null.
     */
    private HashMap<Integer, Integer> drawableByItemType = new HashMap<>();
    /**
     * Coins waiting to be credited; onResume adds them to the stored total once, then resets this
     * to 0.
     */
    int pendingCoinReward = 0;
    /**
     * While this is true, onResume leaves the game and music paused. showPauseDialog sets it and
     * showRatingDialog clears it.
     */
    boolean isPauseDialogShown = false;
    boolean isGameWon = false;
    boolean isRatingShown = false;
    boolean isStarted = false;
    /**
     * Number of stars picked in the rating dialog, from 0 to 5; setRatingStars sets it and
     * submitFeedback sends it.
     */
    int ratingStars = 0;
    boolean isRestarting = false;
    /**
     * Added on top of the computed result coins, whether the game is won or lost.
     */
    int bonusCoins = 0;
    /**
     * Added to the stored diamond total when the result dialog is built.
     */
    int diamondCount = 0;
    private int missedDarts = 0;
    private int currentLevel = 1;
    private int extraTime = 0;
    private int extraPoints = 0;
    boolean isRequestAccepted = false;
    /**
     * These are seat scores, not the user's own score; isAccepter decides which seat belongs to
     * the local user.
     */
    public int firstPlayerScore = 0;
    public int secondPlayerScore = 0;
    public static int screenDensity;
    boolean isGameOver = false;
    boolean isPlayAgain = false;
    int ownScore = 0;

    /**
     * Back does not finish the activity. It pauses the game and music and opens the pause dialog
     * instead.
     */
    @Override
    public void onBackPressed() {
        pauseGame();
        showPauseDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dual_game);
        // Full screen, with the screen kept on for the whole match.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // bindViews must run first, because setupPauseButton and setupPlayers both use the bound
        // views.
        bindViews();
        setupPauseButton();

        firestore = FirebaseFirestore.getInstance();
        gameDbRef = FirebaseDatabase.getInstance().getReference();
        userSession = new UserPreferences(this);
        storageRef = FirebaseStorage.getInstance().getReference();
        MobileAds.initialize(this, getString(R.string.google_app_id));
        // The rewarded ad instance and its listener must exist before loadRewardedAd, which calls
        // loadAd on it.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        initItemDrawables();
        bannerAdView = findViewById(R.id.adView);
        // For ad-free users the banner is hidden and interstitialAd stays null, which the listener
        // setup below and showInterstitialAd both check.
        if (!userSession.getIsAdFree()) {
            Log.e("kjdfsdfkdsfd", "initializing the interstitial ads");
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.google_game_exit_interstital_video_ad));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            MobileAds.initialize(this, new DualAdsInitListener(this));
            AdRequest request = new AdRequest.Builder().build();
            bannerAdView.loadAd(request);
        } else {
            bannerAdView.setVisibility(View.GONE);
        }
        // A maximum of 30 matches updateProgress, where each of the three darts counts for 10.
        throwPowerBar.setMax(30);
        throwPowerBar.setProgress(30);
        // The stored device density is copied into MainActivity's static field, which restartGame
        // does again.
        MainActivity.density = userSession.getUserDeviceDensity();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Log.e("sdkfhkjsdfdsf", "device density " + MainActivity.density);
        gameView = findViewById(R.id.dart_game_view);
        // Needs userSession and gameDbRef set above; it also attaches the database listener.
        setupPlayers();
        // The player is always created, but it only loops and starts when music is switched on.
        musicPlayer = MediaPlayer.create(this, R.raw.level_back);
        if (userSession.getMusicOffOn() == GameConstants.STATE_ON) {
            musicPlayer.setLooping(true);
            musicPlayer.setVolume(60f, 60f);
            if (!musicPlayer.isPlaying()) {
                musicPlayer.start();
            }
            // The error listener is attached only when music is on; onError also does nothing when
            // music is off.
            musicPlayer.setOnErrorListener(new DualMediaErrorListener(this));
        }
        Log.e("dsfjsklfsfsf", "is game loading " + isGameLoading);
        loadingDialog = Utils.showLoadingDialog(this);
        // no interstitial is created for ad-free users
        if (interstitialAd != null) {
            interstitialAd.setAdListener(new InterstitialAdListener(this));
        }
        loadRewardedAd();
    }

    @Override
    protected void onDestroy() {
        if (musicPlayer != null) {
            try {
                musicPlayer.stop();
                musicPlayer.release();
            } finally {
                musicPlayer = null;
            }
        }
        Log.e("kjnkjnjdasd", " on destroy is called ");
        // Detaches the listener that was attached to the match node in setupPlayers.
        gameDbRef.removeEventListener(gameValueListener);
        releaseGameView();
        // sensorManager is only assigned in startGame, so it is null if the match never started.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (userSession.getMusicOffOn() == GameConstants.STATE_ON) {
            Toast.makeText(this, "music player failed", Toast.LENGTH_SHORT).show();
            if (musicPlayer != null) {
                try {
                    musicPlayer.stop();
                    musicPlayer.release();
                } catch (IllegalStateException e) {
                    // A player in its error state refuses stop; it is released all the same.
                    musicPlayer.release();
                } finally {
                    musicPlayer = null;
                }
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        pauseMusic();
        if (gameView != null) {
            gameView.pause();
        } else {
            Log.e("ksdfhsdfdfs", "game view is null ");
        }
        Log.e("sdfskfsdsf", " on pause method is called ");
        isGameRunning = false;
        Log.e("kjnkjnjdasd", "dual dart game close resumeGameAfterVidAd 1880 ");
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A pending reward is credited once and the dialog shown instead of resuming play.
        if (pendingCoinReward > 0) {
            userSession.setUserObtainCoin(userSession.getUserObtainCoin() + pendingCoinReward);
            pendingCoinReward = 0;
            showDoubleCoinDialog(this);
        } else {
            // While the pause dialog is showing, the game, music and isGameRunning stay as onPause
            // left them.
            if (!isPauseDialogShown) {
                if (gameView != null) {
                    gameView.resume();
                }
                isForeground = true;
                if (pendingCoinReward == 0) {
                    if (userSession.getMusicOffOn() == GameConstants.STATE_ON) {
                        // A null player, released by onDestroy or onError, is rebuilt by
                        // startMusic with its own track.
                        if (musicPlayer != null) {
                            if (!musicPlayer.isPlaying()) {
                                musicPlayer.start();
                            }
                        } else {
                            startMusic();
                        }
                    }
                    isGameRunning = true;
                }
            }
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("dsfsdflsksdf", " onStart is called ");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRewarded(RewardItem item) {
    }


    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
    }

    /**
     * Called when an ad opens an overlay that covers the screen.
     */
    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Runs the whole onResume body, including super.onResume, outside the normal lifecycle.
     */
    final void resumeGame() {
        onResume();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    /**
     * When the ad is null (ad-free user) or not loaded yet, this goes straight to offerPlayAgain
     * instead.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            Log.e("nsdkfjssdf", "show video ad loaded ");
            interstitialAd.show();
        } else {
            Log.e("nsdkfjssdf", "show video ad not loaded ");
            fallbackPlayAgain();
        }
    }

    /**
     * Called when an ad request failed to load.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    public void doNothing() {
    }

    final void fallbackPlayAgain() {
        offerPlayAgain();
    }

    /**
     * Tears down this match and relaunches GameLoadingScreen with the same extras, without
     * animation, then finishes. The listener is removed first so remote changes stop reaching this
     * activity during teardown.
     */
    final void restartGame() {
        gameDbRef.removeEventListener(gameValueListener);
        MainActivity.density = userSession.getUserDeviceDensity();
        isRestarting = false;
        isGameLoading = false;
        drawableByItemType.clear();
        drawableByItemType = null;
        isPlayAgain = false;
        if (gameView != null) {
            gameView.recycleBitmaps();
            gameView.invalidate();
            gameView.destroy();
        }
        isGameRunning = false;
        Log.e("kjnkjnjdasd", " dual dart game close startGameAgain 1146 ");
        // Assumes the launching Intent carried extras; getExtras returns null otherwise and
        // putBoolean would then throw.
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("is_online", true);
        Intent intent = new Intent(this, GameLoadingScreen.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * setUsers must run before resume so the view has both players and the item drawables when it
     * starts drawing.
     */
    private void startGame() {
        isGameRunning = true;
        gameStartTime = System.currentTimeMillis();
        emptyView.setVisibility(View.GONE);
        gameView.setUsers(this, opponentProfile, drawableByItemType);
        gameView.resume();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // get(0) needs at least one accelerometer; on a device with none the list is empty and
        // this call throws.
        Sensor mAccelerometer = sensorManager.getSensorList(
                Sensor.TYPE_ACCELEROMETER).get(0);
        sensorManager.registerListener(this, mAccelerometer,
                SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Adds random points to the second seat. nextInt(18) gives 0 to 17. A draw of 15 is replaced
     * by 0 to 449, and any other draw is multiplied by 4, so a draw of 7 adds 28. Nothing changes
     * once isGameOver is set.
     */
    final void addRandomScore() {
        Random random = new Random();
        int point = random.nextInt(18);
        if (point == 15) {
            point = random.nextInt(450);
        } else {
            point *= 4;
        }
        if (!isGameOver) {
            Map<String, Object> objectMap = new HashMap<>();
            secondPlayerScore += point;
            secondScoreText.setText("Score : " + secondPlayerScore);
            objectMap.put("score_2", secondPlayerScore);
            objectMap.put("is_start", true);
            objectMap.put("is_play_again", false);
            objectMap.put("is_game_over", false);
            // updateChildren writes only the listed keys and leaves every other child of the match
            // node as it is.
            gameDbRef.updateChildren(objectMap);
        }

    }

    private void setupPauseButton() {
        pauseButton.setOnClickListener(new BackPressListener(this));
    }

    /**
     * Setting gameView to null after destroy is why later callers check it for null.
     */
    private void releaseGameView() {
        Log.e("kjnkjnjdasd", "dual dart game close game called ");
        isGameRunning = false;
        if (gameView != null) {
            gameView.destroy();
        }
        gameView = null;
    }

    private void bindViews() {
        emptyView = findViewById(R.id.empty_view);
        pauseButton = findViewById(R.id.pause_button);
        diamondCountText = findViewById(R.id.diamond_count);
        coinCountText = findViewById(R.id.coin_count);
        waveLoadingView = findViewById(R.id.waveLoadingView);
        waveLoadingView.setVisibility(View.GONE);
        throwPowerBar = findViewById(R.id.throw_power);
        clockText = findViewById(R.id.clock_timer);
        firstScoreText = findViewById(R.id.first_score);
        firstScoreText.setTypeface(Typeface.DEFAULT_BOLD);
        secondScoreText = findViewById(R.id.second_score);
        secondScoreText.setTypeface(Typeface.DEFAULT_BOLD);
        firstUserImage = findViewById(R.id.first_user_profile_server_img);
        firstUserName = findViewById(R.id.first_user_name);
        firstUserName.setTypeface(Typeface.DEFAULT_BOLD);
        secondUserImage = findViewById(R.id.second_user_profile_server_img);
        secondUserName = findViewById(R.id.second_user_name);
        secondUserName.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * getBytes downloads at most 1024 * 256 = 262144 bytes, and the task fails if the stored image
     * is larger. Success and failure are handled by the two listener classes.
     */
    private void loadOpponentImage() {
        opponentProfile = new UserSprite(otherUserId, otherUserName, otherUserPic, otherUserGender);
        storageRef.child("User_profile_compressed_images/" + otherUserPic).getBytes(1024 * 256)
                .addOnSuccessListener(new ProfileImageSuccessListener(this))
                .addOnFailureListener(new ProfileImageFailureListener(this));
    }

    /**
     * The match statistics extras are read only when the request was accepted by the system, with
     * defaults of 0, 0 and 20. otherUserGender must be present, because equalsIgnoreCase is called
     * on it.
     */
    private void setupPlayers() {
        isRequestAccepted = getIntent().getBooleanExtra("is_request_accepted_by_system", false);
        if (isRequestAccepted) {
            matchesWon = getIntent().getLongExtra("no_of_match_won_by_user", 0);
            matchesPlayed = getIntent().getLongExtra("no_of_match_played", 0);
            userAge = getIntent().getLongExtra("user_age", 20);
        }
        otherUserId = getIntent().getStringExtra("other_user_id");
        otherUserName = getIntent().getStringExtra("other_user_name");
        otherUserPic = getIntent().getStringExtra("other_user_pic");
        otherUserGender = getIntent().getStringExtra("other_user_gender");
        isFromGlobal = getIntent().getBooleanExtra("is_form_global", false);
        isAccepter = getIntent().getBooleanExtra("is_accepter", false);
        // A missing or empty picture name falls back to a fixed file name, the same one loadAvatar
        // uses.
        if (otherUserPic == null || otherUserPic.length() == 0) {
            otherUserPic = "empty.jpg";
        }
        if (isAccepter) {
            if (otherUserGender.equalsIgnoreCase("Female")) {
                loadAvatar(true, otherUserPic, firstUserImage);
            } else {
                loadAvatar(false, otherUserPic, firstUserImage);
            }
            firstUserName.setText(otherUserName);
            firstUserName.setTypeface(Typeface.DEFAULT_BOLD);
            if (userSession.getUserGender().equalsIgnoreCase("Female")) {
                loadAvatar(true, userSession.getUserProfilePic(), secondUserImage);
            } else {
                loadAvatar(false, userSession.getUserProfilePic(), secondUserImage);
            }
            secondUserName.setText(userSession.getUserName());
            secondUserName.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            if (userSession.getUserGender().equalsIgnoreCase("Female")) {
                loadAvatar(true, userSession.getUserProfilePic(), firstUserImage);
            } else {
                loadAvatar(false, userSession.getUserProfilePic(), firstUserImage);
            }
            firstUserName.setText(userSession.getUserName());
            if (otherUserGender.equalsIgnoreCase("Female")) {
                loadAvatar(true, otherUserPic, secondUserImage);
            } else {
                loadAvatar(false, otherUserPic, secondUserImage);
            }
            secondUserName.setText(otherUserName);
        }
        // Both devices build the same path: if A challenges B, then A (not the accepter) and B
        // (the accepter, whose other user is A) both get game/A/dual_dart_game/B.
        if (isAccepter) {
            gameDbRef = gameDbRef.child("game").child("" + otherUserId).child("dual_dart_game").child(userSession.getUid());
        } else {
            gameDbRef = gameDbRef.child("game").child("" + userSession.getUid()).child("dual_dart_game").child(otherUserId);
        }
        // Deletes whatever is stored at the match node before the listener is attached.
        gameDbRef.removeValue();
        loadOpponentImage();
        // Must come after gameDbRef is narrowed, or the listener would watch the database root.
        addBoardListener();
    }

    private void addBoardListener() {
        gameValueListener = new DualGameStateListener(this);
        gameDbRef.addValueEventListener(gameValueListener);
    }

    final void loadRewardedAd() {
        rewardedVideoAd.loadAd(getString(R.string.google_resume_game_after_fail_ad), new AdRequest.Builder().build());
    }

    /**
     * Uses gameView without a null check, so it needs a live view, that is, one not yet released
     * by releaseGameView.
     */
    private void pauseGame() {
        isGameRunning = false;
        Log.e("kjnkjnjdasd", "dual dart game close resumeGameAfterVidAd 1639 ");
        gameView.pause();
        pauseMusic();
    }

    private void pauseMusic() {
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    /**
     * Bitmaps are recycled before releaseGameView destroys the view and sets it to null.
     */
    final void stopGame() {
        if (gameView != null) {
            gameView.recycleBitmaps();
            gameView.invalidate();
        }
        isGameRunning = false;
        Log.e("kjnkjnjdasd", "dual dart game close resumeGameAfterVidAd 1626 ");
        isGameLoading = false;
        releaseGameView();
    }

    /**
     * Sets three flags on the match node and leaves the scores and the other children as they are.
     */
    public void markGameOver() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("is_game_over", true);
        objectMap.put("is_play_again", false);
        objectMap.put("is_start", true);
        gameDbRef.updateChildren(objectMap);
    }

    long lastUpdateTime = 0;

    /**
     * is_play_again is written only when Utils.secondsBetween reports more than 150 seconds since
     * lastUpdateTime. A result of 200 writes the flag, while 100 writes nothing.
     */
    public void offerPlayAgain() {
        long timeDiff = Utils.secondsBetween(lastUpdateTime, System.currentTimeMillis());
        Log.e("kdjfhdsf", "this is the diff " + timeDiff);
        if (timeDiff > 150) {
            Map<String, Object> objectMap = new HashMap<String, Object>();
            objectMap.put("is_play_again", true);
            gameDbRef.updateChildren(objectMap);
        }
    }

    /**
     * Each code from 0 to 9 is mapped exactly once; the game view receives this map in startGame.
     */
    public void initItemDrawables() {
        drawableByItemType.put(6, R.drawable.sword);
        drawableByItemType.put(0, R.drawable.extra_item_staff_shrink);
        drawableByItemType.put(1, R.drawable.extra_item_staff_grow);
        drawableByItemType.put(4, R.drawable.extra_item_speed_fast);
        drawableByItemType.put(5, R.drawable.extra_item_speed_slow);
        drawableByItemType.put(2, R.drawable.coin);
        drawableByItemType.put(3, R.drawable.gem_diamond);
        drawableByItemType.put(7, R.drawable.extra_item_wave_stop);
        drawableByItemType.put(9, R.drawable.extra_item_explode_same_bubble);
        drawableByItemType.put(8, R.drawable.extra_item_explode_all_bubble);
    }

    public void markAdPlayed() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("is_ad_played", true);
        gameDbRef.updateChildren(objectMap);
    }

    /**
     * The game starts first, then a resume task runs 50 ms later and a countdown of 1000 * 60 * 3
     * = 180000 ms ticks every second. Only then is the loading dialog closed.
     */
    public void startNewGame() {
        isGameLoading = false;
        startGame();
        new Handler().postDelayed(new DualResumeTask(this), 50);
        new GameCountdownTimer(this, 1000 * 60 * 3, 1000).start();
        Utils.dismissDialog(this, loadingDialog);
    }

    /**
     * Shows the result dialog for either outcome, since showResultDialog itself decides victory or
     * loss. Any exception is logged and swallowed.
     */
    public void showWonDialog() {
        try {
            Log.e("kjdhsfksfsf", "showing won dialog");
            showResultDialog(this);
            if (gameView != null) {
                gameView.pause();
            }
        } catch (Exception e) {
            Log.e("sjhfsjdkfsd", "this is error " + e.getMessage());
        }
    }

    /**
     * Builds a new player with the menu theme track. If create returns null, the
     * setOnErrorListener call throws, the catch logs it and musicPlayer stays null.
     */
    public void startMusic() {
        Log.e("sdfjskfsfs", "startMusic the music");
        if (userSession.getMusicOffOn() == GameConstants.STATE_ON) {
            try {
                musicPlayer = MediaPlayer.create(this, R.raw.game_menu_theme);
                musicPlayer.setOnErrorListener(this);
                if (musicPlayer != null) {
                    musicPlayer.setLooping(true);
                    musicPlayer.start();
                }
            } catch (Exception e) {
                Log.e("jdkfhskdf", "this is error " + e.getMessage());
            }
        }
    }

    /**
     * The miss count is only logged here.
     */
    public void onDartMissed() {
        missedDarts++;
        Log.e("jjksdfsdf", "Dart miss number " + missedDarts);
    }

    /**
     * These static bridges let other classes in the package reach this activity's private dialog
     * methods.
     */
    static void openRatingDialog(NewDualGameActivity gameActivity, Activity activity) {
        gameActivity.showRatingDialog(activity);
    }

    static void completeRating(NewDualGameActivity gameActivity, Activity activity) {
        gameActivity.finishRatingAndExit(activity);
    }

    static void openExitDialog(NewDualGameActivity gameActivity, Activity activity) {
        gameActivity.showExitDialog(activity);
    }

    /**
     * Resets the rating to 0 and keeps the five star views in fields so setRatingStars can repaint
     * them. Each star, the close button, submit and dismiss get their own listener class.
     */
    private void showRatingDialog(Activity activity) {
        isPauseDialogShown = false;
        ratingStars = 0;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        final View view = activity.getLayoutInflater().inflate(R.layout.rate_us_dialog, null);
        ImageView closeDialog = view.findViewById(R.id.close_dialog);
        LinearLayout ratingLayout = view.findViewById(R.id.rating_layout);
        firstStar = view.findViewById(R.id.first_star);
        secondStar = view.findViewById(R.id.second_star);
        thirdStar = view.findViewById(R.id.third_star);
        fourthStar = view.findViewById(R.id.fourth_star);
        fifthStar = view.findViewById(R.id.fifth_star);
        RelativeLayout dismissRating = view.findViewById(R.id.dismiss_rating);
        RelativeLayout submitRating = view.findViewById(R.id.submit_rating);
        builder.setView(view);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        firstStar.setOnClickListener(new DualFirstStarClickListener(this));
        secondStar.setOnClickListener(new DualSecondStarClickListener(this));
        thirdStar.setOnClickListener(new DualThirdStarClickListener(this));
        fourthStar.setOnClickListener(new DualFourthStarClickListener(this));
        fifthStar.setOnClickListener(new DualFifthStarClickListener(this));
        closeDialog.setOnClickListener(new DialogDismissListener(this, dialog));
        submitRating.setOnClickListener(new DualGameSubmitClickListener(this, activity, dialog));
        dismissRating.setOnClickListener(new DualGamePenalty50ClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Calls onPause first so play and music stop while the dialog shows, then marks the game over
     * on the shared node before scoring.
     */
    private void showResultDialog(Activity activity) {
        this.onPause();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = activity.getLayoutInflater().inflate(R.layout.dart_game_result_individual_game, null);
        Utils.playLevelCompleteSound(this);
        RelativeLayout dialogLayout = view.findViewById(R.id.dialog_layout);
        ImageView closeDialog = view.findViewById(R.id.close_dialog);
        RelativeLayout heading = view.findViewById(R.id.heading);
        TextView resultHeading = view.findViewById(R.id.result_heading);
        LinearLayout scoreResult = view.findViewById(R.id.score_result);
        CircleImageView userProfileImage = view.findViewById(R.id.user_profile_server_img);
        ImageView starsObtain = view.findViewById(R.id.stars_obtain);
        LinearLayout diamondLayout = view.findViewById(R.id.diamond_layout);
        TextView diamondCountView = view.findViewById(R.id.diamond_count);
        TextView userScoreView = view.findViewById(R.id.user_score);
        LinearLayout coinDouble = view.findViewById(R.id.coin_double);
        TextView coinNoView = view.findViewById(R.id.coin_no);
        RelativeLayout closeBtn = view.findViewById(R.id.close_btn);
        RelativeLayout nextLevelBtn = view.findViewById(R.id.next_level_btn);
        ImageView refreshView = view.findViewById(R.id.refresh);
        TextView playAgainText = view.findViewById(R.id.play_again_text);
        builder.setView(view);
        resultDialog = builder.create();
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        resultDialog.setCancelable(false);
        Log.e("kjdfhskfd", "reach up to line ");
        markGameOver();
        String result;
        int OtherScore;
        int MyScore;
        if (isAccepter) {
            MyScore = secondPlayerScore;
            OtherScore = firstPlayerScore;
        } else {
            MyScore = firstPlayerScore;
            OtherScore = secondPlayerScore;
        }
        // Equal scores count as a win for the first seat: at 50 to 50 the accepter sees LOOSE and
        // the other player sees VICTORY.
        if (secondPlayerScore > firstPlayerScore) {
            result = isAccepter ? "VICTORY" : "LOOSE";
        } else {
            result = isAccepter ? "LOOSE" : "VICTORY";
        }
        resultHeading.setText(result);
        Log.e("kjdfhskfd", "reach up to line 373");
        // updateMatchStats writes to the opponent's Users document, so the flag passed in is the
        // opponent's outcome: true when the local user did not win.
        if (isRequestAccepted) {
            if (result.equalsIgnoreCase("VICTORY")) {
                updateMatchStats(false);
            } else {
                updateMatchStats(true);
            }
        }
        Log.e("kjdfhskfd", "reach up to line 381 ");
        if (result.equalsIgnoreCase("VICTORY")) {
            isGameWon = true;
            checkCurrentChampionship(false);
        } else {
            isGameWon = false;
        }
        int coins = 2;
        Log.e("kjdfhskfd", "reach up to line 392 ");
        if (isGameWon) {
            Log.e("kjdfhskfd", "reach up to line 395 isGameWon " + isGameWon);
            starsObtain.setVisibility(View.VISIBLE);
            // Star grade for a win is the opponent's score as a percentage of the local score. For
            // example, 90 against 100 gives 90, which earns 3 stars; 70 gives 2 stars; anything up
            // to 60 gives 1 star. A win at 0 (a 0-0 tie) has no percentage and gets 1 star.
            int mScore = MyScore > 0 ? OtherScore * 100 / MyScore : 0;
            if (mScore > 85) {
                starsObtain.setImageResource(R.drawable.star_3);
            } else if (mScore > 60) {
                starsObtain.setImageResource(R.drawable.star_2);
            } else {
                starsObtain.setImageResource(R.drawable.star_1);
            }
            Log.e("kjdfhskfd", "reach up to line 404 ");
            int diff = MyScore - OtherScore;
            // The winning margin as a percentage of the local score, as in (100 - 60) * 100 / 100
            // = 40. A margin under 10 falls through to the random branch below, as does a win at 0.
            int scoreCoin = MyScore > 0 ? diff * 100 / MyScore : 0;
            // Coin tiers by margin: over 80 pays four times, so 90 gives 360; over 50 pays three
            // times; 10 to 50 pays twice, so 40 gives 80; under 10 pays a random even number from
            // 2 to 20.
            if (scoreCoin > 80) {
                coins = scoreCoin * 4;
            } else if (scoreCoin > 50) {
                coins = scoreCoin * 3;
            } else if (scoreCoin < 10) {
                Random random = new Random();
                coins = (random.nextInt(10) + 1) * 2;
            } else {
                coins = scoreCoin * 2;
            }
            Log.e("kjdfhskfd", " reach up to line 413 ");
            coins += bonusCoins;
            coinNoView.setText("" + coins);
            Log.e("kjdfhskfd", " reach up to line 416 ");
        } else {
            Log.e("kjdfhskfd", " reach up to line 419 isGameWon " + isGameWon + " diff " + (OtherScore - MyScore));
            // On a loss the reward is the deficit divided by the local score, with integer
            // division. Opponent 1000 against 100 gives 900 / 100 = 9, then 9 / 3 = 3. Against 150
            // it gives 50 / 100 = 0. A score of 0 or a tie keeps the starting 2.
            int diff = OtherScore - MyScore;
            if (MyScore != 0 && diff != 0 && MyScore > 0) {
                coins = (diff) / MyScore;
            }
            Log.e("kjdfhskfd", "reach up to line 419 isGameWon " + isGameWon + " coins " + coins);
            if (coins > 2) {
                coins = coins / 3;
            }
            coins += bonusCoins;
            coinNoView.setText("" + coins);
            starsObtain.setVisibility(View.GONE);
            Log.e("kjdfhskfd", "reach up to line 422 ");
        }
        Log.e("kjdfhskfd", "reach up to line 425 ");
        diamondCountView.setText("" + diamondCount);
        userScoreView.setText("" + MyScore);
        // Coins and diamonds are credited before the dialog appears; the double-coin listener
        // receives the same coin count.
        userSession.setUserObtainCoin(userSession.getUserObtainCoin() + coins);
        userSession.setUserObtainDiamond(userSession.getUserObtainDiamond() + diamondCount);
        Log.e("kjdfhskfd", "reach up to line 428 ");

        Log.e("jkdhfsks", "this is user score first " + firstPlayerScore + " this is user second " + secondPlayerScore);
        if (userSession.getUserGender().equalsIgnoreCase("Female")) {
            loadAvatar(true, userSession.getUserProfilePic(), userProfileImage);
        } else {
            loadAvatar(false, userSession.getUserProfilePic(), userProfileImage);
        }
        Log.e("kjhkjsdfs", "this is user result " + result);
        Log.e("kjhkjsdfs", "before setting builder " + result);
        // A one-element array gives the click listener a flag it can change.
        final boolean[] doubleCoinClicked = {false};
        coinDouble.setOnClickListener(new DoubleCoinsClickListener(this, doubleCoinClicked, coins, activity));
        playAgainText.setOnClickListener(new AdPlayClickListener(this));
        closeDialog.setOnClickListener(new DualExitClickListener(this));
        closeBtn.setOnClickListener(new DualResultCloseListener(this));
        Log.e("kjhkjsdfs", "before showing dialog " + result);
        resultDialog.show();
        Log.e("kjhkjsdfs", "after showing the dialog " + result);
    }

    /**
     * runOnUiThread runs the update at once on the UI thread and posts it from any other thread.
     */
    public void updateScore(int score) {
        runOnUiThread(new DualScoreUpdateTask(this, score));
        Log.e("sdlfsfsfsff", "this is current score " + score);
    }

    /**
     * setValue replaces the whole match node with only is_finish, which drops the scores and flags
     * that updateChildren kept.
     */
    public void markGameFinished() {
        HashMap<String, Object> timeStampData = new HashMap<>();
        timeStampData.put("is_finish", true);
        gameDbRef.setValue(timeStampData);
    }

    static void selectRatingStars(NewDualGameActivity gameActivity, int stars) {
        gameActivity.setRatingStars(stars);
    }

    /**
     * Saves the rating and sends users who gave four or more stars to the Play Store.
     */
    private void finishRatingAndExit(Activity context) {
        // The feedback text sent is empty; only the star rating and user fields carry data.
        submitFeedback("");
        if (ratingStars >= 4) {
            openPlayStore(context);
            userSession.setUserNoOfTimeOpenApp(-999999999);
        } else {
            userSession.setUserNoOfTimeOpenApp(-200);
        }
    }

    static void launchPlayStore(NewDualGameActivity gameActivity, Context context) {
        gameActivity.openPlayStore(context);
    }

    /**
     * matchesPlayed and matchesWon come from the Intent, so the stored values become those plus 1.
     * A Firestore update fails if the document does not exist; the failure goes to
     * DualGameFailureListener.
     */
    private void updateMatchStats(boolean isWon) {
        if (isWon) {
            checkCurrentChampionship(true);
        }
        Map<String, Object> matchData = new HashMap<>();
        matchData.put("no_of_game_played", matchesPlayed + 1);
        if (isWon) {
            matchData.put("no_of_matches_won", matchesWon + 1);
        }
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        firestore.collection("Users").document(otherUserId).update(matchData).addOnFailureListener(new DualGameFailureListener(this)).addOnCompleteListener(new DualGameTaskCompleteListener(this));
    }

    /**
     * The flag stops onResume from restarting play, and the dialog is not cancelable, so only its
     * two buttons close it.
     */
    private void showPauseDialog(Activity activity) {
        isPauseDialogShown = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = activity.getLayoutInflater().inflate(R.layout.game_pause_dialog, null);
        RelativeLayout dialogLayout = view.findViewById(R.id.dialog_layout);
        ImageView closeDialog = view.findViewById(R.id.close_dialog);
        TextView infoText = view.findViewById(R.id.info_text);
        RelativeLayout playAgain = view.findViewById(R.id.play_again);
        ImageView refreshView = view.findViewById(R.id.refresh);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        playAgain.setOnClickListener(new DualPauseResumeListener(this, dialog));
        closeDialog.setOnClickListener(new DualPauseExitListener(this, dialog));
        dialog.show();
    }

    static Bitmap toCircleBitmap(NewDualGameActivity gameActivity, Bitmap bitmap) {
        return gameActivity.makeCircleBitmap(bitmap);
    }

    public void updateCoins(int coinCount) {
        runOnUiThread(new DualCoinCountUpdater(this, coinCount));
    }

    /**
     * The rays turn 360 degrees every 500 * 10 = 5000 ms, linearly and without end. Collecting the
     * coins dismisses the dialog, and any exception is logged.
     */
    private void showDoubleCoinDialog(Activity activity) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            final View view = activity.getLayoutInflater().inflate(R.layout.coin_double_dialog, null);
            LinearLayout collectCoin = view.findViewById(R.id.collect_coin);
            ImageView sunRays = view.findViewById(R.id.sun_rays);
            builder.setView(view);
            final androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            RotateAnimation rotate = new RotateAnimation(
                    0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotate.setDuration(500 * 10);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            sunRays.startAnimation(rotate);
            collectCoin.setOnClickListener(new DialogDismissListener(this, dialog));
            dialog.show();
        } catch (Exception e) {
            Log.e("kjdhfskdfs", "this is error " + e.getMessage());
        }
    }

    public void updateDiamonds(int diamondCount) {
        runOnUiThread(new DualDiamondCountUpdater(this, diamondCount));
    }

    /**
     * Any open result dialog is dismissed first, so two dialogs never stack.
     */
    private void showExitDialog(Activity activity) {
        try {
            if (resultDialog != null && resultDialog.isShowing()) {
                resultDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final View view = activity.getLayoutInflater().inflate(R.layout.game_exit_dialog, null);
            RelativeLayout exitGame = view.findViewById(R.id.exit_game);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            exitGame.setOnClickListener(new DualExitClick(this, activity));
            dialog.show();
        } catch (Exception e) {
            Log.e("dfkfsfsdfs", "this is error " + e.getMessage());
        }
    }

    private void openPlayStore(Context context) {
        // get package name
        final String appPackageName = context.getPackageName();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        final PackageManager packageManager = context.getPackageManager();
        // get all play stores which we have on device
        final List<ResolveInfo> otherApps = packageManager.queryIntentActivities(intent, 0);
        boolean hasCore = false;
        // loop all
        for (ResolveInfo otherApp : otherApps) {
            // if "core" play stores are found we prefer this
            if (otherApp.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                // set package name and activity
                final ActivityInfo otherAppActivity = otherApp.activityInfo;
                final ComponentName componentName = new ComponentName(otherAppActivity.applicationInfo.packageName, otherAppActivity.name);
                // FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);
                // set flag
                hasCore = true;
                // break
                break;
            }
        }
        // if Google Play not available
        if (!hasCore) {
            // open web
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Once all three darts are fired, the given progress is shown. Otherwise each unfired dart
     * counts 10, so with only the left dart fired the bar shows 20 of 30.
     */
    public void updateProgress(int progress) {
        if (NewDualGameView.isCenterDartFired && NewDualGameView.isLeftDartFired && NewDualGameView.isRightDartFired) {
            throwPowerBar.setProgress(progress);
        } else {
            progress = 0;
            progress += NewDualGameView.isCenterDartFired ? 0 : 10;
            progress += NewDualGameView.isLeftDartFired ? 0 : 10;
            progress += NewDualGameView.isRightDartFired ? 0 : 10;
            Log.e("sdsfsfsdfsf", " isCenterDartFired " + NewDualGameView.isCenterDartFired + " isLeftDartFired " + NewDualGameView.isLeftDartFired + " isRightDartFired " + NewDualGameView.isRightDartFired);
            Log.e("sdsfsfsdfsf", " progress  " + progress);
            throwPowerBar.setProgress(progress);
        }
    }

    /**
     * The document id is the user's uid, so each user has one feedback record; merge keeps fields
     * this map does not set.
     */
    private void submitFeedback(String email) {
        Map<String, Object> feedbackData = new HashMap<>();
        feedbackData.put("rating_star", ratingStars);
        feedbackData.put("feed_back", email);
        feedbackData.put("user_name", userSession.getUserName());
        feedbackData.put("user_image", userSession.getUserProfilePic());
        feedbackData.put("user_gender", userSession.getUserGender());
        feedbackData.put("feedback_submitted_time", FieldValue.serverTimestamp());
        feedbackData.put("user_id", userSession.getUid());
        firestore.collection("Users_feedback").document(userSession.getUid()).set(feedbackData, SetOptions.merge()).addOnCompleteListener(new FeedbackSubmitListener(this));
    }

    /**
     * Reads current_championship once and hands isOtherUpdated on to ChampionshipNameListener.
     */
    private void checkCurrentChampionship(boolean isOtherUpdated) {
        FirebaseDatabase.getInstance().getReference().child("current_championship").addListenerForSingleValueEvent(new ChampionshipNameListener(this, isOtherUpdated));
    }

    /**
     * Reads the opponent's championship entry when isOtherUpdated is true and the local user's
     * entry otherwise; each read has its own updater.
     */
    final void checkChampionshipResult(String championshipName, boolean isOtherUpdated) {
        if (isOtherUpdated) {
            firestore.collection("GameChampionships").document(championshipName).collection("dart_game").document(otherUserId).get().addOnCompleteListener(new DualChampionScoreUpdater(this, championshipName));
        } else {
            firestore.collection("GameChampionships").document(championshipName).collection("dart_game").document(userSession.getUid()).get().addOnCompleteListener(new ChampionScoreUpdater(this, championshipName));
        }
    }

    /**
     * Disk caching is off, so the image is fetched again each time. The placeholder shows while
     * loading and also on failure.
     */
    private void loadAvatar(final boolean isFemale, String picName, final CircleImageView imageView) {
        if (picName == null || picName.equalsIgnoreCase("")) {
            picName = "empty.jpg";
        }
        StorageReference storageRef = FirebaseStorage.getInstance().getReference().child("User_profile_compressed_images").child(picName);
        Glide.with(this)
                .load(storageRef)
                .placeholder(R.drawable.player_image_place_holder)
                .error(R.drawable.player_image_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * An opaque oval is drawn first; SRC_IN then keeps the source pixels only inside it. A
     * non-square input yields an ellipse the same size as the input.
     */
    private Bitmap makeCircleBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.RED);
        canvas.drawOval(rectF, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // The input bitmap is recycled here, so callers must not use it after this call.
        bitmap.recycle();
        return output;
    }

    /**
     * All five stars are cleared and then the first n are filled. A value outside 1 to 5 leaves
     * every star empty but is still stored in ratingStars.
     */
    private void setRatingStars(int stars) {
        ratingStars = stars;
        firstStar.setImageResource(R.drawable.empty_star);
        secondStar.setImageResource(R.drawable.empty_star);
        thirdStar.setImageResource(R.drawable.empty_star);
        fourthStar.setImageResource(R.drawable.empty_star);
        fifthStar.setImageResource(R.drawable.empty_star);
        switch (stars) {
            case 1:
                firstStar.setImageResource(R.drawable.filled_star);
                break;
            case 2:
                firstStar.setImageResource(R.drawable.filled_star);
                secondStar.setImageResource(R.drawable.filled_star);
                break;
            case 3:
                firstStar.setImageResource(R.drawable.filled_star);
                secondStar.setImageResource(R.drawable.filled_star);
                thirdStar.setImageResource(R.drawable.filled_star);
                break;
            case 4:
                firstStar.setImageResource(R.drawable.filled_star);
                secondStar.setImageResource(R.drawable.filled_star);
                thirdStar.setImageResource(R.drawable.filled_star);
                fourthStar.setImageResource(R.drawable.filled_star);
                break;
            case 5:
                firstStar.setImageResource(R.drawable.filled_star);
                secondStar.setImageResource(R.drawable.filled_star);
                thirdStar.setImageResource(R.drawable.filled_star);
                fourthStar.setImageResource(R.drawable.filled_star);
                fifthStar.setImageResource(R.drawable.filled_star);
        }
    }
}
