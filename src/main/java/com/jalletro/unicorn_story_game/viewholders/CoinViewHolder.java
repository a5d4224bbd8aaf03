/*
 * Fills one store row from a CharacterInfo and wires its tap to a CoinClickListener. That listener
 * starts the purchase in the fragment passed to bind.
 */
package com.jalletro.unicorn_story_game.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.model.CharacterInfo;

/**
 * One store row: the pack's picture, amount and price. A tap on the row buys the pack.
 */
public class CoinViewHolder extends RecyclerView.ViewHolder {
    ImageView packImage;
    TextView amount;
    TextView price;

    public CoinViewHolder(View itemView) {
        super(itemView);
        packImage = itemView.findViewById(R.id.coin_image);
        amount = itemView.findViewById(R.id.coin_amount);
        price = itemView.findViewById(R.id.coin_price);
    }

    public void bind(CoinViewHolder holder, Activity activity, CharacterInfo coin, int position, Fragment fragment) {
        // Here characterId serves as a drawable resource, level as the pack amount formatted by
        // Utils.formatCount, and avatar as the price text.
        holder.packImage.setImageResource(coin.getCharacterId());
        holder.amount.setText(Utils.formatCount(coin.getLevel()));
        holder.price.setText(coin.getAvatar());
        // A new listener is set on every bind, so a recycled row buys the pack it now shows.
        holder.itemView.setOnClickListener(new CoinClickListener(fragment, coin, position));
    }
}
