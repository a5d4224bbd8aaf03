/*
 * Starts AndroidLauncher under Robolectric with intents like those the home screen sends, waits
 * for the game to load, and checks what the launcher makes of game events: the dialogs on back,
 * pause and game over, the level-complete screen with its credits and upgrades, gun unlocks and
 * the level-5 story. Events are raised either by calling the launcher's callbacks directly or by
 * touching the game view at World coordinates, which the game handles on its own thread and
 * reports to the launcher's handler. Because of that thread, helpers poll with real sleeps and
 * then idle the main looper so handler messages become dialogs and views before the asserts.
 * Private fields of the launcher, the game and World are read by reflection, and the activity is
 * torn down after each test.
 */
package com.jalletro.unicorn_story_game.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Device;
import com.jalletro.unicorn_story_game.GameScreen;
import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.model.LevelConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * AndroidLauncher as Home starts it: the game it builds, the events its handler turns into
 * dialogs and screens, the level-complete screen and the level-5 story.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherJobsTest {

    /**
     * JUnit makes a new instance per test, so these helpers are rebuilt each time over the same
     * application storage the launcher uses.
     */
    private final UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication());
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    /**
     * Set by play and kept so the teardown can end the activity; stays null if a test never
     * started one.
     */
    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher launcher;

    @Before
    public void device() {
        // Runs before each test, ahead of any activity being built.
        Device.register();
    }

    @After
    public void stop() {
        // Walks the activity back down its lifecycle in order so its game stops before the next
        // test starts.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Starts the launcher at the clicked level and waits until the game has loaded (code 0). */
    private void play(int level) throws InterruptedException {
        // The level travels in the "clicked_level" extra.
        play(new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class).putExtra("clicked_level", level));
    }

    private void play(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(AndroidLauncher.class, intent).setup();
        launcher = controller.get();
        // Taken right after setup, the latest dialog is the loading one.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Polls for up to 30 seconds of wall time, sleeping 20 ms and idling each round, because
        // loading happens off the main looper and its end arrives as a queued message; the assert
        // below fails if the dialog is still up.
        for (long end = System.currentTimeMillis() + 30000; loading.isShowing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
        assertFalse(loading.isShowing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View inDialog(int id) {
        // Null when the latest dialog has no view with that id.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private String shown(int id) {
        // Reads from the launcher's own layout, not from a dialog.
        return ((TextView) launcher.findViewById(id)).getText().toString();
    }

    private Intent left() {
        // Taking the next started activity removes it from the queue, so each call sees a new one.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Leaving means both starting MainActivity and finishing the launcher; the intent is
        // returned so callers can check its extras.
        assertTrue(launcher.isFinishing());
        return next;
    }

    /** The level the game plays (World.currentLevel). */
    private static int playedLevel() throws ReflectiveOperationException {
        // World's level is static, so the field is read with a null owner.
        Field field = Class.forName("com.jalletro.unicorn_story_game.World").getDeclaredField("currentLevel");
        field.setAccessible(true);
        return field.getInt(null);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the runtime class itself, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void theLauncherBuildsTheSelectedGunsGameAndBackPausesIt() throws Exception {
        play(3);
        GameScreen game = (GameScreen) field(launcher, "dartGame");
        assertEquals(3, playedLevel());
        // the stored gun 31 (dart 7) is of type 3: speed at least 300, intensity at most 100
        assertEquals(31, field(game, "gunSelected"));
        assertEquals(7, field(game, "arrowSelected"));
        assertEquals(300f, field(game, "arrowSpeed"));
        assertEquals(100f, field(game, "arrowIntensity"));

        // Back opens a dialog; play again closes it and the game goes on, while close_dialog
        // leaves for home with ads requested.
        launcher.onBackPressed();
        idle();
        tap(inDialog(R.id.play_again));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        launcher.onBackPressed();
        idle();
        tap(inDialog(R.id.close_dialog));
        assertTrue(left().getBooleanExtra("is_show_ads", false));
    }

    @Test
    public void endlessPlaysThePracticeGameAndEndsInTheLostDialog() throws Exception {
        play(new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class).putExtra("start_end_less", true));
        GameScreen game = (GameScreen) field(launcher, "dartGame");
        assertEquals(true, field(game, "practiceMode"));
        assertEquals(4, field(game, "gunSelected"));
        assertEquals(4, playedLevel());
        // Each of the first four game overs is answered with play again.
        for (int failure = 1; failure <= 4; failure++) {
            launcher.onGameOver(10, 0, 0);
            idle();
            tap(inDialog(R.id.play_again));
        }
        launcher.onGameOver(300, 2, 9); // more than three failures: the run is over
        idle();
        assertEquals("300", ((TextView) inDialog(R.id.user_score)).getText().toString());
        tap(inDialog(R.id.close_dialog));
        // The earlier runs passed 0 coins, so the 9 credited are the final run's alone.
        assertEquals(9, prefs.getUserObtainCoin());
        assertTrue(left().getBooleanExtra("is_show_ads", false));
    }

    @Test
    public void withNoClickedLevelTheStoredLevelIsPlayedAndLevelSixLendsGun1() throws Exception {
        prefs.setCurrentUserLevel(6);
        play(new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class));
        assertEquals(6, playedLevel());
        assertEquals(1, prefs.getSelectedGunId()); // gun 31 waits for level 8
        assertEquals(1, field(field(launcher, "dartGame"), "gunSelected"));
    }

    @Test
    public void gameOverOffersRetriesAndTheUpgradeAfterThreeFailures() throws Exception {
        play(2);
        prefs.setUserObtainDiamond(25);
        // All three failures keep both retry buttons; the upgrade button appears only on the
        // third.
        for (int failure = 1; failure <= 3; failure++) {
            launcher.onGameOver(100, 1, 5);
            idle();
            assertEquals(View.VISIBLE, inDialog(R.id.retry_with_video).getVisibility());
            assertEquals(View.VISIBLE, inDialog(R.id.retry_with_coin).getVisibility());
            assertEquals(failure == 3 ? View.VISIBLE : View.GONE, inDialog(R.id.upgrade).getVisibility());
            if (failure == 1) tap(inDialog(R.id.retry_with_coin)); // retry for diamonds
            if (failure == 2) tap(inDialog(R.id.play_again));
        }
        // 25 - 10 + 1 = 16: the first run's diamond and coins are dropped by the paid retry, and
        // only the second run's 1 diamond and 5 coins are credited.
        assertEquals(25 - 10 + 1, prefs.getUserObtainDiamond()); // the diamond retry costs 10, play again banks the run
        assertEquals(5, prefs.getUserObtainCoin());
        tap(inDialog(R.id.upgrade));
        // The upgrade button sends the player home with the upgrade screen requested.
        assertTrue(left().getBooleanExtra("is_launch_upgrade", false));
    }

    /** Ends the level as World does and holds its NEXT button until it is reported, and a few frames more. */
    private Object finishLevel() throws Exception {
        // The World object belongs to the game, one reflection step below the launcher.
        Object world = field(field(launcher, "dartGame"), "world");
        Field completed = world.getClass().getDeclaredField("gameCompleted");
        completed.setAccessible(true);
        // Posting to the game's application queue sets the flag on the game's own thread between
        // frames, not from the test thread mid-frame.
        Gdx.app.postRunnable(() -> {
            try {
                completed.setBoolean(world, true);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        View view = (View) field(launcher, "gameWidget");
        Handler handler = (Handler) field(launcher, "handler");
        touch(view, MotionEvent.ACTION_DOWN, 36, 56);
        // Waits up to 10 seconds for a message with code 3 or 6 on the handler; no idle runs here,
        // so the message stays queued where hasMessages can see it.
        for (long end = System.currentTimeMillis() + 10000; !handler.hasMessages(3) && !handler.hasMessages(6) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // The extra frames keep NEXT held while the game moves on before the release.
        Thread.sleep(200);
        touch(view, MotionEvent.ACTION_UP, 36, 56);
        idle();
        return world;
    }

    /** A touch at (x, y) of World's 72 x 128 units: its NEXT button is at (36, 56), its pause button top right. */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Converts World units to pixels and flips y, since World counts up from the bottom; on a
        // 720 x 1280 view, (36, 56) maps to x = 36 / 72 * 720 = 360 and y = (1 - 56 / 128) * 1280
        // = 720.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x / 72 * view.getWidth(), (1 - y / 128) * view.getHeight(), 0));
    }

    @Test
    public void thePauseButtonOpensThePauseDialogAndResumeContinues() throws Exception {
        play(3);
        View view = (View) field(launcher, "gameWidget");
        Dialog loading = ShadowDialog.getLatestDialog();
        // (66, 122) lies in World's top-right corner, where the pause button sits.
        touch(view, MotionEvent.ACTION_DOWN, 66, 122);
        // Waits until a dialog other than the loading one has been shown.
        for (long end = System.currentTimeMillis() + 10000; ShadowDialog.getLatestDialog() == loading && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
        Thread.sleep(200); // the frames still running while the game pauses press it again
        idle();
        touch(view, MotionEvent.ACTION_UP, 66, 122);
        // A second press from the still-running frames would add a third dialog here.
        assertEquals("the loading dialog, then one pause dialog", 2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // rendering is read as a private Boolean of the launcher; it is false while the pause
        // dialog is up and true again 200 ms after play again.
        assertFalse("no frame while paused", ReflectionHelpers.<Boolean>getField(launcher, "rendering"));
        tap(inDialog(R.id.play_again));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(200);
        assertTrue(ReflectionHelpers.<Boolean>getField(launcher, "rendering"));
    }

    @Test
    public void levelCompleteCreditsOnceAndNextStartsTheNextLevel() throws Exception {
        play(4);
        prefs.setUserObtainCoin(100);
        Object world = finishLevel();
        // Level 4 at three stars adds 200 * 4 = 800 to World's score.
        long score = (Long) field(world, "score") + 200 * 4; // 200 bonus points a level for 3 stars
        assertEquals("Level 4", shown(R.id.level_heading));
        assertEquals("" + score, shown(R.id.user_score));
        // 100 stored, plus a 20-coin bonus for three stars, plus the coins World counted.
        assertEquals(100 + 20 + (Integer) field(world, "coinCount"), prefs.getUserObtainCoin());
        assertEquals(10 + (Integer) field(world, "diamondCount"), prefs.getUserObtainDiamond());
        assertEquals(score, prefs.getLevelHighestScore());
        assertEquals(5, prefs.getCurrentUserLevel());
        // getAllLevels is zero-based, so index 3 is level 4.
        assertEquals(3, db.getAllLevels().get(3).getStars());

        tap(launcher.findViewById(R.id.next_level_btn));
        assertEquals(View.GONE, launcher.findViewById(R.id.top_overlay).getVisibility());
        // The next level loads on the game's thread, so the test polls World's level for up to 5
        // seconds.
        for (long end = System.currentTimeMillis() + 5000; playedLevel() != 5 && System.currentTimeMillis() < end; ) Thread.sleep(20);
        assertEquals(5, playedLevel());
    }

    @Test
    public void afterLevelFiveTheGunExplodesAndThePlayerGetsGun1() throws Exception {
        play(5);
        finishLevel();
        // Finishing level 5 shows the story text instead of the level-complete screen.
        assertEquals(launcher.getString(R.string.story_part_4), shown(R.id.story_text));
        assertEquals(1, prefs.getSelectedGunId()); // the stored gun 31 is replaced by gun 1
        assertEquals("gun_1", prefs.getCurrentSelectedGun());
        assertEquals("arrow_1", prefs.getCurrentSelectedDart());
        tap(launcher.findViewById(R.id.next_button));
        // The story's next button opens a gun dialog; its next button leaves for home with the
        // upgrade screen requested.
        assertEquals("Aga", ((TextView) inDialog(R.id.gun_name)).getText().toString());
        tap(inDialog(R.id.next_level_btn));
        assertTrue(left().getBooleanExtra("is_launch_upgrade", false));
    }

    @Test
    public void aGunUnlockedAtTheLevelIsBoughtWithDiamondsOrRefused() throws Exception {
        play(40); // gun_4 unlocks at level 40 for 80 diamonds
        prefs.setUserObtainDiamond(76);
        // The second argument is diamonds: 76 + 5 = 81, and the purchase of 80 leaves 1.
        launcher.onLevelComplete(500, 5, 0);
        idle();
        assertEquals("Arpa", ((TextView) inDialog(R.id.gun_name)).getText().toString());
        tap(inDialog(R.id.next_level_btn));
        assertEquals(81 - 80, prefs.getUserObtainDiamond());
        assertEquals(1, db.findGun("4").getLives());

        // Clearing the gun's obtained and acquired marks and setting level 40 again puts the same
        // unlock back on offer.
        db.updateGunObtained(4, 0);
        db.updateGunAcquired("gun_4", 0);
        launcher.setCurrentLevel(40);
        launcher.onLevelComplete(500, 0, 0);
        idle();
        tap(inDialog(R.id.next_level_btn));
        // Only 1 diamond is left, below the price of 80, so the store is offered and the gun stays
        // without lives.
        assertNotNull(inDialog(R.id.open_store)); // not enough diamonds: the store is offered
        assertEquals(0, db.findGun("4").getLives());
    }

    @Test
    public void starsAndBonusFallWithTheFailuresOnTheLevel() throws Exception {
        play(7);
        // failures before the level is cleared -> stars, bonus coins, bonus score
        int[][] tiers = {{0, 3, 20, 1400}, {2, 2, 10, 700}, {5, 1, 5, 350}, {7, 1, 1, 0}};
        for (int[] tier : tiers) {
            // The loop only tops the failure count up to each tier's mark; the count grows from
            // tier to tier and is never brought back down.
            while (launcher.gameOverCount < tier[0]) {
                launcher.onGameOver(0, 0, 0);
                idle();
                tap(inDialog(R.id.play_again));
            }
            // With a score of 0, the shown score is the bonus alone; on level 7, three stars give
            // 200 * 7 = 1400, two give 700 and one gives 350.
            launcher.onLevelComplete(0, 0, 0);
            idle();
            assertEquals(tier[2] + "+", shown(R.id.extra_coins));
            assertEquals("" + tier[3], shown(R.id.user_score));
            // Index 6 of the zero-based list is level 7.
            assertEquals(tier[1], db.getAllLevels().get(6).getStars());
            // Reload replays the level, so the next tier completes it again.
            tap(launcher.findViewById(R.id.reload_btn));
        }
    }

    @Test
    public void upgradesChargeTheirPricesAndStopAtTheirLimits() throws Exception {
        play(8);
        prefs.setUserObtainCoin(19980);
        prefs.setUserObtainDiamond(100);
        // 19980 + 20 = 20000 coins before the first tap.
        launcher.onLevelComplete(0, 0, 0); // + 20 coins
        idle();
        LevelConfig gun = db.findGun("31"); // speed 150, intensity 300; coin prices scale with the 31 of its name
        tap(launcher.findViewById(R.id.arrow_speed));
        // The speed step costs 150 * 31 / 5 = 930, leaving 19070; the stored speed is read back
        // through getScore and rises from 150 to 175.
        assertEquals(20000 - 150 * 31 / 5, prefs.getUserObtainCoin());
        assertEquals(175, db.findGun("31").getScore());
        assertEquals(175f, prefs.getArrowCurrSpeed(), 0);
        tap(launcher.findViewById(R.id.gun_fire_intensity));
        // The intensity step costs (450 - 300) * 3 * 31 = 13950, leaving 5120; intensity is read
        // back through getCoins and falls from 300 to 250.
        assertEquals(19070 - (450 - 300) * 3 * 31, prefs.getUserObtainCoin());
        assertEquals(250, db.findGun("31").getCoins());
        tap(launcher.findViewById(R.id.gun_upgrade_btn)); // power 1: the floor price of 10 diamonds
        assertEquals(90, prefs.getUserObtainDiamond());
        assertEquals(gun.getGoalCount() + gun.getSeed() * 3, db.findGun("31").getGoalCount());
        // The gun upgrade adds seed * 3 to the goal count, and the stored maximum moves by the
        // same step from 1.
        assertEquals(1 + gun.getSeed() * 3, prefs.getMaxThrowPower()); // the max grows by the same step
        tap(launcher.findViewById(R.id.arrow_upgrade_btn)); // the floor price of 2 diamonds
        assertEquals(88, prefs.getUserObtainDiamond());
        // The arrow upgrade costs 2 diamonds, leaving 88, and adds seed to the reward coins and to
        // the arrow's maximum power.
        assertEquals(gun.getRewardCoins() + gun.getSeed(), db.findGun("31").getRewardCoins());
        assertEquals(1 + gun.getSeed(), prefs.getArrowMaxPower());

        // At speed 500 and intensity 50, both limits are reached, so the taps below change neither
        // coins nor stored values.
        db.updateGunSpeed(31, 500);
        db.updateGunIntensity(31, 50);
        tap(launcher.findViewById(R.id.reload_btn));
        launcher.onLevelComplete(0, 0, 0);
        idle();
        long coins = prefs.getUserObtainCoin();
        tap(launcher.findViewById(R.id.arrow_speed));
        tap(launcher.findViewById(R.id.gun_fire_intensity));
        assertEquals(coins, prefs.getUserObtainCoin());
        assertEquals(500, db.findGun("31").getScore());
        assertEquals(50, db.findGun("31").getCoins());
        tap(launcher.findViewById(R.id.add_more_coin));
        // The add-coins button leaves for home with the store requested.
        assertTrue(left().getBooleanExtra("is_launch_store", false));
    }

    @Test
    public void doubleCoinsByVideoAndTheRatePromptOnLevelsEndingIn3() throws Exception {
        play(13);
        launcher.onLevelComplete(0, 0, 4);
        idle();
        // The third argument is coins: the 20-coin bonus plus 4 makes 24.
        assertEquals(24, prefs.getUserObtainCoin());
        tap(launcher.findViewById(R.id.coin_double));
        // Doubling is credited only once the activity comes back from the video, taking 24 to 48.
        controller.pause().resume(); // back from the video
        idle();
        assertEquals(48, prefs.getUserObtainCoin());
        tap(inDialog(R.id.collect_coin));

        tap(launcher.findViewById(R.id.next_level_btn));
        // On level 13, which ends in 3, the first next shows the rate dialog and the level stays
        // 13.
        assertNotNull(inDialog(R.id.submit_rating));
        assertEquals(13, playedLevel());
        tap(inDialog(R.id.dismiss_rating));
        tap(launcher.findViewById(R.id.next_level_btn));
        // Once the rating is dismissed, next hides the overlay and moves on.
        assertEquals(View.GONE, launcher.findViewById(R.id.top_overlay).getVisibility());
    }
}
