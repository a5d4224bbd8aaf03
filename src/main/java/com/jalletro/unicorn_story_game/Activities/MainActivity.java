/*
 * Hosts the game's menu screens in one fragment container and keeps the menu music, the exit
 * interstitial ad, the daily reward and rate dialogs, and the Firebase account steps together.
 * onCreate picks the first fragment from launch extras. After that, showFragment swaps screens and
 * records the shown one in currentFragment, which onBackPressed and onResume read. The music
 * player is created in onCreate, paused in onPause, restarted or released in onResume by the music
 * preference, and released in onDestroy and on player errors. Account work is split into
 * createFirebaseUser, signInUser, setupNewUser and updateUserDatabase, whose results go to
 * separate listener objects. The last two need initFirebase to have set auth and firestore first.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.fragments.AddImageAndNameFragment;
import com.jalletro.unicorn_story_game.fragments.GameSettingsFragment;
import com.jalletro.unicorn_story_game.fragments.GunShopFragment;
import com.jalletro.unicorn_story_game.fragments.HomeFragment;
import com.jalletro.unicorn_story_game.fragments.LoadingScreenFragment;
import com.jalletro.unicorn_story_game.fragments.StoreFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements MediaPlayer.OnErrorListener{
    /**
     * Screen last placed in the container. It is set in onCreate and by replaceFragmentTracked,
     * and read by onBackPressed and onResume to decide what Back does and whether home values are
     * refreshed.
     */
    Fragment currentFragment;
    UserPreferences prefs;
    LinearLayout fragmentContainer;
    InterstitialAd exitAd;
    /**
     * Set in onCreate when the exit ad is asked for while it is not yet loaded.
     */
    boolean exitAdPending = false;
    /**
     * Density shared as a static: 2 until onCreate replaces it with the display's value, so
     * anything reading it before a MainActivity is created gets 2.
     */
    public static float density = 2f;
    FirebaseAuth auth;
    FirebaseFirestore firestore;
    private MediaPlayer musicPlayer;
    /**
     * When true, Back reopens the loading screen instead of navigating. It is toggled from outside
     * through setLoadingPending, and setLoadingResult supplies the flag handed to that screen.
     */
    private boolean loadingPending = false;
    private boolean loadingResult = false;
    /**
     * Star views of the most recently shown rate dialog. They are reassigned on each
     * showRateUsDialog call and are null before the first, so updateStarRating needs that dialog
     * to have been shown.
     */
    ImageView firstStar,secondStar,thirdStar,fourthStar,fifthStar;
    boolean rewardClaimed = false;
    /**
     * Stars picked in the rate dialog, from 0 to 5. promptRating treats 4 or more as a positive
     * rating.
     */
    int starRating = 0;

    /**
     * Joins the build brand, build time and wlan0 MAC address into one string and turns every
     * colon into an underscore, so a MAC written as aa:bb:cc ends up as aa_bb_cc.
     */
    final String deviceUniqueId(){
        String uniqueId = Build.BRAND +
                Build.TIME +
                Utils.getMacAddress("wlan0");
        uniqueId = uniqueId.replaceAll(":","_");
        Log.e("kjdfhksdjfsd","this is unique mail "+uniqueId);
        return uniqueId;
    }

    /**
     * Subscribes this install to a messaging topic. Completion and failure go to separate listener
     * objects that hold this activity.
     */
    private void subscribeGlobalTopic()
    {
        Log.e("kjdfsfds"," calling to subscribe global_game_request");
        FirebaseMessaging.getInstance().subscribeToTopic("global_game_request")
                .addOnCompleteListener(new TopicSubscribeSuccessListener(this))
                .addOnFailureListener(new TopicSubscribeFailureListener(this));
    }


    /**
     * Request 203 goes to the fragment tagged "add_image_name", request 1003 to the fragment tagged
     * "store". Results matching neither are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent Data)
    {
        super.onActivityResult(requestCode,resultCode,Data);
        if (requestCode == 203) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("add_image_name");
            if(fragment instanceof AddImageAndNameFragment)
            {
                ((AddImageAndNameFragment) fragment).onActivityResult(requestCode,resultCode,Data);
            }
        }
        else if(requestCode == 1003){
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("store");
            if(fragment instanceof StoreFragment)
            {
                ((StoreFragment) fragment).onActivityResult(requestCode,resultCode,Data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A pending load comes before everything else: Back reopens the loading screen with the
        // last value given to setLoadingResult.
        if(loadingPending){
            Log.e("kjdfhskfs","this is  called ");
            showFragment(new LoadingScreenFragment(loadingResult),"loading","loading");
        }
        else if(currentFragment instanceof HomeFragment){
            // The open-count preference doubles as the rating state. After a rating of 4 or 5,
            // promptRating stores -999999999, which fails this test and brings the exit dialog. A
            // lower rating stores -200, which passes, so the rate dialog comes back on the next
            // Back from home.
            if(prefs.getUserNoOfTimeOpenApp() > -500){
                showRateUsDialog(MainActivity.this);
            }
            else {
                showExitDialog(MainActivity.this);
            }

        }
        else {
            // Any other screen goes back to home rather than popping a back stack, because
            // fragments here are added and replaced without back stack entries.
            showFragment(new HomeFragment(),"font_screen","font_screen");
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main_screen);
        prefs  = new UserPreferences(this);
        // Firebase setup starts only when no user id is stored; otherwise auth and firestore stay
        // null in this activity.
        if(prefs.getUid() == null || prefs.getUid().length() <= 0){
            initFirebase();
        }
        exitAd = new InterstitialAd(this);
        exitAd.setAdUnitId(getString(R.string.google_game_exit_interstital_video_ad));
        // Density is kept both in preferences and in the static field so other code can read it.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        prefs.setUserDeviceDensity(dm.density);
        density = dm.density;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Screen size in pixels of the default display, passed along with the density.
        prefs.setDeviceSize(size.x,size.y,density);
        // MediaPlayer.create returns a prepared player, so start can be called directly. The
        // player is made even when music is off, and onResume releases it in that case.
        musicPlayer = MediaPlayer.create(this,R.raw.game_menu_theme);
        musicPlayer.setVolume(0.7f,0.7f);
        if (prefs.getMusicOffOn() == GameConstants.STATE_ON) {
            musicPlayer.setLooping(true);
            musicPlayer.setVolume(0.6f,0.6f);
            if(!musicPlayer.isPlaying()) musicPlayer.start();
            musicPlayer.setOnErrorListener(new MediaErrorListener(this));
        }
        Log.e("kjdskjfsfsf"," this is width "+dm.widthPixels/2+" height "+dm.heightPixels/2);
        // Launch extras choose the first screen: store wins over the gun shop, which wins over
        // home. is_show_ads only affects the exit ad.
        boolean showUpdate = getIntent().getBooleanExtra("is_launch_upgrade",false);
        boolean showStore = getIntent().getBooleanExtra("is_launch_store",false);
        boolean showExitAds = getIntent().getBooleanExtra("is_show_ads",false);
        if(showExitAds){
            // If the ad is not loaded yet, it is requested here, and AdEventListener shows it once
            // it has loaded.
            if (exitAd.isLoaded()) {
                exitAd.show();
            } else {
                exitAdPending = true;
                exitAd.loadAd(new AdRequest.Builder().build());
            }
        }
        exitAd.setAdListener(new AdEventListener(this));
        if(showStore){
            setStatusBarColor(R.color.other_status_bar_color);
            fragmentContainer = findViewById(R.id.fragment_container);
            currentFragment = new StoreFragment();
            // addFragment leaves currentFragment alone, so each branch assigns it just before the
            // call.
            addFragment(R.id.fragment_container, currentFragment,"store");
        }
        else if(showUpdate){
            setStatusBarColor(R.color.other_status_bar_color);
            fragmentContainer = findViewById(R.id.fragment_container);
            currentFragment = new GunShopFragment();
            addFragment(R.id.fragment_container, currentFragment,"ammunation");
        }
        else {
            setStatusBarColor(R.color.main_status_bar_color);
            fragmentContainer = findViewById(R.id.fragment_container);
            currentFragment = new HomeFragment();
            addFragment(R.id.fragment_container, currentFragment,"FIRST_FRAG");
        }
        Log.e("jfkdfdfdsfdf","this is day diff "+prefs.getFirstDayAppOpenTime());
        // A stored time of 0 means no open was recorded, so the reward dialog shows at once and
        // now is stored. Later creates show it again only when Utils.daysBetween gives a positive
        // count since the stored time, which is then reset to now.
        if(prefs.getFirstDayAppOpenTime() == 0){
            showDailyRewardDialog(this);
            prefs.setFirstDayAppOpenTime(System.currentTimeMillis());
        }
        else {
            long dayDiff = Utils.daysBetween(prefs.getFirstDayAppOpenTime(),System.currentTimeMillis());
            Log.e("jfkdfdfdsfdf","this is day diff "+dayDiff);
            if(dayDiff > 0){
                showDailyRewardDialog(this);
                prefs.setFirstDayAppOpenTime(System.currentTimeMillis());
            }
        }
        // Runs on every create, so the topic subscription is requested each time the activity
        // starts.
        subscribeGlobalTopic();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(musicPlayer != null){
            // The finally clears the reference even if stop or release throws, so no handle to a
            // released player is left.
            try{
                musicPlayer.stop();
                musicPlayer.release();
            }
            finally {
                musicPlayer = null;
            }

        }

    }

    /**
     * Acts only when music is on: it shows a short toast and releases the player. Returning false
     * tells MediaPlayer the error was not handled, so a completion listener, if set, is then
     * called.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (prefs.getMusicOffOn() == GameConstants.STATE_ON) {
            Toast.makeText(MainActivity.this,"music player failed",Toast.LENGTH_SHORT).show();
            if (musicPlayer != null) {
                try {

                    musicPlayer.stop();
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
        super.onPause();
        // Only paused, not released, so onResume can continue the same player.
        if(musicPlayer != null){
            if(musicPlayer.isPlaying())musicPlayer.pause();
        }
    }

    @Override
    public void onResume() {

        // Scores and coin icons are refreshed on each resume, so values changed elsewhere show on
        // return to home.
        if(currentFragment instanceof HomeFragment)
        {
            ((HomeFragment) currentFragment).refreshScores();
            ((HomeFragment) currentFragment).updateCoinIcons();
        }
        // The music preference may have changed while away, for example on the settings screen. If
        // it is on, this starts the existing player or recreates one; if it is off, this stops and
        // releases the player.
        if (prefs.getMusicOffOn() == GameConstants.STATE_ON) {
            if(musicPlayer != null){
                if(!musicPlayer.isPlaying()) musicPlayer.start();
            }
            else {
                startMusic();
            }

        }
        else {
            if (musicPlayer != null) {
                try {

                    musicPlayer.stop();
                    musicPlayer.release();
                } finally {
                    musicPlayer = null;
                }
            }
        }
        super.onResume();
    }
    private void setStatusBarColor(int colorCode){
        // Window.setStatusBarColor exists from API 21, so older devices keep their default bar.
        if(Build.VERSION.SDK_INT >= 21){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(colorCode));
        }

    }
    /**
     * Each button gets its own listener object holding this activity and the dialog. Any exception
     * while building or showing the dialog is only logged, so Back then does nothing visible.
     */
    private void showExitDialog(Activity activity){
        try {
            androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.main_game_exit_dialog, null);
            RelativeLayout stay_btn = dialogView.findViewById(R.id.stay_btn);
            RelativeLayout exit_btn = dialogView.findViewById(R.id.exit_btn);
            dialog.setView(dialogView);
            androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
            // A transparent window background lets the inflated layout draw its own shape instead
            // of the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            stay_btn.setOnClickListener(new DialogDismissListener(this, alertDialog));
            exit_btn.setOnClickListener(new AppCompatDialogDismissFinishListener(this, alertDialog));
            if (activity != null)
                alertDialog.show();
        }catch (Exception e){
            Log.e("jhsdjfksf","this is error "+e.getMessage());
        }
    }
    /**
     * Sets the Firestore and auth instances the account methods below depend on, then requests the
     * instance id, whose result goes to RegisterUserTokenListener.
     */
    public void initFirebase(){
        firestore = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new RegisterUserTokenListener(this));
    }
    public void startMusic(){
        Log.e("sdfjskfsfs","startMusic the music");
            // Does nothing when music is off. A new looping player is made when none exists or the
            // current one is looping, and it plays at 0.05 volume, far below the level set in
            // onCreate.
            if (prefs.getMusicOffOn() == GameConstants.STATE_ON) {
                try {
                    // the player may already have been released
                    if (musicPlayer == null || musicPlayer.isLooping()) {

                        musicPlayer = MediaPlayer.create(this, R.raw.game_menu_theme);
                        musicPlayer.setOnErrorListener(this);
                        if (musicPlayer != null) {

                            musicPlayer.setLooping(true);
                            musicPlayer.setVolume(0.05f,0.05f);
                            musicPlayer.start();
                        }
                    }
                }
                catch (Exception e){
                    // Creation or start errors are only logged, and music stays off until a later
                    // call.
                    Log.e("jdkfhskdf","this is error "+e.getMessage());
                }

            }

    }

    public void setLoadingPending(boolean isPending){
        loadingPending = isPending;
    }

    final void signInUser(String email,String password,String token){
        // Passing the activity scopes the listener to it, so the Tasks API removes the listener
        // when the activity stops. The listener also receives the device token.
        auth.signInWithEmailAndPassword(email,password).addOnCompleteListener(MainActivity.this,new AuthCompleteListener(this,token));
    }

    private void showDailyRewardDialog(Activity activity){
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.daily_rewards_dialog, null);
        // The day index is only read here. The collect listener gets it together with the amount.
        int user_day = prefs.getUserDailyRewardCollected();
        ImageView gemcollect = dialogView.findViewById(R.id.gem_collect);
        ImageView next_day_img = dialogView.findViewById(R.id.next_day);
        ImageView prev_day_img = dialogView.findViewById(R.id.prev_day);
        ImageView reward_collect_img = dialogView.findViewById(R.id.reward_currency_icon);
        ImageView close_dialog = dialogView.findViewById(R.id.close_dialog);
        TextView daynumber = dialogView.findViewById(R.id.day_number);
        ImageView starImg = dialogView.findViewById(R.id.stars_obtain);
        RelativeLayout collect_reward_btn = dialogView.findViewById(R.id.collect_reward_btn);
        TextView message = dialogView.findViewById(R.id.message);
        ImageView rays_img = dialogView.findViewById(R.id.rays);
        TextView reward_count = dialogView.findViewById(R.id.reward_count);
        TextView prev_day_number = dialogView.findViewById(R.id.prev_day_number);
        TextView prev_reward_count = dialogView.findViewById(R.id.prev_reward_count);
        TextView next_day_number = dialogView.findViewById(R.id.next_day_number);
        TextView next_reward_count = dialogView.findViewById(R.id.next_reward_count);
        daynumber.setText("Day "+user_day);
        boolean isGemReward = false;
        int rewardAmount;

        // every seventh day rewards gems, other days coins
        if(user_day % 7 == 0){
        reward_collect_img.setImageResource(R.drawable.gem__pack_4);
        // Gem amount is 20 times the day number, so day 7 gives 140 and day 14 gives 280. A stored
        // day of 0 also lands here, with 0 gems.
        rewardAmount = user_day * 20;
        reward_count.setText(rewardAmount+"+");
        isGemReward = true;
        }
        else{
        // The extra gem icon shows only on day 1 or lower.
        if(user_day <= 1)gemcollect.setVisibility(View.VISIBLE);
        else gemcollect.setVisibility(View.GONE);
            reward_collect_img.setImageResource(R.drawable.coin_pack_3);
        // Coin amount is 100 times the day number, so day 3 gives 300.
        rewardAmount = user_day * 100;
        reward_count.setText(rewardAmount+"+");
        }
        // The previous-day preview uses the same rules and is hidden on day 1 or lower. On day 8
        // it shows day 7 with 140.
        if(user_day > 1){
        int prev_day = user_day - 1;
            prev_day_number.setText("Day "+prev_day);
        if(prev_day % 7 == 0){
            prev_day_img.setImageResource(R.drawable.gem__pack_4);
            prev_reward_count.setText((prev_day * 20)+"+");
        }
        else{
            prev_day_img.setImageResource(R.drawable.coin_pack_3);
            prev_reward_count.setText((prev_day * 100)+"+");
        }
        }
        else {
            prev_day_number.setVisibility(View.GONE);
            prev_reward_count.setVisibility(View.GONE);
        }
        // The next-day preview always shows: on day 6 it shows day 7 with 140 gems, and on day 7
        // it shows day 8 with 800 coins.
        int next_day = user_day + 1;
        next_day_number.setText("Day "+next_day);

        if(next_day % 7 == 0){
            next_day_img.setImageResource(R.drawable.gem__pack_4);
            next_reward_count.setText((next_day * 20)+"+");
        }
        else{
            next_day_img.setImageResource(R.drawable.coin_pack_3);
            next_reward_count.setText((next_day * 100)+"+");
        }

        // Spins the rays image about its own centre once every 5 seconds, endlessly and at
        // constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF
                                                ,0.5f,Animation.RELATIVE_TO_SELF,
                                                0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rays_img.startAnimation(rotateAnimation);
        dialog.setView(dialogView);
        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the dialog closes only through the collect or close controls.
        alertDialog.setCancelable(false);
        // The collect listener gets the gem flag, amount and day computed above, so what it
        // receives matches the numbers shown.
        collect_reward_btn.setOnClickListener(new DialogOptionClickListener(this,isGemReward,rewardAmount,user_day,alertDialog));
        close_dialog.setOnClickListener(new DialogDismissClickListener(this,alertDialog));
        alertDialog.show();
    }
    /**
     * A rating of 4 or 5 opens the store page and stores -999999999, which onBackPressed reads as
     * rated. A lower rating stores -200, which keeps the rate dialog coming back.
     */
    void promptRating(Activity activity) {
        if(starRating >= 4){
            openPlayStore(activity);
            prefs.setUserNoOfTimeOpenApp(-999999999);
        }
        else {
            prefs.setUserNoOfTimeOpenApp(-200);
        }
    }
    public void setLoadingResult(boolean result){
        loadingResult = result;
    }
    /**
     * Success goes to AccountCreatedListener and failure to AccountExistsFailureListener, which is
     * given the email, password and token.
     */
    void createFirebaseUser(String email,String password,String token){
        Log.v("sdfjdkslff","inside CreateFirebaseUser ");
        auth.createUserWithEmailAndPassword(email,password)
                .addOnCompleteListener(MainActivity.this,new AccountCreatedListener(this,token))
                .addOnFailureListener(MainActivity.this,new AccountExistsFailureListener(this,email,password,token));
    }
    /**
     * Reads Users/<uid> and hands the result and token to UserDataListener. auth must have a
     * signed-in user for getUid to give the document id.
     */
    void setupNewUser(String token){
        Log.e("sdfjdkslff","setup new user " +token );
        firestore.collection("Users")
                .document(auth.getUid()).get().addOnCompleteListener(new UserDataListener(this,token));

    }
    /**
     * Builds the Users/<uid> document from build details, MAC and IP addresses, the Android id and
     * the given snapshot, then merges it into Firestore.
     */
    final void updateUserDatabase(DocumentSnapshot documentSnapshot, String token){
        Log.e("kjdshfskdsf","start updateUserDateBase  ");
        Map<String,Object> userData = new HashMap<>();
        Random random = new Random();
        String od_user = Build.USER;
        String os_host = Build.HOST;
        String os_version = Build.VERSION.RELEASE;
        int os_sdk_int = Build.VERSION.SDK_INT;
        String os_build_id = Build.ID;
        long os_build_time = Build.TIME;
        String os_build_fingerprint = Build.FINGERPRINT;
        String dev_mac_wlan0 = Utils.getMacAddress("wlan0");
        String dev_mac_eth0=  Utils.getMacAddress("eth0");
        String dev_ip4 =  Utils.getIpAddress(true);
        String dev_ip6=  Utils.getIpAddress(false);
        String secure_android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        userData.put("dev_user",od_user);
        userData.put("dev_host",os_host);
        userData.put("dev_version",os_version);
        userData.put("dev_sdk_int",os_sdk_int);
        userData.put("dev_build_id",os_build_id);
        userData.put("dev_build_time",os_build_time);
        userData.put("dev_build_fingerprint",os_build_fingerprint);
        userData.put("dev_mac_lan",dev_mac_wlan0);
        userData.put("dev_mac_eth",dev_mac_eth0);
        userData.put("dev_ip_v4",dev_ip4);
        userData.put("dev_ip_v6",dev_ip6);
        String user_display_name = "";
        String display_image;
        // Name and image come from the stored document when present. A missing name is written as
        // an empty string, and a missing image as the unique user value plus .jpg.
        if(documentSnapshot.contains("User_name"))
        {
            user_display_name = documentSnapshot.getString("User_name");
        }
        if(documentSnapshot.contains("User_image"))
        {
            display_image = documentSnapshot.getString("User_image");
        }
        else {
            display_image = prefs.getUniqueUser()+".jpg";
        }
        if(documentSnapshot.contains("User_gender"))
        {
            documentSnapshot.getString("User_gender");
        }
        Log.e("djfhksdfsdf"," is image uploaded status "+false);
        userData.put("user_unique",prefs.getUniqueUser());
        // The image flag is reset to false, gender is written as Male and age as 18 on every call,
        // whatever the document held.
        userData.put("is_user_image_updated",false);
        userData.put("User_name",user_display_name);
        userData.put("User_gender","Male");
        userData.put("User_image",display_image);
        userData.put("User_age",18);
        userData.put("User_device_token",token);
        userData.put("User_device_id",secure_android_id);
        userData.put("User_id",auth.getUid());
        // Login time is filled in by the server when the write lands, not from the device clock.
        userData.put("User_app_login_time", FieldValue.serverTimestamp());
        userData.put("is_user_online_set",true);
        userData.put("is_user_enabled_message_notification",true);

        // SetOptions.merge keeps any fields of the existing document that this map does not
        // contain. Failure and completion go to separate listeners.
        firestore.collection("Users")
                .document(auth.getUid())
                .set(userData, SetOptions.merge()).addOnFailureListener(new LoginFailureListener(this))
                .addOnCompleteListener(new LoginSuccessListener(this));
    }
    public void showFragment(Fragment fragment, String tag,String backStack)
    {
        // The status bar colour follows the screen: home, settings and all other screens each have
        // their own.
        if(fragment instanceof HomeFragment)setStatusBarColor(R.color.main_status_bar_color);
        else if(fragment instanceof GameSettingsFragment)setStatusBarColor(R.color.setting_status_bar_color);
        else setStatusBarColor(R.color.other_status_bar_color);
        // Replaced without a back stack entry; onBackPressed decides where Back goes.
        replaceFragmentTracked(R.id.fragment_container, fragment,tag,backStack);
    }

    /**
     * Clears all five stars, then fills the first starNo of them; 3 fills the first three. A value
     * outside 1 to 5 leaves all stars empty but is still stored.
     */
    void updateStarRating(int starNo){

        starRating = starNo;
        firstStar.setImageResource(R.drawable.empty_star);
        secondStar.setImageResource(R.drawable.empty_star);
        thirdStar.setImageResource(R.drawable.empty_star);
        fourthStar.setImageResource(R.drawable.empty_star);
        fifthStar.setImageResource(R.drawable.empty_star);

        if(starNo == 1){
            firstStar.setImageResource(R.drawable.filled_star);
        }
        else if(starNo == 2){
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
        }
        else if(starNo == 3){
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
            thirdStar.setImageResource(R.drawable.filled_star);
        }
        else if(starNo == 4){
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
            thirdStar.setImageResource(R.drawable.filled_star);
            fourthStar.setImageResource(R.drawable.filled_star);
        }
        else if(starNo == 5){
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
            thirdStar.setImageResource(R.drawable.filled_star);
            fourthStar.setImageResource(R.drawable.filled_star);
            fifthStar.setImageResource(R.drawable.filled_star);
        }
    }
    protected void addFragment(int container, Fragment Fragment, String tag) {

        FragmentTransaction Transaction = getSupportFragmentManager().beginTransaction();
        Transaction.add(container, Fragment,tag);
        // With the back stack disallowed, Back cannot pop this first screen; onBackPressed handles
        // it instead.
        Transaction.disallowAddToBackStack();
        Transaction.commit();
    }
    /**
     * Records the new fragment as current before committing, so onBackPressed and onResume see it
     * at once.
     */
    protected void replaceFragmentTracked(int container, Fragment Fragment, String tag,String backStack) {
        currentFragment = Fragment;
        FragmentTransaction Transaction = getSupportFragmentManager().beginTransaction();

        Transaction.replace(container, Fragment,tag);

        Transaction.commit();
    }
    public void showRateUsDialog(final Activity activity){
        // The rating resets to 0 on each showing, so a choice from an earlier dialog never carries
        // over.
        starRating = 0;
        // Uses the platform AlertDialog, unlike the appcompat one used by the other dialogs.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.rate_us_dialog, null);

        ImageView close_dialog = dialogView.findViewById(R.id.close_dialog);
        LinearLayout rating_layout = dialogView.findViewById(R.id.rating_layout);
        firstStar = dialogView.findViewById(R.id.first_star);
        secondStar = dialogView.findViewById(R.id.second_star);
        thirdStar = dialogView.findViewById(R.id.third_star);
        fourthStar = dialogView.findViewById(R.id.fourth_star);
        fifthStar = dialogView.findViewById(R.id.fifth_star);
        RelativeLayout dismiss_rating = dialogView.findViewById(R.id.dismiss_rating);
        RelativeLayout submit_rating = dialogView.findViewById(R.id.submit_rating);

        alertDialog.setView(dialogView);
        AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so Back or a touch outside closes it without a rating.
        dialog.setCancelable(true);
        firstStar.setOnClickListener(new FirstOptionClickListener(this));
        secondStar.setOnClickListener(new SecondOptionClickListener(this));
        thirdStar.setOnClickListener(new ThirdOptionClickListener(this));
        fourthStar.setOnClickListener(new FourthOptionClickListener(this));
        fifthStar.setOnClickListener(new FifthOptionClickListener(this));
        close_dialog.setOnClickListener(new DialogExitClickListener(this, dialog));
        // Each star has its own listener holding this activity. Submit also gets the calling
        // activity and the dialog.
        submit_rating.setOnClickListener(new StarSubmitListener(this,activity,dialog));
        dismiss_rating.setOnClickListener(new DialogDismissFinishListener(this, dialog));
        dialog.show();
    }
    void openPlayStore(Context context) {
        String packageName = context.getPackageName(); // getPackageName() from Context or Activity object
        boolean isPlayStoreOpenedSuccessfully = false;
        // The market URI is resolved against the installed apps that can open it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo ri : pm.queryIntentActivities(intent, 0)) {
            // Only the Google Play app, package com.android.vending, is used; any other handler of
            // the market URI is skipped.
            if (!ri.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                continue;
            }
            ActivityInfo ai = ri.activityInfo;
            ComponentName component = new ComponentName(ai.applicationInfo.packageName, ai.name);
            // These flags open the store in its own task and reset or clear what sits above it, so
            // the store page shows on top rather than inside the game's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setComponent(component);
            context.startActivity(intent);
            isPlayStoreOpenedSuccessfully = true;
            break;
        }
        if (!isPlayStoreOpenedSuccessfully) {
            // if the Google Play app is not found, open the app page in the browser
            Intent intentToOpenInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intentToOpenInBrowser);
        }
    }
}
