package com.jalletro.unicorn_story_game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalletro.unicorn_story_game.Activities.ChampionshipLoadingScreen;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.GamePackage.NewDualGameActivity;
import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;

/**
 * Opens one screen in place of the current one: the screen is started with the caller's extras and
 * the calling Activity finishes.
 */
public class ActivityNavigator {

    public static void openMainActivity(Activity activity) {
        // Plain start: screens behind the caller stay on the back stack.
        open(activity, MainActivity.class, null, 0);
    }

    // A new task with MainActivity alone, clearing the screens behind it.
    public static void openMainActivityFresh(Activity activity) {
        open(activity, MainActivity.class, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    // Extras: is_launch_store, is_launch_upgrade or is_show_ads.
    public static void openMainActivityWithExtras(Activity activity, Bundle extras) {
        open(activity, MainActivity.class, extras, 0);
    }

    // The LibGDX game; extras: clicked_level, start_end_less.
    public static void openLauncher(Activity activity, Bundle extras) {
        open(activity, AndroidLauncher.class, extras, 0);
    }

    // The two-player match; extras: the other player's id, name, picture and gender, and how the match was made.
    public static void openDualGame(Activity activity, Bundle extras) {
        open(activity, NewDualGameActivity.class, extras, 0);
    }

    // The championship waiting screen; extras: game_session.
    public static void openLoadingScreen(Activity activity, Bundle extras) {
        open(activity, ChampionshipLoadingScreen.class, extras, 0);
    }

    private static void open(Activity activity, Class<? extends Activity> screen, Bundle extras, int flags) {
        Intent intent = new Intent(activity, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A flags value of 0 adds nothing, so those screens keep the default launch behaviour.
        intent.addFlags(flags);
        activity.startActivity(intent);
        // Every open finishes the caller, so Back from the new screen never returns to it.
        activity.finish();
    }
}
