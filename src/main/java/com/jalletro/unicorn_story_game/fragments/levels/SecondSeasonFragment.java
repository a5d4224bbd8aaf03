/*
 * Shows a list of LevelItem entries as a two-column grid. The caller hands the list in through
 * setLevels, and onCreateView builds a LevelListAdapter over it with LevelsFragment.seasonLimit1
 * as the third argument, so setLevels must come before the view is created.
 */
package com.jalletro.unicorn_story_game.fragments.levels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.adapters.LevelListAdapter;
import com.jalletro.unicorn_story_game.fragments.LevelsFragment;
import com.jalletro.unicorn_story_game.model.LevelItem;

import java.util.ArrayList;

public class SecondSeasonFragment extends Fragment {

    private RecyclerView recyclerView;
    private LevelListAdapter adapter;
    /**
     * Starts empty so a view created before setLevels builds an adapter over an empty list instead
     * of null.
     */
    private ArrayList<LevelItem> levels = new ArrayList<>();

    public SecondSeasonFragment() {
    }

    /**
     * Keeps the given list itself; a later call changes only this field, since nothing here hands
     * it to an adapter already built.
     */
    public void setLevels(ArrayList<LevelItem> levels) {
        this.levels = levels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.game_level_view_fragment, null);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.level_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        adapter = new LevelListAdapter(getActivity(), levels, LevelsFragment.seasonLimit1);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        if(levels.size() > 0) {
            adapter.notifyDataSetChanged();
        }
        return rootView;
    }
}
