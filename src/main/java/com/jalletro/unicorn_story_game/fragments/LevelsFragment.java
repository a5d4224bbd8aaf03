/*
 * Shows the level select screen one season at a time. onCreateView binds the views and arrow
 * listeners, loads every level from DatabaseHelper, restores the last season index from
 * UserPreferences, and calls showSeason. showSeason saves the index, sets the title and puts that
 * season's fragment in level_fragment_holder, handing it a slice of the level list.
 * LeftArrowListener and RightArrowListener keep currentSeason within 0 to 7 and call showSeason
 * after each change.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.fragments.levels.EighthSeasonFragment;
import com.jalletro.unicorn_story_game.fragments.levels.FifthSeasonFragment;
import com.jalletro.unicorn_story_game.fragments.levels.FirstSeasonFragment;
import com.jalletro.unicorn_story_game.fragments.levels.FourthSeasonFragment;
import com.jalletro.unicorn_story_game.fragments.levels.SecondSeasonFragment;
import com.jalletro.unicorn_story_game.fragments.levels.SeventhSeasonFragment;
import com.jalletro.unicorn_story_game.fragments.levels.SixthSeasonFragment;
import com.jalletro.unicorn_story_game.fragments.levels.ThirdSeasonFragment;
import com.jalletro.unicorn_story_game.model.LevelItem;

import java.util.ArrayList;

public class LevelsFragment extends androidx.fragment.app.Fragment {
    private RelativeLayout titleHeading;
    private ImageView leftArrow;
    private TextView titleText;
    private ImageView rightArrow;
    private LinearLayout levelHolder;
    /**
     * This is the fragment's child fragment manager, set in onCreateView before the first
     * showSeason, so the season fragments live inside this fragment rather than in the activity.
     */
    androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * Holds the transaction most recently begun in showSeason; each call starts and commits a new
     * one.
     */
    androidx.fragment.app.FragmentTransaction transaction;
    /**
     * Index of the shown season, 0 to 7. It is package-private so the arrow listeners can change
     * it before they call showSeason. Any other value matches no branch in showSeason, which
     * leaves the title and holder as they were.
     */
    int currentSeason;
    private UserPreferences prefs;
    /**
     * Every level from the database, in the order getAllLevels returns them; seasons are sliced
     * from this list by position.
     */
    ArrayList<LevelItem> levels = new ArrayList<>();
    // Level index bounds of each season
    public static int seasonLimit1 = 100;
    /**
     * Each limit is the exclusive end of one season and the start of the next: season index 1
     * covers positions 100 to 199. The limits are static and not final, so changing one moves
     * every season that uses it.
     */
    public static int seasonLimit2 = 200;
    public static int seasonLimit3 = 300;
    public static int seasonLimit4 = 400;
    public static int seasonLimit5 = 500;
    public static int seasonLimit6 = 600;
    public static int seasonLimit7 = 700;
    /**
     * seasonLimit8 closes the last season, so levels at position 800 or beyond are never shown.
     */
    public static int seasonLimit8 = 800;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_game_levels_screen, null);
        // The views must be bound before the listeners are set, because bindClickListeners uses
        // leftArrow and rightArrow.
        bindViews(root);
        bindClickListeners();
        DatabaseHelper levelDatabase = new DatabaseHelper(getActivity());
        prefs = new UserPreferences(getActivity());
        // The level list must be loaded and fragmentManager set before showSeason runs, because
        // showSeason slices levels and begins a transaction on fragmentManager.
        levels = levelDatabase.getAllLevels();
        fragmentManager = getChildFragmentManager();
        // The last season viewed is restored from prefs, so the screen reopens on the season the
        // player left.
        currentSeason = prefs.getCurrentSelectedSeason();
        showSeason();
        return root;
    }

    private void bindViews(View root) {
        titleHeading = root.findViewById(R.id.title_heading);
        leftArrow = root.findViewById(R.id.left_click);
        titleText = root.findViewById(R.id.title_text);
        rightArrow = root.findViewById(R.id.right_click);
        levelHolder = root.findViewById(R.id.level_fragment_holder);
    }

    final void showSeason() {
        Log.e("kjdhfkjfss", "this is current fragment selection " + currentSeason);
        // The index is saved on every call, even one that matches no branch below, so a later
        // onCreateView restores it.
        prefs.setCurrentSelectedSeason(currentSeason);
        if (currentSeason == 0) {
            titleText.setText("Season First");
            transaction = fragmentManager.beginTransaction();
            FirstSeasonFragment levelFragment = new FirstSeasonFragment();
            ArrayList<LevelItem> levelFilter = new ArrayList<>();
            // Positions past the end of levels are skipped, so a short list gives a short or empty
            // season: with 150 levels, season 0 gets 100 and season 1 gets 50.
            for (int i = 0; i < LevelsFragment.seasonLimit1; i++) {
                if (i < levels.size()) {
                    levelFilter.add(levels.get(i));
                }
            }
            levelFragment.setLevels(levelFilter);
            // replace removes whatever season fragment is in the holder before adding the new one;
            // the tag names the season.
            transaction.replace(R.id.level_fragment_holder, levelFragment, "first_season");
            // commit schedules the change for the fragment manager to run, rather than running it
            // at once.
            transaction.commit();
        } else if (currentSeason == 1) {
            titleText.setText("Season Second");
            transaction = fragmentManager.beginTransaction();
            SecondSeasonFragment levelFragment = new SecondSeasonFragment();
            ArrayList<LevelItem> levelFilter = new ArrayList<>();
            // The same slicing as season 0, with the bounds moved to the next pair of limits.
            for (int i = LevelsFragment.seasonLimit1; i < LevelsFragment.seasonLimit2; i++) {
                if (i < levels.size()) {
                    levelFilter.add(levels.get(i));
                }
            }
            levelFragment.setLevels(levelFilter);
            transaction.replace(R.id.level_fragment_holder, levelFragment, "second_season");
            transaction.commit();
        } else if (currentSeason == 2) {
            titleText.setText("Season Third");
            transaction = fragmentManager.beginTransaction();
            ThirdSeasonFragment levelFragment = new ThirdSeasonFragment();
            ArrayList<LevelItem> levelFilter = new ArrayList<>();
            for (int i = LevelsFragment.seasonLimit2; i < LevelsFragment.seasonLimit3; i++) {
                if (i < levels.size()) {
                    levelFilter.add(levels.get(i));
                }
            }
            levelFragment.setLevels(levelFilter);
            transaction.replace(R.id.level_fragment_holder, levelFragment, "third_season");
            transaction.commit();
        } else if (currentSeason == 3) {
            titleText.setText("Season Fourth");
            transaction = fragmentManager.beginTransaction();
            FourthSeasonFragment levelFragment = new FourthSeasonFragment();
            ArrayList<LevelItem> levelFilter = new ArrayList<>();
            for (int i = LevelsFragment.seasonLimit3; i < LevelsFragment.seasonLimit4; i++) {
                if (i < levels.size()) {
                    levelFilter.add(levels.get(i));
                }
            }
            levelFragment.setLevels(levelFilter);
            transaction.replace(R.id.level_fragment_holder, levelFragment, "fourth_season");
            transaction.commit();
        } else if (currentSeason == 4) {
            titleText.setText("Season Fifth");
            transaction = fragmentManager.beginTransaction();
            FifthSeasonFragment levelFragment = new FifthSeasonFragment();
            ArrayList<LevelItem> levelFilter = new ArrayList<>();
            for (int i = LevelsFragment.seasonLimit4; i < LevelsFragment.seasonLimit5; i++) {
                if (i < levels.size()) {
                    levelFilter.add(levels.get(i));
                }
            }
            levelFragment.setLevels(levelFilter);
            transaction.replace(R.id.level_fragment_holder, levelFragment, "fifth_season");
            transaction.commit();
        } else if (currentSeason == 5) {
            titleText.setText("Season six");
            transaction = fragmentManager.beginTransaction();
            SixthSeasonFragment levelFragment = new SixthSeasonFragment();
            ArrayList<LevelItem> levelFilter = new ArrayList<>();
            for (int i = LevelsFragment.seasonLimit5; i < LevelsFragment.seasonLimit6; i++) {
                if (i < levels.size()) {
                    levelFilter.add(levels.get(i));
                }
            }
            levelFragment.setLevels(levelFilter);
            transaction.replace(R.id.level_fragment_holder, levelFragment, "six_season");
            transaction.commit();
        } else if (currentSeason == 6) {
            titleText.setText("Season sEVEN");
            transaction = fragmentManager.beginTransaction();
            SeventhSeasonFragment levelFragment = new SeventhSeasonFragment();
            ArrayList<LevelItem> levelFilter = new ArrayList<>();
            for (int i = LevelsFragment.seasonLimit6; i < LevelsFragment.seasonLimit7; i++) {
                if (i < levels.size()) {
                    levelFilter.add(levels.get(i));
                }
            }
            levelFragment.setLevels(levelFilter);
            transaction.replace(R.id.level_fragment_holder, levelFragment, "seven_season");
            transaction.commit();
        } else if (currentSeason == 7) {
            titleText.setText("Season EIGHT ");
            transaction = fragmentManager.beginTransaction();
            EighthSeasonFragment levelFragment = new EighthSeasonFragment();
            ArrayList<LevelItem> levelFilter = new ArrayList<>();
            // This branch reads seasonLimit8 without the class prefix; it is the same static
            // field.
            for (int i = LevelsFragment.seasonLimit7; i < seasonLimit8; i++) {
                if (i < levels.size()) {
                    levelFilter.add(levels.get(i));
                }
            }
            levelFragment.setLevels(levelFilter);
            transaction.replace(R.id.level_fragment_holder, levelFragment, "eight_season");
            transaction.commit();
        }
    }

    /**
     * Each arrow listener receives this fragment, so it can change currentSeason and call
     * showSeason.
     */
    private void bindClickListeners() {
        leftArrow.setOnClickListener(new LeftArrowListener(this));
        rightArrow.setOnClickListener(new RightArrowListener(this));
    }


}
