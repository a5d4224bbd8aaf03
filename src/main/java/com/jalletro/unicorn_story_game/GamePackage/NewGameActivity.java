/*
 * Runs one round of the dart game. loadLevel builds the queue of ball ids (ballColors) and the
 * ordered target list (puzzleBalls) in one of three ways: from the level's database description,
 * from random values in endless mode, or as a fixed tutorial. startGame then hands both to
 * GameView and steers the staff with accelerometer tilt. GameView calls back through onBallHit and
 * the update*OnUi methods; onBallHit moves the current target forward, and clearing the last
 * target leads to the weapon and level-complete dialogs. isPaused and pendingReward decide what
 * onResume restarts. Leaving through goToLoading, finishToCredits or exitToMain destroys the game
 * view and drops the sensor listener.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.jalletro.unicorn_story_game.ActivityNavigator;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.adapters.SingleBallAdapter;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.model.LevelConfig;
import com.jalletro.unicorn_story_game.model.LevelProgress;
import com.jalletro.unicorn_story_game.model.ShopItem;
import com.jalletro.unicorn_story_game.Activities.GameLastCreaditScreen;
import com.jalletro.unicorn_story_game.Activities.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Implements the accelerometer listener for steering, a media error listener for the menu theme
 * started by startMusic, and the rewarded-video listener used both for retrying after a game over
 * and for doubling coins.
 */
public class NewGameActivity extends AppCompatActivity implements SensorEventListener, MediaPlayer.OnErrorListener, RewardedVideoAdListener {

    /**
     * Static, so one value is shared by every instance. onSensorChanged ignores tilt while it is
     * false; onPause clears it, and startGame, onResume and the ad resume paths set it.
     */
    public static boolean isGameRunning;
    /**
     * Filled in onCreate from the stored staff-steering preference.
     */
    public static int stage = 1;
    /**
     * Static level number of the running round, set by loadLevel. buildLevelPuzzle,
     * updateDifficulty, giveNewWeapon and the star and coin maths read it.
     */
    public static int level = 1;
    /**
     * 0 outside the tutorial. loadLevel sets it to 1 when the tutorial starts, and advanceTutorial
     * raises it one step per call up to 5.
     */
    public static int tutorialStep = 0;
    MediaPlayer musicPlayer;
    TextView diamondCount;
    TextView coinCount;
    WaveLoadingView waveLoadingView;
    TextView userScore;
    UserPreferences gameProgress;
    RewardedVideoAd rewardedVideoAd;
    RelativeLayout tutorialLayout;
    private GameView gameView;
    /**
     * Targets in the order they must be cleared, shared with the horizontal adapter; index i
     * matches the hitResult that GameView reports to onBallHit.
     */
    private ArrayList<LevelProgress> puzzleBalls = new ArrayList<>();
    /**
     * Stays -1 until startGame points it at the first target; onBallHit then moves it forward one
     * step per cleared target.
     */
    private int currentBallIndex = -1;
    int score = 0;
    private int startLevel = 0;
    /**
     * Built as one "* hit N <color> balls" line per target (or as tutorial instructions) and shown
     * by showLevelInfoDialog.
     */
    private String hitLog = "";
    /**
     * Read from the level record's quantity; showLevelCompleteDialog compares it with the earned
     * stars when a level that is already unlocked gets replayed.
     */
    private int levelTarget = 0;
    /**
     * Percent of the wave meter per counted ball. For a level with 20 balls it is 100/20 = 5, so
     * 20 counted balls fill the meter to 100. Endless mode uses 12 and the tutorial uses 1.
     */
    int ballProgressMultiplier = 1;
    /**
     * Multiplied by ballProgressMultiplier to give the wave percent. A result of 100 or more ends
     * the round, and the same product decides the stars.
     */
    int ballsRemaining = 0;
    int missedBalls = 0;
    /**
     * Queue of ball ids handed to gameView.start; target ids are inserted into it at random
     * positions.
     */
    public ArrayList<Integer> ballColors = new ArrayList<>();
    /**
     * Ball id mapped to the hits that ball needs, filled per target by loadLevel.
     */
    public HashMap<Integer, Integer> ballHitCounts = new HashMap<>();
    /**
     * Round totals shown on the top bar by refreshTopper; showLevelCompleteDialog adds them to the
     * player's stored coins and diamonds.
     */
    int bonusCoins = 0, diamonds = 0;

    private int missCount = 0;
    /**
     * Guard so that exitToMain does its teardown and navigation only once, even if several buttons
     * trigger it.
     */
    private boolean isExiting = false;
    /**
     * Set by every dialog that stops play. While it is true, onResume leaves the drawing and the
     * music stopped.
     */
    boolean isPaused = false;
    private boolean weaponOffered = false;
    /**
     * Coins waiting for the doubling reward. While it is above 0, onResume credits them once,
     * shows the collect dialog and does not resume play.
     */
    int pendingReward = 0;
    /**
     * Incremented each time showGameOverDialog runs. Any non-zero value caps the level result at
     * one star.
     */
    private int gameOverCount = 0;
    /**
     * Once set, resumeAfterVideoAd no longer recomputes the meter, and out-of-range hits in
     * onBallHit stop the draw thread.
     */
    boolean isGameOver = false;


    private ImageView helpImage, backImage;
    private RelativeLayout pauseButton, loadingScreen;

    private RecyclerView puzzleRecyclerView;
    private SingleBallAdapter ballAdapter;
    private ProgressBar throwPowerBar;

    private SensorManager sensorManager;
    private MediaPlayer completedLevelPlayer;
    private boolean isEndless;
    private AdView adView;
    private int screenWidth, screenHeight;
    private InterstitialAd interstitialAd;

    /**
     * Ball id mapped to its color int, passed to GameView and to each LevelProgress. Filled by
     * initBallColors and set to null by goToLoading and finishToCredits.
     */
    private HashMap<Integer, Integer> colorByBall = new HashMap<>();
    /**
     * Short name used in level descriptions (such as "R" or "DGR") mapped to ball ids 1 to 12.
     */
    private HashMap<String, Integer> ballIdByName = new HashMap<>();
    /**
     * Item index mapped to the drawable that GameView draws on a ball.
     */
    private HashMap<Integer, Integer> extraItemByBall = new HashMap<>();

    private TextView tutorialText;
    private ImageView tutorialImage;
    private ImageView tutorialPuzzleImage;
    private TextView tutorialPuzzleText;
    private ImageView tutorialPowerImage;
    private TextView tutorialPowerText;
    private TextView lastTutorialText;

    /**
     * Pauses only a player that exists and is playing, because dialogs and onPause can both call
     * this on the same paused player.
     */
    private void pauseMusic() {
        if (musicPlayer != null) {
            if (musicPlayer.isPlaying()) {
                musicPlayer.pause();
            }
        }
    }

    /**
     * Calls onResume directly rather than waiting for the lifecycle. onResume restarts drawing and
     * music only when isPaused is false and no reward is pending, so callers must clear isPaused
     * first.
     */
    final void resumeAfterAd() {
        isGameRunning = true;
        onResume();
    }

