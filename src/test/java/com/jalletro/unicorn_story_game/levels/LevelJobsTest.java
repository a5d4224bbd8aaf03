/*
 * Drives the home screen's play paths in Robolectric and checks which screen or game launch each
 * tap produces. Each test builds MainActivity, clicks a view by id, drains the main looper so
 * posted work and fragment changes take effect, then reads the next started Intent from the shadow
 * activity. Levels, seasons and cleared levels are written through UserPreferences and
 * DatabaseHelper before the activity is built, so the home screen sees them when it is set up.
 * Device.register runs before every test.
 */
package com.jalletro.unicorn_story_game.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.Activities.FreeFamlyStoryPart;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Device;
import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The jobs from Home to the LibGDX game: the story, endless, the level map, and the intro story. */
@RunWith(RobolectricTestRunner.class)
public class LevelJobsTest {

    /**
     * Bound to the application context; tests write the level and season through it before
     * building the activity and read back the season the level map stores.
     */
    private final UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void device() {
        Device.register();
    }

    /**
     * Runs every task queued on the main looper, so work posted by a click or a fragment commit
     * has happened before the test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes MainActivity through create, start, resume and visible, then drains the looper so the
     * home screen is in place before any click.
     */
    private MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void playAtLevelOneTellsTheStoryThenStartsTheStoryGame() {
        // No level is stored here, so the player is at level one and Play opens the story first.
        MainActivity activity = home();
        activity.findViewById(R.id.play).performClick();
        idle();
        TextView story = activity.findViewById(R.id.story_text);
        // Each part must be showing before next_button is tapped; after the third tap the game
        // launch is read below.
        for (int part : new int[]{R.string.story_part_1, R.string.story_part_2, R.string.story_part_3}) {
            assertEquals(activity.getString(part), story.getText().toString());
            activity.findViewById(R.id.next_button).performClick();
            idle();
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), started.getComponent().getClassName());
        // The default of true makes the check fail when the extra is missing as well as when it is
        // true, so the story game must say endless is off.
        assertFalse(started.getBooleanExtra("start_end_less", true));
        // The home activity finishes once it hands over to the game.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playAtALaterLevelGoesStraightToTheGame() {
        // Stored before the activity is built, so the home screen already reads level 4 when Play
        // is tapped.
        prefs.setCurrentUserLevel(4);
        MainActivity activity = home();
        activity.findViewById(R.id.play).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), started.getComponent().getClassName());
        assertFalse(started.hasExtra("clicked_level")); // the launcher plays the stored level
    }

    @Test
    public void endlessStartsTheLauncherInEndlessMode() {
        MainActivity activity = home();
        activity.findViewById(R.id.play_endless).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), started.getComponent().getClassName());
        // The default of false means the extra must be present and true.
        assertTrue(started.getBooleanExtra("start_end_less", false));
    }

    @Test
    public void theScreenRecreatedDuringTheStoryOrTheEndlessLoadingComesBack() {
        ActivityController<MainActivity> story = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        story.get().findViewById(R.id.play).performClick();
        idle();
        // Recreated while the story is showing, the activity comes back on the home screen.
        story.recreate();
        idle();
        assertTrue(story.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);

        ActivityController<MainActivity> endless = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        endless.get().findViewById(R.id.play_endless).performClick();
        idle();
        // Consumes the first launch so the read after recreate sees only what the recreated
        // activity starts.
        shadowOf(endless.get()).getNextStartedActivity();
        endless.recreate();
        idle();
        // The recreated activity starts the launcher again, still in endless mode.
        assertTrue(shadowOf(endless.get()).getNextStartedActivity().getBooleanExtra("start_end_less", false));

        // restored, then gone before it starts: its home screen never had a view
        Bundle saved = new Bundle();
        // The saved state comes from a fully set-up activity; the test passes as long as creating
        // a second one from it and destroying it throws nothing.
        Robolectric.buildActivity(MainActivity.class).setup().saveInstanceState(saved);
        Robolectric.buildActivity(MainActivity.class).create(saved).destroy();
    }

    @Test
    public void levelMapShowsTheStoredSeasonWithStarsAndATapStartsThatLevel() {
        // Level 102 is stored as cleared with 2 stars; season index 1 is the second season, since
        // the season arrows below count from 0.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).markLevelCleared("102", 2);
        prefs.setCurrentSelectedSeason(1);
        MainActivity activity = home();
        activity.findViewById(R.id.level_btn).performClick();
        idle();
        RecyclerView grid = activity.findViewById(R.id.level_recycler_view);
        // The grid must be measured and laid out before view holders exist; 4000 pixels of height
        // leaves room for position 1 to be bound.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        // Each season lists 100 levels; season 1 starts at 101, so position 1 shows 102.
        assertEquals(100, grid.getAdapter().getItemCount());
        View second = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("102", ((TextView) second.findViewById(R.id.level_number)).getText().toString());
        // A star character, a space and the stored star count, 2 here.
        assertEquals("\u2605 2", ((TextView) second.findViewById(R.id.level_stars)).getText().toString());
        second.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), started.getComponent().getClassName());
        // The tapped level's number travels to the launcher as clicked_level.
        assertEquals(102, started.getIntExtra("clicked_level", 0));
    }

    @Test
    public void arrowsMoveBetweenTheEightSeasonsAndKeepTheChoice() {
        MainActivity activity = home();
        activity.findViewById(R.id.level_btn).performClick();
        idle();
        TextView title = activity.findViewById(R.id.title_text);
        activity.findViewById(R.id.left_click).performClick(); // already the first
        assertEquals("Season First", title.getText().toString());
        // Seven taps reach the last season from the first; the two extra taps show the right arrow
        // stops there.
        for (int i = 0; i < 9; i++) activity.findViewById(R.id.right_click).performClick();
        idle();
        assertEquals("Season EIGHT ", title.getText().toString());
        // The eighth season is stored as index 7.
        assertEquals(7, prefs.getCurrentSelectedSeason());
        activity.findViewById(R.id.left_click).performClick();
        // One tap left is stored at once, with no looper drain needed.
        assertEquals(6, prefs.getCurrentSelectedSeason());
    }

    @Test
    public void theIntroStoryButtonStartsTheStoryGame() {
        // The intro story screen is built on its own, without the home screen.
        FreeFamlyStoryPart activity = Robolectric.buildActivity(FreeFamlyStoryPart.class).setup().get();
        activity.findViewById(R.id.lets_start_play).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
