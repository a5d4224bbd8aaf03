/*
 * Gun shop screen that lists the guns from DatabaseHelper in a three-column grid, shows the
 * selected gun with its arrow images, strength numbers and upgrade prices, and lets the player buy
 * or select guns with coins and rubies. onCreateView binds views and listeners, loads the gun
 * list, picks the gun whose world id matches the saved selection, and calls refreshGunDisplay.
 * Every later selection or unlock calls refreshGunDisplay again to recompute prices and write the
 * chosen gun's values back into UserPreferences. selectedIndex and the unlocked flag on items
 * track which entry is current: each change clears the flag at the old index and sets it at the
 * new one. A hidden pager over the same items list is shown by showOverlay and hidden again by
 * hideOverlay.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.app.Activity;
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.adapters.GunPagerAdapter;
import com.jalletro.unicorn_story_game.adapters.WeaponListAdapter;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.model.LevelConfig;

import java.util.ArrayList;

public class GunShopFragment extends Fragment {
    RelativeLayout fireIntensityButton;
    private LinearLayout fireIntensityLayout;
    RelativeLayout arrowSpeedButton;
    private LinearLayout arrowSpeedLayout;

    private RelativeLayout startGameButton;
    TextView fireIntensityCoin;
    TextView arrowSpeedCoin;
    private ImageView addRubyButton;
    private ImageView addCoinButton;

    private boolean overlayShown;
    TextView rubyCount;
    TextView coinCount;
    private TextView gunNameText;
    private ImageView sunRays;
    private ImageView throwerIcon;
    TextView gunUpgradeText;
    TextView gunStrengthText;
    private HorizontalInfiniteCycleViewPager gunPager;
    private RecyclerView gunList;
    private WeaponListAdapter gunAdapter;
    private View overlay;
    private RelativeLayout gunUpgradeButton;
    private RelativeLayout arrowUpgradeButton;
    private ImageView arrowSunRays;
    private ImageView arrowIcon;
    private ImageView arrow1;
    private ImageView arrow2;
    private ImageView arrow3;
    /**
     * Static, so the value refreshGunDisplay sets (12 or 30) is shared by every instance of this
     * fragment.
     */
    private static int arrowLimit = 12;
    TextView arrowStrengthText;
    TextView arrowUpgradeText;
    private ImageView fireSunRays;
    private ImageView fireGunIcon;
    private TextView fireGunPriceText;
    /**
     * Index in items of the entry whose unlocked flag is set; it starts at 1 and is overwritten
     * once a saved gun matches.
     */
    private int selectedIndex = 1;
    private ArrayList<LevelConfig> items = new ArrayList<>();
    LevelConfig selectedGun = null;
    UserPreferences prefs;
    RelativeLayout purchaseFireGunLayout;
    int arrowUpgradeCost;
    int gunUpgradeCost;
    float arrowSpeedCost;
    float fireIntensityCost;
    /**
     * Number parsed from the saved current gun name; it scales the fire intensity and arrow speed
     * prices.
     */
    int priceMultiplier;
    int arrowCount = 2;
    int gunPrice;
    DatabaseHelper gunDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.activity_home_screen, null);
        prefs = new UserPreferences(getActivity());
        // Views must be bound before listeners are attached and before updateCounters or the
        // animations use them, since each reads the fields bindViews fills.
        bindViews(mainView);
        bindClickListeners();
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/blkcherry.ttf");
        updateCounters();
        // Three sun-ray images spin endlessly about their own centre, the main one at 5 s per turn
        // and the arrow and fire ones at 4 s.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotate);
        RotateAnimation rotateArrowSun = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateArrowSun.setDuration(4000);
        rotateArrowSun.setRepeatCount(Animation.INFINITE);
        rotateArrowSun.setInterpolator(new LinearInterpolator());
        arrowSunRays.startAnimation(rotateArrowSun);
        RotateAnimation rotateFireSun = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateFireSun.setDuration(4000);
        rotateFireSun.setRepeatCount(Animation.INFINITE);
        rotateFireSun.setInterpolator(new LinearInterpolator());
        fireSunRays.startAnimation(rotateFireSun);
        gunNameText.setTypeface(font);
        gunDatabase = new DatabaseHelper(getActivity());
        items.addAll(gunDatabase.getAllGuns());
        // Finds the gun whose world id equals the saved selected id and marks it current; the
        // first match wins and ends the loop.
        for (int i = 0; i < items.size(); i++) {
            if (prefs.getSelectedGunId() == items.get(i).getWorldId()) {
                selectedGun = items.get(i);
                items.get(i).setUnlocked(true);
                selectedIndex = i;
                break;
            }
        }
        if (selectedGun != null) {
            refreshGunDisplay();
        } else {
            // With no match the first gun is shown instead, and an empty list makes items.get(0)
            // throw IndexOutOfBoundsException.
            selectedGun = items.get(0);
            refreshGunDisplay();
        }
        // Integer.parseInt throws NumberFormatException if the text taken from the saved gun name
        // isn't a plain integer.
        priceMultiplier = Integer.parseInt(Utils.extractNumber(prefs.getCurrentSelectedGun()));
        gunList.setHasFixedSize(true);
        gunList.setItemViewCacheSize(20);
        // The grid adapter and, below, the pager adapter are both given this same items list and
        // this fragment, whose public selectGun, onGunItemClick and showOverlay they can reach.
        gunAdapter = new WeaponListAdapter(getActivity(), items, prefs.getSelectedGunId() - 1, this);
        gunList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        gunList.setAdapter(gunAdapter);
        gunList.setNestedScrollingEnabled(false);
        gunAdapter.notifyDataSetChanged();

        GunPagerAdapter pagerAdapter = new GunPagerAdapter(items, getActivity(), font, this);
        gunPager.setAdapter(pagerAdapter);
        // The pager stays hidden until showOverlay makes it visible.
        gunPager.setVisibility(View.GONE);
        return mainView;
    }

    @Override
    public void onDestroy() {
        Log.e("kjdfhskfs", "on destroy is called ");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.e("kjdfhskfs", "on destroy view is called ");
        super.onDestroyView();
    }

    /**
     * Plays the tap sound, then swaps in StoreFragment only when hosted by MainActivity; under any
     * other activity only the sound plays.
     */
    void openStore() {
        FragmentActivity activity = getActivity();
        Utils.playTapSound(getContext());
        if (activity instanceof MainActivity) {
            StoreFragment storeFragment = new StoreFragment();
            ((MainActivity) activity).showFragment(storeFragment, "store", "store");
        }
    }

    /**
     * Shows the coin and ruby balances from prefs; it has to run again after any spend, as
     * unlockGun does.
     */
    private void updateCounters() {
        coinCount.setText("" + prefs.getUserObtainCoin());
        rubyCount.setText("" + prefs.getUserObtainDiamond());
    }

    /**
     * Redraws everything that depends on selectedGun and stores its derived values in prefs, so
     * selectedGun must be non-null before it runs.
     */
    private void refreshGunDisplay() {
        // Images load from assets/image/<name>.png: the thrower from the title, all four arrow
        // views from the description, and the fire gun from the background name.
        Glide.with(getActivity()).load(Uri.parse("file:///android_asset/image/" + selectedGun.getTitle() + ".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(throwerIcon);
        Glide.with(getActivity()).load(Uri.parse("file:///android_asset/image/" + selectedGun.getDescription() + ".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(arrowIcon);
        Glide.with(getActivity()).load(Uri.parse("file:///android_asset/image/" + selectedGun.getDescription() + ".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(arrow1);
        Glide.with(getActivity()).load(Uri.parse("file:///android_asset/image/" + selectedGun.getDescription() + ".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(arrow2);
        Glide.with(getActivity()).load(Uri.parse("file:///android_asset/image/" + selectedGun.getDescription() + ".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(arrow3);
        Glide.with(getActivity()).load(Uri.parse("file:///android_asset/image/" + selectedGun.getBackgroundName() + ".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(fireGunIcon);
        Log.e("ksdfjsfsf", "is fire gun unlock  " + selectedGun.getEnemyCount() + " gun name " + selectedGun.getImageName());
        int levelNumber = selectedGun.getEnemyCount();
        String levelName = selectedGun.getTitle();
        int numberInLevelName = (Integer.parseInt(Utils.extractNumber(levelName)) + 1);
        // For example, an getEnemyCount of 9 and a title number of 4 give (9 + 1) * 10 * 5 * 2 =
        // 1000, which the floor below raises to 2000; 49 and 9 give 50 * 10 * 10 * 2 = 10000.
        gunPrice = (levelNumber + 1) * 10 * numberInLevelName * 2;
        if (gunPrice < 2000) {
            gunPrice = 2000;
        }
        prefs.setExtraGunName(selectedGun.getBackgroundName());
        fireGunPriceText.setText("" + gunPrice);
        Log.e("ksdfjsfsf", "is fire gun purchase " + selectedGun.getPieces());
        // A getPieces value of 0 shows the purchase button and records the extra gun as not
        // acquired; any other value hides the button and records it as acquired.
        if (selectedGun.getPieces() == 0) {
            purchaseFireGunLayout.setVisibility(View.VISIBLE);
            prefs.setExtraGunAcquired(false);
        } else {
            prefs.setExtraGunAcquired(true);
            purchaseFireGunLayout.setVisibility(View.GONE);
        }
        // Above 740 the limit is 30 with count 5; 740 itself and below take 12 and 2.
        if (selectedGun.getEnemyCount() > 740) {
            arrowLimit = 30;
            arrowCount = 5;
        } else {
            arrowLimit = 12;
            arrowCount = 2;
        }
        // All three arrows are shown first so a previous gun's hidden arrows don't carry over;
        // getMoves of 1 or 2 then hides the extras, and any other value leaves three.
        arrow1.setVisibility(View.VISIBLE);
        arrow2.setVisibility(View.VISIBLE);
        arrow3.setVisibility(View.VISIBLE);
        if (selectedGun.getMoves() == 1) {
            arrow2.setVisibility(View.GONE);
            arrow3.setVisibility(View.GONE);
        } else if (selectedGun.getMoves() == 2) {
            arrow3.setVisibility(View.GONE);
        }
        gunStrengthText.setText("" + prefs.getMaxThrowPower());
        arrowStrengthText.setText("" + prefs.getArrowMaxPower());
        gunNameText.setText(selectedGun.getImageName());
        // Integer percentages with floors: arrow power 15 gives 150 / 100 = 1, raised to 2; throw
        // power 100 gives 2500 / 100 = 25, above the floor of 10.
        arrowUpgradeCost = (prefs.getArrowMaxPower() * 10) / 100;
        gunUpgradeCost = (prefs.getMaxThrowPower() * 25) / 100;
        if (gunUpgradeCost < 10) {
            gunUpgradeCost = 10;
        }
        if (arrowUpgradeCost < 2) {
            arrowUpgradeCost = 2;
        }
        Log.e("sdjhfjasfas", "coin need arrow power " + arrowUpgradeCost + " current gun power " + gunUpgradeCost);
        Log.e("sdjhfjasfas", "current gun power " + selectedGun.getGoalCount() + " current arrow power " + selectedGun.getRewardCoins());
        // Re-parsed here because selectGun and unlockGun save the new current gun before calling
        // this method, so the multiplier follows the new gun.
        priceMultiplier = Integer.parseInt(Utils.extractNumber(prefs.getCurrentSelectedGun()));
        arrowUpgradeText.setText("" + arrowUpgradeCost);
        gunUpgradeText.setText("" + gunUpgradeCost);
        prefs.setCurrentGunArrowCount(selectedGun.getMoves());
        // For example, getCoins of 300 with multiplier 2 gives (450 - 300) * 3 * 2 = 900.
        fireIntensityCost = ((450 - selectedGun.getCoins()) * 3) * priceMultiplier;
        fireIntensityCoin.setText("" + Utils.formatCount(Math.round(fireIntensityCost)));
        prefs.setArrowCurrIntensity(selectedGun.getCoins());
        // The division is done on ints before the float assignment, so getScore 12 with multiplier
        // 2 gives 24 / 5 = 4, not 4.8.
        arrowSpeedCost = (selectedGun.getScore() * priceMultiplier) / 5;
        arrowSpeedCoin.setText("" + Utils.formatCount(Math.round(arrowSpeedCost)));
        prefs.setArrowCurrSpeed(selectedGun.getScore());
        // The button backgrounds come from the values just stored: speed of 500 or more, or
        // intensity of 50 or less, gets the locked drawable.
        if (prefs.getArrowCurrSpeed() >= 500) {
            arrowSpeedButton.setBackgroundResource(R.drawable.locked_medium_btn);
        } else {
            arrowSpeedButton.setBackgroundResource(R.drawable.medium_green_btn);
        }
        if (prefs.getArrowCurrIntensity() <= 50) {
            fireIntensityButton.setBackgroundResource(R.drawable.locked_medium_btn);
        } else {
            fireIntensityButton.setBackgroundResource(R.drawable.medium_green_btn);
        }
    }

    /**
     * Each listener is given this fragment so it can reach the fragment's package-visible fields
     * and methods.
     */
    private void bindClickListeners() {
        startGameButton.setOnClickListener(new FragmentCloseListener(this));
        addRubyButton.setOnClickListener(new OpenStoreListener(this));
        addCoinButton.setOnClickListener(new OpenCoinStoreListener(this));
        purchaseFireGunLayout.setOnClickListener(new ItemPurchaseListener(this));
        fireIntensityButton.setOnClickListener(new FireIntensityUpgradeListener(this));
        arrowSpeedButton.setOnClickListener(new SpeedUpgradeListener(this));
        gunUpgradeButton.setOnClickListener(new GunUpgradeListener(this));
        arrowUpgradeButton.setOnClickListener(new ArrowUpgradeListener(this));
        overlay.setOnClickListener(new OverlayClickListener(this));
    }

    private void bindViews(View mainView) {
        fireSunRays = mainView.findViewById(R.id.fire_sun_rays);
        fireGunIcon = mainView.findViewById(R.id.fire_gun_icon);
        fireGunPriceText = mainView.findViewById(R.id.fire_gun_purchase_amount);
        purchaseFireGunLayout = mainView.findViewById(R.id.purchase_fire_gun);
        fireIntensityButton = mainView.findViewById(R.id.gun_fire_intensity);
        fireIntensityLayout = mainView.findViewById(R.id.gun_fire_intensity_text);
        fireIntensityCoin = mainView.findViewById(R.id.intensity_upgrade_coin);
        arrowSpeedButton = mainView.findViewById(R.id.arrow_speed);
        arrowSpeedLayout = mainView.findViewById(R.id.arrow_speed_txt);
        arrowSpeedCoin = mainView.findViewById(R.id.upgrade_arrow_speed_coin);
        startGameButton = mainView.findViewById(R.id.start_game);
        rubyCount = mainView.findViewById(R.id.ruby_obtain);
        addRubyButton = mainView.findViewById(R.id.add_more_ruby);
        coinCount = mainView.findViewById(R.id.coin_obtain);
        addCoinButton = mainView.findViewById(R.id.add_more_coin);
        gunNameText = mainView.findViewById(R.id.gun_name);
        sunRays = mainView.findViewById(R.id.sun_rays);
        throwerIcon = mainView.findViewById(R.id.thrower_icon);
        gunStrengthText = mainView.findViewById(R.id.gun_strength);
        gunUpgradeButton = mainView.findViewById(R.id.gun_upgrade_btn);
        gunUpgradeText = mainView.findViewById(R.id.gun_upgrade_text);
        arrowSunRays = mainView.findViewById(R.id.arrow_sun_rays);
        arrowIcon = mainView.findViewById(R.id.arrow_icon);
        arrow1 = mainView.findViewById(R.id.arrow_1);
        arrow2 = mainView.findViewById(R.id.arrow_2);
        arrow3 = mainView.findViewById(R.id.arrow_3);
        arrowStrengthText = mainView.findViewById(R.id.arrow_strength);
        arrowUpgradeButton = mainView.findViewById(R.id.arrow_upgrade_btn);
        arrowUpgradeText = mainView.findViewById(R.id.arrow_upgrade_text);
        overlay = mainView.findViewById(R.id.overlay);
        // The overlay starts hidden; showOverlay is what makes it visible.
        overlay.setVisibility(View.GONE);
        gunPager = mainView.findViewById(R.id.gun_show);
        gunList = mainView.findViewById(R.id.recycler_view);
    }

    /**
     * Saves the item's values as the current gun in prefs, redraws, then moves the current-entry
     * flag from selectedIndex to position.
     */
    public void selectGun(int position, LevelConfig item) {
        prefs.setSelectedGunId(item.getWorldId());
        prefs.setCurrentSelectedDart(item.getDescription(), item.getRewardCoins());
        prefs.setCurrentSelectedGun(item.getTitle(), item.getGoalCount());
        prefs.setCurrentGunOpenLevel(item.getEnemyCount());
        prefs.setGunUpdateCount(item.getStarCount());
        prefs.setArrowUpdateCount(item.getTimeLimit());
        selectedGun = item;
        refreshGunDisplay();
        Log.e("kdsfjsks", " gun arrow count " + selectedGun.getMoves());
        // The old flag is cleared before the new one is set, so when position equals selectedIndex
        // that entry still ends up set.
        items.get(selectedIndex).setUnlocked(false);
        items.get(position).setUnlocked(true);
        gunAdapter.notifyDataSetChanged();
        selectedIndex = position;
    }

    /**
     * A true rubyOrCoin shows the gem pack icon and false the coin pack; the layout is inflated
     * fresh on each call.
     */
    void showPurchaseDialog(Activity activity, boolean rubyOrCoin) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.currency_purchase_dialog, null);
        ImageView dialogClose = layout.findViewById(R.id.close_dialog);
        ImageView sunRays = layout.findViewById(R.id.sun_ray);
        ImageView currencyIcon = layout.findViewById(R.id.icon_currency);
        RelativeLayout openStore = layout.findViewById(R.id.open_store);
        if (rubyOrCoin) {
            currencyIcon.setImageResource(R.drawable.gem__pack_6);
        } else {
            currencyIcon.setImageResource(R.drawable.coin_pack_6);
        }
        builder.setView(layout);
        AlertDialog alertDialog = builder.create();
        // Transparent window background so only the inflated layout's own shape shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancelable, so back presses and outside taps don't close it; only the two button
        // listeners receive the dialog.
        alertDialog.setCancelable(false);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotate);
        openStore.setOnClickListener(new DismissAndRunListener(this, alertDialog));
        dialogClose.setOnClickListener(new DismissListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Only acts on guns whose getLives is 0; any other value makes the tap do nothing.
     */
    public void onGunItemClick(int position, LevelConfig item) {
        int locked = item.getLives();
        if (locked == 0) { // Not unlocked
            // For example, a price of 5 with 8 rubies leaves 3 and unlocks; with 3 rubies the gem
            // dialog opens instead. A balance equal to the price is enough.
            if (item.getHintCount() > 0) { // Priced in rubies
                if (item.getHintCount() <= prefs.getUserObtainDiamond()) {
                    prefs.setUserObtainDiamond(prefs.getUserObtainDiamond() - item.getHintCount());
                    unlockGun(item, position);
                } else {
                    showPurchaseDialog(getActivity(), true);
                }
            } else if (item.getRows() <= prefs.getUserObtainCoin()) {
                prefs.setUserObtainCoin(prefs.getUserObtainCoin() - item.getRows());
                unlockGun(item, position);
            } else {
                showPurchaseDialog(getActivity(), false);
            }
        }
    }

    /**
     * Called only after the price has been deducted; it records the purchase and then selects the
     * gun the same way selectGun does.
     */
    private void unlockGun(LevelConfig item, int position) {
        // The database row is found by the gun's title.
        new DatabaseHelper(getActivity()).updateGunAcquired(item.getTitle(), 1);
        Log.e("kjdfhkjdsfs", "updated row number");
        prefs.setSelectedGunId(item.getWorldId());
        prefs.setCurrentSelectedDart(item.getDescription(), item.getRewardCoins());
        prefs.setCurrentSelectedGun(item.getTitle(), item.getGoalCount());
        prefs.setGunUpdateCount(item.getStarCount());
        prefs.setArrowUpdateCount(item.getTimeLimit());
        prefs.setCurrentGunOpenLevel(item.getEnemyCount());
        Log.e("jkdhfsfsdf", "this is current gun unlocked level " + item.getEnemyCount());
        selectedGun = item;
        refreshGunDisplay();
        Log.e("kdsfjsks", "gun arrow count " + selectedGun.getMoves());
        items.get(selectedIndex).setUnlocked(false);
        items.get(position).setUnlocked(true);
        // Lives of 1 makes onGunItemClick ignore later taps on this gun.
        items.get(position).setLives(1);
        gunAdapter.notifyDataSetChanged();
        selectedIndex = position;
        // Refreshes the shown balances after the deduction made by the caller.
        updateCounters();
    }

    /**
     * Shows the overlay and the pager, scrolled to position in the shared items list.
     */
    public void showOverlay(int position) {
        overlay.setVisibility(View.VISIBLE);
        gunPager.setVisibility(View.VISIBLE);
        gunPager.setCurrentItem(position);
        overlayShown = true;
    }

    public void hideOverlay() {
        overlayShown = false;
        gunPager.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);
    }
}
