/*
 * Posted to the UI thread once prices are loaded; it dismisses the store's progress dialog and
 * tells the adapter that the products list changed, so the new prices appear.
 */
package com.jalletro.unicorn_story_game.fragments;

import com.jalletro.unicorn_story_game.Utils;

class ProductListUpdater
implements Runnable {
    final ProductDetailsLoader owner;

    ProductListUpdater(ProductDetailsLoader productDetailsLoader) {
        this.owner = productDetailsLoader;
    }

    @Override
    public void run() {
        Utils.dismissDialog(this.owner.owner.getActivity(), this.owner.owner.progressDialog);
        this.owner.owner.adapter.notifyDataSetChanged();
    }
}
