/*
 * Drives the game's front screen. onCreateView inflates the layout, binds every view, attaches
 * click handlers, reads coins, rubies, level and high score from UserPreferences, and starts a
 * banner ad plus a rewarded video ad. Play and endless taps set loading flags on MainActivity and
 * back out of this screen, while other taps open further fragments through
 * MainActivity.showFragment. A rewarded video adds 100 coins in onRewarded and raises
 * rewardGranted, which onResume turns into a one-time reward dialog. The static visible flag is
 * true from onCreateView until onDestroyView, and onDestroy releases the decoded background
 * bitmap.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;

import java.io.IOException;
import java.io.InputStream;

public class HomeFragment extends Fragment implements View.OnClickListener, RewardedVideoAdListener {

    private RelativeLayout instructionLayout;
    private RelativeLayout shareLayout;
    private RelativeLayout rateLayout;

    /**
     * adCoinContainer pulses only when the ad cooldown has passed; repairLayout pulses but is
     * hidden when gun 420 is not found or the level is below 6.
     */
    RelativeLayout adCoinContainer;
    RelativeLayout repairLayout;
    private ScrollView scrollView;


    private TextView levelNumberText;

    private ImageView facebookCoins;
    private ImageView twitterCoins;
    private ImageView instagramCoins;
    private ImageView pinterestCoins;

    private ImageView facebookButton;
    private ImageView twitterButton;
    private ImageView instagramButton;
    private ImageView pinterestButton;


    private TextView highScoreLabel;


    /**
     * adText shows either "Ads" or the minutes left in the cooldown, and adCoinButton switches
     * between the locked and normal round backgrounds.
     */
    TextView adText;
    RelativeLayout adCoinButton;
    /**
     * Created in onCreateView with this fragment as its listener, so reward and close callbacks
     * arrive in this class.
     */
    RewardedVideoAd rewardedAd;



    private LinearLayout friendsLayout;
    private RelativeLayout rankingLayout;
    private RelativeLayout captureLayout;
    private RelativeLayout bottomBar;
    private RelativeLayout upgradeLayout;
    private RelativeLayout settingLayout;
    private RelativeLayout homeLayout;
    private RelativeLayout shopLayout;

    private ImageView playButton;
    private ImageView endlessButton;
    private LinearLayout levelButton;
    private LinearLayout endlessLayout;
    private LinearLayout onlineLayout;

    TextView rubyText;
    private ImageView addRubyButton;
    private TextView coinText;
    private TextView userHighScoreText;
    private ImageView addCoinButton;
    /**
     * Persistent player state, created in onCreateView; refreshScores, onClick and the level
     * checks read it, so they must run after that point.
     */
    UserPreferences gameState;

    private ImageView backgroundImage;
    /**
     * Backdrop bitmap owned by this fragment and recycled in onDestroy, so nothing else should
     * keep using it after that.
     */
    private Bitmap background = null;


    /**
     * Static, so it is shared by every HomeFragment instance and can be read without one; true
     * between onCreateView and onDestroyView.
     */
    public static boolean visible = false;
    private Handler handler = new Handler();
    int repairPrice = 3500;

    /**
     * Set by onRewarded and consumed by onResume, which shows the reward dialog once and clears
     * it.
     */
    private boolean rewardGranted = false;


    /**
     * Handles taps for the four views that bindViews registers with this fragment, choosing a
     * branch by comparing the tapped view's identity with the stored fields.
     */
    @Override
    public void onClick(View clickView) {
        if(clickView == playButton){

            Log.e("jkhdfkjsfsdsf","current level " + gameState.getCurrentUserLevel());

            Utils.playTapSound(getContext());

            MainActivity mainActivity = null;

            FragmentActivity activity = getActivity();

            // Outside a MainActivity the tap does nothing beyond the log and the sound.
            if(activity instanceof MainActivity){
                mainActivity = (MainActivity) activity;
                // Marks a load as pending with setLoadingResult false; the endless branches below
                // differ only by passing true. The back press then leaves this screen.
                mainActivity.setLoadingPending(true);
                mainActivity.setLoadingResult(false);
                mainActivity.onBackPressed();
                onDestroy();
            }
        }else if(clickView == endlessButton){

            Log.e("jkhdfkjsfsdsf","current level " + gameState.getCurrentUserLevel());

            Utils.playTapSound(getContext());

            MainActivity mainActivity = null;

            FragmentActivity activity = getActivity();

            if(activity instanceof MainActivity){
                mainActivity = (MainActivity) activity;
                mainActivity.setLoadingPending(true);
                // Same sequence as the play branch, except setLoadingResult receives true.
                mainActivity.setLoadingResult(true);
                mainActivity.onBackPressed();
                onDestroy();
            }
        }else if(clickView == levelButton){

            FragmentActivity activity = getActivity();
            Utils.playTapSound(getContext());

            if(activity instanceof MainActivity){
                LevelsFragment levelsFragment =  new LevelsFragment();
                ((MainActivity)activity).showFragment(levelsFragment, "game_levels", "game_level");
            }
        }else if (clickView == endlessLayout){
            MainActivity mainActivity = null;
            Utils.playTapSound(getContext());

            FragmentActivity activity = getActivity();

            // Repeats the endlessButton branch without the log line, so both views make identical
            // MainActivity calls.
            if(activity instanceof MainActivity){
                mainActivity = (MainActivity) activity;
                mainActivity.setLoadingPending(true);
                mainActivity.setLoadingResult(true);
                mainActivity.onBackPressed();
                onDestroy();
            }
        }else if(clickView == onlineLayout){

            FragmentActivity activity = getActivity();
            if(activity instanceof MainActivity){
                // Here the tap sound plays only when the host is a MainActivity, whereas the other
                // branches play it before that check.
                Utils.playTapSound(getContext());

                ChampionshipFragment championshipFragment = new ChampionshipFragment();

                ((MainActivity)activity).showFragment(championshipFragment, "championship", "championship");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML layout parameters of the root are not applied at
        // inflation.
        View mainView = inflater.inflate(R.layout.front_screen_main, null);
        // bindViews must run before setClickListeners, which dereferences each bound view; an id
        // missing from the layout would make findViewById return null and throw there.
        bindViews(mainView);
        setClickListeners();

        // Created after the listeners are attached but before anything reads it; updateCoinIcons,
        // refreshScores and the level text all depend on it.
        gameState = new UserPreferences(getActivity());
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The banner loads independently of the rewarded ad set up further down.
        AdView mAdView = (AdView) mainView.findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        updateCoinIcons();
        Utils.pulseView(repairLayout);

        DatabaseHelper dbHelper = new DatabaseHelper(getActivity());

        // Repair is offered only when gun 420 exists in the database and the level is at least 6;
        // for example, level 5 hides it even if the gun is found.
        if(dbHelper.findUnlockableGun(420) == null || gameState.getCurrentUserLevel() < 6) {
            repairLayout.setVisibility(View.GONE);
        }

        highScoreLabel.setVisibility(View.VISIBLE);
        userHighScoreText.setVisibility(View.VISIBLE);
        // Appending an empty string turns the score into text; if an int were passed, setText
        // would treat it as a resource id.
        userHighScoreText.setText(gameState.getLevelHighestScore() + "");

        // Levels of 1 or below, including 0 or negatives, display as 1; level 7 displays as 7.
        if(gameState.getCurrentUserLevel() > 1) {
            levelNumberText.setText("" + gameState.getCurrentUserLevel());
        }else{
            levelNumberText.setText("1");
        }

        // MobileAds is initialized before the rewarded instance is fetched and this fragment is
        // registered as its listener, and only then is the first load requested.
        MobileAds.initialize(getActivity(), getString(R.string.google_app_ads_id));
        rewardedAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        // timeDiff feeds only the log; the check below recomputes the hours.
        long timeDiff = Utils.hoursBetween(gameState.getPreviouslyWatchAdTime(), System.currentTimeMillis());
        Log.e("kjdhsfksdfd"," time diff " + timeDiff);

        // The ad button stays locked while both helper counts since the last watched ad are zero
        // or less. The label then shows 60 minus the elapsed minutes, so 25 minutes elapsed shows
        // 35. Otherwise the container pulses and the label reads Ads.
        if(Utils.hoursBetween(gameState.getPreviouslyWatchAdTime(),System.currentTimeMillis()) <= 0 && Utils.daysBetween(gameState.getPreviouslyWatchAdTime(), System.currentTimeMillis()) <= 0){
            adCoinButton.setBackgroundResource(R.drawable.round_locked);
            long minutesElapsed = Utils.minutesBetween(gameState.getPreviouslyWatchAdTime(), System.currentTimeMillis());
            adText.setText(""+(60 - minutesElapsed));
        }else{
            Utils.pulseView(adCoinContainer);
            adCoinButton.setBackgroundResource(R.drawable.round_normal);
            adText.setText("Ads");
        }

        // Needs gameState and the counter views, both set above.
        refreshScores();

        //Background bitmap
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Screen metrics size the background decode below.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        backgroundImage = (ImageView) mainView.findViewById(R.id.background_image);

        // Requests the bitmap at half the screen size in each dimension, e.g. 540 by 960 on a 1080
        // by 1920 display, so it is decoded smaller than the display.
        background = Utils.decodeSampledBitmap(getResources(),R.drawable.background,displayMetrics.widthPixels/2,displayMetrics.heightPixels/2);
        backgroundImage.setImageBitmap(background);

        visible = true;

        Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.jumping_anim);
        // Resetting the animation and clearing any running one lets the jump start from its first
        // frame each time the view is created.
        animation.reset(); //reset your animation
        upgradeLayout.clearAnimation(); // clear previous animation on the view
        upgradeLayout.startAnimation(animation);

        scrollView.scrollTo(0,0);

        return mainView;
    }

    @Override
    public void onDestroy() {

        // Recycling frees the bitmap's pixel memory at once; nulling the field afterwards keeps a
        // second call from recycling it again.
        if(background != null){
            background.recycle();
        }

        background = null;
        // backgroundImage is null when the view was never created, e.g. a restored fragment.
        if(backgroundImage != null){
            // Clearing the image stops the view from drawing the recycled bitmap, which would
            // throw.
            backgroundImage.setImageResource(0);
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Lowered when the view goes away, even if the fragment instance itself lives on.
        visible = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the dialog is built so a later resume does not show it again;
        // deferring to onResume shows the dialog once the fragment is back in the foreground.
        if(rewardGranted){
            rewardGranted = false;
            showDoubleCoinDialog(getActivity());
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Adds 100 coins, matching the 100 shown by showDoubleCoinDialog, then updates the
        // counters on screen; the dialog itself waits for onResume.
        gameState.setUserObtainCoin(gameState.getUserObtainCoin() + 100);
        refreshScores();
        rewardGranted = true;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A rewarded ad plays once per load, so a new one is requested each time one closes,
        // keeping another ready for the button.
        loadRewardedAd();
    }

    /**
     * This and the remaining listener callbacks are required by RewardedVideoAdListener and take
     * no action here.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    /**
     * Attaches one helper listener per control, each given this fragment; the four views handled
     * by this fragment's own onClick are wired in bindViews.
     */
    private void setClickListeners() {
        instructionLayout.setOnClickListener(new InstructionClickListener(this));
        rateLayout.setOnClickListener(new RateUsClickListener(this));
        shareLayout.setOnClickListener(new ShareAppClickListener(this));
        repairLayout.setOnClickListener(new RepairGunClickListener(this));
        playButton.setOnClickListener(new StoryButtonListener(this));
        pinterestButton.setOnClickListener(new PinterestClickListener(this));
        twitterButton.setOnClickListener(new TwitterClickListener(this));
        instagramButton.setOnClickListener(new InstagramClickListener(this));
        facebookButton.setOnClickListener(new FacebookClickListener(this));
        adCoinButton.setOnClickListener(new AdRewardClickListener(this));
        friendsLayout.setOnClickListener(new ImageCheckClickListener(this));
        friendsLayout.setOnClickListener(new AddImageClickListener(this));
        rankingLayout.setOnClickListener(new RankingClickListener(this));
        captureLayout.setOnClickListener(new ProfileClickListener(this));
        upgradeLayout.setOnClickListener(new UpgradeClickListener(this));
        addRubyButton.setOnClickListener(new AddRubyClickListener(this));
        addCoinButton.setOnClickListener(new AddCoinClickListener(this));
        homeLayout.setOnClickListener(new WeaponryClickListener(this));
        settingLayout.setOnClickListener(new SettingsClickListener(this));
        shopLayout.setOnClickListener(new StoreClickListener(this));
    }

    /**
     * Requests an ad under the front-screen reward unit id from resources; results arrive through
     * the listener callbacks in this class.
     */
    private void loadRewardedAd() {
        rewardedAd.loadAd(getString(R.string.google_reward_front_screen), new AdRequest.Builder().build());
    }

     /**
      * Opens GunShopFragment only from level 6 up; at level 5 or below a toast is shown instead,
      * and a host other than MainActivity gets nothing.
      */
     final void openAmmunation(){

        FragmentActivity activity = getActivity();
        if(gameState.getCurrentUserLevel() > 5) {
            if (activity instanceof MainActivity) {
                Utils.playTapSound(getContext());

                GunShopFragment gunShopFragment = new GunShopFragment();

                ((MainActivity) activity).showFragment(gunShopFragment, "ammunation", "ammunation");
            }
        }else{
            Toast.makeText(getActivity(), "Need to complete level 5 to unlock weaponry", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows FriendCodeFragment through MainActivity, using the same string for both tags.
     */
    final void openFriendCode(){

        FragmentActivity activity = getActivity();

        if(activity instanceof MainActivity){

            FriendCodeFragment friendCodeFragment = new FriendCodeFragment();

            ((MainActivity)activity).showFragment(friendCodeFragment, "enter_friend_code", "enter_friend_code");
        }
    }

    /**
     * Targets the Instagram app by package; when no activity in it matches, startActivity throws
     * ActivityNotFoundException and the same address opens with any viewer, such as a browser.
     */
    final void openInstagram(){
        Uri uri = Uri.parse("https://www.instagram.com/examplestudio/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/examplestudio/")));
        }

    }

    /**
     * Tries the pinterest scheme first; any exception, such as no app handling that scheme, falls
     * back to the https page.
     */
    final void openPinterest(){

        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("pinterest://www.pinterest.com/examplestudio")));
        }catch (Exception e){
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.pinterest.com/examplestudio")));
        }
    }

    /**
     * Builds a plain-text share with the app name as subject and a store link from the package
     * name, offered through a chooser; any exception is swallowed, so a failure shows nothing.
     */
    final void shareApp(){

        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
            String shareMessage= "\nHey, I have found really exciting game. You should try this once.\n Hit the below link to download.\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.jalletro.unicorn_story_game" + "\n\n";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch(Exception e) {
        }
    }

     final void openStore(){

        FragmentActivity activity = getActivity();
        if(activity instanceof MainActivity) {
            Utils.playTapSound(getContext());
            StoreFragment storeFragment = new StoreFragment();
            ((MainActivity)activity).showFragment(storeFragment, "store", "store");

        }
    }

    /**
     * Builds a custom dialog announcing a weapon, with an image read from assets and rotating
     * rays; its two buttons get listeners that receive both this fragment and the dialog.
     */
    void showFirstWeaponDialog(Activity activity){

        Utils.playMagicSound(getActivity());


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (activity).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.first_weapon_launched, null);

        TextView gunNameText = (TextView) dialogLayout.findViewById(R.id.gun_name);

        ImageView closeDialog = (ImageView) dialogLayout.findViewById(R.id.close_dialog);
        ImageView sunRays = (ImageView) dialogLayout.findViewById(R.id.sun_rays);
        ImageView staffImage = (ImageView) dialogLayout.findViewById(R.id.staff_image);

        RelativeLayout nextLevelButton = (RelativeLayout) dialogLayout.findViewById(R.id.next_level_btn);


        AssetManager assetManager = activity.getAssets();
        InputStream istr = null;
        Bitmap staffBitmap = null;
        try {
            // If the asset cannot be opened or decoded, the IOException is only logged and the
            // image view stays empty.
            istr = assetManager.open("image/gun_31.png");
            staffBitmap = BitmapFactory.decodeStream(istr);
            staffImage.setImageBitmap(staffBitmap);
            istr.close();
        } catch (IOException e) {
            Log.e("ksdfsfsjdkfsjf"," Exception is " + e.getMessage());
        }
        // One full turn around the view's centre every 5000 ms, repeating forever at constant
        // speed because of the linear interpolator.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotateAnimation);


        gunNameText.setText("Agnahi Prachandam");

        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        nextLevelButton.setOnClickListener(new DismissAndUpgradeListener(this,dialog));
        closeDialog.setOnClickListener(new FirstWeaponCloseListener(this,dialog));

        dialog.show();

    }

    /**
     * Shows each social network's coin badge until its coin is recorded as collected; with no
     * gameState yet (before onCreateView) the method does nothing.
     */
    public void updateCoinIcons(){

        if(gameState != null) {

            if (!gameState.getIsFacebookCoinCollected()) {
                facebookCoins.setVisibility(View.VISIBLE);
            } else {
                facebookCoins.setVisibility(View.GONE);
            }

            if (!gameState.getIsInstagramCoinCollected()) {
                instagramCoins.setVisibility(View.VISIBLE);
            } else {
                instagramCoins.setVisibility(View.GONE);
            }

            if (!gameState.getIsTwitterCoinCollected()) {
                twitterCoins.setVisibility(View.VISIBLE);
            } else {
                twitterCoins.setVisibility(View.GONE);
            }

            if (!gameState.getIsPintrestCoinCollected()) {
                pinterestCoins.setVisibility(View.VISIBLE);
            } else {
                pinterestCoins.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has no null checks, so it must run only after onCreateView has bound the text views and
     * created gameState.
     */
    public void refreshScores() {
        coinText.setText(""+gameState.getUserObtainCoin());
        rubyText.setText(""+gameState.getUserObtainDiamond());
    }

    /**
     * Looks up every view by id and wires four of them to this fragment's onClick; the rest get
     * helper listeners in setClickListeners.
     */
    private void bindViews(View mainView){
        instructionLayout = (RelativeLayout) mainView.findViewById(R.id.open_instruction);
        shareLayout = (RelativeLayout) mainView.findViewById(R.id.share_app);
        rateLayout = (RelativeLayout) mainView.findViewById(R.id.rate_us);
        adCoinContainer = (RelativeLayout) mainView.findViewById(R.id.ad_coin_layout);
        repairLayout = (RelativeLayout) mainView.findViewById(R.id.repair_gun);
        scrollView = (ScrollView) mainView.findViewById(R.id.scrollView);
        levelNumberText = (TextView) mainView.findViewById(R.id.level_number);
        facebookCoins = (ImageView) mainView.findViewById(R.id.facebook_coins);
        twitterCoins = (ImageView) mainView.findViewById(R.id.twitter_coins);
        instagramCoins = (ImageView) mainView.findViewById(R.id.insta_coins);
        pinterestCoins = (ImageView) mainView.findViewById(R.id.pintrest_coin);
        facebookButton = (ImageView) mainView.findViewById(R.id.facebook_launch);
        twitterButton = (ImageView) mainView.findViewById(R.id.twitter_launch);
        instagramButton = (ImageView) mainView.findViewById(R.id.insta_launch);
        pinterestButton = (ImageView) mainView.findViewById(R.id.pintrest_launch);
        highScoreLabel = (TextView) mainView.findViewById(R.id.high_score_text);
        userHighScoreText = (TextView) mainView.findViewById(R.id.user_high_score);
        adText = (TextView) mainView.findViewById(R.id.ad_text);
        adCoinButton = (RelativeLayout) mainView.findViewById(R.id.get_more_coin_ad);

        friendsLayout = (LinearLayout) mainView.findViewById(R.id.play_with_friends);
        rankingLayout = (RelativeLayout) mainView.findViewById(R.id.ranking_list);

        captureLayout = (RelativeLayout) mainView.findViewById(R.id.capture_image);
        upgradeLayout = (RelativeLayout) mainView.findViewById(R.id.upgrade);
        bottomBar = (RelativeLayout) mainView.findViewById(R.id.bottom_bar);
        settingLayout = (RelativeLayout) mainView.findViewById(R.id.setting);
        homeLayout = (RelativeLayout) mainView.findViewById(R.id.home);
        shopLayout = (RelativeLayout) mainView.findViewById(R.id.shop);

        playButton = (ImageView) mainView.findViewById(R.id.play);
        endlessButton = (ImageView) mainView.findViewById(R.id.play_endless);

        levelButton = (LinearLayout) mainView.findViewById(R.id.level_btn);
        endlessLayout = (LinearLayout) mainView.findViewById(R.id.end_less);
        onlineLayout = (LinearLayout) mainView.findViewById(R.id.play_online);



        rubyText = (TextView) mainView.findViewById(R.id.ruby_obtain);
        addRubyButton = (ImageView) mainView.findViewById(R.id.add_more_ruby);
        coinText = (TextView) mainView.findViewById(R.id.coin_obtain);
        addCoinButton = (ImageView) mainView.findViewById(R.id.add_more_coin);


        endlessButton.setOnClickListener(this);
        levelButton.setOnClickListener(this);
        endlessLayout.setOnClickListener(this);
        onlineLayout.setOnClickListener(this);

    }

    /**
     * Reward dialog shown from onResume after a rewarded ad; its coin text is fixed at 100 to
     * match onRewarded.
     */
    private void showDoubleCoinDialog(Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (activity).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.coin_double_dialog, null);

        LinearLayout collectCoinButton = (LinearLayout) dialogLayout.findViewById(R.id.collect_coin);

        ImageView sunRays = (ImageView) dialogLayout.findViewById(R.id.sun_rays);
        ImageView coinImage = (ImageView) dialogLayout.findViewById(R.id.coin_img);
        TextView coinText = (TextView) dialogLayout.findViewById(R.id.coin_text);

        coinImage.setImageResource(R.drawable.coin_pack_3);
        coinText.setText("100");

        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside taps leave it open; the collect button's
        // listener handles closing.
        dialog.setCancelable(false);

        Utils.playMagicSound(getActivity());

        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotateAnimation);

        collectCoinButton.setOnClickListener(new DismissDialogListener(this,dialog));

        dialog.show();
    }

    /**
     * getPackageInfo throws when Facebook is not installed, but both paths return the same web
     * page intent; the check only changes what is logged.
     */
    public Intent getFacebookIntent(Context context){
        Log.e("kjhfsdfsfs","calliing facebook intent ");

        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestudio/"));
        } catch (Exception e) {
            Log.e("kjhfsdfsfs","calliing facebook intent error " + e.getMessage());
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestudio/"));
        }
    }

    /**
     * Same pattern as getFacebookIntent: the installed check does not change the returned web
     * intent.
     */
    Intent getTwitterIntent(Context context) {

        try {
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplestudio"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplestudio"));
        }
    }

    /**
     * Offers a currency pack, with the gem or coin icon chosen by isGem. Back presses and outside
     * taps cannot cancel it, leaving the store and close buttons, whose listeners receive this
     * fragment and the dialog.
     */
    final void showCurrencyDialog(Activity activity, boolean isGem){

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (activity).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.currency_purchase_dialog, null);

        ImageView closeDialog = (ImageView) dialogLayout.findViewById(R.id.close_dialog);
        ImageView sunRays = (ImageView) dialogLayout.findViewById(R.id.sun_ray);

        ImageView currencyIcon = (ImageView) dialogLayout.findViewById(R.id.icon_currency);
        RelativeLayout openStore = (RelativeLayout) dialogLayout.findViewById(R.id.open_store);

        if(isGem) {
            currencyIcon.setImageResource(R.drawable.gem__pack_6);
        }else{
            currencyIcon.setImageResource(R.drawable.coin_pack_6);
        }


        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotateAnimation);


        openStore.setOnClickListener(new DismissAndOpenStoreListener(this,dialog));
        closeDialog.setOnClickListener(new DismissClickListener(this,dialog));

        dialog.show();
    }
}
