/*
 * Shows the screen where a player enters a friend's six-character game code or chooses to create
 * one. onCreateView inflates the layout, creates the user's preferences and a database root
 * reference, binds the views and attaches the click listeners, then loads the profile picture from
 * storage if one is set. A valid code submission calls listenForGame, which looks up the
 * upper-cased code under game_request and passes the result to GameCodeListener. codeInput,
 * gameRequestRef and userSession are package-visible because those listeners read them directly.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class FriendCodeFragment
extends Fragment {
    private Activity activity;
    TextInputEditText codeInput;
    private TextView createCodeText;
    DatabaseReference gameRequestRef;
    private CircleImageView profileImage;
    private Button startButton;
    UserPreferences userSession;

    private void bindViews(View view) {
        this.profileImage = (CircleImageView)view.findViewById(R.id.user_profile_image);
        this.codeInput = (TextInputEditText)view.findViewById(R.id.enter_game_code);
        this.createCodeText = (TextView)view.findViewById(R.id.create_code_text);
        this.startButton = (Button)view.findViewById(R.id.start_game_after_code);
    }

    private void setListeners() {
        this.startButton.setOnClickListener(new CodeSubmitListener(this));
        this.createCodeText.setOnClickListener(new CreateFriendCodeListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.enter_friends_code_screen, null);
        this.userSession = new UserPreferences(this.getActivity());
        this.gameRequestRef = FirebaseDatabase.getInstance().getReference();
        this.bindViews(view);
        this.setListeners();
        // A null or empty picture name leaves the image view with its layout default.
        if (this.userSession.getUserProfilePic() != null && this.userSession.getUserProfilePic().length() > 0) {
            StorageReference storageReference = FirebaseStorage.getInstance().getReference().child("User_profile_compressed_images").child(this.userSession.getUserProfilePic());
            // Disk caching is turned off, so a changed picture stored under the same name is not
            // served from the disk cache.
            Glide.with(this.getActivity()).load(storageReference).placeholder(R.drawable.player_image_place_holder).error(R.drawable.player_image_place_holder).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(this.profileImage);
        }
        this.activity = this.getActivity();
        Log.e("jkhsdfsdf", "this is steearing " + this.userSession.getStaffSteering());
        return view;
    }

    /**
     * Upper-casing with Locale.ROOT makes the lookup independent of the device language and of how
     * the letters were typed; for example, "ab12cd" and "AB12CD" reach the same game_request
     * child.
     */
    final void listenForGame() {
        this.gameRequestRef.child("game_request").child(this.codeInput.getText().toString().toUpperCase(Locale.ROOT)).addListenerForSingleValueEvent(new GameCodeListener(this));
    }
}
