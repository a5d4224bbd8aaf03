/*
 * Hosts the libGDX GameScreen inside an Android activity layout and drives it from the Android
 * side. onCreate starts either a hard-coded demo setup or a level taken from the intent or from
 * saved progress, attaches the game view and sets up ads. Game callbacks store score, coins and
 * diamonds in fields and post an integer code to handler; the pause, game-over, lost and
 * level-complete screens read those fields. The flags dialogShowing, levelComplete and
 * leavePending decide whether onPause opens a pause dialog and whether onResume pauses again, so
 * methods that show a screen set a flag before calling onPause. Rewarded video coins move from
 * offeredReward to pendingReward in the ad callbacks and are credited on the next onResume.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.GameEventListener;
import com.jalletro.unicorn_story_game.GameScreen;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.model.LevelConfig;
import com.jalletro.unicorn_story_game.level_complete.GameStoryFragment;
import com.jalletro.unicorn_story_game.level_complete.LevelCompleteFragment;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class AndroidLauncher extends AndroidApplication implements
        RewardedVideoAdListener, GameEventListener {

    /**
     * Static, so the value is shared by every instance of this activity in the process; startLevel
     * overwrites it on a fresh start and setCurrentLevel on a level change.
     */
    static int currentLevel = 1;
    GameScreen dartGame;
    AndroidApplicationConfiguration gameConfig;
    View gameWidget;
    private String savedText = "";
    public ArrayList<Integer> integerList = new ArrayList<>();
    public HashMap<Integer, Integer> integerMap = new HashMap<>();
    UserPreferences gameProgress;
    /**
     * Tag used to find an existing level-complete fragment so it can be reused instead of adding
     * another.
     */
    private String levelCompleteFragTag = "levelCompleteFrag";
    private String gameStoryFragTag = "gameStoryFrag";
    private LinearLayout topOverlay;

    private RelativeLayout gameParent;
    /**
     * Level passed in the intent; 0 means none, so startLevel falls back to the saved user level.
     */
    private int clickedLevel = 0;
    private RelativeLayout gameView;
    private int pendingCount = 0;
    RewardedVideoAd rewardedVideoAd;
    private InterstitialAd interstitialAd;
    RelativeLayout instructionLayout;
    /**
     * Results of the last finished run, written by onLevelComplete, onStoryLevelComplete and
     * onGameOver before they post to handler, and read by the result dialogs, the level-complete
     * fragment and GameOverCloseListener.
     */
    int coinsEarned = 0;
    int diamondsEarned = 0;
    long userScore = 0;
    private MediaPlayer playerDiedSound;
    /**
     * Receives the codes posted by the game callbacks: onGameLoaded 0, onPauseClicked 1,
     * onLevelComplete 3, onLeaveGame 4, onGameOver 5, onStoryLevelComplete 6.
     */
    Handler handler = new LauncherMessageHandler(this);
    private AdView bannerAd;
    private AlertDialog progressDialog;
    /**
     * Read from the start_end_less extra; when true, onCreate runs startDemoGame instead of
     * startLevel.
     */
    boolean startEndLess;
    /**
     * True while a pause, game-over or lost dialog should be up. onResume then calls onPause again
     * to keep the game stopped, and onPause skips opening a second pause dialog.
     */
    boolean dialogShowing = false;
    /**
     * Set while the level-complete or story screen is up, so onPause neither opens the pause
     * dialog nor sets dialogShowing; setCurrentLevel clears it.
     */
    private boolean levelComplete = false;
    /**
     * While true, onPause neither opens the pause dialog nor sets dialogShowing. leaveGame and
     * GameOverCloseListener set it so leaving can pause without reopening a dialog.
     */
    boolean leavePending = false;
    /**
     * Game overs in the current level. setCurrentLevel resets it only when the level number
     * changes, and showLostDialog resets it. From 3 on, the game-over dialog offers the upgrade
     * option.
     */
    public int gameOverCount = 0;
    /**
     * Chosen in showRewardedVideo. When true, the payout in onResume is a flat 10 diamonds and
     * pendingReward only acts as the trigger.
     */
    private boolean rewardDiamonds = false;
    private boolean unusedFlag = false;
    /**
     * Coins owed for a rewarded video. It is set when the ad reports the reward (onRewarded) and
     * paid out on the next onResume, after the ad activity closes.
     */
    int pendingReward = 0;
    /**
     * Coins promised for the video now showing. onRewarded copies it to pendingReward, and closing
     * the ad sets it back to 0.
     */
    private int offeredReward = 0;
    int nextScreen = 0;

    /**
     * levelComplete is set before onPause so the pause does not open the pause dialog. Every call
     * then adds a new GameStoryFragment for the level to story_overlay under the same tag and
     * makes that overlay visible.
     */
    final void showGameStory(int level) {
        Log.e("dskfhjkffds", "fifth level complete " + level);
        levelComplete = true;
        onPause();
        GameStoryFragment gameStoryFrag = null;
        try {
            gameStoryFrag = (GameStoryFragment) getFragmentManager().findFragmentByTag(gameStoryFragTag);
        } catch (Exception ex) {
            Log.e("kjhfjsksdf", "this is error " + ex.getMessage());
        }

        GameStoryFragment storyFragment = new GameStoryFragment(level);

        addFragment(R.id.story_overlay, new GameStoryFragment(level), gameStoryFragTag);

        findViewById(R.id.story_overlay).setVisibility(View.VISIBLE);
    }

    /**
     * super is not called, so Back opens the pause dialog instead of finishing the activity.
     */
    @Override
    public void onBackPressed() {

        showPauseDialog(this);
    }

    /**
     * Views and gameProgress are looked up first because startLevel, startDemoGame and initAds use
     * gameView, instructionLayout, gameProgress and the ad view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_libgdx_new_game);

        instructionLayout = findViewById(R.id.instruction_layout);
        gameParent = findViewById(R.id.game_parent);
        gameProgress = new UserPreferences(this);
        topOverlay = findViewById(R.id.top_overlay);

        gameView = findViewById(R.id.dart_game_view);
        prepareDeathSound();
        // Stays up until the game reports that it has loaded (handler code 0).
        progressDialog = Utils.showLoadingDialog(this);

        // Without the extra, clickedLevel stays 0 and startLevel uses the saved user level.
        if (getIntent().hasExtra("clicked_level")) {

            clickedLevel = getIntent().getIntExtra("clicked_level", 1);
        }

        if (getIntent().hasExtra("start_end_less")) {

            startEndLess = getIntent().getBooleanExtra("start_end_less", false);
        }

        Log.e("kdfhkjsfsfd", "this is clicked level " + clickedLevel);

        if (startEndLess) {
            startDemoGame();
        } else {
            startLevel(false);
        }

        initStartApp();
    }

    /**
     * Method to start the next level in the passed data
     */
    public void setCurrentLevel(int level) {

        dialogShowing = false;
        levelComplete = false;

        if (currentLevel != level) {
            gameOverCount = 0;
        }

        currentLevel = level;

        Log.e("kjskdfsfds", "this is curernt level " + currentLevel);

        // With dialogShowing now false this does not re-pause, and it pays out any pending video
        // reward.
        onResume();
        startLevel(true);
    }

    /**
     * Sets leavePending first, so the onResume-triggered pause does not reopen the pause dialog
     * before the game is left.
     */
    public void leaveGame(int nextScreen) {

        this.nextScreen = nextScreen;
        leavePending = true;

        dialogShowing = false;
        // dialogShowing is false, so onResume does not pause again. dartGame must already exist,
        // which holds only after startGame or startDemoGame has run.
        onResume();
        dartGame.leaveGame();

    }

    /**
     * Shows a non-cancelable reward dialog after a video payout. With haveDiamonds it swaps in the
     * gem image and the 10+ label, which matches the 10 diamonds credited in onResume. The rays
     * turn once every 5000 ms about their centre, repeating without end, at constant speed.
     */
    private void showCoinDoubleDialog(Activity act, boolean haveDiamonds) {

        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        LayoutInflater inflater = act.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.coin_double_dialog, null);
        LinearLayout collectCoin = dialogView.findViewById(R.id.collect_coin);
        ImageView sunRays = dialogView.findViewById(R.id.sun_rays);
        ImageView coinImg = dialogView.findViewById(R.id.coin_img);
        TextView coinText = dialogView.findViewById(R.id.coin_text);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        if (haveDiamonds) {
            coinImg.setImageResource(R.drawable.gem_pack_2);
            coinText.setText("10+");
        }

        Utils.playMagicSound(this);

        RotateAnimation rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotate);

        collectCoin.setOnClickListener(new DismissDialogListener(this, dialog));


        dialog.show();
    }

    /**
     * Initialises the StartApp SDK with the ID from resources and turns off its splash ad.
     */
    private void initStartApp() {

        StartAppSDK.init(this, getResources().getString(R.string.start_app_ad_unit_id), false);
        StartAppAd.disableSplash();
    }

    /**
     * The rewarded video is always set up and loaded, because the game-over and lost dialogs and
     * showRewardedVideo call it. The interstitial and banner load only for users who are not
     * ad-free; otherwise the banner is hidden and interstitialAd stays null.
     */
    private void initAds() {

        bannerAd = findViewById(R.id.adView);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        if (!gameProgress.getIsAdFree()) {
            Log.e("kjdfsdfkdsfd", "initializing the interstitial ads");
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.google_game_exit_interstital_video_ad));
            interstitialAd.loadAd(new AdRequest.Builder().build());

            MobileAds.initialize(this, new AdInitListener(this));
            AdRequest adRequest = new AdRequest.Builder().build();

            bannerAd.loadAd(adRequest);
        } else {
            bannerAd.setVisibility(View.GONE);
        }
    }

    /**
     * Called at setup, after each ad close, and whenever a show is requested before a video has
     * loaded.
     */
    private void loadRewardedAd() {

        rewardedVideoAd.loadAd(getString(R.string.google_resume_game_after_fail_ad), new AdRequest.Builder().build());
    }

    /**
     * Loads the player-died effect from the APK assets into one MediaPlayer. prepare is
     * synchronous, so the game-over and lost dialogs can start the sound at once. On any failure
     * the exception is only logged.
     */
    private void prepareDeathSound() {

        try {
            playerDiedSound = new MediaPlayer();
            AssetFileDescriptor assetFileDescriptor = AndroidLauncher.this.getAssets().openFd("music/soundeffects/player_died.mp3");
            playerDiedSound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            playerDiedSound.prepare();
            playerDiedSound.setVolume(1f, 1f);
            playerDiedSound.setLooping(false);

        } catch (Exception ex) {
            Log.e("kjdfksff", "this is exception " + ex.getMessage());
        }
    }

    /**
     * Builds the game from hard-coded arguments instead of UserPreferences, attaches its libGDX
     * view and sets up ads. No instruction overlay is shown in this mode.
     */
    private void startDemoGame() {

        gameConfig = new AndroidApplicationConfiguration();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int gunSelected = 4;

        Log.e("kjdhsffsdffds", "current gun selected " + gunSelected);
        Log.e("kjdhsffsdffds", "intensity " + gameProgress.getArrowCurrIntensity() / 1000f + " arrow speed " + gameProgress.getArrowCurrSpeed());

        dartGame = new GameScreen(gunSelected, 1,
                1, false, 3, 4, 1, 1, 100f, 200f, true, false, this);

        gameWidget = initializeForView(dartGame, gameConfig);
        gameView.addView(gameWidget);

        initAds();
    }

    /**
     * Builds the GameScreen from the saved loadout and currentLevel, then attaches its view.
     * startLevel must set currentLevel before this runs.
     */
    private void startGame() {

        gameConfig = new AndroidApplicationConfiguration();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // On level 6, a player still below saved level 8 who has gun id 31 selected is reset to
        // gun 1 before the loadout is read.
        if (currentLevel == 6 && gameProgress.getSelectedGunId() == 31 && gameProgress.getCurrentUserLevel() < 8) {

            resetGunSettings(1);
        }

        float currIntensity = 0;
        float currArrowSpeed = 0;

        LevelConfig gunConfig = new DatabaseHelper(this).findGun("" + gameProgress.getSelectedGunId());

        // Guns with this bonus type get a minimum speed and a capped intensity
        if (gunConfig.getTimeBonus() == 3) {

            // Example: stored speed 250 and intensity 140 become 300 and 100, while speed 450 and
            // intensity 60 are kept as they are.
            if (gameProgress.getArrowCurrSpeed() > 300f) {
                currArrowSpeed = gameProgress.getArrowCurrSpeed();
            } else {
                currArrowSpeed = 300;
            }

            if(gameProgress.getArrowCurrIntensity() < 100f){
                currIntensity = gameProgress.getArrowCurrIntensity();
            } else {
                currIntensity = 100f;
            }
        } else {
            currIntensity = gameProgress.getArrowCurrIntensity();
            currArrowSpeed = gameProgress.getArrowCurrSpeed();
        }


        // The ids come from the numeric part of the stored gun and dart names. If extractNumber
        // returns no digits, parseInt throws NumberFormatException.
        int gunSelected = Integer.parseInt(Utils.extractNumber(gameProgress.getCurrentSelectedGun()));
        int arrowSelected = Integer.parseInt(Utils.extractNumber(gameProgress.getCurrentSelectedDart()));

        Log.e("kjdhsffsdffds", "current gun selected " + gunSelected);
        Log.e("kjdhsffsdffds", "intensity " + gameProgress.getArrowCurrIntensity() / 1000f + " arrow speed " + gameProgress.getArrowCurrSpeed());

        int extraGunSelected = Integer.parseInt(Utils.extractNumber(gameProgress.getExtraGunName()));
        boolean extraGunAcquired = gameProgress.getIsExtraGunAcquired();

        // The argument order matches restartLevel in resumeGame, except that this call also passes
        // the extra gun id, so changes to one call need the same change in the other.
        dartGame = new GameScreen(gunSelected, arrowSelected,
                extraGunSelected, extraGunAcquired, gameProgress.getCurrentGunArrowCount(), currentLevel, gameProgress.getMaxThrowPower(),

                gameProgress.getArrowMaxPower(), currIntensity, currArrowSpeed, false, false, this);


        gameWidget = initializeForView(dartGame, gameConfig);
        gameView.addView(gameWidget);

        // Only players at saved level 1 or below see the instructions.
        if (gameProgress.getCurrentUserLevel() <= 1) {

            instructionLayout.setVisibility(View.VISIBLE);
        } else {

            instructionLayout.setVisibility(View.GONE);
        }

        instructionLayout.setOnClickListener(new InstructionHideListener(this));

        // Schedules HideViewRunnable 10000 ms later on a Handler bound to the calling thread's
        // looper, so the instructions can be hidden without a tap.
        new Handler().postDelayed(new HideViewRunnable(this), 10000);

        initAds();
    }


    /**
     * Restarts the running demo game with the same hard-coded loadout as startDemoGame instead of
     * building a new view.
     */
    final void resumeDemo(int level) {

        onResume();

        dartGame.resume();

        int gunSelected = 4;

        Log.e("kjdhsffsdffds", "intensity " + gameProgress.getArrowCurrIntensity() / 1000f + " arrow speed " + gameProgress.getArrowCurrSpeed());

        Log.e("kjdhsffsdffds", "current gun selected " + gunSelected);
        Log.e("kjdhsffsdffds", "intensity " + gameProgress.getArrowCurrIntensity() / 1000f + " arrow speed " + gameProgress.getArrowCurrSpeed());

        dartGame.restartLevel(gunSelected, 1,
                false, 3, 4, 1, 1, 100f, 200f, true);

    }

    /**
     * true means restart the existing GameScreen, as setCurrentLevel does; false is the first
     * start from onCreate and builds one. An intent level of 1 or more is used once and then
     * cleared, so later fresh starts use saved progress.
     */
    private void startLevel(boolean isResumed) {

        if (isResumed) {

            resumeGame();
        } else {

            if (clickedLevel >= 1) {

                currentLevel = clickedLevel;
                clickedLevel = 0; // next time auto start level
            } else {
                currentLevel = gameProgress.getCurrentUserLevel();
            }

            Log.e("kdfhkjsfsfd", " this is current level CURRENT_LEVEL " + currentLevel);
            startGame();
        }
    }

    /**
     * Works out the loadout the same way startGame does, including the level-6 gun reset and the
     * bonus-type caps. It then hides the level-complete overlay, resumes the game and restarts it
     * at currentLevel.
     */
    private void resumeGame() {

        onResume();

        if (currentLevel == 6 && gameProgress.getSelectedGunId() == 31 && gameProgress.getCurrentUserLevel() < 8) {

            resetGunSettings(1);
        }

        float currIntensity = 0;
        float currArrowSpeed = 0;

        LevelConfig gunConfig = new DatabaseHelper(this).findGun("" + gameProgress.getSelectedGunId());

        if (gunConfig.getTimeBonus() == 3) {

            if (gameProgress.getArrowCurrSpeed() > 300f) {
                currArrowSpeed = gameProgress.getArrowCurrSpeed();
            } else {
                currArrowSpeed = 300;
            }

            if(gameProgress.getArrowCurrIntensity() < 100f){
                currIntensity = gameProgress.getArrowCurrIntensity();
            } else {
                currIntensity = 100f;
            }
        } else {
            currIntensity = gameProgress.getArrowCurrIntensity();
            currArrowSpeed = gameProgress.getArrowCurrSpeed();
        }

        int gunSelected = Integer.parseInt(Utils.extractNumber(gameProgress.getCurrentSelectedGun()));
        int arrowSelected = Integer.parseInt(Utils.extractNumber(gameProgress.getCurrentSelectedDart()));

        Log.e("kjhfsfsfssf", "open game again " + currentLevel);

        topOverlay.setVisibility(View.GONE);
        dartGame.resume();

        Log.e("kjdhsffsdffds", "intensity " + gameProgress.getArrowCurrIntensity() / 1000f + " arrow speed " + gameProgress.getArrowCurrSpeed());

        dartGame.restartLevel(gunSelected, arrowSelected, gameProgress.getIsExtraGunAcquired(), gameProgress.getCurrentGunArrowCount(), currentLevel, gameProgress.getMaxThrowPower(),
                gameProgress.getArrowMaxPower(), currIntensity, currArrowSpeed, false);
    }

    /**
     * These listener callbacks do no view work themselves; each one only posts its code to
     * handler.
     */
    @Override
    public void onGameLoaded() {

        handler.sendEmptyMessage(0);
    }

    @Override
    public void onLeaveGame() {

        handler.sendEmptyMessage(4);
    }

    @Override
    public void onPauseClicked() {

        handler.sendEmptyMessage(1);
    }

    /**
     * If a dialog should be up, resuming calls onPause again at once. Because dialogShowing is
     * already true, that pause opens no second dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (dialogShowing) {
            onPause();
        }

        Log.e("ksdfhjksdf", "on resume is called " + dialogShowing);
        // Grant the reward of a watched video
        if (pendingReward > 0) {
            // Coin rewards add pendingReward, so 50 on a balance of 200 gives 250. pendingReward
            // is zeroed before the dialog so a later resume cannot pay out twice.
            if (rewardDiamonds) {
                gameProgress.setUserObtainDiamond(gameProgress.getUserObtainDiamond() + 10);
            } else {
                gameProgress.setUserObtainCoin(gameProgress.getUserObtainCoin() + pendingReward);
            }

            pendingReward = 0;
            showCoinDoubleDialog(this, rewardDiamonds);
        }
    }

    /**
     * Called both by Android and directly by this class to stop the game. With leavePending, only
     * super runs. With levelComplete, it pauses without any dialog. Otherwise the first call opens
     * the pause dialog, and because showPauseDialog sets dialogShowing before calling back in, the
     * nested call and later calls open no other dialog.
     */
    @Override
    protected void onPause() {
        super.onPause();

        Log.e("kjhfsddsfdf", "onpause is caled " + dialogShowing);
        if (!leavePending) {

            if (!dialogShowing && !levelComplete) {
                showPauseDialog(this);
            }

            if (!levelComplete) {
                dialogShowing = true;
            }
        }


    }

    /**
     * Frees the death sound's MediaPlayer if prepareDeathSound created one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerDiedSound != null) {
            playerDiedSound.release();
        }
    }

    /**
     * If no video is loaded, this only starts a load and shows nothing, so the caller has to ask
     * again. rewardDiamonds is set in both cases.
     */
    public void showRewardedVideo(int rewardCoins, boolean isDiamonds) {

        rewardDiamonds = isDiamonds;
        if (rewardedVideoAd.isLoaded()) {
            offeredReward = rewardCoins;
            rewardedVideoAd.show();
        } else {

            loadRewardedAd();
        }

    }


    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

        // Clearing this on close means a video closed before onRewarded pays nothing; an amount
        // already moved to pendingReward stays there for onResume.
        offeredReward = 0;
        loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        pendingReward = offeredReward;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    public boolean isRewardedVideoLoaded() {

        return rewardedVideoAd.isLoaded();
    }

    /**
     * dialogShowing is set before onPause, so the nested onPause stops the game without opening
     * this dialog again. Any exception while building the dialog is logged, and then no dialog
     * appears.
     */
    void showPauseDialog(Activity act) {
        try {
            dialogShowing = true;
            onPause();
            AlertDialog.Builder builder = new AlertDialog.Builder(act);
            LayoutInflater inflater = act.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.game_pause_dialog, null);
            RelativeLayout dialogLayout = dialogView.findViewById(R.id.dialog_layout);
            ImageView closeDialog = dialogView.findViewById(R.id.close_dialog);
            TextView infoText = dialogView.findViewById(R.id.info_text);
            RelativeLayout playAgain = dialogView.findViewById(R.id.play_again);
            ImageView refresh = dialogView.findViewById(R.id.refresh);

            builder.setView(dialogView);

            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            playAgain.setOnClickListener(new ResumeGameDismissListener(this, dialog));
            closeDialog.setOnClickListener(new StartLevelDismissListener(this, dialog));

            if (act != null) {
                dialog.show();
            }
        } catch (Exception ex) {

            Log.e("jhsdjfksf", "this is error " + ex.getMessage());
        }
    }

    /**
     * Every call counts one more game over for this level and plays the death sound. The video
     * retry appears only if a video is loaded, the retry priced in diamonds only when the diamond
     * balance is at least GameConstants.retryDiamondCost, and the upgrade option from the third
     * game over on.
     */
    void showGameOverDialog(Activity act) {
        dialogShowing = true;
        gameOverCount++;
        onPause();
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        LayoutInflater inflater = act.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.game_over_dialog, null);
        LinearLayout retryButtonLayout = dialogView.findViewById(R.id.retry_btn_layout);
        LinearLayout retryWithCoinBtnLayout = dialogView.findViewById(R.id.retry_with_coin);

        LinearLayout retryWithVideoLayout = dialogView.findViewById(R.id.retry_with_video);
        RelativeLayout dialogLayout = dialogView.findViewById(R.id.dialog_layout);
        ImageView closeDialog = dialogView.findViewById(R.id.close_dialog);
        TextView infoText = dialogView.findViewById(R.id.info_text);
        RelativeLayout playAgain = dialogView.findViewById(R.id.play_again);
        ImageView refresh = dialogView.findViewById(R.id.refresh);
        RelativeLayout upgradeLayout = dialogView.findViewById(R.id.upgrade);

        if (playerDiedSound != null) {
            playerDiedSound.start();
        }

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        if (rewardedVideoAd.isLoaded()) {
            retryWithVideoLayout.setVisibility(View.VISIBLE);
        } else {
            retryWithVideoLayout.setVisibility(View.GONE);
        }

        if (gameProgress.getUserObtainDiamond() < GameConstants.retryDiamondCost) {
            retryWithCoinBtnLayout.setVisibility(View.GONE);
        } else {

            retryWithCoinBtnLayout.setVisibility(View.VISIBLE);
        }

        if (gameOverCount >= 3) {
            upgradeLayout.setVisibility(View.VISIBLE);
        } else {
            upgradeLayout.setVisibility(View.GONE);
        }

        upgradeLayout.setOnClickListener(new ExitActivityDismissListener(this, dialog, act));
        retryWithVideoLayout.setOnClickListener(new ShowInterstitialListener(this, dialog));
        retryWithCoinBtnLayout.setOnClickListener(new PenaltyResumeListener(this, dialog));
        playAgain.setOnClickListener(new AdvanceLevelListener(this, dialog));
        closeDialog.setOnClickListener(new GameOverCloseListener(this, dialog));

        if (act != null) {
            dialog.show();
        }

    }

    /**
     * Final result screen. It resets gameOverCount and fills in score, coins and diamonds from the
     * last callback. The double-coin offer is hidden without a loaded video, and the diamond row
     * when none were earned.
     */
    void showLostDialog(Activity act) {

        dialogShowing = true;
        gameOverCount = 0;
        onPause();
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        LayoutInflater inflater = act.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.lost_the_game_finally_dialog, null);
        ImageView videoSign = dialogView.findViewById(R.id.video_sign);
        TextView doubleCoin = dialogView.findViewById(R.id.double_x);
        RelativeLayout highScore = dialogView.findViewById(R.id.new_high_score);
        ImageView closeDialog = dialogView.findViewById(R.id.close_dialog);
        TextView infoText = dialogView.findViewById(R.id.info_text);
        LinearLayout diamondlayout = dialogView.findViewById(R.id.diamond_layout);
        TextView userDiamond = dialogView.findViewById(R.id.diamond_count);
        TextView userScoreText = dialogView.findViewById(R.id.user_score);
        LinearLayout coinDouble = dialogView.findViewById(R.id.coin_double);
        TextView coinNo = dialogView.findViewById(R.id.coin_no);
        RelativeLayout upgradeLayout = dialogView.findViewById(R.id.upgrade);
        RelativeLayout playAgain = dialogView.findViewById(R.id.play_again);

        userDiamond.setText("" + diamondsEarned);
        userScoreText.setText("" + userScore);
        coinNo.setText("" + coinsEarned);

        if (!rewardedVideoAd.isLoaded()) {
            doubleCoin.setVisibility(View.GONE);
            videoSign.setVisibility(View.GONE);
        }

        if (diamondsEarned <= 0) {

            diamondlayout.setVisibility(View.GONE);
        }

        if (playerDiedSound != null) {
            playerDiedSound.start();
        }

        // A new high score is saved here at once: 1200 over a stored 900 shows the badge and
        // stores 1200, while an equal score does not.
        if (userScore > gameProgress.getLevelHighestScore()) {
            highScore.setVisibility(View.VISIBLE);
            gameProgress.setLevelHighestScore(userScore);
        } else {
            highScore.setVisibility(View.GONE);
        }

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        upgradeLayout.setOnClickListener(new ExitToMenuDismissListener(this, dialog, act));
        coinDouble.setOnClickListener(new ClaimRewardDismissListener(this, dialog));
        playAgain.setOnClickListener(new ReturnToLevelListener(this, dialog));
        closeDialog.setOnClickListener(new RewardLevelCompleteListener(this, dialog));

        if (act != null) {
            dialog.show();
        }
    }

    /**
     * replace removes the fragments already in the container before adding this one; commit runs
     * the transaction asynchronously.
     */
    protected void replaceFragment(int containerViewId, Fragment fragment, String tag) {
        getFragmentManager()
                .beginTransaction()
                .replace(containerViewId, fragment, tag)
                .commit();
    }

    /**
     * add puts the fragment on top of any already in the container and keeps it off the back
     * stack.
     */
    protected void addFragment(int containerViewId, Fragment fragment, String tag) {
        getFragmentManager()
                .beginTransaction()
                .add(containerViewId, fragment, tag)
                .disallowAddToBackStack()
                .commit();
    }

    /**
     * levelComplete is set before onPause so no pause dialog opens. A fragment already tagged
     * levelCompleteFrag gets the new results and is replaced into top_overlay; otherwise a new one
     * is added.
     */
    void showLevelCompleteFragment(Activity act) {
        levelComplete = true;
        onPause();
        LevelCompleteFragment levelCompleteFragment = null;

        try {
            levelCompleteFragment = (LevelCompleteFragment) getFragmentManager().findFragmentByTag(levelCompleteFragTag);
        } catch (Exception ex) {
            Log.e("kjhfjsksdf", "this is error " + ex.getMessage());
        }

        if (levelCompleteFragment != null && levelCompleteFragment instanceof LevelCompleteFragment) {

            levelCompleteFragment.setResults(currentLevel, userScore, coinsEarned, diamondsEarned);
            replaceFragment(R.id.top_overlay, levelCompleteFragment, levelCompleteFragTag);
        } else {

            LevelCompleteFragment levelCompleteFrag = new LevelCompleteFragment();
            levelCompleteFrag.setResults(currentLevel, userScore, coinsEarned, diamondsEarned);
            addFragment(R.id.top_overlay, levelCompleteFrag, levelCompleteFragTag);
        }

        topOverlay.setVisibility(View.VISIBLE);

        // Saved progress only moves forward: finishing level 3 with saved level 5 keeps 5, while
        // with saved level 2 it stores 3.
        if (gameProgress.getCurrentUserLevel() < currentLevel) {

            gameProgress.setCurrentUserLevel(currentLevel);
        }

    }

    /**
     * Closes the loading dialog that onCreate opened.
     */
    void dismissProgressDialog(Activity act) {
        Utils.dismissDialog(act, progressDialog);
    }

    @Override
    public void onLevelComplete(long currentUserScore, int diamond, int coins) {

        // The results are stored before the code is posted, so whatever handles code 3 reads this
        // run's values.
        userScore = currentUserScore;
        diamondsEarned = diamond;
        coinsEarned = coins;

        handler.sendEmptyMessage(3);
    }

    @Override
    public void onStoryLevelComplete(long currentUserScore, int diamond, int coins) {

        userScore = currentUserScore;
        diamondsEarned = diamond;
        coinsEarned = coins;

        handler.sendEmptyMessage(6);
    }

    @Override
    public void onGameOver(long currentUserScore, int diamond, int coins) {

        userScore = currentUserScore;
        diamondsEarned = diamond;
        coinsEarned = coins;

        handler.sendEmptyMessage(5);
    }
    /**
     * Copies one gun row from the database into saved preferences: getWorldId becomes the selected
     * gun id, getDescription and getRewardCoins the dart, getTitle and getGoalCount the gun, then
     * the update counts, the open level and the arrow count. startGame and resumeGame call it
     * before reading the loadout, so the new values are used.
     */
    private void resetGunSettings(int gunId){

        Log.e("kdsfkjfdfsd", "restting this gun " + gunId);

        LevelConfig gunConfig = new DatabaseHelper(this).findGun("" + gunId);

        gameProgress.setSelectedGunId(gunConfig.getWorldId());
        gameProgress.setCurrentSelectedDart(gunConfig.getDescription(), gunConfig.getRewardCoins());
        gameProgress.setCurrentSelectedGun(gunConfig.getTitle(), gunConfig.getGoalCount());

        gameProgress.setGunUpdateCount(gunConfig.getStarCount());
        gameProgress.setArrowUpdateCount(gunConfig.getTimeLimit());
        gameProgress.setCurrentGunOpenLevel(gunConfig.getEnemyCount());
        gameProgress.setCurrentGunArrowCount(gunConfig.getMoves());
    }
}
