/*
 * Shows the game instructions screen. onCreateView inflates its layout, builds a UserPreferences
 * for the host activity, keeps a reference to that activity, and wires the close button to a
 * BackButtonListener that receives this fragment.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;

public class InstructionsFragment extends androidx.fragment.app.Fragment {
    private ImageView closeButton;
    private UserPreferences prefs;
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so layout params from the container are not
        // applied to its root view.
        View root = inflater.inflate(R.layout.game_instructions_fragments, null);
        closeButton = root.findViewById(R.id.close_layout);
        // getActivity is used here, so the fragment must already be attached when the view is
        // created.
        prefs = new UserPreferences(getActivity());
        setup();
        activity = getActivity();
        Log.e("jkhsdfsdf", "this is steearing " + prefs.getStaffSteering());
        // Closing is left to BackButtonListener, which is handed this fragment.
        closeButton.setOnClickListener(new BackButtonListener(this));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return root;
    }

    private void setup() {
    }
}
