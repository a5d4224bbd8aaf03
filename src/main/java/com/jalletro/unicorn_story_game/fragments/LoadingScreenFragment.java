/*
 * Shows the loading layout while handing control to the launcher. It reads the endless-mode flag
 * from its arguments, passes it to the navigator in a new bundle, and then finishes the hosting
 * MainActivity.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalletro.unicorn_story_game.ActivityNavigator;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.R;

public class LoadingScreenFragment extends Fragment {


    /**
     * Mirrors the arguments. onCreateView reloads it from there, so an instance rebuilt by the
     * framework sees the same value.
     */
    boolean startEndless;

    /**
     * Used by the framework when it recreates the fragment; the flag comes back from the arguments.
     */
    public LoadingScreenFragment() {
    }

    /**
     * The flag is also put in the arguments, because when the fragment is recreated only the
     * arguments come back, not this field.
     */
    public LoadingScreenFragment(boolean startEndless) {
        this.startEndless=startEndless;
        Bundle arguments = new Bundle();
        arguments.putBoolean("start_end_less", startEndless);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_game_loading_screen,null);
        // requireArguments throws when no arguments are set. The fragment therefore has to have
        // been created through the flagged constructor at least once.
        startEndless = requireArguments().getBoolean("start_end_less");
        System.gc();
        Bundle bundle = new Bundle();
        // Both branches copy the flag unchanged; a false value is still written explicitly under
        // the key.
        if(startEndless) {
            bundle.putBoolean("start_end_less", true);
        }else {
            bundle.putBoolean("start_end_less", false);
        }
        ActivityNavigator.openLauncher(getActivity(),bundle);
        Activity activity = getActivity();
        // Only a MainActivity host is finished. The inflated view is still returned to the
        // framework.
        if(activity instanceof MainActivity){
            activity.finish();
        }
        return v;
    }
}
