/*
 * Checks that launching the main activity with a coin count already stored lands on the fragment
 * tagged "FIRST_FRAG", that this fragment is the home fragment, and that its coin label shows the
 * stored number as plain text.
 */
package com.jalletro.unicorn_story_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startReachesHomeWithTheStoredCoins() {
        Device.register();
        // The count is stored before the activity is built, so the home screen already reads 1234
        // when it first fills its coin label.
        new UserPreferences(RuntimeEnvironment.getApplication()).setUserObtainCoin(1234);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued main-thread work, such as the fragment transaction, before the fragment
        // manager is asked for the tag.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("FIRST_FRAG");
        assertTrue(shown instanceof HomeFragment);
        assertEquals("1234", ((TextView) activity.findViewById(R.id.coin_obtain)).getText().toString());
    }
}
