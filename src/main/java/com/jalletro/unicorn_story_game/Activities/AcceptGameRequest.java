/*
 * Screen for answering an online game request from another player. onCreate binds the views and
 * their click listeners, then saves the display density and pixel size to UserPreferences and to
 * the static MainActivity.density. It reads the request details from intent extras and loads both
 * players' pictures from Firebase Storage. It then cancels the request's notification and reads
 * the game_request/<clickedUserId>/<gameSession> node once through RequestExpiryListener.
 * observeRequest reads the same node once more through GameRequestWriteListener.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.app.NotificationManager;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.jalletro.unicorn_story_game.ActivityNavigator;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

public class AcceptGameRequest extends AppCompatActivity {
    /**
     * Static, and assigned in onCreate before either picture load uses it.
     */
    private static FirebaseStorage storage;
    /**
     * Filled from the "is_request_form_global" extra and false when the extra is absent; in this
     * class it is only written to the log.
     */
    private boolean isFromGlobal = false;
    String gameSession, clickedUserId, clickedUserName, clickedUserPic, clickedUserGender;
    int notificationId;
    UserPreferences userSession;
    DatabaseReference database;
    TextView requestMessage;
    RelativeLayout skipButtonLayout, acceptButtonLayout;
    TextView rejectButton;
    boolean isAccepted = false;
    /**
     * Back always opens the main activity in place of the default finish.
     */
    @Override
    public void onBackPressed() {
        ActivityNavigator.openMainActivity(this);
    }

    private CircleImageView userProfileImage, otherUserProfileImage;
    private TextView userName, otherUserName, title;
    private ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_game_request);
        bindViews();
        setClickListeners();
        userSession = new UserPreferences(this);
        database = FirebaseDatabase.getInstance().getReference();
        // Metrics come from the default display; the density is kept in two places, the stored
        // preference and the static field that other screens read.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        userSession.setUserDeviceDensity(metrics.density);
        MainActivity.density = metrics.density;
        // The size is in pixels and is stored together with the density.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        userSession.setDeviceSize(size.x, size.y, metrics.density);

        isFromGlobal = getIntent().getBooleanExtra("is_request_form_global", false);
        // gameSession is read for every request: the game_request lookups below use it as a child key.
        gameSession = getIntent().getStringExtra("game_session");
        clickedUserId = getIntent().getStringExtra("clicked_userId");
        clickedUserName = getIntent().getStringExtra("clicked_userName");
        clickedUserPic = getIntent().getStringExtra("clicked_user_pic");
        clickedUserGender = getIntent().getStringExtra("clicked_user_gender");
        // Defaults to 0 when no id was passed, so the cancel in onCreate then targets notification
        // id 0.
        notificationId = getIntent().getIntExtra("notification_id", 0);
        // A player who has chosen no name yet has none stored.
        if (userSession.getUserName() != null && userSession.getUserName().length() > 0)
            userName.setText(userSession.getUserName());
        otherUserName.setText(clickedUserName);
        storage = FirebaseStorage.getInstance();
        // A null or empty picture name becomes "empty.jpg", so child() always gets a real file
        // name.
        if (clickedUserPic == null || clickedUserPic.equalsIgnoreCase("")) {
            clickedUserPic = "empty.jpg";
        }
        StorageReference storageReferenceNew = storage.getReference().
                child("User_profile_compressed_images").
                child(clickedUserPic);
        // DiskCacheStrategy.NONE keeps nothing on disk, so each visit fetches the picture again;
        // the placeholder shows while it loads and also on error.
        Glide.with(this).load(storageReferenceNew).placeholder(R.drawable.player_image_place_holder)
                .error(R.drawable.player_image_place_holder).diskCacheStrategy(DiskCacheStrategy.NONE).into(otherUserProfileImage);

        // The user's own picture uses the stored picture name directly, with no fallback.
        StorageReference storageReference = storage.getReference().
                child("User_profile_compressed_images").
                child(userSession.getUserProfilePic());
        Glide.with(this).load(storageReference).placeholder(R.drawable.player_image_place_holder).
                error(R.drawable.player_image_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(userProfileImage);
        // Cancelling by id removes the notification that announced this request once the screen is
        // open.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
        // The check is asynchronous, so the message below is set before RequestExpiryListener
        // receives the node.
        checkRequestStatus();
        requestMessage.setText((" Online game request received from " + clickedUserName + ", " +
                "accept request to play game."));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reads game_request/<clickedUserId>/<gameSession> once and hands the snapshot to
     * GameRequestWriteListener along with this activity. Prefixing "" turns a null id into the
     * text "null" instead of passing null to child().
     */
    final void observeRequest() {
        Log.e("dkfskfssdf", "is from global " + isFromGlobal);
        database.child("game_request").child("" + clickedUserId).child
                (gameSession).addListenerForSingleValueEvent(new GameRequestWriteListener(this));
    }


    /**
     * Reads the same request node as observeRequest, also only once, so no listener stays attached
     * afterwards.
     */
    private void checkRequestStatus() {
        Log.e("dkfskfssdf", "is from global " + isFromGlobal + " other user id " +
                "" + clickedUserId);
        database.child("game_request").child("" + clickedUserId).child
                (gameSession).addListenerForSingleValueEvent(new RequestExpiryListener(this));
    }


    /**
     * Must run before setClickListeners and before any text is set, since both use these fields.
     */
    private void bindViews() {
        closeButton = findViewById(R.id.close_request_page);
        title = findViewById(R.id.title);
        userProfileImage = findViewById(R.id.user_profile_image);
        userName = findViewById(R.id.user_name);
        otherUserProfileImage = findViewById(R.id.other_user_profile);
        otherUserName = findViewById(R.id.other_user_name);
        requestMessage = findViewById(R.id.request_message);
        acceptButtonLayout = findViewById(R.id.accept_game_request);
        rejectButton = findViewById(R.id.reject);
        skipButtonLayout = findViewById(R.id.skip_btn_layout);
    }

    /**
     * Each listener gets this activity so it can reach its fields and methods.
     */
    private void setClickListeners() {
        closeButton.setOnClickListener(new BackButtonListener(this));
        acceptButtonLayout.setOnClickListener(new RequestActionClickListener(this));
        rejectButton.setOnClickListener(new DialogBackClickListener(this));
    }
}
