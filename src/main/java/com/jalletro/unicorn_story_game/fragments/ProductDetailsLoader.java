/*
 * Sends the names of the fragment's products, as in-app item ids, to the billing service bound by
 * BillingServiceConnection. It parses each returned JSON detail and copies its price onto the
 * CharacterInfo with the same product id. On a zero response code it posts ProductListUpdater to
 * the UI thread.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

import com.jalletro.unicorn_story_game.model.CharacterInfo;

class ProductDetailsLoader
implements Runnable {
    final StoreFragment owner;

    ProductDetailsLoader(StoreFragment storeFragment) {
        this.owner = storeFragment;
    }

    // Fetches the store prices of all products and refreshes the list on the UI thread
    @Override
    public void run() {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < this.owner.products.size(); ++i) {
            arrayList.add(((CharacterInfo)this.owner.products.get(i)).getName());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("ITEM_ID_LIST", arrayList);
        try {
            // Uses billing API version 3 and the "inapp" item type.
            Bundle response = this.owner.billingService.getSkuDetails(3, this.owner.getActivity().getPackageName(), "inapp", bundle);
            if (response.getInt("RESPONSE_CODE") == 0) {
                ArrayList<String> details = response.getStringArrayList("DETAILS_LIST");
                Log.e("dfsklfsf", "this is response striing " + details.size());
                for (String detail : details) {
                    Log.e("dfsklfsf", "this is response striing " + detail);
                    JSONObject json = new JSONObject(detail);
                    String productId = json.getString("productId");
                    String price = json.getString("price");
                    // A CharacterInfo built from the productId serves as the search key, so this
                    // lookup depends on how CharacterInfo defines equality.
                    int index = this.owner.products.indexOf(new CharacterInfo(productId));
                    ((CharacterInfo)this.owner.products.get(index)).setAvatar(price);
                }
                this.owner.getActivity().runOnUiThread(new ProductListUpdater(this));
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
