/*
 * Exercises the online features through the screens a player uses, against an in-memory store that
 * InMemoryStore exposes as files, Firestore documents and a Realtime Database tree. Most tests
 * start from home(), which builds MainActivity and may save a name and picture; they then click
 * views, drain the main looper so database listeners and callbacks run, and check both the next
 * started Intent and what was written to the store. The championship tests advance main-looper
 * time to cross the 15-second fallback to a system opponent. The pushed-request tests feed a
 * message to the messaging service that the manifest declares and open the screen from the
 * notification it posts.
 */
package com.jalletro.unicorn_story_game.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.InMemoryStore;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalletro.unicorn_story_game.Activities.AcceptGameRequest;
import com.jalletro.unicorn_story_game.Activities.ChampionshipLoadingScreen;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Device;
import com.jalletro.unicorn_story_game.GamePackage.NewDualGameActivity;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.fragments.FriendCodeFragment;
import com.jalletro.unicorn_story_game.fragments.HomeFragment;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Jobs J20-J25: profile, ranking, championship, friend games and pushed requests, on the Firebase stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class OnlineJobsTest {
    /**
     * Kept so a test can take the home activity through pause, stop and destroy before another
     * screen runs.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Set by home() from the built activity; tests that never call home() leave it null and do not
     * read it.
     */
    private UserPreferences prefs;

    @Test
    public void profileUploadsThePictureSavesTheUserAndSendsTheChampionshipRequest() throws Exception {
        MainActivity main = home(false);
        main.findViewById(R.id.capture_image).performClick();
        idle();
        // The permission request read next is the one made by the second tap, after the looper has
        // drained.
        main.findViewById(R.id.capture_image).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Permissions are granted in the shadow application and the callback is then called by
        // hand with two granted results, 0 being PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        // The crop request is replayed into a real CropImageActivity, whose own picker request is
        // answered with the file written below.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        File picked = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 400 by 300 PNG in the cache directory serves as the picked picture.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The cropper's result goes back to the home activity under the original crop request,
        // which triggers the upload.
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
        // The upload lands under the compressed-images folder named after the unique user id, and
        // only the file name is kept in preferences.
        assertTrue(InMemoryStore.get().files.containsKey("/User_profile_compressed_images/" + prefs.getUniqueUser() + ".jpg"));
        assertEquals(prefs.getUniqueUser() + ".jpg", prefs.getUserProfilePic());

        ((EditText) main.findViewById(R.id.player_name)).setText("Annabel");
        // A name plus the uploaded picture is enough to start: the user document is written under
        // Users/<uid>, and the championship loading screen opens.
        main.findViewById(R.id.start_game).performClick();
        idle();
        Map<String, Object> user = InMemoryStore.get().documents.get("Users/" + prefs.getUid());
        assertEquals("Annabel", user.get("User_name"));
        assertEquals(prefs.getUniqueUser() + ".jpg", user.get("User_image"));
        Intent loading = shadowOf(main).getNextStartedActivity();
        assertEquals(ChampionshipLoadingScreen.class.getName(), loading.getComponent().getClassName());
        // The loading screen's session id names the request node game_request/<uid>/<session>,
        // which carries the player's name.
        assertEquals("Annabel", stored("game_request/" + prefs.getUid() + "/" + loading.getStringExtra("game_session") + "/user_name"));
    }

    @Test
    public void rankingListsTheTopTwentyFiveByWinsThenScoreAndClosesHome() {
        MainActivity main = home(true);
        // The ranking reads players from the championship this node names.
        database().child("current_championship").child("champion_ship_name").setValue("cup_1");
        // Thirty players with wins i % 3 and score i: indices 2, 5 … 29 have 2 wins, 1, 4 … 28
        // have 1 and 0, 3 … 27 have none.
        for (int i = 0; i < 30; i++) {
            FirebaseFirestore.getInstance().collection("GameChampionships").document("cup_1").collection("dart_game").document("u" + i)
                    .set(map("won_user_name", "P" + i, "won_user_image", "p.jpg", "no_of_matches_won", i % 3, "current_score", i), SetOptions.merge());
        }
        main.findViewById(R.id.ranking_list).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Exact sizes and a tall height make the list lay out every row, so the child count equals
        // the rows shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        // Sorted by wins and then by score, both descending, the top 25 are the ten 2-win players
        // (P29 first), the ten 1-win players (P28 at row 10) and the five best with no wins (P27,
        // P24, P21, P18, P15).
        assertEquals(25, list.getChildCount());
        assertRow(list.getChildAt(0), "1", "P29", "2", "29");
        assertRow(list.getChildAt(10), "11", "P28", "1", "28");
        assertRow(list.getChildAt(24), "25", "P15", "0", "15");

        // Closing the ranking dialog puts the home fragment back.
        main.findViewById(R.id.close_dialog).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
    }

    @Test
    public void championshipWithNoAnswerIn15SecondsPlaysASystemOpponent() {
        MainActivity main = home(true);
        // Thirty system users with random indices 1 to 30 and 7 wins each, any of which can be
        // picked as the opponent.
        for (int i = 1; i <= 30; i++) {
            FirebaseFirestore.getInstance().collection("Users").document("bot" + i).set(map("is_system_user", true, "user_random_index", i,
                    "User_id", "bot" + i, "User_name", "Bot" + i, "User_image", "bot.jpg", "User_gender", "Female", "no_of_matches_won", 7), SetOptions.merge());
        }
        main.findViewById(R.id.play_online).performClick();
        idle();
        main.findViewById(R.id.start_championship).performClick();
        idle();
        Intent loading = shadowOf(main).getNextStartedActivity();
        String request = "game_request/" + prefs.getUid() + "/" + loading.getStringExtra("game_session");
        // The request starts unanswered.
        assertEquals(false, stored(request + "/is_start"));
        // The home activity is torn down so only the loading screen reacts to the timer.
        controller.pause().stop().destroy();

        long opened = SystemClock.uptimeMillis();
        ChampionshipLoadingScreen screen = Robolectric.buildActivity(ChampionshipLoadingScreen.class, loading).setup().get();
        // Runs the looper to 14.9 seconds after the screen was opened; the fallback must not have
        // fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(opened + 14900 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Another 100 ms reaches 15 seconds, and the screen starts a dual game against a system
        // user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent dual = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewDualGameActivity.class.getName(), dual.getComponent().getClassName());
        assertTrue(dual.getBooleanExtra("is_request_accepted_by_system", false));
        // The opponent's win count is passed as a long.
        assertEquals(7, dual.getLongExtra("no_of_match_won_by_user", 0));
        String bot = dual.getStringExtra("other_user_id");
        // A bot's name is its id with a capital B: "bot12" becomes "B" + "ot12", "Bot12".
        assertEquals("B" + bot.substring(1), dual.getStringExtra("other_user_name"));
        // The chosen bot and the started flag are written into the player's own request node.
        assertEquals(bot, stored(request + "/usr_id"));
        assertEquals(true, stored(request + "/is_start"));
    }

    @Test
    public void championshipAnsweredByAPlayerPlaysThatPlayerAndBackLeavesHome() {
        Device.register();
        // The login id "me" names this player's request nodes under game_request/me.
        new UserPreferences(RuntimeEnvironment.getApplication()).saveLoginInfo("me", "Annabel", "me.jpg");
        ChampionshipLoadingScreen left = Robolectric.buildActivity(ChampionshipLoadingScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ChampionshipLoadingScreen.class).putExtra("game_session", "1600")).setup().get();
        // Back on a loading screen that nobody has answered returns to the home activity.
        left.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(left).getNextStartedActivity().getComponent().getClassName());

        database().child("game_request").child("me").child("1700").setValue(map("user_name", "Annabel", "is_start", false));
        ChampionshipLoadingScreen screen = Robolectric.buildActivity(ChampionshipLoadingScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ChampionshipLoadingScreen.class).putExtra("game_session", "1700")).setup().get();
        idle();
        // A real player answers by filling the usr_ fields and setting is_start, which the open
        // screen is listening for.
        database().child("game_request").child("me").child("1700").updateChildren(map("is_start", true, "usr_id", "olga", "usr_name", "Olga", "usr_img", "o.jpg", "usr_gender", "Female"));
        idle();
        Intent dual = shadowOf(screen).getNextStartedActivity();
        assertEquals("Olga", dual.getStringExtra("other_user_name"));
        assertTrue(dual.getBooleanExtra("is_form_global", false));
        // Twenty seconds is past the 15-second fallback, and neither the answered screen nor the
        // one left by back starts anything further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void hostingSharesASixLetterCodeAndOpensTheGameWhenTheFriendJoins() {
        MainActivity main = home(true);
        String code = hostedCode(main);
        // The host's code is six upper-case letters or digits and names its request node directly
        // under game_request.
        assertTrue(code, code.matches("[A-Z0-9]{6}"));
        assertEquals("Annabel", stored("game_request/" + code + "/user_name"));
        main.findViewById(R.id.share_code).performClick();
        // Share opens a chooser whose wrapped Intent carries text containing the code.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));

        // The friend's join is the same usr_ update with is_start set; the host's screen picks it
        // up on the next drain.
        database().child("game_request").child(code).updateChildren(map("is_start", true, "usr_id", "joe", "usr_name", "Joe", "usr_img", "joe.jpg", "usr_gender", "Male"));
        idle();
        Intent dual = shadowOf(main).getNextStartedActivity();
        assertEquals(NewDualGameActivity.class.getName(), dual.getComponent().getClassName());
        assertEquals("Joe", dual.getStringExtra("other_user_name"));
        assertEquals("joe.jpg", dual.getStringExtra("other_user_pic"));
        // Once the game has opened, the host's request node is gone.
        assertNull(stored("game_request/" + code));
    }

    @Test
    public void aFriendJoiningAfterTheHostLeftOpensNoGame() {
        MainActivity main = home(true);
        String code = hostedCode(main);
        // Back leaves the hosting screen before anyone joins.
        main.onBackPressed();
        idle();
        database().child("game_request").child(code).updateChildren(map("is_start", true, "usr_id", "joe", "usr_name", "Joe", "usr_img", "joe.jpg", "usr_gender", "Male"));
        idle();
        // A join arriving after that starts no game.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void joiningNeedsANameAndASixLetterCodeAndKeepsTheHostsRoom() {
        MainActivity main = home(false);
        database().child("game_request").child("ABC123").setValue(map("user_id", "host", "user_name", "Hosta", "user_image", "h.jpg",
                "user_gender", "Female", "game_type", "game_dual_dart", "is_start", false));
        main.findViewById(R.id.play_with_friends).performClick();
        idle();
        ((EditText) main.findViewById(R.id.player_name)).setText("Ann");
        main.findViewById(R.id.start_game).performClick();
        // A name of exactly 3 characters is refused with this toast.
        assertEquals("Player name should be greater then 3 character", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.player_name)).setText("Annabel");
        main.findViewById(R.id.start_game).performClick();
        idle();
        // A longer name moves on to the code entry screen.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FriendCodeFragment);

        // Five characters are too short, and six characters naming no room are refused the same
        // way.
        for (String wrong : new String[]{"ABC12", "zzzzzz"}) {
            ShadowToast.reset();
            ((EditText) main.findViewById(R.id.enter_game_code)).setText(wrong);
            main.findViewById(R.id.start_game_after_code).performClick();
            idle();
            assertEquals(wrong, "Please enter correct code", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        ((EditText) main.findViewById(R.id.enter_game_code)).setText("abc123");
        main.findViewById(R.id.start_game_after_code).performClick();
        idle();
        Intent dual = shadowOf(main).getNextStartedActivity();
        assertEquals("Hosta", dual.getStringExtra("other_user_name"));
        assertEquals("h.jpg", dual.getStringExtra("other_user_pic"));
        assertTrue(dual.getBooleanExtra("is_accepter", false));
        // Joining keeps the host's fields, adds the joiner's under the usr_ keys and marks the
        // room started.
        assertEquals("Hosta", stored("game_request/ABC123/user_name"));
        assertEquals("Annabel", stored("game_request/ABC123/usr_name"));
        assertEquals(true, stored("game_request/ABC123/is_start"));
        // The successful join shows no toast, since the count was reset before it.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aPushedRequestPostsANotificationWhoseTapShowsBothPlayersAndAcceptJoinsIt() throws Exception {
        // Olga's pushed request, still open, to a player named Annabel.
        AcceptGameRequest screen = pushedRequest(false, false, "Annabel"); // not from the global list: its session is read all the same
        // Opening the screen from the notification removes the notification.
        assertTrue("tapped, it is cancelled", shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals("Annabel", ((TextView) screen.findViewById(R.id.user_name)).getText().toString());
        assertEquals("Olga", ((TextView) screen.findViewById(R.id.other_user_name)).getText().toString());
        screen.findViewById(R.id.accept_game_request).performClick();
        idle();
        Intent dual = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewDualGameActivity.class.getName(), dual.getComponent().getClassName());
        assertEquals("Olga", dual.getStringExtra("other_user_name"));
        assertTrue(dual.getBooleanExtra("is_accepter", false));
        // Accepting writes the joiner's name and the started flag into Olga's session node.
        assertEquals("Annabel", stored("game_request/olga/1700/usr_name"));
        assertEquals(true, stored("game_request/olga/1700/is_start"));
    }

    @Test
    public void aTakenPushedRequestHasExpiredAndRejectOrCloseGoBack() throws Exception {
        // A request already started counts as taken, and the screen says so.
        AcceptGameRequest taken = pushedRequest(true, true, null); // to a player who has chosen no name yet
        assertEquals("This game request has expired", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(taken).getNextStartedActivity().getComponent().getClassName());
        // On a request that is still open, both Reject and Close return to the home activity.
        for (int button : new int[]{R.id.reject, R.id.close_request_page}) {
            AcceptGameRequest open = pushedRequest(false, true, "Annabel");
            open.findViewById(button).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private MainActivity home(boolean withProfile) {
        // Each call rebuilds the home activity and replaces the controller and prefs fields.
        Device.register();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        prefs = new UserPreferences(controller.get());
        if (withProfile) {
            // The profile is saved after setup; the screens opened later by clicks read it then.
            prefs.setUserName("Annabel");
            prefs.setUserProfilePic("me.jpg");
        }
        return controller.get();
    }

    /**
     * Olga's request as the server pushes it: handed to the service the manifest declares for the
     * messaging event (the host's part), then its notification tapped.
     */
    private AcceptGameRequest pushedRequest(boolean started, boolean global, String myName) throws Exception {
        Device.register();
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app).saveLoginInfo("me", myName, "me.jpg");
        // Olga's session node; when started is true, another player has already taken the request.
        database().child("game_request").child("olga").child("1700").setValue(map("user_name", "Olga", "user_image", "o.jpg", "is_start", started));
        Map<String, String> request = new HashMap<>();
        // Message data is all strings, so the flag is sent as "true" or "false".
        request.put("is_request_form_global", "" + global);
        request.put("game_session", "1700");
        request.put("clicked_userId", "olga");
        request.put("clicked_userName", "Olga");
        request.put("clicked_user_pic", "o.jpg");
        request.put("clicked_user_gender", "Female");
        // Finds the service this package declares for the messaging event and builds it by its
        // class name.
        ResolveInfo receiver = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        Robolectric.buildService(Class.forName(receiver.serviceInfo.name).asSubclass(FirebaseMessagingService.class)).create().get()
                .onMessageReceived(new RemoteMessage(request));

        // The first posted notification must name the sender.
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Online game request from Olga", shadowOf(posted).getContentText().toString());
        // The notification's content PendingIntent holds the Intent that opens the accept screen.
        AcceptGameRequest screen = Robolectric.buildActivity(AcceptGameRequest.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
        idle();
        return screen;
    }

    /** The code that Play with friends, then Create code, shows. */
    private static String hostedCode(MainActivity main) {
        main.findViewById(R.id.play_with_friends).performClick();
        idle();
        main.findViewById(R.id.create_code_text).performClick();
        idle();
        // Reads the code from the screen after Create code has been tapped.
        return ((TextView) main.findViewById(R.id.code)).getText().toString();
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /**
     * A ranking row shows rank, name, wins and score, each as text.
     */
    private static void assertRow(View row, String rank, String name, String wins, String score) {
        assertEquals(rank, ((TextView) row.findViewById(R.id.rank_no)).getText().toString());
        assertEquals(name, ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        assertEquals(wins, ((TextView) row.findViewById(R.id.no_of_matches_won)).getText().toString());
        assertEquals(score, ((TextView) row.findViewById(R.id.current_score)).getText().toString());
    }

    private static DatabaseReference database() {
        return FirebaseDatabase.getInstance().getReference();
    }

    /** The value the Realtime Database stand-in holds at the path, null when there is none. */
    private static Object stored(String path) {
        Object node = InMemoryStore.get().tree;
        // Any segment that is missing, or that would step below a value that is not a map, makes
        // the result null.
        for (String key : path.split("/")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate a String key and its value; an odd count reads past the end and
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
