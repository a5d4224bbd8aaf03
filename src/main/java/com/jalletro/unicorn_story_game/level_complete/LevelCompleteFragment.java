/*
 * Shows the results screen after a level. It adds a bonus to the score and coins based on the host
 * activity's game-over count, awards one to three stars, saves the level as cleared and adds coins
 * and diamonds to the stored balances. It then loads the selected gun from the database, shows its
 * images, stats and upgrade prices, and offers dialogs for a newly unlockable gun, for buying
 * currency and for rating the app. The host passes results in through setResults, and onCreateView
 * binds views and listeners before populateScreen fills them. Separate listener classes handle
 * clicks, and each one is given this fragment when it is built.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.model.LevelConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holds view references, round results and upgrade prices as fields. Most of them are
 * package-private, so the listener classes in this package can reach them through the fragment
 * they are given.
 */
public class LevelCompleteFragment extends Fragment {

    RelativeLayout arrowSpeedBtn;
    /**
     * Coin price for the arrow power upgrade. bindGunDetails sets it to ten percent of the stored
     * arrow max power, with a floor of 2.
     */
    int arrowUpgradeCost;
    TextView addMoreRubyWithAdsText;
    LinearLayout reloadBtn, diamondLayout;
    RelativeLayout gunFireIntensityBtn;
    /**
     * Level just finished. It stays 1 until setResults supplies another value, and it drives the
     * bonus, the heading, the cleared-level record and the unlockable-gun lookup.
     */
    int level = 1;
    RelativeLayout nextLevelBtn;
    TextView rubyObtainText, doubleXText;
    /**
     * Diamonds collected in the round, supplied by setResults. populateScreen adds them to the
     * stored balance and hides the diamond row when the count is not positive.
     */
    int diamonds = 0;
    boolean adPending;
    /**
     * Copied from an AndroidLauncher host. A value of 0 gives the top bonus, 1 to 3 the middle
     * one, 4 to 6 the lowest, and anything higher gives only the default. With any other host it
     * keeps its earlier value, which starts at 0.
     */
    int bonusTier;
    /**
     * Float prices for the intensity and speed upgrades, computed in bindGunDetails and rounded
     * only for display.
     */
    float arrowSpeedCost, intensityCost;
    /**
     * Whole number parsed in populateScreen from the stored current-gun string; it scales both the
     * intensity price and the speed price.
     */
    int coinMultiplier;
    private ImageView addMoreRubyIcon;
    TextView userScore, coinObtainText;
    TextView intensityUpgradeCoinText, upgradeArrowSpeedCoinText;
    LinearLayout coinDoubleLayout;
    private ImageView addMoreCoinIcon;
    /**
     * Round score from setResults. populateScreen adds the tier bonus to this field in place, so
     * afterwards it includes the bonus.
     */
    long score = 0;

    /**
     * Static, so one value is shared by every instance of this fragment. bindGunDetails sets it to
     * 30 or 12 from the selected gun's enemy count.
     */
    private static int arrowsPerShot = 12;
    TextView coinNoText, extraCoinsText, levelHeading;
    private RelativeLayout openWeaponaryBtn;
    ImageView starsObtain;

    private RelativeLayout lockedView;

    /**
     * Set together with arrowsPerShot: 5 when the enemy count is above 740, otherwise 2.
     */
    int arrowCount = 2;

    /**
     * Stars picked in the rate dialog. setStars writes it, showRateUsDialog resets it to 0, and
     * submitRating reads it.
     */
    int starRating = 0;

    private TextView gunNameText;
    TextView gunStrengthText;
    private ImageView sunRaysIcon;
    private ImageView throwerIcon;
    private RelativeLayout gunUpgradeBtn, arrowUpgradeBtn;
    private ImageView arrowSunRaysIcon;
    private ImageView arrowIcon;
    private ImageView arrow1Icon;
    private ImageView arrow2Icon;
    private ImageView arrow3Icon;
    TextView arrowStrengthText;
    ImageView closeDialogIcon;
    /**
     * Star views of the rate dialog, reassigned each time showRateUsDialog inflates it. setStars
     * dereferences them, so it needs that dialog to have been built first.
     */
    ImageView firstStar;
    ImageView secondStar;
    ImageView thirdStar;
    ImageView fourthStar;
    ImageView fifthStar;
    TextView gunUpgradeText;
    TextView arrowUpgradeText;
    ImageView refreshIcon;
    /**
     * Coins from setResults plus the tier bonus; this sum is what populateScreen adds to the
     * stored coin balance.
     */
    int totalCoins = 0;

