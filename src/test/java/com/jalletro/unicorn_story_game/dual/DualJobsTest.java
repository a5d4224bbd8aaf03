/*
 * Runs the two-player activity against the in-memory Firebase store with alice signed in. A test
 * writes the other device's score into the shared match node, then reads back what the activity
 * wrote there, into the store's documents and into preferences. Advancing the looper three minutes
 * runs the match clock out, after which the latest dialog is the result. Some tests reach into the
 * game view by reflection to render one frame or to drive the draw thread. The last test checks
 * that the music service creates, loops and releases a MediaPlayer according to the music setting.
 */
package com.jalletro.unicorn_story_game.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.InMemoryStore;
import com.google.firebase.database.FirebaseDatabase;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Device;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.GamePackage.GameLoadingScreen;
import com.jalletro.unicorn_story_game.GamePackage.NewDualGameActivity;
import com.jalletro.unicorn_story_game.GamePackage.NewDualGameView;
import com.jalletro.unicorn_story_game.GamePackage.UserSprite;
import com.jalletro.unicorn_story_game.MusicServices.DartMusicService;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J26 (the two-player match) and J30 (the level-music service); alice plays, the test writes the other device's part. */
@RunWith(RobolectricTestRunner.class)
public class DualJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private UserPreferences prefs;
    private ActivityController<NewDualGameActivity> controller;

    @Before
    public void signedIn() {
        Device.register();
        prefs = new UserPreferences(app);
        // alice is the signed-in user, so a match she starts lives under
        // game/alice/dual_dart_game/<other> and one she accepts under
        // game/<other>/dual_dart_game/alice.
        prefs.saveLoginInfo("alice", "Alice", "alice.jpg");
        prefs.setDeviceSize(480, 800, 1f);
        prefs.setSoundOffOn(GameConstants.STATE_OFF);
        // Robolectric's looping MediaPlayer doubles its events each loop: three minutes of it never end.
        prefs.setMusicOffOn(GameConstants.STATE_OFF);
        // The championship name "cup" set here is the segment in the GameChampionships/cup/...
        // paths checked below.
        FirebaseDatabase.getInstance().getReference().child("current_championship/champion_ship_name").setValue("cup");
    }

    /**
     * Adds the opponent's id, name and gender to the caller's intent and sets its class, so each
     * test passes only its own flags.
     */
    private NewDualGameActivity play(String other, Intent extras) {
        extras.setClass(app, NewDualGameActivity.class).putExtra("other_user_id", other)
                .putExtra("other_user_name", other).putExtra("other_user_gender", "Male");
        controller = Robolectric.buildActivity(NewDualGameActivity.class, extras).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Three minutes of looper time outlasts the "3 : 0" clock shown at start, so the match ends
     * and its result dialog shows.
     */
    private static void toTheEnd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
    }

    /**
     * Writes through updateChildren as the other device would, then idles so the activity's
     * listeners run before the test reads the screen.
     */
    private static void otherDeviceWrites(String node, String key, Object value) {
        FirebaseDatabase.getInstance().getReference().child(node).updateChildren(Collections.singletonMap(key, value));
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Object stored(String path) {
        // Walks the store's nested maps one path segment at a time; once a segment is missing
        // every later step stays null, so a missing path returns null instead of throwing.
        Object node = InMemoryStore.get().tree;
        for (String key : path.split("/")) node = node == null ? null : ((Map<String, Object>) node).get(key);
        return node;
    }

    private static Map<String, Object> document(String path) {
        // Documents are keyed by their full path, such as "GameChampionships/cup/dart_game/alice".
        return InMemoryStore.get().documents.get(path);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void matchAgainstAFriendEndsWithResultCreditAndChampionshipRecord() {
        // bob's profile picture is placed in the store as a small PNG so the activity's download
        // finds real image bytes.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        InMemoryStore.get().files.put("/User_profile_compressed_images/bob.jpg", bytes.toByteArray());
        Map<String, Object> record = new HashMap<>();
        record.put("current_score", 100L);
        record.put("no_of_matches_won", 4L);
        // alice's championship record starts at 100 points and 4 wins, so after this win it should
        // read 220 and 5.
        InMemoryStore.get().documents.put("GameChampionships/cup/dart_game/alice", record);
        NewDualGameActivity match = play("bob", new Intent().putExtra("other_user_pic", "bob.jpg"));
        assertEquals("3 : 0", ((TextView) match.findViewById(R.id.clock_timer)).getText().toString());

        match.updateScore(50); // the game view's calls on two hits
        match.updateScore(70);
        match.updateDiamonds(2); // and on a second diamond caught
        otherDeviceWrites("game/alice/dual_dart_game/bob", "score_2", 90);
        // 50 + 70 = 120 under score_1, the slot of the player who started the match.
        assertEquals(120L, stored("game/alice/dual_dart_game/bob/score_1"));
        // bob's score_2 written to the node shows in the second score label.
        assertEquals("Score : 90", ((TextView) match.findViewById(R.id.second_score)).getText().toString());

        match.findViewById(R.id.pause_button).performClick();
        assertFalse(NewDualGameActivity.isGameRunning);
        ShadowDialog.getLatestDialog().findViewById(R.id.play_again).performClick();
        assertTrue(NewDualGameActivity.isGameRunning);

        toTheEnd();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("VICTORY", text(result, R.id.result_heading));
        // 90 of 120 is 75 per cent: two stars.
        assertEquals(R.drawable.star_2, shadowOf(((ImageView) result.findViewById(R.id.stars_obtain)).getDrawable()).getCreatedFromResId());
        assertEquals(Long.parseLong(text(result, R.id.coin_no)), prefs.getUserObtainCoin());
        assertEquals(12, prefs.getUserObtainDiamond());
        assertEquals(true, stored("game/alice/dual_dart_game/bob/is_game_over"));
        assertEquals(90L, stored("game/alice/dual_dart_game/bob/score_2"));
        // 100 + 120 = 220: the match score is added to the stored championship total, and the win
        // count goes from 4 to 5.
        assertEquals(220L, document("GameChampionships/cup/dart_game/alice").get("current_score"));
        assertEquals(5L, document("GameChampionships/cup/dart_game/alice").get("no_of_matches_won"));
        // Only a match against the system opponent counts in the opponent's statistics.
        assertNull(document("Users/bob"));
    }

    @Test
    public void doubleCoinsPaysOnceThenTheRatingIsSavedAndTheMatchLeft() {
        NewDualGameActivity match = play("bob", new Intent());
        match.updateScore(10);
        toTheEnd();
        Dialog result = ShadowDialog.getLatestDialog();
        long coins = Long.parseLong(text(result, R.id.coin_no));

        result.findViewById(R.id.coin_double).performClick();
        // Tapping double coins pays nothing yet; the extra coins arrive on the next pause and
        // resume, when the video has covered the match.
        assertEquals(coins, prefs.getUserObtainCoin());
        controller.pause().resume(); // the rewarded video covers the match while it plays
        assertEquals(2 * coins, prefs.getUserObtainCoin());
        controller.pause().resume();
        // A second pause and resume pays nothing more: the total stays at twice the prize.
        assertEquals(2 * coins, prefs.getUserObtainCoin());

        // The first close opens the rating dialog; rating three stars and submitting stores
        // rating_star 3 under alice's feedback document.
        result.findViewById(R.id.close_dialog).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.third_star).performClick();
        rating.findViewById(R.id.submit_rating).performClick();
        idle();
        assertEquals(3L, document("Users_feedback/alice").get("rating_star"));
        // After the rating is submitted the stored app-open count reads -200.
        assertEquals(-200, prefs.getUserNoOfTimeOpenApp());

        // A second close leaves to MainActivity and replaces the match node with is_finish true
        // alone.
        result.findViewById(R.id.close_dialog).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(match).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Collections.singletonMap("is_finish", true), stored("game/alice/dual_dart_game/bob"));
    }

    @Test
    public void playAgainGoesThroughTheInterstitialToTheLoadingScreen() {
        NewDualGameActivity match = play("bob", new Intent());
        match.updateScore(10);
        toTheEnd();
        // Play again finishes the match and starts the loading screen as an online match against
        // the same opponent.
        ShadowDialog.getLatestDialog().findViewById(R.id.play_again_text).performClick();
        idle();

        Intent next = shadowOf(match).getNextStartedActivity();
        assertEquals(GameLoadingScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("bob", next.getStringExtra("other_user_id"));
        assertTrue(next.getBooleanExtra("is_online", false));
        assertTrue(match.isFinishing());
        // bob's device plays on: the finished match no longer listens to the node.
        otherDeviceWrites("game/alice/dual_dart_game/bob", "score_2", 5);
        // secondPlayerScore stays 0 because the finished activity no longer takes the node's
        // updates.
        assertEquals(0, match.secondPlayerScore);
    }

    @Test
    public void systemOpponentScoresByTheCountdownAndWinsInTheStatistics() {
        Map<String, Object> bot = new HashMap<>();
        bot.put("no_of_game_played", 3L);
        bot.put("no_of_matches_won", 4L);
        InMemoryStore.get().documents.put("Users/bot", bot);
        // Against the system opponent the activity writes score_2 itself as the clock runs, so the
        // test writes nothing for the other side.
        NewDualGameActivity match = play("bot", new Intent().putExtra("is_request_accepted_by_system", true)
                .putExtra("no_of_match_won_by_user", 4L).putExtra("no_of_match_played", 3L));
        toTheEnd();
        idle();

        long botScore = (Long) stored("game/alice/dual_dart_game/bot/score_2");
        assertTrue(botScore > 0);
        assertEquals("Score : " + botScore, ((TextView) match.findViewById(R.id.second_score)).getText().toString());
        assertEquals("LOOSE", text(ShadowDialog.getLatestDialog(), R.id.result_heading));
        // alice's loss pays 2 coins, the same as the lost tie below.
        assertEquals(2, prefs.getUserObtainCoin());
        // The bot's counters each rise by one (3 to 4 played, 4 to 5 won), and its championship
        // document is created with one win and its score, while alice gets no championship
        // document.
        assertEquals(4L, document("Users/bot").get("no_of_game_played"));
        assertEquals(5L, document("Users/bot").get("no_of_matches_won"));
        assertEquals(1L, document("GameChampionships/cup/dart_game/bot").get("no_of_matches_won"));
        assertEquals("bot", document("GameChampionships/cup/dart_game/bot").get("won_user_id"));
        assertEquals(botScore, document("GameChampionships/cup/dart_game/bot").get("current_score"));
        assertNull(document("GameChampionships/cup/dart_game/alice"));
    }

    @Test
    public void aMatchEndedAtNilAllShowsTheResultAtTheLowestGrade() {
        play("bob", new Intent());
        toTheEnd();
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("VICTORY", text(result, R.id.result_heading));
        assertEquals(R.drawable.star_1, shadowOf(((ImageView) result.findViewById(R.id.stars_obtain)).getDrawable()).getCreatedFromResId());
        assertEquals(Long.parseLong(text(result, R.id.coin_no)), prefs.getUserObtainCoin());
    }

    @Test
    public void theAccepterPlaysTheSecondSlotAndLosesATie() {
        // As accepter, alice's node is game/bob/dual_dart_game/alice: her 100 goes to score_2 and
        // bob's score_1 fills first_score.
        NewDualGameActivity match = play("bob", new Intent().putExtra("is_accepter", true));
        match.updateScore(100);
        otherDeviceWrites("game/bob/dual_dart_game/alice", "score_1", 100);
        assertEquals(100L, stored("game/bob/dual_dart_game/alice/score_2"));
        assertEquals("Score : 100", ((TextView) match.findViewById(R.id.first_score)).getText().toString());

        toTheEnd();
        // Equal scores of 100 go against the accepter.
        assertEquals("LOOSE", text(ShadowDialog.getLatestDialog(), R.id.result_heading));
        assertEquals(2, prefs.getUserObtainCoin());
    }

    @Test
    public void aMatchLeftNoLongerListensToTheNode() {
        NewDualGameActivity match = play("bob", new Intent());
        match.updateScore(10);
        // A second of looper time lets the first score write go out before the activity is torn
        // down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().stop().destroy();
        otherDeviceWrites("game/alice/dual_dart_game/bob", "score_2", 5);
        assertEquals(0, match.secondPlayerScore);
    }

    @Test
    public void theSurfaceGoneWhilePausedEndsTheDrawThread() throws Exception {
        NewDualGameActivity match = play("bob", new Intent());
        // The view is private, so reflection fetches it and then its draw thread; stopDrawThread
        // must end the thread even while the pause keeps it waiting.
        NewDualGameView view = ReflectionHelpers.getField(match, "gameView");
        view.surfaceCreated(view.getHolder()); // the device's surface, which Robolectric does not make
        Thread draw = ReflectionHelpers.getField(view, "drawThread");
        match.findViewById(R.id.pause_button).performClick();
        for (long end = System.currentTimeMillis() + 5000; draw.getState() != Thread.State.WAITING && System.currentTimeMillis() < end; ) Thread.sleep(5); // the draw thread waits out the pause
        view.stopDrawThread(); // surfaceDestroyed's first step; Robolectric's holder has no Surface to release after it
        assertFalse(draw.isAlive());
    }

    @Test
    public void aKillHighOnTheScreenScoresMoreThanOneLowDown() {
        NewDualGameActivity match = play("bob", new Intent());
        NewDualGameView view = ReflectionHelpers.getField(match, "gameView");
        ReflectionHelpers.setField(view, "isDrawing", true); // Robolectric's SurfaceView has no surface for the draw thread
        // Two kills in separate frames: sprite 0 with its bottom at row 200 and sprite 1 with its
        // bottom at row 600.
        int high = kill(match, view, 0, 200), low = kill(match, view, 1, 600);
        assertTrue(high > low);
    }

    /** One frame of the match in which the centre dart kills a sprite, its bottom at the given row: the points scored. */
    private static int kill(NewDualGameActivity match, NewDualGameView view, int sprite, int bottom) {
        UserSprite user = ReflectionHelpers.<List<UserSprite>>getField(view, "users").get(sprite);
        ReflectionHelpers.setField(user, "icon", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Health 1 lets one hit kill, and zero vertical speed keeps the sprite at the row it is
        // given.
        ReflectionHelpers.setField(user, "health", 1);
        ReflectionHelpers.setField(user, "verticalSpeed", 0);
        // y is chosen so that y plus the 40 dp sprite height plus extraFallSpeed comes to the
        // given bottom row.
        ReflectionHelpers.setField(user, "y", bottom - Utils.dpToPx(40) - GameConstants.extraFallSpeed);
        // The dart spans the full 480 width and the 20 rows around bottom, so it overlaps the
        // sprite's lower edge.
        ReflectionHelpers.setField(ReflectionHelpers.getField(view, "centerDart"), "bounds", new Rect(0, bottom - 10, 480, bottom + 10));
        NewDualGameView.isCenterDartFired = true;
        int before = match.firstPlayerScore;
        view.renderFrame(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        // Points are (800 - bottom) / (20 × density), rounded: at density 1, bottom 200 gives 30
        // and bottom 600 gives 10.
        assertEquals(Math.round((800 - bottom) / (20f * MainActivity.density)), match.firstPlayerScore - before);
        return match.firstPlayerScore - before;
    }

    @Test
    public void musicServiceLoopsTheLevelMusicOnlyWithMusicOnAndStopsWithTheService() throws Exception {
        // getServiceInfo throws NameNotFoundException unless the manifest declares the service, so
        // this line checks the declaration.
        app.getPackageManager().getServiceInfo(new ComponentName(app, DartMusicService.class), 0);
        List<MediaPlayer> players = new ArrayList<>();
        // The listener records each MediaPlayer created from here on.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // With music off from @Before, a full create, start and destroy cycle creates no player.
        Robolectric.buildService(DartMusicService.class).create().startCommand(0, 1).destroy();
        assertTrue(players.isEmpty());

        prefs.setMusicOffOn(GameConstants.STATE_ON);
        ServiceController<DartMusicService> service = Robolectric.buildService(DartMusicService.class).create().startCommand(0, 1);
        MediaPlayer music = players.get(0);
        assertEquals(R.raw.level_back, shadowOf(music).getSourceResId());
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        service.destroy();
        // Destroying the service releases the player, leaving it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }
}
