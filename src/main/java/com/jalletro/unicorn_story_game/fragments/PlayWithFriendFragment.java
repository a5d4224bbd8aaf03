/*
 * Online duel setup screen that writes a game request for the current user under
 * game_request/<code> in Firebase Realtime Database and shows that code. onCreateView binds views,
 * loads the profile picture, and calls createGameRequest, which generates the code and stores the
 * request. listenForRequest attaches FriendJoinListener to that same node, so it has to run after
 * gameCode is set. onDestroy detaches that listener again, and the share button sends the code
 * plus a Play Store link through a chooser.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Locale;

public class PlayWithFriendFragment extends Fragment {
    private CircleImageView profileImage;
    private TextView codeText;
    private TextView enterFriendCodeButton;
    private LinearLayout shareCodeLayout;
    private ImageView loadingImage;

    UserPreferences prefs;
    ValueEventListener requestListener;

    String gameCode;
    private Activity activity;
    DatabaseReference gameRequestRef;
    /**
     * Flag left for the listener classes in this package; nothing in this class reads or sets it.
     */
    boolean requestHandled = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.play_with_friend_screen, null);
        prefs = new UserPreferences(getActivity());
        bindViews(mainView);
        bindClickListeners();
        Glide.with(getActivity()).load(R.drawable.loading_bubble).into(loadingImage);
        // The picture is only fetched when a non-empty file name is stored; otherwise the layout's
        // own image stays.
        if (prefs.getUserProfilePic() != null && prefs.getUserProfilePic().length() > 0) {
            StorageReference storageReference = FirebaseStorage.getInstance().getReference();
            StorageReference ref = storageReference.child("User_profile_compressed_images").child(prefs.getUserProfilePic());
            // DiskCacheStrategy.NONE skips the disk cache, so the picture is fetched again each
            // time the screen opens.
            Glide.with(getActivity()).load(ref).placeholder(R.drawable.player_image_place_holder).error(R.drawable.player_image_place_holder).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(profileImage);
        }
        activity = getActivity();
        createGameRequest();
        Log.e("jkhsdfsdf", "this is steearing " + prefs.getStaffSteering());
        return mainView;
    }

    private void bindClickListeners() {
        shareCodeLayout.setOnClickListener(new ShareCodeClickListener(this));
        enterFriendCodeButton.setOnClickListener(new FriendCodeClickListener(this));
    }

    /**
     * Builds the request with the user's id, name, image and gender, the game type and is_start
     * false, then writes it under the new code.
     */
    private void createGameRequest() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", prefs.getUid());
        map.put("user_name", prefs.getUserName());
        map.put("user_image", prefs.getUserProfilePic());
        map.put("user_gender", prefs.getUserGender());
        map.put("game_type", "game_dual_dart");
        map.put("is_start", false);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        // Locale.ROOT keeps upper-casing independent of the device language, so the shared code
        // reads the same everywhere.
        gameCode = "" + Utils.randomString(6).toUpperCase(Locale.ROOT);
        codeText.setText(gameCode);
        codeText.setTypeface(Typeface.DEFAULT_BOLD);
        shareCodeLayout.setVisibility(View.VISIBLE);
        // setValue replaces anything already stored at this code's node; SaveCompleteListener
        // receives the write's completion.
        reference.child("game_request").child(gameCode).setValue(map).addOnCompleteListener(new SaveCompleteListener(this));
    }

    /**
     * Builds an invitation naming the user, with the game code and a Play Store link made from
     * this app's package name, and opens the system share chooser.
     */
    void shareCode() {
        String appLink = "";
        try {
            appLink += Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        } catch (ActivityNotFoundException e) {
            appLink = "";
            appLink += Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, prefs.getUserName() + " inviting you to play bubble blaster game");
        String shareBody = prefs.getUserName() + " inviting you to participate in online dual of bubble blaster game"
                + "\nCURRENT GAME CODE \n" + gameCode + "\n\nHit the below link and download the game and enter the above code, to join the championship with " + prefs.getUserName() + "\n" + appLink;

        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share with "));
    }

    private void bindViews(View mainView) {
        shareCodeLayout = mainView.findViewById(R.id.share_code);
        profileImage = mainView.findViewById(R.id.user_profile_image);
        codeText = mainView.findViewById(R.id.code);
        enterFriendCodeButton = mainView.findViewById(R.id.enter_friend_code);
        loadingImage = mainView.findViewById(R.id.loading);
    }

    /**
     * Watches the request node for the current gameCode; requestListener is kept so onDestroy can
     * remove it.
     */
    void listenForRequest() {
        gameRequestRef = FirebaseDatabase.getInstance().getReference();
        gameRequestRef = gameRequestRef.child("game_request").child(gameCode);
        requestListener = new FriendJoinListener(this);
        gameRequestRef.addValueEventListener(requestListener);
    }

    /**
     * Stops listening when the screen goes, so a friend joining later opens no game from it.
     */
    @Override
    public void onDestroy() {
        // requestListener stays null until listenForRequest runs, and gameRequestRef is set in
        // that same method, so the check covers both.
        if (requestListener != null) {
            gameRequestRef.removeEventListener(requestListener);
        }
        super.onDestroy();
    }
}