    boolean isShowingDialog = false;
    ImageView videoSignIcon;
    RelativeLayout upgradeInstructionLayout;
    private LinearLayout gunFireIntensityText;
    private LinearLayout arrowSpeedTxt;
    /**
     * Helper kept from the last populateScreen run; the other database calls here each create
     * their own helper.
     */
    DatabaseHelper gunDatabase;

    /**
     * Database row for the stored selected gun id. It stays null until the first populateScreen
     * run loads it.
     */
    LevelConfig selectedGun = null;
    /**
     * Coin price of the gun power upgrade: a quarter of the stored max throw power, with a floor
     * of 10.
     */
    int gunUpgradeCost;

    UserPreferences gameData;

    /**
     * Interstitial ad created and set loading in onCreateView; showAdIfLoaded shows it only once
     * loading has finished.
     */
    InterstitialAd interstitialAd;

    /**
     * Builds the screen in a fixed order: preferences, views, listeners, content, then the
     * interstitial ad. The layout is inflated with a null root, so the layout params of its root
     * element are ignored.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_level_complete_screen, null);

        // populateScreen and every price calculation read and write through this preferences
        // object, so it must exist before any of them run.
        gameData = new UserPreferences(getActivity());
        bindViews(view);


        // Needs bindViews to have run, because every listener is attached to a bound view field.
        setClickListeners();

        adPending = false;
        rewardClaimed = false;

        // Uses whatever setResults stored earlier. If setResults was not called before the view
        // was created, it uses the defaults: level 1, score 0, no coins and no diamonds.
        populateScreen();
        // selectedGun is assigned only inside populateScreen, so this line must stay after that
        // call or it would throw a NullPointerException.
        Log.e("kjdsfhksfdsfd", "gun id " + gameData.getSelectedGunId() + " curselected gun id " + selectedGun.getDescription());

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.google_online_exit_game_video_ad));


        // Loading is asynchronous; until it completes, isLoaded returns false and showAdIfLoaded
        // does nothing.
        interstitialAd.loadAd(new AdRequest.Builder().build());


        interstitialAd.setAdListener(new InterstitialAdListener(this));

        return view;
    }

    /**
     * Applies the current results to the screen and to stored data. Each run adds totalCoins and
     * diamonds to the stored balances again and marks the level cleared again, so it relies on
     * setResults having set fresh values before each run.
     */
    private void populateScreen() {
        adPending = false;
        rewardClaimed = false;
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/blkcherry.ttf");

        // Integer.parseInt throws NumberFormatException if the extracted text is empty or not a
        // plain integer, and that would stop the rest of the screen setup.
        coinMultiplier = Integer.parseInt(Utils.extractNumber(gameData.getCurrentSelectedGun()));
        coinsDoubled = false;
        diamondsDoubled = false;


        // Runs before the balances are increased further down, so these two texts show the totals
        // from before this level's coins and diamonds.
        updateCurrencyTexts();
        // May open the new-gun dialog on top of this screen while the rest of the setup carries
        // on.
        checkNewWeapon();

        // These checks use the intensity and speed stored by an earlier bindGunDetails run; the
        // call at the end of this method stores the selected gun's values and sets both
        // backgrounds again.
        if (gameData.getArrowCurrIntensity() <= 50) {
            gunFireIntensityBtn.setBackgroundResource(R.drawable.locked_medium_btn);
        }

        if (gameData.getArrowCurrSpeed() >= 500) {
            arrowSpeedBtn.setBackgroundResource(R.drawable.locked_medium_btn);
        }


        Activity activity = getActivity();

        if (activity instanceof AndroidLauncher) {

            // The tier is the number of failures on this level.
            bonusTier = ((AndroidLauncher) activity).gameOverCount;
            // The video icon and both ad hints appear only when the host reports that a rewarded
            // video is ready.
            if (((AndroidLauncher) activity).isRewardedVideoLoaded()) {
                videoSignIcon.setVisibility(View.VISIBLE);
                doubleXText.setVisibility(View.VISIBLE);
                addMoreRubyWithAdsText.setVisibility(View.VISIBLE);
            } else {
                videoSignIcon.setVisibility(View.GONE);
                doubleXText.setVisibility(View.GONE);
                addMoreRubyWithAdsText.setVisibility(View.GONE);
            }
        }

        // These defaults apply when the tier is above 6: no extra score, 1 bonus coin and one
        // star.
        int extraScore = 0;

        int coinBonus = 1;

        int starObtained = 1;
        // Example: level 4 with a tier of 2 takes the second branch and gets 400 extra score, 10
        // coins and two stars. With a tier of 0 it would get 800, 20 coins and three stars.
        if (bonusTier == 0) {
            extraScore = 200 * level;
            coinBonus = 20;
            starObtained = 3;
        } else if (bonusTier <= 3) {
            extraScore = 100 * level;
            coinBonus = 10;
            starObtained = 2;
        } else if (bonusTier <= 6) {
            extraScore = 50 * level;
            // 05 is an octal literal in Java, and its value is 5.
            coinBonus = 05;
            starObtained = 1;
        }
        // The upgrade instructions show only after levels 6 and 7, but the click listener is
        // attached either way.
        if (level > 5 && level <= 7) {
            upgradeInstructionLayout.setVisibility(View.VISIBLE);
        } else {
            upgradeInstructionLayout.setVisibility(View.GONE);

        }
        upgradeInstructionLayout.setOnClickListener(new UpgradeInstructionClickListener(this));
        Log.e("ksdfhjkssf", "bonus score " + extraScore + " user current score " + score);
        // The bonus is added to the field itself, so the display and the high-score check both see
        // the score with the bonus included.
        score = score + extraScore;
        levelHeading.setText("Level " + level);
        userScore.setText(score + "");

        // The locked overlay covers levels 1 to 5 and is hidden from level 6 on.
        if (level <= 5) {
            lockedView.setVisibility(View.VISIBLE);
        } else {
            lockedView.setVisibility(View.GONE);
        }

        // The stored best score only ever grows; an equal score leaves it unchanged.
        if (score > gameData.getLevelHighestScore()) {
            gameData.setLevelHighestScore(score);
        }

        extraCoinsText.setText(coinBonus + "+");
        // Example: 37 coins from setResults with a tier of 0 make totalCoins 57, while the plus
        // text shows only the bonus of 20.
        totalCoins = totalCoins + coinBonus;

        coinNoText.setText(totalCoins + "");
        Log.e("ksdjfkssfsf", "total number of diamond " + diamonds);
        diamondCountText.setText(diamonds + "");

        // The diamond row is hidden when the count is 0 or below.
        if (diamonds > 0) {
            diamondLayout.setVisibility(View.VISIBLE);
        } else {
            diamondLayout.setVisibility(View.GONE);
        }

        if (starObtained == 3) {
            starsObtain.setImageResource(R.drawable.star_3);
        } else if (starObtained == 2) {
            starsObtain.setImageResource(R.drawable.star_2);
        } else {
            starsObtain.setImageResource(R.drawable.star_1);
        }
        // Records the level number, as a string, together with the star count, using a helper
        // opened just for this write.
        new DatabaseHelper(getActivity()).markLevelCleared("" + level, starObtained);

        // Read-modify-write on both stored balances: each ends up as its stored value plus this
        // round's amount.
        gameData.setUserObtainDiamond(gameData.getUserObtainDiamond() + diamonds);
        gameData.setUserObtainCoin(gameData.getUserObtainCoin() + totalCoins);


        // The rays turn a full circle around their centre every 5 seconds, at constant speed and
        // without end; the arrow rays below take 4 seconds per turn.
        RotateAnimation rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        sunRaysIcon.startAnimation(rotate);


        RotateAnimation rotateArrowSun = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateArrowSun.setDuration(4000);
        rotateArrowSun.setRepeatCount(Animation.INFINITE);
        rotateArrowSun.setInterpolator(new LinearInterpolator());
        arrowSunRaysIcon.startAnimation(rotateArrowSun);

        gunNameText.setTypeface(tf);

        // selectedGun must be loaded before bindGunDetails runs, because that method reads it
        // throughout; findGun takes the id as a string.
        gunDatabase = new DatabaseHelper(getActivity());
        selectedGun = gunDatabase.findGun(gameData.getSelectedGunId() + "");
        bindGunDetails();
    }

