/*
 * Drives NewGameActivity in Robolectric. Each test starts a level by intent and feeds the activity
 * the calls its game view makes (onBallHit, updateMissCountOnUi, updateScoreOnUi). It advances the
 * main looper, then clicks through the latest dialog and checks preferences, the level table's
 * stars and the next started intent. The @Before method resets preferences and static fields of
 * NewGameActivity and GameView, which are not recreated with each new activity. The last tests pin
 * single rules: pickup size, puzzle parsing, counting, stars and gun unlocks.
 */
package com.jalletro.unicorn_story_game.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalletro.unicorn_story_game.Activities.GameLastCreaditScreen;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Device;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.GamePackage.CollectibleItem;
import com.jalletro.unicorn_story_game.GamePackage.GameLoadingScreen;
import com.jalletro.unicorn_story_game.GamePackage.GameTutorialActivity;
import com.jalletro.unicorn_story_game.GamePackage.GameView;
import com.jalletro.unicorn_story_game.GamePackage.NewDualGameActivity;
import com.jalletro.unicorn_story_game.GamePackage.NewGameActivity;
import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The canvas dart game as the program runs it: NewGameActivity started with its extras, the
 * GameView's reports (hits, misses, score) handed to the activity as the view's draw thread
 * hands them, the dialogs' buttons clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasJobsTest {
    Application app;
    UserPreferences prefs;
    /**
     * Holds the controller from the latest play call so a test can run lifecycle steps such as
     * pause and resume on that activity.
     */
    ActivityController<NewGameActivity> controller;

    @Before
    public void device() {
        Device.register();
        app = RuntimeEnvironment.getApplication();
        prefs = new UserPreferences(app);
        prefs.setDeviceSize(480, 800, 1f); // MainActivity stores the screen size before any game
        // With the tutorial marked done, play goes straight into the level; the tutorial test sets
        // this back to false.
        prefs.setTutorialDone(true);
        prefs.setSoundOffOn(GameConstants.STATE_OFF); // else each GameView spins a sound thread
        // These are static fields, so a value left by an earlier test or level would otherwise
        // carry into this one.
        NewGameActivity.tutorialStep = 0;
        GameView.centerDartFired = GameView.leftDartFired = GameView.rightDartFired = false;
    }

    /**
     * Builds, creates, starts and resumes the activity with the level as the clicked_level extra;
     * idle(0) runs only the main-thread tasks already due, not delayed ones.
     */
    NewGameActivity play(int level) {
        controller = Robolectric.buildActivity(NewGameActivity.class, new Intent(app, NewGameActivity.class)
                .putExtra("clicked_level", level).putExtra("start_end_less", false)).setup();
        idle(0);
        return controller.get();
    }

    /** Every target of the level's puzzle hit down to 0, as GameView reports each kill. */
    void win(NewGameActivity game) {
        // A level's description is a comma list of count-dash-code entries such as "5-O,4-R", and
        // each count is read from before the dash; split drops a trailing empty entry, so a
        // description ending in a comma still yields only its real targets.
        String[] targets = new DatabaseHelper(app).findLevel("" + NewGameActivity.level).getDescription().split(",");
        // For target i with count n, reports the remaining counts n - 1 down to 0, so "5-O" gives
        // onBallHit(0, 4) through onBallHit(0, 0).
        for (int i = 0; i < targets.length; i++)
            for (int left = Integer.parseInt(targets[i].split("-")[0]) - 1; left >= 0; left--)
                game.onBallHit(i, left);
        // A second of looper time lets work posted with a delay of up to a second run before the
        // caller looks for the result dialog.
        idle(1);
    }

    /** Target balls falling past the line, GameView's miss count reported for each: from, ..., to - 1. */
    static void miss(NewGameActivity game, int from, int to) {
        // Counts are reported one after another as running totals, so miss(game, 0, 9) sends 0
        // through 8.
        for (int count = from; count < to; count++) game.updateMissCountOnUi(count);
        idle(0);
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * getLatestDialog gives the most recently created dialog; null would throw here and a
     * dismissed one fails the assertion.
     */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * idle(0) lets the click's posted follow-up, such as the next dialog, run before the test goes
     * on.
     */
    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(0);
    }

    int stars(int level) {
        // Levels come back in table order, so level n sits at index n - 1.
        return new DatabaseHelper(app).getAllLevels().get(level - 1).getStars();
    }

    @Test
    public void levelPlayedToAWinStoresStarsNextLevelAndCoinsOnceThenLoadsTheNextLevel() {
        prefs.setCurrentUserLevel(3);
        NewGameActivity game = play(3);
        game.findViewById(R.id.pause_button).performClick();
        assertFalse(NewGameActivity.isGameRunning);
        click(dialog(), R.id.play_again);
        assertTrue(NewGameActivity.isGameRunning);
        game.onBackPressed();
        click(dialog(), R.id.play_again);
        game.findViewById(R.id.help_puzzle).performClick();
        assertEquals("* hit 6 purple balls\n", ((TextView) dialog().findViewById(R.id.info_text)).getText().toString());
        click(dialog(), R.id.play_again);
        assertTrue(NewGameActivity.isGameRunning);

        win(game);
        Dialog complete = dialog();
        assertEquals("Level 3", ((TextView) complete.findViewById(R.id.level_heading)).getText().toString());
        assertEquals(4, prefs.getCurrentUserLevel());
        assertEquals(3, stars(3));
        assertEquals(5, prefs.getUserObtainCoin()); // the least bonus: 5 coins
        click(complete, R.id.coin_double);
        controller.pause().resume(); // the rewarded video covered the game
        // The second pause and resume checks that the doubling is paid once: 5 becomes 10, not 20.
        controller.pause().resume();
        assertEquals(10, prefs.getUserObtainCoin());

        click(complete, R.id.next_level_btn);
        // Robolectric keeps a queue of started intents, and each getNextStartedActivity call takes
        // the next one from it.
        Intent loading = shadowOf(game).getNextStartedActivity();
        assertEquals(GameLoadingScreen.class.getName(), loading.getComponent().getClassName());
        assertEquals(4, loading.getIntExtra("next_level", 0));
        // The loading screen forwards within a second of looper time, handing level 4 to
        // AndroidLauncher as clicked_level.
        GameLoadingScreen screen = Robolectric.buildActivity(GameLoadingScreen.class, loading).setup().get();
        idle(1);
        Intent level = shadowOf(screen).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), level.getComponent().getClassName());
        assertEquals(4, level.getIntExtra("clicked_level", 0));
    }

    @Test
    public void levelLostOffersRetryForCoinsUntilShortThenVideoThenLeave() {
        prefs.setUserObtainCoin(150);
        NewGameActivity game = play(3); // 8 balls: each miss fills 100 / 8 = 12 of the wave
        miss(game, 0, 9);
        assertTrue(NewGameActivity.isGameRunning); // 8 misses: 96
        // The reported count of 9 reaches 9 × 12 = 108, over 100, and the game-over dialog opens.
        miss(game, 9, 10);
        Dialog over = dialog();
        assertEquals(View.VISIBLE, over.findViewById(R.id.retry_with_coin).getVisibility());
        assertEquals(View.VISIBLE, over.findViewById(R.id.retry_with_video).getVisibility());
        click(over, R.id.retry_with_coin);
        // The coin retry takes 100: 150 drops to 50.
        assertEquals(50, prefs.getUserObtainCoin());
        assertTrue(NewGameActivity.isGameRunning);

        miss(game, 5, 10); // five misses were forgiven
        over = dialog();
        // With 50 coins left the coin retry is hidden while the video retry stays.
        assertEquals(View.GONE, over.findViewById(R.id.retry_with_coin).getVisibility());
        click(over, R.id.retry_with_video);
        assertTrue(NewGameActivity.isGameRunning);

        // After the video retry the counts again run from 5 to 9 to end the game; closing returns
        // to MainActivity and takes no coins.
        miss(game, 5, 10);
        click(dialog(), R.id.close_dialog);
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(50, prefs.getUserObtainCoin());
    }

    @Test
    public void lastLevelWonOpensTheCredits() {
        // Level 800 is treated as the last level: the next-level button opens the credits, not the
        // loading screen.
        win(play(800));
        click(dialog(), R.id.next_level_btn);
        Intent credits = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(GameLastCreaditScreen.class.getName(), credits.getComponent().getClassName());
        GameLastCreaditScreen screen = Robolectric.buildActivity(GameLastCreaditScreen.class, credits).setup().get();
        assertFalse(screen.isFinishing());
        ArrayList<View> shown = new ArrayList<>();
        // Exactly one view on the credits screen carries the story-finished text.
        screen.getWindow().getDecorView().findViewsWithText(shown, screen.getString(R.string.activities_story_finished), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void firstRunShowsTheTutorialStepsAndStoresItDone() {
        // Overrides the @Before setting so the tutorial overlay shows on start.
        prefs.setTutorialDone(false);
        NewGameActivity game = play(1);
        View tutorial = game.findViewById(R.id.tutorial_layout);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        tutorial.performClick(); // moved the staff
        // A touch lifted at (240, 700), inside the 480 x 800 size stored in @Before, fires the
        // dart the tutorial asks for; idle(1) lets the power hint appear.
        game.findViewById(R.id.dart_game_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 240, 700, 0));
        idle(1);
        assertEquals(View.VISIBLE, game.findViewById(R.id.tutorial_power_text).getVisibility());
        tutorial.performClick();
        // The done flag is stored only on the third tap of the overlay, when the last tutorial
        // view becomes visible; a fourth tap hides the overlay.
        assertFalse(prefs.getIsTutorialDone());
        tutorial.performClick();
        assertTrue(prefs.getIsTutorialDone());
        assertEquals(View.VISIBLE, game.findViewById(R.id.last_tutorial).getVisibility());
        tutorial.performClick();
        assertEquals(View.GONE, tutorial.getVisibility());
    }

    @Test
    public void tutorialScreenShowsWhenStarted() {
        Activity tutorial = Robolectric.buildActivity(GameTutorialActivity.class).setup().get();
        // The content frame's first child is the inflated layout root, whose first child is
        // expected to be the title text.
        ViewGroup screen = (ViewGroup) ((ViewGroup) tutorial.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Tutorial", ((TextView) screen.getChildAt(0)).getText().toString());
    }

    @Test
    public void loadingScreenOfAnOnlineMatchOpensTheDualGameWithItsExtras() {
        // With is_online set, the loading screen starts the two-player activity instead of a level
        // and forwards user_id unchanged.
        GameLoadingScreen screen = Robolectric.buildActivity(GameLoadingScreen.class, new Intent(app, GameLoadingScreen.class)
                .putExtra("is_online", true).putExtra("next_level", 7).putExtra("user_id", "other")).setup().get();
        idle(1);
        Intent match = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewDualGameActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("other", match.getStringExtra("user_id"));
    }

    @Test
    public void leavingFromThePauseDialogEndsTheDrawThread() throws Exception {
        NewGameActivity game = play(3);
        GameView view = game.findViewById(R.id.dart_game_view);
        view.surfaceCreated(view.getHolder()); // the device's surface, which Robolectric does not make
        // The draw thread is private, so reflection fetches it to check its state once the dialog
        // closes.
        Thread draw = ReflectionHelpers.getField(view, "drawThread");
        game.findViewById(R.id.pause_button).performClick();
        for (long end = System.currentTimeMillis() + 5000; draw.getState() != Thread.State.WAITING && System.currentTimeMillis() < end; ) Thread.sleep(5); // the draw thread waits out the pause
        // Closing from the pause dialog must end the waiting thread rather than leave it parked
        // for good.
        click(dialog(), R.id.close_dialog);
        assertFalse(draw.isAlive());
    }

    // The rules the game rests on.

    @Test
    public void aFallingPickupKeepsItsDrawnSizeToBeCaught() {
        // After a moveDown step the pickup's bounds must still be 42 dp square, the size it is
        // drawn at and caught by.
        CollectibleItem staff = new CollectibleItem(app, 1, R.drawable.extra_item_staff_grow, null, 0, 0, 1);
        staff.moveDown();
        assertEquals(Utils.dpToPx(42), staff.getBounds().width());
        assertEquals(Utils.dpToPx(42), staff.getBounds().height());
    }

    @Test
    public void puzzleOfTheLevelTableBecomesTheTargetsInOrder() {
        NewGameActivity game = play(6); // "5-O,4-R"
        game.findViewById(R.id.help_puzzle).performClick();
        assertEquals("* hit 5 orange balls\n* hit 4 red balls\n", ((TextView) dialog().findViewById(R.id.info_text)).getText().toString());
        // The puzzle list holds one item per target.
        assertEquals(2, ((RecyclerView) game.findViewById(R.id.puzzle_balls)).getAdapter().getItemCount());
        game = play(408); // "12-I,15-Y,13-DGR,11-P,12-BRO,15-I," ends in a comma
        assertEquals(6, ((RecyclerView) game.findViewById(R.id.puzzle_balls)).getAdapter().getItemCount());
    }

    @Test
    public void hitsCountDownTargetByTargetAndMissesCostScoreAndStars() {
        NewGameActivity game = play(6); // 7 balls: 100 / 7 = 14 a miss
        RecyclerView puzzle = game.findViewById(R.id.puzzle_balls);
        // The first orange hit reports 3 remaining, which the first puzzle row shows.
        game.onBallHit(0, 3);
        idle(1);
        assertEquals("3", ((TextView) puzzle.getChildAt(0).findViewById(R.id.ball_count)).getText().toString());
        // The remaining orange hits bring that target to 0; no dialog opens while the red target
        // is still untouched.
        for (int left = 2; left >= 0; left--) game.onBallHit(0, left);
        idle(1);
        assertEquals(null, ShadowDialog.getLatestDialog()); // the red balls are still to hit
        game.updateScoreOnUi(900); // GameView's points
        miss(game, 0, 3); // 2 * 14 = 28 of the wave; each miss costs 5 * level of the score
        for (int left = 3; left >= 0; left--) game.onBallHit(1, left);
        idle(1);
        assertEquals("Level 6", ((TextView) dialog().findViewById(R.id.level_heading)).getText().toString());
        assertEquals(2, stars(6));
        // Each of the three reported counts takes 5 × 6 = 30 off the 900 points, leaving 810, and
        // 810 / 6 / 3 gives 45 coins; 28 of the wave still earns 2 stars.
        assertEquals((900 - 3 * 5 * 6) / 6 / 3, prefs.getUserObtainCoin());
    }

    @Test
    public void starsFollowTheWaveAndAReplayKeepsTheBestUnlessALossCapsThem() {
        NewGameActivity game = play(3);
        // 36 of the wave gives 2 stars on the first win.
        miss(game, 0, 4); // 3 * 12 = 36
        win(game);
        assertEquals(2, stars(3));
        game = play(3);
        // A weaker replay at 72 leaves the stored 2 stars in place.
        miss(game, 0, 7); // 72
        win(game);
        assertEquals(2, stars(3));
        game = play(3);
        // 24 of the wave raises the stored stars to 3.
        miss(game, 0, 3); // 24
        win(game);
        assertEquals(3, stars(3));
        game = play(4);
        // Counts 0 to 9 end level 4; after a video retry the win is capped at 1 star, yet the
        // current level still advances to 5.
        miss(game, 0, 10);
        click(dialog(), R.id.retry_with_video);
        win(game);
        assertEquals(1, stars(4));
        assertEquals(5, prefs.getCurrentUserLevel());
    }

    @Test
    public void gunUnlockedAtTheLevelIsOfferedBeforeTheResults() {
        // Read before the win, because winning marks the gun taken and the same lookup then
        // returns null.
        String gun = new DatabaseHelper(app).findUnlockableGun(10).getImageName();
        NewGameActivity game = play(10);
        win(game);
        Dialog won = dialog();
        assertEquals(gun, ((TextView) won.findViewById(R.id.gun_name)).getText().toString());
        assertEquals(null, new DatabaseHelper(app).findUnlockableGun(10));
        // Skipping the gun offer brings up the usual level-complete dialog, and its reload button
        // restarts level 10 through next_level.
        click(won, R.id.skip_to_result);
        Dialog complete = dialog();
        assertEquals("Level 10", ((TextView) complete.findViewById(R.id.level_heading)).getText().toString());
        click(complete, R.id.reload_btn);
        assertEquals(10, shadowOf(game).getNextStartedActivity().getIntExtra("next_level", 0));
    }
}
