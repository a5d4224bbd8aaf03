/*
 * Checks that raw purchase data is JSON with a productId field, then hands the unchanged text to
 * the store fragment's savePurchase. Data that fails the check produces a long toast and a printed
 * stack trace.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class PurchaseParseRunnable
implements Runnable {
    final String data;
    final StoreFragment owner;

    PurchaseParseRunnable(StoreFragment storeFragment, String purchaseData) {
        this.owner = storeFragment;
        this.data = purchaseData;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(this.data);
            // The value is discarded; the call is there to throw JSONException when productId is
            // missing.
            json.getString("productId");
            this.owner.savePurchase(this.data);
            return;
        }
        catch (JSONException e) {
            Toast.makeText(this.owner.getActivity(), "Failed to parse purchase data.", 1).show();
            e.printStackTrace();
            return;
        }
    }
}
