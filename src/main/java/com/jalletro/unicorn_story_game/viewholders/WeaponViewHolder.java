package com.jalletro.unicorn_story_game.viewholders;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.model.LevelConfig;

/**
 * One gun of the gun shop grid: picture, name and, while not acquired, its price. A tap selects an
 * acquired gun or buys the gun; the view button opens the gun's page.
 */
public class WeaponViewHolder extends RecyclerView.ViewHolder {

    ImageView gunImage;
    TextView gunName;
    ImageView priceIcon;
    TextView gunPrice;
    ImageView viewGun;

    public WeaponViewHolder(View itemView) {
        super(itemView);
        gunImage = itemView.findViewById(R.id.weapon_image);
        gunName = itemView.findViewById(R.id.weapon_name);
        priceIcon = itemView.findViewById(R.id.price_icon);
        gunPrice = itemView.findViewById(R.id.weapon_price);
        viewGun = itemView.findViewById(R.id.view_gun);
    }

    /**
     * The selected gun is the one GunShopFragment marks unlocked; lives 0 means not acquired, priced
     * in rubies (hintCount) when that is positive, else in coins (rows).
     */
    public void bind(WeaponViewHolder holder, Activity activity, final LevelConfig weapon, final int position, int selection, Typeface typeface, final Fragment fragment) {
        // A gun titled t loads image/t.png from the app's assets. DiskCacheStrategy.ALL caches
        // both the source and the resized picture.
        Glide.with(activity).load(Uri.parse("file:///android_asset/image/" + weapon.getTitle() + ".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.gunImage);
        holder.gunName.setText(weapon.getImageName());
        holder.gunName.setTypeface(typeface);
        // The price shows only while the gun is not acquired. Holders are reused, so the else
        // branch must hide it again.
        if (weapon.getLives() == 0) {
            holder.priceIcon.setVisibility(View.VISIBLE);
            holder.gunPrice.setVisibility(View.VISIBLE);
            // A positive hint count means a ruby price. A hint count of 0 or less falls back to
            // the coin price, which is held in rows.
            holder.priceIcon.setImageResource(weapon.getHintCount() > 0 ? R.drawable.gem__pack_6 : R.drawable.coin_pack_6);
            holder.gunPrice.setText("" + (weapon.getHintCount() > 0 ? weapon.getHintCount() : weapon.getRows()));
        } else {
            holder.priceIcon.setVisibility(View.GONE);
            holder.gunPrice.setVisibility(View.GONE);
        }
        // The frame marks the gun that is unlocked. Both cases are set so that a reused view loses
        // an old frame.
        holder.itemView.setBackgroundResource(weapon.isUnlocked() ? R.drawable.blue_rect_btn : R.drawable.empty_rectangle);
        // The listeners are replaced on every bind so a reused view acts on its new gun and
        // position.
        holder.itemView.setOnClickListener(new WeaponClickListener(fragment, weapon, position));
        holder.viewGun.setOnClickListener(new GunViewClickListener(fragment, position));
    }
}