    /**
     * Opens the main activity with is_launch_store set to true, so that screen can go straight to
     * the store.
     */
    final void launchStore() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_launch_store", true);
        ActivityNavigator.openMainActivityWithExtras(this, bundle);
    }

    /**
     * The back key opens the pause dialog instead of leaving the round.
     */
    @Override
    public void onBackPressed() {
        showPauseDialog(this);
    }

    /**
     * Finds the views, sets up the ads, reads the launch extras and the screen metrics, and ends
     * with loadLevel, which starts play at once unless the level record is missing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_game);
        gameView = findViewById(R.id.dart_game_view);
        gameProgress = new UserPreferences(this);
        // Must come before loadLevel, which looks up ball ids and colors in these maps.
        initBallColors();

        // A separate player for the level-complete sound, released in onDestroy.
        completedLevelPlayer = MediaPlayer.create(this, R.raw.completed_level);
        // Initializes the ads SDK with the app id before the rewarded instance is requested.
        MobileAds.initialize(this,
                getString(R.string.google_app_id));
        //load rewarded video ad
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Loads the rewarded ad early so that isLoaded() can be true by the time the game-over or
        // level-complete dialog checks whether to offer a video.
        loadRewardedAd();
        //load banner and interstitial ads
        adView = findViewById(R.id.adView);
        // For ad-free players no interstitial is created and the banner is hidden, so
        // interstitialAd stays null; exitToMain checks the same flag before touching it.
        if (!gameProgress.getIsAdFree()) {
            Log.e("kjdfsdfkdsfd", "initializing the interstitial ads");
            //create interstitial ad shown when leaving the game
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.google_game_exit_interstital_video_ad));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this, new AdsInitCompleteListener(this));
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        } else {
            adView.setVisibility(View.GONE);
        }
        // When clicked_level is present it replaces the stored level; when it is absent startLevel
        // stays 0, and loadLevel then uses the saved level.
        if (getIntent().hasExtra("clicked_level")) {
            startLevel = getIntent().getIntExtra("clicked_level", 1);
        }
        // Endless mode skips the tutorial and builds random targets instead of reading the level
        // description.
        if (getIntent().hasExtra("start_end_less")) {
            isEndless = getIntent().getBooleanExtra("start_end_less", false);
        }
        loadingScreen = findViewById(R.id.loading_screen);
        puzzleRecyclerView = findViewById(R.id.puzzle_balls);
        backImage = findViewById(R.id.back_image);
        backImage.setImageResource(R.drawable.back_home);
        diamondCount = findViewById(R.id.diamond_count);
        coinCount = findViewById(R.id.coin_count);
        lastTutorialText = findViewById(R.id.last_tutorial);
        tutorialPuzzleImage = findViewById(R.id.tutorial_puzzle_image);
        tutorialPuzzleText = findViewById(R.id.tutorial_puzzle_text);
        tutorialPowerImage = findViewById(R.id.tutorial_power_image);
        tutorialPowerText = findViewById(R.id.tutorial_power_text);
        tutorialText = findViewById(R.id.tutorial_text);
        tutorialImage = findViewById(R.id.tutorial_image);
        tutorialLayout = findViewById(R.id.tutorial_layout);
        helpImage = findViewById(R.id.help_puzzle);
        pauseButton = findViewById(R.id.pause_button);
        userScore = findViewById(R.id.user_score);
        //init puzzle adapter
        puzzleRecyclerView.setHasFixedSize(true);
        puzzleRecyclerView.setItemViewCacheSize(20);
        ballAdapter = new SingleBallAdapter(this, puzzleBalls);
        puzzleRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        puzzleRecyclerView.setAdapter(ballAdapter);

        waveLoadingView = findViewById(R.id.waveLoadingView);
        throwPowerBar = findViewById(R.id.throw_power);
        gameProgress = new UserPreferences(this);
        //init power throw bar
        throwPowerBar.setMax(30);
        throwPowerBar.setProgress(30);

        //getting density
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        gameProgress.setUserDeviceDensity(displayMetrics.density);
        MainActivity.density = displayMetrics.density;
        // Reads the display size in pixels into screenWidth and screenHeight.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        // Reads the stored staff-steering value into the static stage.
        stage = gameProgress.getStaffSteering();
        //init click listeners
        setupClickListeners();
        //load the level
        loadLevel();
    }

    /**
     * Wires the tutorial overlay, the pause button and the help icon to their listener classes,
     * each of which holds this activity.
     */
    private void setupClickListeners() {

        //tutorial layout clicked to update the tutorial
        tutorialLayout.setOnClickListener(new ToggleVisibilityClick(this));
        //pause button clicked
        pauseButton.setOnClickListener(new PauseButtonClick(this));
        helpImage.setOnClickListener(new HelpButtonClick(this));


    }

    /**
     * Drops the sensor listener and releases both players. The finally block nulls musicPlayer
     * even if stop throws, so later null checks skip the old player.
     */
    @Override
    protected void onDestroy() {
        isEndless = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        if (musicPlayer != null) {
            try {
                musicPlayer.stop();
                musicPlayer.release();
            } finally {
                musicPlayer = null;
            }
        }
        if (completedLevelPlayer != null) {
            completedLevelPlayer.release();
        }
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    /**
     * Registered only by startMusic. With music switched on, the failing player is shown as a
     * toast, stopped and released; returning false tells MediaPlayer the error was not handled, so
     * the completion listener is called next.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (gameProgress.getMusicOffOn() == GameConstants.STATE_ON) {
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
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Also called directly by the dialogs, not only by the lifecycle. It stops the music and the
     * drawing and clears isGameRunning so tilt is ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pauseMusic();
        if (gameView != null) {
            gameView.pauseDrawing();
        } else {
            Log.e("ksdfhsdfdfs", "game view is null ");
        }
        isGameRunning = false;
    }

    /**
     * Follows one of three paths. If a doubling reward is waiting, it credits the coins and shows
     * the collect dialog. If play is not paused, it restarts drawing and music, or releases the
     * player when music is off. Otherwise only super runs, so a dialog stays over a frozen game.
     */
    @Override
    protected void onResume() {
        if (pendingReward > 0) {
            gameProgress.setUserObtainCoin(gameProgress.getUserObtainCoin() + pendingReward);
            pendingReward = 0;
            showCoinDoubleDialog(this);

        } else if (!isPaused) {
            // Relies on gameView not being null, which holds from onCreate until goToLoading or
            // finishToCredits sets it to null.
            gameView.resumeDrawing();
            isGameRunning = true;
            if (pendingReward == 0) {
                // don't start music while reward pending
                if (gameProgress.getMusicOffOn() == GameConstants.STATE_ON) {
                    if (musicPlayer != null) {
                        if (!musicPlayer.isPlaying()) {
                            musicPlayer.start();
                        }

                    } else {
                        startMusic();
                    }
                } else {
                    if (musicPlayer != null) {
                        try {
                            musicPlayer.stop();
                            musicPlayer.release();
                        } finally {
                            musicPlayer = null;
                        }
                    }
                }
            }

        }
        super.onResume();

    }

    /**
     * Gives the player five counted balls back after a rewarded video. GameView drops five misses
     * and the meter is recomputed. For example, with a multiplier of 5 and ballsRemaining at 20,
     * remaining becomes 15 and the progress is 75, so play goes on; if the result is still 100 or
     * more, the game-over dialog comes back.
     */
    final void resumeAfterVideoAd() {

        //resume the game with five missed balls forgiven
        isGameRunning = true;
        Log.e("kjdsfkffsf", " resumeGameAfterVidAd after update missed ball count ");
        gameView.reduceMissed(5);
        int remaining = ballsRemaining - 5;


        // isGameRunning was just set to true, so in effect this checks only that the level has not
        // been completed.
        if (isGameRunning && !isGameOver) {
            int progress = remaining * ballProgressMultiplier;
            waveLoadingView.setProgressValue(progress);
            ballsRemaining = remaining;
            Log.e("djfksdffsd", "max ball mist product with progress " + progress);
            //checking and showing the game over dialog box (whens the game ends)
            if (progress >= 100) {
                isGameRunning = false;
                showGameOverDialog(NewGameActivity.this);
            }
        }
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * The same rewarded ad serves both the game-over retry and coin doubling. A pendingReward
     * above 0 means the video was for doubling, which onResume credits, so the retry is skipped.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        if (pendingReward == 0)
            resumeAfterVideoAd();
    }

    /**
     * values[0] is the x-axis acceleration. Above 1 steers right, below -1 steers left, and the
     * band between them resets the staff. For example, 2.5 calls moveRight(2.5), while 0.4 calls
     * reset().
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (isGameRunning) {
            if (gameView != null) {
                if (event.values[0] > 1) {
                    gameView.moveRight(event.values[0]);
                } else {
                    if (event.values[0] < -1) {
                        gameView.moveLeft(event.values[0]);
                    } else {
                        gameView.reset();
                    }
                }
            }
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * Loads the single rewarded unit used for retrying a failed level; the same instance is
     * checked for coin doubling.
     */
    final void loadRewardedAd() {
        //load the rewarded video ad for the ad failed level
        rewardedVideoAd.loadAd(getString(R.string.google_resume_game_after_fail_ad), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Reloads after every close so that the next dialog can offer a video again.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Picks the season from the level in bands of 100. Level 99 gives 0, 250 gives 2, and 700 or
     * above gives 7.
     */
    private void updateDifficulty() {
        //select the season by level
        if (level < 100) {
            gameProgress.setCurrentSelectedSeason(0);
        } else if (level < 200) {
            gameProgress.setCurrentSelectedSeason(1);
        } else if (level < 300) {
            gameProgress.setCurrentSelectedSeason(2);
        } else if (level < 400) {
            gameProgress.setCurrentSelectedSeason(3);
        } else if (level < 500) {
            gameProgress.setCurrentSelectedSeason(4);
        } else if (level < 600) {
            gameProgress.setCurrentSelectedSeason(5);
        } else if (level < 700) {
            gameProgress.setCurrentSelectedSeason(6);
        } else {
            gameProgress.setCurrentSelectedSeason(7);
        }

    }

    /**
     * Requires puzzleBalls to hold at least one entry, because the first target is read at index
     * 0. It hides the loading screen, starts GameView with the queue and the maps, plays the level
     * music and registers the accelerometer.
     */
    private void startGame() {
        Log.e("jsdfsdfssf", " start game ");
        isGameRunning = true;
        //start the game by initializing the game view and load level
        loadingScreen.setVisibility(View.GONE);
        //setup game view

        gameView.start(ballColors, colorByBall, extraItemByBall, isEndless);
        //start loading the first ball
        currentBallIndex = 0;
        gameView.setTargetBall(puzzleBalls.get(currentBallIndex).getLevelNumber(), puzzleBalls.get(currentBallIndex).getScore(), currentBallIndex);
        //start the level music
        musicPlayer = MediaPlayer.create(this, R.raw.level_back);
        if (gameProgress.getMusicOffOn() == GameConstants.STATE_ON) {
            musicPlayer.setLooping(true);
            musicPlayer.setVolume(60, 60);
            if (!musicPlayer.isPlaying()) {
                musicPlayer.start();
            }
            // Attaches MediaErrorReleaseListener to this level player, not the onError method
            // above, which startMusic registers for the menu theme.
            musicPlayer.setOnErrorListener(new MediaErrorReleaseListener(this));
        }

        // start the sensor for moving staff
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Uses the first accelerometer the device lists, at the game rate, which drives
        // onSensorChanged.
        Sensor accelerometerSensor = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);


    }

    /**
     * Chooses one of three builds. Endless mode, or a finished tutorial, reads the level record.
     * If that record is missing, the saved level resets to 1 and the main screen reopens. Without
     * a finished tutorial, a fixed tutorial round is built. Only the level and tutorial paths call
     * startGame here; endless mode starts from spawnRandomBalls.
     */
    private void loadLevel() {
        Log.e("kdfksdfsffds", "this is current data");
        DatabaseHelper db = new DatabaseHelper(this);
        ballColors = new ArrayList<>();
        // A startLevel of 0 means no level was picked from the menu, so the stored progress level
        // is played.
        level = startLevel == 0 ? gameProgress.getCurrentUserLevel() : startLevel;
        if (gameProgress.getIsTutorialDone() || isEndless) {
            // Looks up the record by the level number as a string.
            ShopItem levelModel = db.findLevel("" + level);
            if (levelModel != null) {
                Log.e("kjdhsjfkfds", "this is current level puzzle " + levelModel.getDescription());
                Log.e("kjdhsjfkfds", "this is current level " + level);
                levelTarget = levelModel.getQuantity();

                // The record's price field holds the ball count used for the meter multiplier
                // below.
                int noOfBalls = levelModel.getPrice();
                Log.e("kjdhsjfkfds", "this is current level puzzle " + levelModel.getDescription() + " is endless " + isEndless);
                //add balls by levels
                if (!isEndless) {
                    ballColors.addAll(buildLevelPuzzle());
                } else {
                    ballColors.addAll(buildEndlessPuzzle());
                }
                Log.e("kjdhsjfkfds", "this is current level puzzle " + levelModel.getDescription() + " is endless " + isEndless);
                if (!isEndless) {
                    // The description is a comma list of "<hits>-<name>" entries. For example,
                    // "4-Y,2-B" adds id 4 needing 4 hits as the first, current target, then id 5
                    // needing 2 hits, and writes one hitLog line for each.
                    String[] puzzleArray = levelModel.getDescription().split(",");
                    Random random = new Random();
                    // each entry is "<hits>-<ball name>"
                    for (int i = 0; i < puzzleArray.length; i++) {
                        String[] puzzle = puzzleArray[i].split("-");
                        Log.e("sjdhfsfksdsd", " this is puzzle array " + puzzleArray[i]);
                        Log.e("sjdhfsfksdsd", " this is puzzle " + puzzle[1]);
                        ballHitCounts.put(ballIdByName.get(puzzle[1]), Integer.parseInt(puzzle[0]));
                        // Only the first entry passes true as the last argument, so the adapter
                        // starts with that one marked as the current target.
                        puzzleBalls.add(new LevelProgress(ballIdByName.get(puzzle[1]), colorByBall.get(ballIdByName.get(puzzle[1])), Integer.parseInt(puzzle[0]), false, i == 0));
                        //insert the puzzle ball at a random position
                        if (ballColors.size() > 0)
                            ballColors.add(random.nextInt(ballColors.size() - 1), ballIdByName.get(puzzle[1]));
                        // Uses colorName, which turns the id into a readable word for the help
                        // text.
                        hitLog += "* hit " + (Integer.parseInt(puzzle[0])) + " " + colorName(ballIdByName.get(puzzle[1])) + "\n";
                    }
                    //refresh the puzzle display after adding new balls
                    ballAdapter.notifyDataSetChanged();
                    // Integer division. With 30 balls the multiplier is 3, so 34 counted balls
                    // reach 102 and end the round.
                    ballProgressMultiplier = 100 / noOfBalls;
                    waveLoadingView.setWaveColor(getResources().getColor(R.color.blue_400));
                    waveLoadingView.setBorderColor(getResources().getColor(R.color.blue_600));
                    //start the game after load the puzzle correctly
                    startGame();
                } else {
                    // Endless mode builds its own targets and calls startGame itself.
                    spawnRandomBalls();
                }
            } else {

                gameProgress.setCurrentUserLevel(1);
                ActivityNavigator.openMainActivityFresh(this);
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The tutorial round uses a fixed queue of three red balls and one red target needing
            // 4 hits. A multiplier of 1 means the meter needs 100 counted balls before the round
            // ends.
            tutorialStep = 1;
            tutorialLayout.setVisibility(View.VISIBLE);
            //add three red balls here (guide tutorial)
            ballColors.add(GameConstants.RED_BALL);
            ballColors.add(GameConstants.RED_BALL);
            ballColors.add(GameConstants.RED_BALL);
            ballProgressMultiplier = 1;
            waveLoadingView.setWaveColor(getResources().getColor(R.color.blue_400));
            waveLoadingView.setBorderColor(getResources().getColor(R.color.blue_600));
            //refresh the puzzle display after adding new balls
            ballAdapter.notifyDataSetChanged();
            ballHitCounts.put(GameConstants.RED_BALL, 4);
            puzzleBalls.add(new LevelProgress(GameConstants.RED_BALL, colorByBall.get(GameConstants.RED_BALL), 4, false, true));
            hitLog = "Tilt mobile left and right to move staff,\n" +
                    "Tap on bottom of screen to fire dart,\n" +
                    "Aim on bubble and shoot the dart, \n" +
                    "Next dart only can fire when staff recover it's energy.";
            startGame();
        }
    }


    /**
     * Nine random ids from 1 to 16 with no pairing, used as the starting queue in endless mode.
     */
    private Collection<? extends Integer> buildEndlessPuzzle() {
        ArrayList<Integer> puzzle = new ArrayList<>();
        Random random = new Random();
        //adding nine balls for an endless puzzle
        for (int i = 0; i < 9; i++) {
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
        }
        return puzzle;
    }

    /**
     * Builds the base queue from the level band. Levels 1 to 4 are fixed or half fixed; 5 to 10
     * get four balls, 11 to 20 five, 21 to 30 four, 31 to 50 five, 51 to 130 six, 131 to 150 seven
     * and above 150 nine. loadLevel then inserts one more ball for each target.
     */
    private Collection<? extends Integer> buildLevelPuzzle() {
        ArrayList<Integer> puzzle = new ArrayList<>();
        Random random = new Random();
        if (level <= 4) {
            if (level == 1) {
                puzzle.add(2);
                puzzle.add(2);
                puzzle.add(2);
                puzzle.add(2);
            } else if (level == 2) {
                puzzle.add(1);
                puzzle.add(1);
                puzzle.add(1);
                puzzle.add(1);

            } else if (level == 3) {
                puzzle.add(4);
                puzzle.add(4);
                int number = random.nextInt(16) + 1; //random 1 to 16
                puzzle.add(number);
                puzzle.add(number);
            } else if (level == 4) {
                puzzle.add(13);
                puzzle.add(13);
                int number = random.nextInt(16) + 1; //random 1 to 16
                puzzle.add(number);
                puzzle.add(number);
            } else {
                int number = random.nextInt(16) + 1; //random 1 to 16
                puzzle.add(number);
                puzzle.add(number);
                number = random.nextInt(16) + 1; //random 1 to 16
                puzzle.add(number);
                puzzle.add(number);
            }
        } else if (level <= 10) {
            // In this band and the next, some draws use nextInt(16) without +1, so their ids range
            // from 0 to 15 rather than 1 to 16.
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            int number = random.nextInt(16) + 1;
            puzzle.add(number);
            puzzle.add(number);
            puzzle.add(random.nextInt(16)); //random 0 to 15

        } else if (level <= 20) {
            int randomBomb = random.nextInt(16); //random 0 to 15
            puzzle.add(randomBomb);
            puzzle.add(randomBomb);
            puzzle.add(random.nextInt(16) + 1);
            int number = random.nextInt(16) + 1; //random 1 to 16
            puzzle.add(number);
            puzzle.add(number);
        } else if (level <= 30) {
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
        } else if (level <= 50) {
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            int number = random.nextInt(16) + 1; //random 1 to 16
            puzzle.add(number);
            puzzle.add(number);
        } else if (level <= 70) {
            int number = random.nextInt(16) + 1; //random 1 to 16
            puzzle.add(number);
            puzzle.add(number);
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
        } else if (level <= 80) {
            int number = random.nextInt(16) + 1; //random 1 to 16
            puzzle.add(number);
            puzzle.add(number);
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
        } else if (level <= 100) {
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
        } else if (level <= 130) {
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
        } else if (level <= 150) {
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
        } else {
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
            puzzle.add(random.nextInt(16) + 1); //random 1 to 16
        }
        return puzzle;
    }


    /**
     * Adds 500 random targets for endless mode. Each id is drawn from 1 to the size of
     * ballIdByName, and getKeyByValue turns it back into its name for the lookups. Only the first
     * target is marked current. Each one is also inserted into the queue built by
     * buildEndlessPuzzle.
     */
    private void spawnRandomBalls() {
        //build a random puzzle for the endless mode
        Random random = new Random();
        for (int i = 0; i < 500; i++) {
            Random rand = new Random();
            int randomIndex = rand.nextInt(ballIdByName.size()) + 1;
            String puzzleShortcut = getKeyByValue(ballIdByName, randomIndex);
            //number of hits for this ball
            int hits = puzzleBalls.size() > 10 ? rand.nextInt(puzzleBalls.size()) + 1 : rand.nextInt(10) + 1;
            if (puzzleBalls.size() == 0) {
                puzzleBalls.add(new LevelProgress(ballIdByName.get(puzzleShortcut), colorByBall.get(ballIdByName.get(puzzleShortcut)), hits, false, true));
            } else {
                puzzleBalls.add(new LevelProgress(ballIdByName.get(puzzleShortcut), colorByBall.get(ballIdByName.get(puzzleShortcut)), hits, false, false));
            }
            //insert the puzzle ball at a random position
            if (ballColors.size() > 0)
                ballColors.add(random.nextInt(ballColors.size() - 1), ballIdByName.get(puzzleShortcut));
            hitLog += "* hit " + (hits) + " " + colorName(ballIdByName.get(puzzleShortcut)) + "\n";
        }

        //start the game and refresh the puzzle display after adding new balls
        startGame();
        ballAdapter.notifyDataSetChanged();
        // A fixed 12 percent per counted ball, so 9 of them give 108 and end an endless run.
        ballProgressMultiplier = 12;
        waveLoadingView.setWaveColor(getResources().getColor(R.color.blue_400));
        waveLoadingView.setBorderColor(getResources().getColor(R.color.blue_600));
    }

    /**
     * While all three darts are out, the bar shows the recharge progress passed in by the caller.
     * Otherwise it shows 10 for each dart still loaded; for example, with only the center dart
     * fired it shows 20.
     */
    public void updateThrowPower(int progress) {
        Log.e("kjhkjdsdfsd", "updating the throw power " + progress);
        Log.e("sdsfsfsdfsf", " is_DartCenterDartFired " + GameView.centerDartFired + " is_DartLeftDartFired " + GameView.leftDartFired + " is_DartRightDartFired " + GameView.rightDartFired);
        if (GameView.centerDartFired && GameView.leftDartFired && GameView.rightDartFired) {
            throwPowerBar.setProgress(progress);
        } else {
            //ten points for every dart not fired yet
            int newProgress = 0;
            if (!GameView.centerDartFired) {
                newProgress += 10;
            }
            if (!GameView.leftDartFired) {
                newProgress += 10;
            }
            if (!GameView.rightDartFired) {
                newProgress += 10;
            }
            Log.e("sdsfsfsdfsf", " is_DartCenterDartFired " + GameView.centerDartFired + " is_DartLeftDartFired " + GameView.leftDartFired + " is_DartRightDartFired " + GameView.rightDartFired);
            Log.e("sdsfsfsdfsf", " progress  " + newProgress);
            throwPowerBar.setProgress(newProgress);
        }
    }

    /**
     * Plays the looping menu theme when music is on, with this activity as its error listener. Any
     * exception while creating the player is logged and playback is skipped.
     */
    public void startMusic() {
        Log.e("sdfjskfsfs", "startMusic the music");
        if (gameProgress.getMusicOffOn() == GameConstants.STATE_ON) {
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
     * Each tap moves one step. Step 1 shows the tap hint, step 2 the power hint, step 3 the
     * target-list hint, and step 4 shows the closing text and stores the tutorial as done. At 0 or
     * 5 nothing happens.
     */
    public void advanceTutorial() {
        if (tutorialStep == 1) {
           //advance to next step
            tutorialStep++;
            tutorialLayout.setVisibility(View.VISIBLE);
            tutorialImage.setImageResource(R.drawable.ic_tap);
            tutorialText.setText("Touch on the bottom of the screen to fire the dart.");
        } else if (tutorialStep == 2) {
            tutorialStep++;
            tutorialLayout.setVisibility(View.VISIBLE);
            tutorialImage.setVisibility(View.GONE);
            tutorialText.setVisibility(View.GONE);
            tutorialPowerImage.setVisibility(View.VISIBLE);
            tutorialPowerText.setVisibility(View.VISIBLE);
        } else if (tutorialStep == 3) {
            tutorialStep++;
            tutorialLayout.setVisibility(View.VISIBLE);
            tutorialImage.setVisibility(View.GONE);
            tutorialText.setVisibility(View.GONE);
            tutorialPowerImage.setVisibility(View.GONE);
            tutorialPowerText.setVisibility(View.GONE);
            tutorialPuzzleImage.setVisibility(View.VISIBLE);
            tutorialPuzzleText.setVisibility(View.VISIBLE);
        } else if (tutorialStep == 4) {
            tutorialStep++;
            tutorialLayout.setVisibility(View.VISIBLE);
            tutorialImage.setVisibility(View.GONE);
            tutorialText.setVisibility(View.GONE);
            tutorialPowerImage.setVisibility(View.GONE);
            tutorialPowerText.setVisibility(View.GONE);
            tutorialPuzzleImage.setVisibility(View.GONE);
            tutorialPuzzleText.setVisibility(View.GONE);
            lastTutorialText.setVisibility(View.VISIBLE);
            gameProgress.setTutorialDone(true);
        }

    }

    /**
     * Only counts misses and logs the count; scoring reads other fields.
     */
    public void countDartMiss() {
        missCount += 1;
        Log.e("jjksdfsdf", "Dart miss number " + missCount);
    }

    /**
     * This method is entered twice. The first call, with weaponOffered false, sets the flag and goes
     * through giveNewWeapon, which shows the weapon dialog or calls back here. The second call
     * scores and shows the results dialog.
     */
    void showLevelCompleteDialog(Activity activity) {
        //show the level complete dialog user now rewards and progress to the next levels
        updateDifficulty();
        // isPaused is set before onPause, so any later onResume leaves the round frozen behind the
        // dialog.
        isPaused = true;
        onPause();
        isGameOver = true;
        isGameRunning = false;
        if (!weaponOffered) {
            weaponOffered = true;
            giveNewWeapon();

        } else {
            Utils.playLevelCompleteSound(this);
            Log.e("kjdshfksf", "current level " + level + " level saved in session " + gameProgress.getCurrentUserLevel());
            //also adding the obtained stars
            int totalMissResult = ballsRemaining * ballProgressMultiplier;
            int starCount = 1;
            // The score minus counted balls; it feeds the bonus coin formula below.
            int normalizedScore = score - missedBalls;
            Log.e("kdjsfhksfsf", " normalized score " + normalizedScore + " score percent " + totalMissResult);
            //more than one star only when the level had no game over
            if (gameOverCount == 0) {
                if (totalMissResult < 25) {
                    starCount = 3;
                } else if (totalMissResult < 65) {
                    starCount = 2;
                }
            }
            //unlock the next level if this is the latest one
            if (gameProgress.getCurrentUserLevel() <= level) {
                gameProgress.setCurrentUserLevel(level + 1);
                int result = new DatabaseHelper(this).markLevelCleared("" + level, starCount);
                Log.e("kjdshfksf", "coloum updated successfully " + result);
            } else {
                if (levelTarget < starCount) {
                    int result = new DatabaseHelper(this).markLevelCleared("" + level, starCount);
                    Log.e("kjdshfksf", "coloum updated successfully " + result);
                }
                Log.e("kjdshfksf", "data base not updated ");
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            //inflate the view to show its content
            View alertLayout = activity.getLayoutInflater().inflate(R.layout.level_completed_dialog, null);
            RelativeLayout scoreRibbon = alertLayout.findViewById(R.id.score_ribbon);
            TextView extraCoins = alertLayout.findViewById(R.id.extra_coins);
            RelativeLayout upgradeBtn = alertLayout.findViewById(R.id.upgrade_btn);
            LinearLayout diamondLayout = alertLayout.findViewById(R.id.diamond_layout);
            TextView diamondCount = alertLayout.findViewById(R.id.diamond_count);
            RelativeLayout dialogLayout = alertLayout.findViewById(R.id.dialog_layout);
            ImageView closeBtn = alertLayout.findViewById(R.id.close_dialog);
            TextView levelHeading = alertLayout.findViewById(R.id.level_heading);
            ImageView starsObtain = alertLayout.findViewById(R.id.stars_obtain);
            TextView userScore = alertLayout.findViewById(R.id.user_score);
            RelativeLayout nextLevelBtn = alertLayout.findViewById(R.id.next_level_btn);
            ImageView refreshLevel = alertLayout.findViewById(R.id.refresh);
            LinearLayout reloadBtn = alertLayout.findViewById(R.id.reload_btn);
            LinearLayout coinDouble = alertLayout.findViewById(R.id.coin_double);
            TextView coinNo = alertLayout.findViewById(R.id.coin_no);

            ImageView sunRay = alertLayout.findViewById(R.id.sun_rays);
            ImageView staffImage = alertLayout.findViewById(R.id.staff_image);
            // Shows the currently selected staff from the asset "image/<gun>.png". If the asset
            // cannot be opened, the layout's own image stays.
            AssetManager assetManager = activity.getAssets();
            InputStream istr;
            try {
                istr = assetManager.open("image/" + gameProgress.getCurrentSelectedGun() + ".png");
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                staffImage.setImageBitmap(bitmap);
                istr.close();
            } catch (IOException e) {
            }


            // Spins the rays a full turn about their center every 5 seconds, without end.
            RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(5000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            sunRay.startAnimation(animation);
            levelHeading.setText("Level " + level);
            userScore.setText("" + score);
            //setting high score
            if (score > gameProgress.getLevelHighestScore()) {
                gameProgress.setLevelHighestScore(score);
            }
            //setting extra score reward here bonus coins reward
            int extraCoinsReward = normalizedScore / level / 3;
            if (extraCoinsReward <= 3) {
                extraCoinsReward = 5;
            }
            extraCoins.setText(extraCoinsReward + "+");
            //adding two results
            int coinEarned = extraCoinsReward + bonusCoins;
            coinNo.setText("" + coinEarned);
            Log.e("ksdjfkssfsf", "total number of diamond " + diamonds);
            diamondCount.setText("" + diamonds);
            if (diamonds > 0) {
                diamondLayout.setVisibility(View.VISIBLE);
            } else {
                diamondLayout.setVisibility(View.GONE);
            }
            if (starCount == 3) {
                starsObtain.setImageResource(R.drawable.star_3);
            } else if (starCount == 2) {
                starsObtain.setImageResource(R.drawable.star_2);
            } else {
                starsObtain.setImageResource(R.drawable.star_1);
            }
            //increase coins and diamond in player account here
            gameProgress.setUserObtainDiamond(gameProgress.getUserObtainDiamond() + diamonds);
            gameProgress.setUserObtainCoin(gameProgress.getUserObtainCoin() + coinEarned);

            alertDialogBuilder.setView(alertLayout);
            AlertDialog dialog = alertDialogBuilder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            // A one-element array, so the click listener can change the flag while the captured
            // reference stays final.
            final boolean[] coinWon = {false};
            // Coin doubling is offered only when a rewarded video is ready to play.
            if (rewardedVideoAd.isLoaded()) {

                coinDouble.setVisibility(View.VISIBLE);
            } else {
                coinDouble.setVisibility(View.GONE);
            }
            coinDouble.setOnClickListener(new CoinDoubleClickListener(this, coinWon, coinEarned, activity));


            //upgrade button
            Utils.pulseView(upgradeBtn);
            upgradeBtn.setOnClickListener(new UpgradeLaunchClickListener(this));
            reloadBtn.setOnClickListener(new ReloadLevelClickListener(this, dialog));
            nextLevelBtn.setOnClickListener(new DialogNextLevelClick(this, dialog));
            closeBtn.setOnClickListener(new LevelCompleteExitClick(this, dialog));

            if (getApplicationContext() != null) {
                dialog.show();
            }
        }
    }

    /**
     * Stops play and shows the pause dialog with resume and exit. Any error while the dialog is
     * being built is logged, and no dialog appears.
     */
    void showPauseDialog(Activity activity) {
        //show the pause dialog
        try {
            isGameRunning = false;
            isPaused = true;
            pauseMusic();
            onPause();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            //inflate the view to show its content
            View alertLayout = activity.getLayoutInflater().inflate(R.layout.game_pause_dialog, null);
            RelativeLayout dialogLayout = alertLayout.findViewById(R.id.dialog_layout);
            ImageView closeBtn = alertLayout.findViewById(R.id.close_dialog);
            TextView infoText = alertLayout.findViewById(R.id.info_text);
            RelativeLayout tryAgainLayout = alertLayout.findViewById(R.id.play_again);
            ImageView refreshLevel = alertLayout.findViewById(R.id.refresh);

            alertDialogBuilder.setView(alertLayout);
            AlertDialog dialog = alertDialogBuilder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            tryAgainLayout.setOnClickListener(new ResumeAfterDialogListener(this, dialog));
            closeBtn.setOnClickListener(new PauseExitListener(this));


            if (activity != null) {
                dialog.show();
            }

        } catch (Exception e) {
            Log.e("jhsdjfksf", "this is error " + e.getMessage());
        }

    }

    /**
     * Opened from the help icon. It pauses play and shows hitLog, which lists every target and its
     * hits, or the tutorial instructions.
     */
    void showLevelInfoDialog(Activity activity) {
        isPaused = true;
        isGameRunning = false;
        onPause();
        //show the level puzzle info dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        //inflate the view to show its content
        View alertLayout = activity.getLayoutInflater().inflate(R.layout.game_level_info_dialog, null);
        RelativeLayout dialogLayout = alertLayout.findViewById(R.id.dialog_layout);
        ImageView closeBtn = alertLayout.findViewById(R.id.close_dialog);
        TextView infoText = alertLayout.findViewById(R.id.info_text);
        RelativeLayout tryAgainLayout = alertLayout.findViewById(R.id.play_again);
        ImageView refreshLevel = alertLayout.findViewById(R.id.refresh);
        //show the hits log on the screen
        infoText.setText(hitLog);
        alertDialogBuilder.setView(alertLayout);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        tryAgainLayout.setOnClickListener(new LevelInfoResumeClick(this, dialog));
        closeBtn.setOnClickListener(new LevelInfoCloseClick(this, dialog));


        dialog.show();

    }

    /**
     * Each of these four methods posts a small runnable to the UI thread, so callers not on the
     * main thread can still update views.
     */
    public void updateScoreOnUi(int score) {
        runOnUiThread(new ShowScoreRunnable(this, score));

    }

    public void updateDiamondsOnUi(int diamonds) {
        runOnUiThread(new DiamondCountUpdater(this, diamonds));


    }

    public void updateMissCountOnUi(int progress) {
        runOnUiThread(new ProgressRunnable(this, progress));
    }

    public void updateCoinsOnUi(int coins) {
        runOnUiThread(new CoinCountUpdater(this, coins));


    }

    /**
     * Writes the round's score, bonusCoins and diamonds into the top bar views.
     */
    final void refreshTopper(Activity activity) {
        //show the final score, coins and diamonds on the top bar
        userScore.setText("" + score);
        coinCount.setText("" + bonusCoins);
        diamondCount.setText("" + diamonds);
    }

    /**
     * Builds three new maps, so a second call drops any earlier entries. Names map to ids 1 to 12,
     * colors are keyed by the GameConstants ball ids, and item indices 0 to 9 map to the drawables
     * GameView draws on balls.
     */
    public void initBallColors() {
        Log.e("kjhfkjsdfdfs", "this is set ball and its color ");
        colorByBall = new HashMap<>();
        ballIdByName = new HashMap<>();
        extraItemByBall = new HashMap<>();
        ballIdByName.put("R", 1);
        ballIdByName.put("G", 2);
        ballIdByName.put("PU", 3);
        ballIdByName.put("Y", 4);
        ballIdByName.put("B", 5);
        ballIdByName.put("O", 6);
        ballIdByName.put("P", 7);
        ballIdByName.put("C", 8);
        ballIdByName.put("DGR", 9);
        ballIdByName.put("I", 10);
        ballIdByName.put("BRO", 11);
        ballIdByName.put("BGRY", 12);
        //set ball colors here
        colorByBall.put(GameConstants.RED_BALL, -65536);
        colorByBall.put(GameConstants.GREEN_BALL, -6620387);
        colorByBall.put(GameConstants.PURPLE_BALL, -8322049);
        colorByBall.put(GameConstants.YELLOW_BALL, -5314);
        colorByBall.put(GameConstants.BLUE_BALL, -16773889);
        colorByBall.put(GameConstants.ORANGE_BALL, -286590);
        colorByBall.put(GameConstants.PINK_BALL, -655106);
        colorByBall.put(GameConstants.CYAN_BALL, -16711689);
        colorByBall.put(GameConstants.DARK_GREEN_BALL, -11620526);
        colorByBall.put(GameConstants.INDIGO_BALL, -14444040);
        colorByBall.put(GameConstants.BROWN_BALL, -6470088);
        colorByBall.put(GameConstants.BLUE_GREY_BALL, -4682242);
        //set item to show on balls
        extraItemByBall.put(6, R.drawable.sword);
        extraItemByBall.put(0, R.drawable.extra_item_staff_shrink);
        extraItemByBall.put(1, R.drawable.extra_item_staff_grow);
        extraItemByBall.put(4, R.drawable.extra_item_speed_fast);
        extraItemByBall.put(5, R.drawable.extra_item_speed_slow);

        extraItemByBall.put(2, R.drawable.coin);
        extraItemByBall.put(3, R.drawable.gem_diamond);
        extraItemByBall.put(7, R.drawable.extra_item_wave_stop);
        extraItemByBall.put(9, R.drawable.extra_item_explode_same_bubble);
        extraItemByBall.put(8, R.drawable.extra_item_explode_all_bubble);
    }

    /**
     * Linear scan that returns the first key whose value equals the argument, or null when there
     * is none. The ids in ballIdByName are distinct, so each id matches only one name.
     */
    private <T, E> T getKeyByValue(Map<T, E> mapOfWords, E value) {
        for (Map.Entry<T, E> entry : mapOfWords.entrySet()) {
            if (Objects.equals(value, entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * hitResult is the index of a target and hits is how many it still needs. At 0 or below the
     * target is marked done and the next becomes current; on the last target the draw thread stops
     * and DelayedUiRunnable runs. Otherwise only the hit count is updated. For example, with 3
     * targets, hitResult 2 and hits 0 ends the level.
     */
    public void onBallHit(int hitResult, int hits) {
        //refresh the adapter
        Log.e("skdfsfshskd", "this is current ball hit count " + hits);
        Log.e("skdfsfshskd", "this is position " + hitResult);
        Log.e("skdfsfshskd", "Puzzle list size " + puzzleBalls.size());
        // An index past the list is acted on only when the round is already over.
        if (hitResult < puzzleBalls.size()) {
            if (hits <= 0) {
                //refresh the recycler view list for ui changes and progress to next
                if (hitResult == puzzleBalls.size() - 1) {
                    gameView.stopDrawThread();
                    pauseMusic();
                    runOnUiThread(new DelayedUiRunnable(this));
                }
                // A puzzle ball's LevelProgress holds "done" as locked and "selected" as completed,
                // in the order the constructor calls above pass them.
                puzzleBalls.get(hitResult).setLocked(true);
                puzzleBalls.get(hitResult).setCompleted(false);
                ballAdapter.notifyItemChanged(hitResult);
                //setting the new position item
                if (puzzleBalls.size() > hitResult + 1) {
                    puzzleBalls.get(hitResult + 1).setCompleted(true);
                    ballAdapter.notifyItemChanged(hitResult + 1);
                    puzzleRecyclerView.smoothScrollToPosition(hitResult + 1);
                }
                // Updated even after the last target, when it equals the list size, so the bounds
                // check below skips setting a new target.
                currentBallIndex = hitResult + 1;
                if (currentBallIndex < puzzleBalls.size()) {
                    gameView.setTargetBall(puzzleBalls.get(currentBallIndex).getLevelNumber(), puzzleBalls.get(currentBallIndex).getScore(), currentBallIndex);
                }
            } else {
                // Writes to currentBallIndex but refreshes hitResult, which relies on GameView
                // reporting the current target.
                puzzleBalls.get(currentBallIndex).setScore(hits);
                ballAdapter.notifyItemChanged(hitResult);

            }
        } else {
            if (isGameOver) {
                gameView.stopDrawThread();
                pauseMusic();
                // The delay lets the final hit finish before the top bar shows the final counts.
                new Handler().postDelayed(new UiPostTask(this), 500);
            }
        }
    }

    /**
     * Asks the database for a weapon tied to this level. If one exists it is marked as obtained
     * and shown; otherwise control goes straight back to showLevelCompleteDialog, where
     * weaponOffered is now true and the results dialog appears.
     */
    private void giveNewWeapon() {
        int level = NewGameActivity.level;
        Log.e("kjhkfdsfsdfs", " getting new weapon ");
        DatabaseHelper db = new DatabaseHelper(this);
        LevelConfig weapon = db.findUnlockableGun(level);
        if (weapon != null) {
            Log.e("kjhkfdsfsdfs", "gun name " + weapon.getImageName());
            //showing the cut scene with a weapon reward
            Utils.playMagicSound(this);
            //update guns for user
            db.updateGunObtained(weapon.getWorldId(), 1);
            //show user got the gun
            showGunWonDialog(this, weapon);
        } else {
            showLevelCompleteDialog(this);
        }
    }

    /**
     * Stops play and shows retry choices. The video retry appears only when the rewarded ad is
     * loaded, the coin retry only when the stored coins reach RETRY_COIN_COST, and the replay and
     * exit buttons are always wired.
     */
    void showGameOverDialog(Activity activity) {

        //pause game and show dialog game over
        onPause();
        isPaused = true;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        //inflate the view to show its content
        View alertLayout = activity.getLayoutInflater().inflate(R.layout.game_over_dialog, null);
        // Counted before any choice is made, so even a retry that succeeds limits the level to one
        // star.
        gameOverCount += 1;

        LinearLayout retryWithCoins = alertLayout.findViewById(R.id.retry_with_coin);
        LinearLayout retryWithVideo = alertLayout.findViewById(R.id.retry_with_video);
        RelativeLayout dialogLayout = alertLayout.findViewById(R.id.dialog_layout);
        ImageView closeBtn = alertLayout.findViewById(R.id.close_dialog);
        TextView infoText = alertLayout.findViewById(R.id.info_text);
        RelativeLayout tryAgainLayout = alertLayout.findViewById(R.id.play_again);
        ImageView refreshLevel = alertLayout.findViewById(R.id.refresh);

        alertDialogBuilder.setView(alertLayout);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);


        //offer retry by video only when an ad is loaded
        if (rewardedVideoAd.isLoaded()) {
            retryWithVideo.setVisibility(View.VISIBLE);
        } else {
            retryWithVideo.setVisibility(View.GONE);
        }
        //offer retry by coins only when the user has enough coins
        if (gameProgress.getUserObtainCoin() < GameConstants.RETRY_COIN_COST) {
            retryWithCoins.setVisibility(View.GONE);
        } else {
            retryWithCoins.setVisibility(View.VISIBLE);
        }
        retryWithVideo.setOnClickListener(new AdShowClickListener(this, dialog));
        retryWithCoins.setOnClickListener(new CoinResumeClick(this, dialog));
        tryAgainLayout.setOnClickListener(new GameOverReplayClick(this, dialog));
        closeBtn.setOnClickListener(new GameOverExitClick(this, dialog));


        if (activity != null) {
            dialog.show();
        }

    }

    /**
     * A level index of 1 shows "Jackpot!!" with a Select button and no price. Any other value
     * shows "Unlocked!!" with Purchase, priced in diamonds when the hint count is positive and
     * otherwise in coins when the rows value is positive.
     */
    private void showGunWonDialog(Activity activity, LevelConfig gun) {
        //show the dialog with the won weapon
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        //inflate the view to show its content
        View alertLayout = activity.getLayoutInflater().inflate(R.layout.gun_won_dialog, null);
        RelativeLayout dialogLayout = alertLayout.findViewById(R.id.dialog_layout);
        ImageView closeBtn = alertLayout.findViewById(R.id.close_dialog);
        TextView dialogHeading = alertLayout.findViewById(R.id.dialog_heading);
        LinearLayout scoreResult = alertLayout.findViewById(R.id.score_result);
        RelativeLayout staffLayout = alertLayout.findViewById(R.id.staff_layout);
        ImageView sunRay = alertLayout.findViewById(R.id.sun_rays);
        ImageView staffImage = alertLayout.findViewById(R.id.staff_image);
        TextView gunName = alertLayout.findViewById(R.id.gun_name);
        TextView gunStatus = alertLayout.findViewById(R.id.gun_status);
        LinearLayout purchaseLayout = alertLayout.findViewById(R.id.purchase_currency_layout);
        TextView costAmount = alertLayout.findViewById(R.id.purchase_amount);
        ImageView currencyImage = alertLayout.findViewById(R.id.currency_image);
        RelativeLayout nextLevelBtn = alertLayout.findViewById(R.id.next_level_btn);
        TextView purchaseText = alertLayout.findViewById(R.id.gun_select_purchase_text);
        RelativeLayout skipLayout = alertLayout.findViewById(R.id.skip_to_result);
        AssetManager assetManager = activity.getAssets();
        InputStream istr;
        try {
            // The image is read from the asset "image/<title>.png", where the title is the same
            // value that applyGun and saveGunAndApply store as the selected gun.
            istr = assetManager.open("image/" + gun.getTitle() + ".png");
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            staffImage.setImageBitmap(bitmap);
            istr.close();
        } catch (IOException e) {
            Log.e("ksdfsfsjdkfsjf", " Exception is " + e.getMessage());
        }
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(5000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        sunRay.startAnimation(animation);
        if (gun.getLevelIndex() == 1) {
            dialogHeading.setText("Jackpot!! ");
        } else {
            dialogHeading.setText("Unlocked!!");
        }
        //set common values
        gunName.setText(gun.getImageName());

        if (gun.getLevelIndex() == 1) {
            purchaseLayout.setVisibility(View.GONE);
            purchaseText.setText("Select");
        } else {

            purchaseText.setText("Purchase");
            purchaseLayout.setVisibility(View.VISIBLE);
            if (gun.getHintCount() > 0) {
                costAmount.setText("" + gun.getHintCount());
                currencyImage.setImageResource(R.drawable.gem_diamond);
            } else if (gun.getRows() > 0) {
                costAmount.setText("" + gun.getRows());
                currencyImage.setImageResource((R.drawable.coin));
            }
        }

        alertDialogBuilder.setView(alertLayout);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        //set click listeners on clicks
        nextLevelBtn.setOnClickListener(new NewGameItemClickListener(this, gun, dialog));
        closeBtn.setOnClickListener(new NewGameDialogDismissListener(this, dialog));
        skipLayout.setOnClickListener(new SkipToResultListener(this, dialog));

        dialog.show();
    }

    /**
     * Turns an id into "<color> balls" by comparing it with the GameConstants ball ids. An unknown
     * id yields only " balls", with a leading space.
     */
    private String colorName(Integer color) {
        String str = "";
        if (color == GameConstants.RED_BALL) {
            str += "red";
        } else if (color == GameConstants.GREEN_BALL) {
            str += "green";
        } else if (color == GameConstants.PURPLE_BALL) {
            str += "purple";
        } else if (color == GameConstants.YELLOW_BALL) {
            str += "yellow";
        } else if (color == GameConstants.BLUE_BALL) {
            str += "blue";
        } else if (color == GameConstants.ORANGE_BALL) {
            str += "orange";
        } else if (color == GameConstants.PINK_BALL) {
            str += "pink";
        } else if (color == GameConstants.CYAN_BALL) {
            str += "cyan";
        } else if (color == GameConstants.DARK_GREEN_BALL) {
            str += "dark green";
        } else if (color == GameConstants.INDIGO_BALL) {
            str += "indigo";
        } else if (color == GameConstants.BROWN_BALL) {
            str += "brown";
        } else if (color == GameConstants.BLUE_GREY_BALL) {
            str += "blue grey";
        }
        str += " balls";
        return str;
    }


    /**
     * Shown by onResume after the doubled coins are credited. Its only button, collect, closes it
     * through NewGameDialogDismissListener.
     */
    private void showCoinDoubleDialog(Activity activity) {
        //show the dialog to collect the doubled coins
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        //inflate the view to show its content
        View alertLayout = activity.getLayoutInflater().inflate(R.layout.coin_double_dialog, null);
        LinearLayout collectCoin = alertLayout.findViewById(R.id.collect_coin);
        ImageView sunRays = alertLayout.findViewById(R.id.sun_rays);

        alertDialogBuilder.setView(alertLayout);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        //play sound of the magics
        Utils.playMagicSound(this);
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(5000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(animation);

        collectCoin.setOnClickListener(new NewGameDialogDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Acts only when getLives() is 0, so any other value does nothing. A positive hint count means
     * a diamond price, otherwise the rows value is a coin price. For example, a price of 50
     * diamonds against 60 leaves 10 and saves the gun; a shortfall opens the currency dialog
     * instead.
     */
    void purchaseGun(LevelConfig gun) {

        if (gun.getLives() == 0) {
            //not-purchased
            if (gun.getHintCount() > 0) {
                // A balance that covers the price is enough.
                if (gun.getHintCount() <= gameProgress.getUserObtainDiamond()) {
                    //update the value
                    gameProgress.setUserObtainDiamond(gameProgress.getUserObtainDiamond() - gun.getHintCount());
                    saveGunAndApply(gun);
                } else {
                    //purchase diamonds dialog(in game)
                    showCurrencyPurchaseDialog(this, true);
                }
            } else {
                if (gun.getRows() <= gameProgress.getUserObtainCoin()) {
                    //update the value
                    gameProgress.setUserObtainCoin(gameProgress.getUserObtainCoin() - gun.getRows());
                    saveGunAndApply(gun);
                } else {
                    //purchase coins dialog(in game)
                    showCurrencyPurchaseDialog(this, false);

                }
            }
        }
    }

    /**
     * The dialog's icon shows the missing currency. Its store button is wired to
     * DialogDismissAndStartListener and its close button to DismissDialogClickListener.
     */
    private void showCurrencyPurchaseDialog(Activity activity, boolean isDiamond) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        //inflate the view to show its content
        View alertLayout = activity.getLayoutInflater().inflate(R.layout.currency_purchase_dialog, null);
        ImageView closeDialog = alertLayout.findViewById(R.id.close_dialog);
        ImageView sunRay = alertLayout.findViewById(R.id.sun_ray);
        ImageView currencyIcon = alertLayout.findViewById(R.id.icon_currency);
        RelativeLayout openStore = alertLayout.findViewById(R.id.open_store);
        if (isDiamond) {
            currencyIcon.setImageResource(R.drawable.gem__pack_6);
        } else {
            currencyIcon.setImageResource(R.drawable.coin_pack_6);
        }
        alertDialogBuilder.setView(alertLayout);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);


        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(5000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        sunRay.startAnimation(animation);


        openStore.setOnClickListener(new DialogDismissAndStartListener(this, dialog));
        closeDialog.setOnClickListener(new DismissDialogClickListener(this, dialog));

        dialog.show();
    }

    /**
     * Selects the gun in preferences without recording a purchase, for a gun the player already
     * owns.
     */
    void applyGun(LevelConfig gun) {
        //mark this gun as selected in user preferences
        gameProgress.setSelectedGunId(gun.getWorldId());
        gameProgress.setCurrentSelectedDart(gun.getDescription(), gun.getRewardCoins());
        gameProgress.setCurrentSelectedGun(gun.getTitle(), gun.getGoalCount());
    }

    /**
     * Records the purchase in the database by title, then stores the same selection fields as
     * applyGun plus the arrow count and the two update counts.
     */
    private void saveGunAndApply(LevelConfig gun) {
        //set purchased and apply into the game
        DatabaseHelper db = new DatabaseHelper(this);
        //update gun purchased value
        db.updateGunAcquired(gun.getTitle(), 1);
        //set shared progress value
        gameProgress.setSelectedGunId(gun.getWorldId());
        gameProgress.setCurrentSelectedDart(gun.getDescription(), gun.getRewardCoins());
        gameProgress.setCurrentSelectedGun(gun.getTitle(), gun.getGoalCount());
        gameProgress.setCurrentGunArrowCount(gun.getMoves());
        gameProgress.setArrowUpdateCount(gun.getTimeLimit());
        gameProgress.setGunUpdateCount(gun.getStarCount());
    }

    /**
     * Must be the activity's last step. It clears and drops the ball maps and the queue, destroys
     * GameView and unregisters the sensor; sensorManager is set only in startGame, so it must have
     * run. The loading screen then opens for the given level in a fresh task.
     */
    final void goToLoading(int level) {
        // clear large collections
        ballColors.clear();
        colorByBall.clear();
        ballIdByName.clear();
        extraItemByBall.clear();
        colorByBall = null;
        ballIdByName = null;
        extraItemByBall = null;
        ballColors = null;
        if (gameView != null) gameView.destroy();
        gameView = null;
        sensorManager.unregisterListener(this);
        Intent loadingActivity = new Intent(this, GameLoadingScreen.class);
        loadingActivity.putExtra("next_level", level);
        loadingActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(loadingActivity);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Same teardown as goToLoading, but ends the game on the credits screen in a fresh task.
     */
    final void finishToCredits() {
// clear large collections
        ballColors.clear();
        colorByBall.clear();
        ballIdByName.clear();
        extraItemByBall.clear();
        colorByBall = null;
        ballIdByName = null;
        extraItemByBall = null;
        ballColors = null;
        if (gameView != null) gameView.destroy();
        gameView = null;
        sensorManager.unregisterListener(this);
//go to credit view to end the game here
        Intent creditsActivity = new Intent(this, GameLastCreaditScreen.class);
        creditsActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(creditsActivity);
        overridePendingTransition(0, 0);
        finish();
    }


    /**
     * Runs once per activity. It stops play, destroys the view, drops the sensor, then opens the
     * main screen and finishes. For players who are not ad-free, the interstitial created in
     * onCreate is shown if it has loaded.
     */
    final void exitToMain() {
        if (!isExiting) {
            isExiting = true;
            ballHitCounts.clear();
            isGameRunning = false;
            if (gameView != null) {
                gameView.destroy();
            }
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
                sensorManager = null;
            }
            System.gc();
            Intent intent = new Intent(NewGameActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
            //show interstitial ad
            if (!gameProgress.getIsAdFree()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Log.e("kjdsfsfsdf", "ad is not loaded ");
                }
            }
        }
    }
}
