/*
 * Drives MainActivity under Robolectric and checks the home screen's jobs by clicking views, then
 * reading stored preferences, the latest dialog, toasts, started intents and private fields taken
 * by reflection. Tests that need stored state write it through UserPreferences before starting the
 * activity, because the activity reads those values while it is set up. Every start and click is
 * followed by idling the main looper, so posted work and dialogs have settled before the asserts.
 * Dialogs are read as the latest one shown, so after a new start the newest dialog is the one
 * checked.
 */
package com.jalletro.unicorn_story_game.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.InMemoryStore;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Device;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.fragments.GameSettingsFragment;
import com.jalletro.unicorn_story_game.fragments.HomeFragment;
import com.jalletro.unicorn_story_game.fragments.InstructionsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The jobs of the home screen and the account (issue 8), run through MainActivity and HomeFragment. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * One hour in milliseconds, used to place stored times relative to now; for example 25 * HOUR
     * is one day and one hour ago.
     */
    private static final long HOUR = 3600_000L;
    /**
     * The Robolectric application; the preferences and database helpers built on it read and write
     * the values the activity under test uses, which is what the asserts depend on.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private UserPreferences prefs;

    @Before
    public void setUp() {
        // Runs before each test, ahead of any activity being built.
        Device.register();
        // A fresh wrapper per test over the application's preferences.
        prefs = new UserPreferences(app);
    }

    /**
     * setup() takes the activity through create, start and resume with the given intent, which may
     * be null. Idling afterwards lets work posted during setup, such as the daily reward dialog,
     * run before the caller asserts.
     */
    private ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    private MainActivity home() {
        // With less than 24 hours since the first open, no reward dialog comes up (see the 23-hour
        // case below), so clicks reach the home screen itself.
        prefs.setFirstDayAppOpenTime(System.currentTimeMillis());
        return start(null).get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper up to now; without it, posted work would not
        // run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static Dialog dialog() {
        // Null when no dialog has been shown; one test asserts exactly that.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartMakesTheAccountAndANewInstallSignsInToIt() {
        start(null);
        InMemoryStore store = InMemoryStore.get();
        String uid = prefs.getUid();
        assertNotNull(uid);
        assertEquals(uid, store.signedInUid);
        // The user document is keyed "Users/" plus the uid and holds the uid and a default gender.
        assertEquals(uid, store.documents.get("Users/" + uid).get("User_id"));
        assertEquals("Male", store.documents.get("Users/" + uid).get("User_gender"));

        // Clearing the signed-in uid shows on the next start whether sign-in ran again.
        store.signedInUid = null;
        start(null);
        assertNull("a stored uid skips the setup", store.signedInUid);

        // Clearing this preferences file acts as a new install; the store still holds one user,
        // and the same uid comes back rather than a second account.
        app.getSharedPreferences("3un45con3v#ee443r^4*sd43ch62a9T", 0).edit().clear().commit();
        start(null);
        assertEquals(1, store.users.size());
        assertEquals(uid, prefs.getUid());
    }

    @Test
    public void dailyRewardIsCollectedOnceADay() {
        start(null);
        // With no first-open time stored, the first start shows the Day 1 reward.
        assertEquals("Day 1", text(dialog().getWindow().getDecorView(), R.id.day_number));
        click(dialog().getWindow().getDecorView(), R.id.collect_reward_btn);
        assertEquals(100, prefs.getUserObtainCoin());
        // Collecting advances the day counter from 1 to 2 and pays 100 coins.
        assertEquals(2, prefs.getUserDailyRewardCollected());

        // Moving the first-open time back 25 hours puts the next start past the one-day mark, so
        // Day 2 is offered.
        prefs.setFirstDayAppOpenTime(System.currentTimeMillis() - 25 * HOUR);
        start(null);
        View reward = dialog().getWindow().getDecorView();
        assertEquals("Day 2", text(reward, R.id.day_number));
        assertEquals("200+", text(reward, R.id.reward_count));
        // Closing without collecting leaves coins and the counter exactly as they were.
        click(reward, R.id.close_dialog);
        assertFalse(dialog().isShowing());
        assertEquals(100, prefs.getUserObtainCoin());
        assertEquals(2, prefs.getUserDailyRewardCollected());
    }

    @Test
    public void everySeventhDayPaysDiamondsAndNoRewardBeforeADay() {
        prefs.setUserDailyRewardCollected(7);
        // At day 7 and 23 hours no dialog appears; at exactly 24 hours it does, so the boundary is
        // inclusive.
        prefs.setFirstDayAppOpenTime(System.currentTimeMillis() - 23 * HOUR);
        start(null);
        assertNull(dialog());

        prefs.setFirstDayAppOpenTime(System.currentTimeMillis() - 24 * HOUR);
        start(null);
        assertEquals("140+", text(dialog().getWindow().getDecorView(), R.id.reward_count));
        click(dialog().getWindow().getDecorView(), R.id.collect_reward_btn);
        // The 140 shown on the seventh day lands in diamonds; coins stay at 0.
        assertEquals(10 + 140, prefs.getUserObtainDiamond());
        assertEquals(0, prefs.getUserObtainCoin());
        assertEquals(8, prefs.getUserDailyRewardCollected());
    }

    @Test
    public void menuMusicLoopsWhileOnAndPausesWithTheActivity() {
        prefs.setFirstDayAppOpenTime(System.currentTimeMillis());
        ActivityController<MainActivity> controller = start(null);
        // The player is a private field read by reflection; pausing and resuming the controller
        // shows it follows the activity's lifecycle.
        MediaPlayer music = ReflectionHelpers.getField(controller.get(), "musicPlayer");
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        controller.pause();
        assertFalse(music.isPlaying());
        controller.resume();
        assertTrue(music.isPlaying());

        // With music stored as off before the next start, the new activity never creates a player.
        prefs.setMusicOffOn(GameConstants.STATE_OFF);
        assertNull(ReflectionHelpers.getField(home(), "musicPlayer"));
    }

    @Test
    public void settingsAreStoredAndMusicStopsAtOnce() {
        MainActivity activity = home();
        click(activity.findViewById(R.id.fragment_container), R.id.setting);
        // The settings fragment is found by its "game_setting" tag; each click below is stored at
        // once, with no save step.
        View settings = activity.getSupportFragmentManager().findFragmentByTag("game_setting").getView();
        click(settings, R.id.off_music);
        assertEquals(GameConstants.STATE_OFF, prefs.getMusicOffOn());
        // Turning music off drops the player on the running activity, and turning it on builds a
        // new playing one, with no restart.
        assertNull(ReflectionHelpers.getField(activity, "musicPlayer"));
        click(settings, R.id.on_music);
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(activity, "musicPlayer")).isPlaying());
        click(settings, R.id.off_sound);
        assertEquals(GameConstants.STATE_OFF, prefs.getSoundOffOn());
        // Tilt stores steering as OFF and slide stores it as ON.
        click(settings, R.id.tilt_select);
        assertEquals(GameConstants.STATE_OFF, prefs.getStaffSteering());
        click(settings, R.id.slide_select);
        assertEquals(GameConstants.STATE_ON, prefs.getStaffSteering());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("game_setting") instanceof GameSettingsFragment);
    }

    @Test
    public void instructionsOpenAndCloseBackToHome() {
        MainActivity activity = home();
        click(activity.findViewById(R.id.fragment_container), R.id.open_instruction);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("instruction") instanceof InstructionsFragment);
        ArrayList<View> shown = new ArrayList<>();
        // Counting views that carry the instructions text checks that it is drawn exactly once in
        // the container.
        activity.findViewById(R.id.fragment_container).findViewsWithText(shown, activity.getString(R.string.home_instructions), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        click(activity.findViewById(R.id.fragment_container), R.id.close_layout);
        // Closing returns to the home fragment, tagged "font_screen".
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("font_screen") instanceof HomeFragment);
    }

    @Test
    public void rewardedVideoPays100CoinsThenWaitsAnHour() {
        MainActivity activity = home();
        click(activity.findViewById(R.id.fragment_container), R.id.get_more_coin_ad);
        // The ad completes within the click and idle here, so 100 coins arrive at once.
        assertEquals(100, prefs.getUserObtainCoin());
        click(activity.findViewById(R.id.fragment_container), R.id.get_more_coin_ad);
        assertEquals(100, prefs.getUserObtainCoin());
        // The second click inside the hour pays nothing and the toast gives the minutes left, 60
        // straight after watching.
        assertEquals("Please try after 60", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHourRuleCountsTheMinutesLeft() {
        // Half an hour ago leaves 60 - 30 = 30 minutes, shown on the button's text.
        prefs.setPreviouslyWatchAdTime(System.currentTimeMillis() - HOUR / 2);
        MainActivity activity = home();
        assertEquals("30", text(activity.findViewById(R.id.fragment_container), R.id.ad_text));

        // One hour and one minute back clears the wait, so the click pays again.
        prefs.setPreviouslyWatchAdTime(System.currentTimeMillis() - HOUR - 60_000);
        activity = home();
        click(activity.findViewById(R.id.fragment_container), R.id.get_more_coin_ad);
        assertEquals(100, prefs.getUserObtainCoin());
    }

    @Test
    public void eachSocialFollowPays500Once() {
        MainActivity activity = home();
        View screen = activity.findViewById(R.id.fragment_container);
        for (int id : new int[]{R.id.facebook_launch, R.id.twitter_launch, R.id.insta_launch, R.id.pintrest_launch}) {
            click(screen, id);
        }
        // Four buttons at 500 coins each give 4 * 500 = 2000.
        assertEquals(2000, prefs.getUserObtainCoin());
        assertTrue(prefs.getIsFacebookCoinCollected() && prefs.getIsTwitterCoinCollected()
                && prefs.getIsInstagramCoinCollected() && prefs.getIsPintrestCoinCollected());
        // Clearing the queue makes the next started activity the one from the repeat click, which
        // opens the profile link but pays nothing more.
        shadowOf(activity).clearNextStartedActivities();
        click(screen, R.id.twitter_launch);
        assertEquals("https://twitter.com/examplestudio", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(2000, prefs.getUserObtainCoin());
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity activity = home();
        click(activity.findViewById(R.id.fragment_container), R.id.share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT; its text must carry the store
        // link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.jalletro.unicorn_story_game"));
    }

    @Test
    public void repairTakes3500DiamondsAndSelectsGun31() {
        // Level 6 with gun 1 selected makes the repair button visible.
        prefs.setCurrentUserLevel(6);
        prefs.setSelectedGunId(1);
        prefs.setUserObtainDiamond(3499);
        MainActivity activity = home();
        View screen = activity.findViewById(R.id.fragment_container);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.repair_gun).getVisibility());
        click(screen, R.id.repair_gun);
        assertNotNull(dialog().findViewById(R.id.open_store));
        // With 3499 diamonds, one short of 3500, a dialog offering the store opens and nothing is
        // taken.
        assertEquals(3499, prefs.getUserObtainDiamond());

        prefs.setUserObtainDiamond(3600);
        click(screen, R.id.repair_gun);
        // 3600 - 3500 = 100 diamonds remain, gun 31 is selected and recorded with one life.
        assertEquals(100, prefs.getUserObtainDiamond());
        assertEquals(31, prefs.getSelectedGunId());
        assertEquals("gun_31", prefs.getCurrentSelectedGun());
        assertEquals(1, new DatabaseHelper(app).findGun("31").getLives());
        assertEquals(View.GONE, screen.findViewById(R.id.repair_gun).getVisibility());
        // The button stays hidden on a freshly started home too, so the repair is stored, not only
        // shown.
        assertEquals(View.GONE, home().findViewById(R.id.repair_gun).getVisibility());
    }

    @Test
    public void rateDialogThenExitDialog() {
        MainActivity activity = home();
        activity.onBackPressed();
        Dialog rate = dialog();
        // Tapping the third star fills stars one to three and leaves the fourth empty.
        click(rate.getWindow().getDecorView(), R.id.third_star);
        ImageView third = rate.findViewById(R.id.third_star), fourth = rate.findViewById(R.id.fourth_star);
        assertEquals(R.drawable.filled_star, shadowOf(third.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.empty_star, shadowOf(fourth.getDrawable()).getCreatedFromResId());
        click(rate.getWindow().getDecorView(), R.id.submit_rating);
        // Submitting three stars stores -200 as the open count and finishes the activity.
        assertEquals(-200, prefs.getUserNoOfTimeOpenApp());
        assertTrue(activity.isFinishing());

        activity = home();
        click(activity.findViewById(R.id.fragment_container), R.id.rate_us);
        click(dialog().getWindow().getDecorView(), R.id.fifth_star);
        click(dialog().getWindow().getDecorView(), R.id.submit_rating);
        // Five stars store -999999999 instead and open the store page.
        assertEquals(-999999999, prefs.getUserNoOfTimeOpenApp());
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("id=com.jalletro.unicorn_story_game"));

        activity = home();
        activity.onBackPressed();
        // With a rating stored, back brings the dialog with stay and exit buttons; stay keeps the
        // activity and exit finishes it.
        click(dialog().getWindow().getDecorView(), R.id.stay_btn);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(dialog().getWindow().getDecorView(), R.id.exit_btn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromAGameWithTheAdsExtraShowsTheExitAdOnce() {
        prefs.setFirstDayAppOpenTime(System.currentTimeMillis());
        // Created only: the ad's load comes back when the main looper runs, after the test listens.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("is_show_ads", true)).create().get();
        // The activity's own ad and its listener are read by reflection so the wrapper can log
        // events and still forward loaded and closed to the program's listener.
        InterstitialAd exitAd = ReflectionHelpers.getField(activity, "exitAd");
        AdListener program = ReflectionHelpers.getField(exitAd, "listener");
        List<String> events = new ArrayList<>();
        exitAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
                program.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                events.add("opened");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
                program.onAdClosed();
            }
        });
        idle();
        // The event order shows the ad loads and opens once; after closing, the program's listener
        // requests another ad, which loads and is kept without being shown.
        assertEquals(Arrays.asList("loaded", "opened", "closed", "loaded"), events);
        assertTrue("the next is requested, not shown", exitAd.isLoaded());
    }

    @Test
    public void homeTextsAreDrawnInTheGameFont() {
        TextView coins = home().findViewById(R.id.coin_obtain);
        // The shadow typeface keeps the asset path it was created from, so the family name is that
        // path.
        assertEquals("fonts/baveuse.ttf", shadowOf(coins.getTypeface()).getFontDescription().getFamilyName());
    }
}
