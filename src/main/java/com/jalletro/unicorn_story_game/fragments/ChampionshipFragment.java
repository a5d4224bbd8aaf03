/*
 * Shows the championship start screen and posts a match request to Firebase Realtime Database.
 * onCreateView inflates the layout and creates the UserPreferences that both sendGameRequest and
 * ChampionshipRequestListener read. It then hooks the start button to a ProfileCheckClickListener.
 * sendGameRequest builds a map from the stored profile and writes it under a key taken from the
 * current time. It hands that key to ChampionshipRequestListener, which acts only once the write
 * completes.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;

import java.util.HashMap;

public class ChampionshipFragment extends Fragment {

    private LinearLayout startButton;
    private Activity activity;
    /**
     * Package-visible so ChampionshipRequestListener can store the session id through it; it is
     * null until onCreateView runs.
     */
    UserPreferences prefs;
    boolean isStarted = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root view's layout params are not resolved against the
        // container.
        View rootView = inflater.inflate(R.layout.championship_start_screen, null);
        // Created before the listeners are attached, since sendGameRequest reads the profile from
        // it.
        prefs = new UserPreferences(getActivity());
        bindViews(rootView);
        setClickListeners();
        activity = getActivity();
        return rootView;
    }


    /**
     * Writes the request under game_request/<uid>/<millis>. The session is only adopted and opened
     * later, in ChampionshipRequestListener, after the write succeeds.
     */
    final void sendGameRequest() {
        HashMap<String, Object> gameSessionMap = new HashMap<>();
        gameSessionMap.put("user_name", prefs.getUserName());
        gameSessionMap.put("user_image", prefs.getUserProfilePic());
        gameSessionMap.put("user_gender", prefs.getUserGender());
        gameSessionMap.put("game_type", "game_dual_dart");
        gameSessionMap.put("is_start", false);
        DatabaseReference gameSessionRef = FirebaseDatabase.getInstance().getReference();
        // The key is the time in milliseconds as text, e.g. a time of 1234 ms gives the key
        // "1234", so two requests in the same millisecond share one path.
        String sessionId = "" + System.currentTimeMillis();
        // setValue replaces whatever is stored at game_request/uid/key; the uid is joined to an
        // empty string, so a null object would become the key "null".
        gameSessionRef.child("game_request").child("" + prefs.getUid()).child(sessionId).setValue(gameSessionMap)
                .addOnCompleteListener(new ChampionshipRequestListener(this, sessionId));
    }


    private void bindViews(View rootView) {
        startButton = rootView.findViewById(R.id.start_championship);
    }

    private void setClickListeners() {
        startButton.setOnClickListener(new ProfileCheckClickListener(this));
    }
}
