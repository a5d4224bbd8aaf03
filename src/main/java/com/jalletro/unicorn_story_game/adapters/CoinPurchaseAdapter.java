/*
 * Feeds a RecyclerView with one coin purchase row per CharacterInfo entry. onCreateViewHolder
 * inflates each row from the coin purchase layout. onBindViewHolder then hands the row's holder
 * the activity, the entry, its position and the fragment so the holder can fill the row in.
 */
package com.jalletro.unicorn_story_game.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.viewholders.CoinViewHolder;
import com.jalletro.unicorn_story_game.model.CharacterInfo;

import java.util.ArrayList;

public class CoinPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private ArrayList<CharacterInfo> coins;
    /**
     * Every row reports this one view type, so RecyclerView treats all rows as interchangeable
     * when recycling.
     */
    private final int viewType = 1;
    private Activity activity;
    private Fragment fragment;

    public CoinPurchaseAdapter(Activity activity, ArrayList<CharacterInfo> coins, Fragment fragment) {
        this.coins = coins;
        this.activity = activity;

        this.fragment = fragment;
    }



    @Override
    public int getItemCount() {

        // A null list is shown as empty rather than failing.
        if (coins != null) {
            return coins.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Holders of any other type are left unbound.
        if (holder instanceof CoinViewHolder) {


            CoinViewHolder theHolder = (CoinViewHolder) holder;

            theHolder.bind(theHolder, activity, coins.get(position), position, fragment);


        }
    }

    /**
     * The second parameter, the view type, is not used.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.coin_purchase_layout, parent, false);


        return new CoinViewHolder(v);
    }


}