    /**
     * Shows the interstitial only when it has loaded. A call made before loading finishes is
     * simply skipped and not retried.
     */
    final void showAdIfLoaded() {
        if (interstitialAd.isLoaded()) {
            Log.e("nsdkfjssdf", "show video ad loaded ");
            interstitialAd.show();
        }
    }

    /**
     * Both are reset to false at the start of each populateScreen run.
     */
    boolean coinsDoubled, diamondsDoubled;

    /**
     * Reset to false in onCreateView and at the start of each populateScreen run.
     */
    boolean rewardClaimed;

    /**
     * Fills the top balance texts from the stored coin and diamond totals.
     */
    private void updateCurrencyTexts() {


        coinObtainText.setText((gameData.getUserObtainCoin()) + "");
        rubyObtainText.setText(gameData.getUserObtainDiamond() + "");

    }


    /**
     * Fills the gun panel from selectedGun and the stored power values and computes the upgrade
     * prices. It also writes the gun's arrow count, intensity and speed back to preferences, and
     * it requires selectedGun to be non-null.
     */
    private void bindGunDetails() {


        // Images come from the assets image folder by name: the title picks the thrower image, and
        // the description picks the arrow image shown in four views.
        Glide.with(getActivity() /* context */)
                .load(Uri.parse("file:///android_asset/image/" + (selectedGun.getTitle()) + ".png"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(throwerIcon);


        Glide.with(getActivity() /* context */)
                .load(Uri.parse("file:///android_asset/image/" + (selectedGun.getDescription()) + ".png"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(arrowIcon);


        Glide.with(getActivity() /* context */)
                .load(Uri.parse("file:///android_asset/image/" + (selectedGun.getDescription()) + ".png"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(arrow1Icon);


        Glide.with(getActivity() /* context */)
                .load(Uri.parse("file:///android_asset/image/" + (selectedGun.getDescription()) + ".png"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(arrow2Icon);


        Glide.with(getActivity() /* context */)
                .load(Uri.parse("file:///android_asset/image/" + (selectedGun.getDescription()) + ".png"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(arrow3Icon);


        // Example: an enemy count of 741 gives 30 arrows per shot and a count of 5, while exactly
        // 740 keeps 12 and 2.
        if (selectedGun.getEnemyCount() > 740) {
            arrowsPerShot = 30;
            arrowCount = 5;
        } else {
            arrowsPerShot = 12;
            arrowCount = 2;
        }

        // All three arrows are made visible first, so hiding left over from an earlier gun does
        // not persist. One move shows one arrow, two moves show two, and any other value shows all
        // three.
        arrow1Icon.setVisibility(View.VISIBLE);
        arrow2Icon.setVisibility(View.VISIBLE);
        arrow3Icon.setVisibility(View.VISIBLE);

        if (selectedGun.getMoves() == 1) {
            arrow2Icon.setVisibility(View.GONE);
            arrow3Icon.setVisibility(View.GONE);
        } else if (selectedGun.getMoves() == 2) {
            arrow3Icon.setVisibility(View.GONE);
        }


        gunStrengthText.setText(gameData.getMaxThrowPower() + "");
        arrowStrengthText.setText(gameData.getArrowMaxPower() + "");
        gunNameText.setText(selectedGun.getImageName());


        // Integer arithmetic truncates: an arrow max power of 35 gives 350 / 100 = 3 coins, while
        // 15 gives 1, which is raised to the floor of 2.
        arrowUpgradeCost = gameData.getArrowMaxPower() * 10 / 100;

        // A max throw power of 60 gives 1500 / 100 = 15, while 30 gives 7, which is raised to the
        // floor of 10.
        gunUpgradeCost = gameData.getMaxThrowPower() * 25 / 100;


        if (gunUpgradeCost < 10) {
            gunUpgradeCost = 10;
        }

        if (arrowUpgradeCost < 2) {
            arrowUpgradeCost = 2;
        }

        Log.e("sdjhfjasfas", "coin need arrow power " + arrowUpgradeCost + " current gun power " + gunUpgradeCost);
        Log.e("sdjhfjasfas", "current gun power " + selectedGun.getGoalCount() + " current arrow power " + selectedGun.getRewardCoins());

        arrowUpgradeText.setText(arrowUpgradeCost + "");
        gunUpgradeText.setText(gunUpgradeCost + "");
        gameData.setCurrentGunArrowCount(selectedGun.getMoves());

        // Example: gun coins of 200 and a multiplier of 2 give (450 - 200) * 3 = 750, then 1500; a
        // gun whose coins are 450 costs 0.
        intensityCost = (450 - selectedGun.getCoins()) * 3;
        intensityCost = intensityCost * coinMultiplier;
        intensityUpgradeCoinText.setText("" + (Utils.formatCount(Math.round(intensityCost))));
        // The stored intensity and speed are what the locked-button checks compare against:
        // intensity at or below 50, or speed at 500 or more, gets the locked background.
        gameData.setArrowCurrIntensity(selectedGun.getCoins());

        // Example: a gun score of 300 and a multiplier of 2 give 600 / 5 = 120 coins.
        arrowSpeedCost = ((selectedGun.getScore()) * coinMultiplier / 5);
        upgradeArrowSpeedCoinText.setText("" + (Utils.formatCount(Math.round(arrowSpeedCost))));
        gameData.setArrowCurrSpeed(selectedGun.getScore());
        // Unlike the checks in populateScreen, these also restore the green background when the
        // limit is not reached.
        if (gameData.getArrowCurrSpeed() >= 500) {
            arrowSpeedBtn.setBackgroundResource(R.drawable.locked_medium_btn);
        } else {
            arrowSpeedBtn.setBackgroundResource(R.drawable.medium_green_btn);
        }


        if (gameData.getArrowCurrIntensity() <= 50) {
            gunFireIntensityBtn.setBackgroundResource(R.drawable.locked_medium_btn);
        } else {
            gunFireIntensityBtn.setBackgroundResource(R.drawable.medium_green_btn);
        }


    }

    /**
     * Acts only when the host is an AndroidLauncher: it plays the tap sound, then calls
     * leaveGame(1). With any other host nothing happens.
     */
    final void openStore() {
        Activity activity = getActivity();
        if (activity instanceof AndroidLauncher) {

            Utils.playTapSound(getActivity());
            ((AndroidLauncher) activity).leaveGame(1);
        }
    }

    /**
     * Every listener is built with this fragment; the view fields must already be bound, or
     * setOnClickListener throws on a null view.
     */
    private void setClickListeners() {

        lockedView.setOnClickListener(new LockedViewClickListener(this));

        diamondLayout.setOnClickListener(new DiamondLayoutClickListener(this));

        coinDoubleLayout.setOnClickListener(new CoinDoubleClickListener(this));

        openWeaponaryBtn.setOnClickListener(new OpenWeaponaryClickListener(this));

        reloadBtn.setOnClickListener(new ReloadClickListener(this));
        closeDialogIcon.setOnClickListener(new CloseDialogClickListener(this));

        nextLevelBtn.setOnClickListener(new NextLevelClickListener(this));

        addMoreRubyIcon.setOnClickListener(new AddMoreRubyClickListener(this));
        addMoreCoinIcon.setOnClickListener(new AddMoreCoinClickListener(this));

        gunFireIntensityBtn.setOnClickListener(new GunFireIntensityClickListener(this));

        arrowSpeedBtn.setOnClickListener(new ArrowSpeedClickListener(this));

        gunUpgradeBtn.setOnClickListener(new GunUpgradeClickListener(this));
        arrowUpgradeBtn.setOnClickListener(new ArrowUpgradeClickListener(this));

    }

    /// Diamond ///
    TextView diamondCountText;

    /**
     * Finds each view by id in the inflated layout. findViewById returns null for an id that the
     * layout lacks, and later calls would then dereference that null field.
     */
    private void bindViews(View view) {

        upgradeInstructionLayout = view.findViewById(R.id.upgrade_instruction);
        doubleXText = view.findViewById(R.id.double_x);
        videoSignIcon = view.findViewById(R.id.video_sign);
        addMoreRubyWithAdsText = view.findViewById(R.id.add_more_ruby_withads);

        coinDoubleLayout = view.findViewById(R.id.coin_double);
        extraCoinsText = view.findViewById(R.id.extra_coins);

        diamondLayout = view.findViewById(R.id.diamond_layout);
        diamondCountText = view.findViewById(R.id.diamond_count);

        levelHeading = view.findViewById(R.id.level_heading);
        starsObtain = view.findViewById(R.id.stars_obtain);

        userScore = view.findViewById(R.id.user_score);
        nextLevelBtn = view.findViewById(R.id.next_level_btn);

        refreshIcon = view.findViewById(R.id.refresh);
        reloadBtn = view.findViewById(R.id.reload_btn);
        coinNoText = view.findViewById(R.id.coin_no);

        sunRaysIcon = view.findViewById(R.id.sun_rays);

        closeDialogIcon = view.findViewById(R.id.close_dialog);

        openWeaponaryBtn = view.findViewById(R.id.open_weaponary);

        gunFireIntensityBtn = view.findViewById(R.id.gun_fire_intensity);
        gunFireIntensityText = view.findViewById(R.id.gun_fire_intensity_text);
        intensityUpgradeCoinText = view.findViewById(R.id.intensity_upgrade_coin);


        arrowSpeedBtn = view.findViewById(R.id.arrow_speed);
        arrowSpeedTxt = view.findViewById(R.id.arrow_speed_txt);
        upgradeArrowSpeedCoinText = view.findViewById(R.id.upgrade_arrow_speed_coin);

        rubyObtainText = view.findViewById(R.id.ruby_obtain);
        addMoreRubyIcon = view.findViewById(R.id.add_more_ruby);

        coinObtainText = view.findViewById(R.id.coin_obtain);
        addMoreCoinIcon = view.findViewById(R.id.add_more_coin);

        gunNameText = view.findViewById(R.id.gun_name);

        sunRaysIcon = view.findViewById(R.id.sun_rays);
        throwerIcon = view.findViewById(R.id.thrower_icon);

        gunStrengthText = view.findViewById(R.id.gun_strength);

        gunUpgradeBtn = view.findViewById(R.id.gun_upgrade_btn);
        gunUpgradeText = view.findViewById(R.id.gun_upgrade_text);

        arrowSunRaysIcon = view.findViewById(R.id.arrow_sun_rays);
        arrowIcon = view.findViewById(R.id.arrow_icon);
        arrow1Icon = view.findViewById(R.id.arrow_1);
        arrow2Icon = view.findViewById(R.id.arrow_2);
        arrow3Icon = view.findViewById(R.id.arrow_3);


        arrowStrengthText = view.findViewById(R.id.arrow_strength);

        arrowUpgradeBtn = view.findViewById(R.id.arrow_upgrade_btn);
        arrowUpgradeText = view.findViewById(R.id.arrow_upgrade_text);

        lockedView = view.findViewById(R.id.locked_view);

    }

    /**
     * Builds the rate dialog from its own layout and stores the five star views in fields for
     * setStars. The rating restarts at 0 each time, the back key or an outside tap can cancel the
     * dialog, and the close, submit and dismiss listeners are each given the dialog.
     */
    void showRateUsDialog(final Activity activity) {
        starRating = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.rate_us_dialog, null);
        ImageView closeIcon = dialogLayout.findViewById(R.id.close_dialog);
        LinearLayout ratingLayout = dialogLayout.findViewById(R.id.rating_layout);
        firstStar = dialogLayout.findViewById(R.id.first_star);
        secondStar = dialogLayout.findViewById(R.id.second_star);
        thirdStar = dialogLayout.findViewById(R.id.third_star);
        fourthStar = dialogLayout.findViewById(R.id.fourth_star);
        fifthStar = dialogLayout.findViewById(R.id.fifth_star);

        RelativeLayout dismissLayout = dialogLayout.findViewById(R.id.dismiss_rating);
        RelativeLayout submitLayout = dialogLayout.findViewById(R.id.submit_rating);

        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();
        // The transparent window background replaces the default dialog frame, so only the
        // inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        firstStar.setOnClickListener(new FirstStarClickListener(this));

        secondStar.setOnClickListener(new SecondStarClickListener(this));

        thirdStar.setOnClickListener(new ThirdStarClickListener(this));

        fourthStar.setOnClickListener(new FourthStarClickListener(this));

        fifthStar.setOnClickListener(new FifthStarClickListener(this));

        closeIcon.setOnClickListener(new RateDialogCloseClickListener(this, dialog));

        submitLayout.setOnClickListener(new SubmitRatingClickListener(this, activity, dialog));

        dismissLayout.setOnClickListener(new DismissRatingClickListener(this, dialog));


        dialog.show();

    }

    /**
     * Marks the gun as acquired by its title, using a new helper. checkNewWeapon instead marks a
     * gun as obtained by its world id.
     */
    private void unlockGun(LevelConfig levelConfig) {
        DatabaseHelper dbHelper = new DatabaseHelper(getActivity());
        dbHelper.updateGunAcquired(levelConfig.getTitle(), 1);
    }

    /**
     * extraCoinsText is non-null only after bindViews has run. Before onCreateView, the stored
     * values wait for it; afterwards the screen is rebuilt at once. Each call overwrites score and
     * totalCoins, and populateScreen then raises them by the bonus.
     */
    public void setResults(int newLevel, long levelScore, int levelCoins, int totalDiamonds) {
        level = newLevel;
        score = levelScore;
        totalCoins = levelCoins;
        diamonds = totalDiamonds;
        if (extraCoinsText != null) {
            populateScreen();
        }
    }

    /**
     * isDiamond only chooses between the gem icon and the coin pack icon. The dialog is not
     * cancelable, so the back key and outside taps do not close it, and the store and close
     * listeners are each given the dialog.
     */
    void showPurchaseDialog(final Activity activity, boolean isDiamond) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.currency_purchase_dialog, null);

        ImageView closeIcon = dialogLayout.findViewById(R.id.close_dialog);
        ImageView sunRays = dialogLayout.findViewById(R.id.sun_ray);
        ImageView currencyIcon = dialogLayout.findViewById(R.id.icon_currency);
        RelativeLayout openStoreLayout = dialogLayout.findViewById(R.id.open_store);


        if (isDiamond) {
            currencyIcon.setImageResource(R.drawable.gem__pack_6);
        } else {
            currencyIcon.setImageResource(R.drawable.coin_pack_6);
        }


        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);


        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        sunRays.startAnimation(rotateAnimation);

        openStoreLayout.setOnClickListener(new OpenStoreClickListener(this, dialog));

        closeIcon.setOnClickListener(new PurchaseCloseClickListener(this, dialog));


        dialog.show();


    }

    /**
     * Asks the database for a gun that can be unlocked at the current level. A gun that is found
     * is marked obtained by world id before its dialog appears, so that record stands even if the
     * dialog is closed without buying.
     */
    private void checkNewWeapon() {
        Log.e("kjhkfdsfsdfs", " getting new weapon ");
        DatabaseHelper dbHelper = new DatabaseHelper(getActivity());
        LevelConfig newGun = dbHelper.findUnlockableGun(level);
        if (newGun != null) {
            Log.e("kjhkfdsfsdfs", "gun name " + newGun.getImageName());
            Utils.playMagicSound(getActivity());
            dbHelper.updateGunObtained(newGun.getWorldId(), 1);
            showGunWonDialog(getActivity(), newGun);
        }
    }

    /**
     * Uses the androidx AlertDialog, while the other dialogs here use the platform AlertDialog.
     */
    private void showGunWonDialog(final Activity activity, final LevelConfig newGun) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.gun_won_dialog, null);

        RelativeLayout dialogFrame = dialogLayout.findViewById(R.id.dialog_layout);
        ImageView closeIcon = dialogLayout.findViewById(R.id.close_dialog);
        TextView gotNewWeaponText = dialogLayout.findViewById(R.id.dialog_heading);
        LinearLayout resultLayout = dialogLayout.findViewById(R.id.score_result);

        RelativeLayout staffLayout = dialogLayout.findViewById(R.id.staff_layout);

        ImageView sunRays = dialogLayout.findViewById(R.id.sun_rays);
        ImageView staffImage = dialogLayout.findViewById(R.id.staff_image);
        TextView staffName = dialogLayout.findViewById(R.id.gun_name);
        TextView staffStatus = dialogLayout.findViewById(R.id.gun_status);

        LinearLayout purchaseLayout = dialogLayout.findViewById(R.id.purchase_currency_layout);
        TextView purchaseText = dialogLayout.findViewById(R.id.purchase_amount);
        ImageView currencyIcon = dialogLayout.findViewById(R.id.currency_image);

        RelativeLayout nextLevelBtn = dialogLayout.findViewById(R.id.next_level_btn);
        TextView purchaseSelectText = dialogLayout.findViewById(R.id.gun_select_purchase_text);

        RelativeLayout skipToResultLayout = dialogLayout.findViewById(R.id.skip_to_result);

        AssetManager assetManager = activity.getAssets();

        // Reads assets image/<title>.png directly. If it cannot be opened, the error is logged and
        // the image view stays empty.
        try {
            InputStream ims = assetManager.open("image/" + newGun.getTitle() + ".png");
            Bitmap bitmap = BitmapFactory.decodeStream(ims);
            staffImage.setImageBitmap(bitmap);
            ims.close();
        } catch (IOException e) {
            Log.e("ksdfsfsjdkfsjf", " Exception is " + e.getMessage());
        }

        RotateAnimation rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotate);

        // A level index of 1 gives the Jackpot heading, a Select button and no price. Any other
        // index gives Unlocked, Purchase and a price row.
        if (newGun.getLevelIndex() == 1) {
            gotNewWeaponText.setText("Jackpot!! ");
        } else {
            gotNewWeaponText.setText("Unlocked!!");
        }

        staffName.setText(newGun.getImageName());
        if (newGun.getLevelIndex() == 1) {
            purchaseLayout.setVisibility(View.GONE);
            purchaseSelectText.setText("Select");

        } else {
            purchaseSelectText.setText("Purchase");
            purchaseLayout.setVisibility(View.VISIBLE);
            // The price source matches purchaseGun: diamonds from the hint count when it is
            // positive, otherwise coins from rows when that is positive. If neither is positive,
            // the price text keeps its layout default.
            if (newGun.getHintCount() > 0) {
                purchaseText.setText(newGun.getHintCount() + "");
                currencyIcon.setImageResource(R.drawable.gem_diamond);
            } else if (newGun.getRows() > 0) {

                purchaseText.setText(newGun.getRows() + "");
                currencyIcon.setImageResource(R.drawable.coin);
            }
        }
        builder.setView(dialogLayout);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside taps are ignored; the purchase, close and skip listeners are
        // each given this dialog.
        dialog.setCancelable(false);

        nextLevelBtn.setOnClickListener(new GunPurchaseClickListener(this, newGun, dialog));

        closeIcon.setOnClickListener(new GunWonCloseClickListener(this, dialog));

        skipToResultLayout.setOnClickListener(new SkipToResultClickListener(this, dialog));

        dialog.show();
    }

    /**
     * Four or five stars open the store listing and store -999999999 as the open count. Fewer
     * stars store -200, and that includes 0, the value when no star was tapped.
     */
    void submitRating(Activity activity) {
        if (starRating >= 4) {
            openPlayStore(activity);
            gameData.setUserNoOfTimeOpenApp(-999999999);
        } else {
            gameData.setUserNoOfTimeOpenApp(-200);
        }
    }

    /**
     * First looks for an activity from com.android.vending that handles the market link and, if
     * one is found, aims the intent at it. Otherwise the same intent gets the web store URL as its
     * data and is started without the extra flags.
     */
    void openPlayStore(Context context) {
        final String appPackageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        final PackageManager pm = context.getPackageManager();
        boolean playStoreInstalled = false;
        List<ResolveInfo> appList = pm.queryIntentActivities(intent, 0);
        // Only the first matching activity is used, because the loop breaks right after starting
        // it.
        for (ResolveInfo resolveInfo : appList) {
            String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (packageName.equals("com.android.vending")) {
                ActivityInfo activity = resolveInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // These flags open the store in its own task, reset that task if needed and clear
                // any activities above the target.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                context.startActivity(intent);
                playStoreInstalled = true;
                break;
            }
        }
        if (!playStoreInstalled) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            context.startActivity(intent);
        }
    }

    /**
     * Sets every star to empty, then fills the first numberOfStars of them. A value outside 1 to 5
     * leaves all five empty but is still stored as the rating.
     */
    void setStars(int numberOfStars) {
        starRating = numberOfStars;

        firstStar.setImageResource(R.drawable.empty_star);
        secondStar.setImageResource(R.drawable.empty_star);
        thirdStar.setImageResource(R.drawable.empty_star);
        fourthStar.setImageResource(R.drawable.empty_star);
        fifthStar.setImageResource(R.drawable.empty_star);

        if (numberOfStars == 1) {
            firstStar.setImageResource(R.drawable.filled_star);
        } else if (numberOfStars == 2) {
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
        } else if (numberOfStars == 3) {
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
            thirdStar.setImageResource(R.drawable.filled_star);
        } else if (numberOfStars == 4) {
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
            thirdStar.setImageResource(R.drawable.filled_star);
            fourthStar.setImageResource(R.drawable.filled_star);
        } else if (numberOfStars == 5) {
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
            thirdStar.setImageResource(R.drawable.filled_star);
            fourthStar.setImageResource(R.drawable.filled_star);
            fifthStar.setImageResource(R.drawable.filled_star);
        }
    }

    /**
     * Only acts when getLives() is 0. The price is in diamonds when hint count is positive,
     * otherwise in coins from rows. A balance that covers the price buys it; a smaller one opens
     * the purchase dialog instead.
     */
    void purchaseGun(LevelConfig newGun) {
        // Example: a price of 50 diamonds with 80 stored leaves 30 and unlocks the gun. With only
        // 40 stored, the purchase dialog opens and nothing is deducted.
        if (newGun.getLives() == 0) {
            if (newGun.getHintCount() > 0) {
                if (newGun.getHintCount() <= gameData.getUserObtainDiamond()) {
                    gameData.setUserObtainDiamond(gameData.getUserObtainDiamond() - newGun.getHintCount());
                    unlockGun(newGun);
                } else {
                    showPurchaseDialog(getActivity(), true);
                }
            } else {
                // With rows of 0 this check passes for any balance of 0 or more, so the gun
                // unlocks and nothing is deducted.
                if (newGun.getRows() <= gameData.getUserObtainCoin()) {
                    gameData.setUserObtainCoin(gameData.getUserObtainCoin() - newGun.getRows());
                    unlockGun(newGun);
                } else {
                    showPurchaseDialog(getActivity(), false);
                }
            }
        }
    }
}
