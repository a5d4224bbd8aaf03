/*
 * Feeds a RecyclerView with one weapon row per LevelConfig. The constructor loads one font from
 * the app's assets. Every bind passes WeaponViewHolder that shared typeface, the fixed selection
 * index and the fragment, along with the entry and its position.
 */
package com.jalletro.unicorn_story_game.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.viewholders.WeaponViewHolder;
import com.jalletro.unicorn_story_game.model.LevelConfig;

import java.util.ArrayList;

public class WeaponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private ArrayList<LevelConfig> weapons;
    private final int viewType = 1;
    private Activity activity;
    /**
     * Set once in the constructor and given unchanged to every row's bind.
     */
    private int selection;
    Typeface typeface;
    private Fragment fragment;

    public WeaponListAdapter(Activity activity, ArrayList<LevelConfig> weapons, int selection, Fragment fragment ) {
        this.weapons = weapons;
        this.activity = activity;
        this.selection = selection;
        // Loaded once here rather than per row, so all rows share one Typeface instance.
        typeface = Typeface.createFromAsset(activity.getAssets(),"fonts/blkcherry.ttf");
        this.fragment = fragment;
    }



    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        if (weapons != null) {
            return weapons.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Holders of any other type are left as they are.
        if (holder instanceof WeaponViewHolder) {


            WeaponViewHolder theHolder = (WeaponViewHolder) holder;

            theHolder.bind(theHolder, activity, weapons.get(position), position, selection, typeface, fragment);


        }
    }

    /**
     * The viewType argument is ignored, since all rows use the same weapon layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.individual_weapon_layout, parent, false);


        return new WeaponViewHolder(v);
    }


}
