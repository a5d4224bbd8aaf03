/*
 * Shows a leaderboard of up to 25 players for the current championship. onCreateView shows a
 * loading dialog and sets up the RecyclerView with a UserRankAdapter over the items list. It then
 * calls loadChampionship, which reads current_championship once through ChampionshipListener and
 * lets RankingQueryListener fill items and dismiss the dialog. adapter, alertDialog, firestore and
 * items are package-visible because those listeners use them directly.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.adapters.UserRankAdapter;
import com.jalletro.unicorn_story_game.model.SessionRecord;

import java.util.ArrayList;

public class RankingListFragment
extends Fragment {
    UserRankAdapter adapter;
    androidx.appcompat.app.AlertDialog alertDialog;
    FirebaseFirestore firestore;
    /**
     * This list is passed to the adapter at creation; RankingQueryListener appends to this same
     * instance and then notifies the adapter.
     */
    ArrayList<SessionRecord> items = new ArrayList<SessionRecord>();
    private UserPreferences prefs;
    private RecyclerView recyclerView;

    private void initData() {
    }

    private void initViews(View view) {
    }

    private void loadChampionship() {
        FirebaseDatabase.getInstance().getReference().child("current_championship").addListenerForSingleValueEvent(new ChampionshipListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.ranking_list_fragment, null);
        this.prefs = new UserPreferences(this.getActivity());
        ImageView imageView = (ImageView)view.findViewById(R.id.close_dialog);
        // The dialog is shown before loading starts and is dismissed by RankingQueryListener; no
        // other dismissal is shown here.
        this.alertDialog = Utils.showLoadingDialog(this.getActivity());
        imageView.setOnClickListener(new RankingCloseListener(this));
        this.recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        // firestore must be set before loadChampionship runs, because ChampionshipListener queries
        // through it.
        this.firestore = FirebaseFirestore.getInstance();
        this.initViews(view);
        this.initData();
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemViewCacheSize(20);
        this.adapter = new UserRankAdapter(this.getActivity(), this.items, this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        this.recyclerView.setAdapter(this.adapter);
        // Loading starts last, after the adapter is attached, so results arriving in the callbacks
        // have an adapter to notify.
        this.loadChampionship();
        return view;
    }
}
