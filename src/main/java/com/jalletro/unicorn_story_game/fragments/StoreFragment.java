/*
 * Runs the in-app store for coin and diamond packs. It fills a list of twelve packs, shows them
 * through an adapter, and binds to the Play billing service. A tap calls startPurchase, which
 * launches the buy intent. onActivityResult consumes the purchase, checks its signature and hands
 * the raw data to a background runnable; savePurchase writes a record under the user's Firestore
 * document. The purchasePending flag is shared state that blocks a second purchase until the
 * current one ends.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.adapters.CoinPurchaseAdapter;
import com.jalletro.unicorn_story_game.billing.PurchaseVerifier;
import com.jalletro.unicorn_story_game.model.CharacterInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreFragment extends Fragment {
    /**
     * Created by createServiceConnection before binding; onDestroy unbinds with this same object.
     */
    private ServiceConnection serviceConnection;

    CoinPurchaseAdapter adapter;
    UserPreferences userSession;
    /**
     * onDestroy unbinds only when this has been set. queryPurchases and launchBuyIntent do nothing
     * while it is null.
     */
    com.android.vending.billing.IInAppBillingService billingService;
    private RecyclerView recyclerView;
    private FirebaseFirestore firestore;
    androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Key passed to PurchaseVerifier when checking each purchase signature.
     */
    private String publicKey="YOUR_LICENSE_PUBLIC_KEY";

    /**
     * Kept in a field so the packs survive view recreation; onCreateView only loads them while the
     * list is empty.
     */
    ArrayList<CharacterInfo> products= new ArrayList<>();
    /**
     * Set by startPurchase. It is cleared on a cancelled or failed result, on a failed signature
     * check, and at the start of savePurchase.
     */
    boolean purchasePending = false;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("kjdfhskdf","fragment on activity result called ");
        // 1003 is the request code used in launchBuyIntent, and -1 is Activity.RESULT_OK. Any
        // other combination clears the pending flag so the user can try again.
        if (requestCode == 1003 && resultCode == -1) {
            Log.e("sdkfskfsflsdf","inside if part ");
            String returnPurchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String returnSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            Log.e("kjdfhskdf","this is data signature "+returnSignature);
            Log.e("kjdfhskdf","this is purchase data "+returnPurchaseData);
            try {
                JSONObject purchases = new JSONObject(returnPurchaseData);
                Log.e("sdkfskfsflsdf","consuming the product try part ");
                // Consuming the purchase lets the same pack be bought again. This happens before
                // the signature check below.
                billingService.consumePurchase(3, this.getActivity().getPackageName(), purchases.getString("purchaseToken"));
                Log.e("kjdfhskdf","after modification data is  "+purchases);
                // A failed check ends the flow with a toast. No reward is saved and the flag is
                // released.
                boolean verification = verifySignature(returnPurchaseData,returnSignature);
                if (!verification) {
                    Log.e("kjdfhskdf"," wrong purchase "+purchases);
                    purchasePending = false;
                    Utils.showStyledToast(getContext(),Toast.LENGTH_SHORT,"Purchase is unsuccessful.",false);
                    return;
                }
                // The verified data is handed to PurchaseParseRunnable on a new thread instead of
                // being processed on the result callback's thread.
                Thread tempThread = new Thread(new PurchaseParseRunnable(StoreFragment.this, returnPurchaseData));
                tempThread.start();
            } catch (JSONException | RemoteException e) {
                Log.e("sdkfskfsflsdf","cath bolock error  "+e.getMessage());
                Log.e("sjhfskjff","this is error "+e.getMessage());
            }

        }else{
            Log.e("sdkfskfsflsdf","inside else part ");
            purchasePending = false;
        }

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // Each new view builds a fresh adapter over the same products list, so packs loaded
        // earlier reappear without reloading.
        View v = inflater.inflate(R.layout.activity_store_shop_screen,null);
        userSession = new UserPreferences(getActivity());
        ImageView close = v.findViewById(R.id.close_dialog);
        recyclerView = v.findViewById(R.id.recycler_view);
        firestore  = FirebaseFirestore.getInstance();
        close.setOnClickListener(new StoreCloseListener(this));
        bindViews(v);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        adapter = new CoinPurchaseAdapter(getActivity(), products,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // parseProducts dismisses this dialog once the list is filled.
        progressDialog = Utils.showLoadingDialog(getActivity());
        createServiceConnection();
        // Binds explicitly to the Play Store package's billing service. BIND_AUTO_CREATE starts
        // the service if it is not running.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Guarding on an empty list stops the twelve packs from being added again when the view is
        // rebuilt.
        if(products.size()==0) {
            loadProducts();
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding only when billingService is set avoids unbinding a connection whose service
        // was never assigned.
        if (billingService != null) {
            getActivity().unbindService(serviceConnection);
        }
    }

    /**
     * Builds a purchase record from the billing JSON and writes it to Firestore, then passes the
     * reward amount and type on to CurrencyReadListener. It clears purchasePending first, so a new
     * purchase can start while the write is still in flight.
     */
    final void savePurchase(String productDetails) {
        try {
            Map<String, Object> hashMap = new HashMap<>();
            JSONObject purchase = new JSONObject(productDetails);
            purchasePending = false;
            // Finds the pack by building a CharacterInfo from the purchased product id. The
            // match's rank and level are then used as reward type and amount.
            int index = products.indexOf(new CharacterInfo(purchase.getString("productId")));
            int rewardType = products.get(index).getRank();
            int rewardAmount = products.get(index).getLevel();
            String rewardText;
            // Example: a rank of 1 and a level of 5000 give the text "5000 Coins"; any other rank
            // gives Diamonds.
            if(rewardType==1) {
                rewardText = rewardAmount +" Coins";
            }else {
                rewardText = rewardAmount +" Diamonds";
            }
            Log.e("dsfksfjkfs","this is success purchase data "+productDetails);
            hashMap.put("order_id", purchase.getString("orderId"));
            hashMap.put("purchase_state", purchase.getInt("purchaseState"));
            // Purchase time is stored as a string, while state, amount and type stay numbers.
            hashMap.put("purchase_time", purchase.getLong("purchaseTime")+"");
            hashMap.put("product_id", purchase.getString("productId"));
            hashMap.put("purchase_response", productDetails);
            hashMap.put("reward_text", rewardText);
            hashMap.put("reward_amount",rewardAmount);
            hashMap.put("reward_type",rewardType);
            // serverTimestamp is filled in by Firestore on write, so the saved time does not
            // depend on the device clock.
            hashMap.put("purchase_saved_time_stamp", FieldValue.serverTimestamp());
            hashMap.put("price", products.get(index).getAvatar()+"");
            // The first character of the stored price string is saved as the currency, for example
            // "$" from "$0.99".
            hashMap.put("currency", products.get(index).getAvatar().substring(0,1));

            // The record lives at Users/{uid}/purchase/{orderId}. Keying it by order id with merge
            // means saving the same order twice updates one document instead of creating two.
            firestore.collection("Users")
                    .document(userSession.getUid())
                    .collection("purchase")
                    .document(purchase.getString("orderId"))
                    .set(hashMap, SetOptions.merge())
                    .addOnCompleteListener(new CurrencyReadListener(this,rewardAmount,rewardType));

        } catch (JSONException e) {
          Log.e("sdkfsdf","this is eror "+e.getMessage());
        }
    }




    /**
     * Splits the comma-separated input and builds the twelve packs, which need indices 0 to 11:
     * the first six are coin packs with type 1, the last six are gem packs with type 2. It then
     * asks for purchase details.
     */
    private void parseProducts(String pricing) {
        String[] prices = pricing.split(",");
        // The loading dialog shown in onCreateView is closed here, before the list is filled.
        Utils.dismissDialog(getActivity(),progressDialog);
        products.add(new CharacterInfo(R.drawable.coin_pack_1, 3000, prices[0].trim(), "",1));
        products.add(new CharacterInfo(R.drawable.coin_pack_2, 5000, prices[1].trim(), "",1));
        products.add(new CharacterInfo(R.drawable.coin_pack_3, 10000, prices[2].trim(), "",1));
        products.add(new CharacterInfo(R.drawable.coin_pack_4, 220000, prices[3].trim(), "",1));
        products.add(new CharacterInfo(R.drawable.coin_pack_5, 300000, prices[4].trim(), "",1));
        products.add(new CharacterInfo(R.drawable.coin_pack_6, 600000, prices[5].trim(), "",1));
        products.add(new CharacterInfo(R.drawable.gem_pack_1, 50, prices[6].trim(), "",2));
        products.add(new CharacterInfo(R.drawable.gem_pack_2, 300, prices[7].trim(), "",2));
        products.add(new CharacterInfo(R.drawable.gem_pack_3, 1000, prices[8].trim(), "",2));
        products.add(new CharacterInfo(R.drawable.gem__pack_4, 10000, prices[9].trim(), "",2));
        products.add(new CharacterInfo(R.drawable.gem_pack_5, 15000, prices[10].trim(), "",2));
        products.add(new CharacterInfo(R.drawable.gem__pack_6, 50000, prices[11].trim(), "",2));
        // This only does work once billingService has been set.
        queryPurchases();
    }

    /**
     * Starts a purchase only when none is pending. The flag is set before the buy intent launches,
     * so a fast second tap is ignored.
     */
    public void startPurchase(CharacterInfo product,int level) {
        if (!purchasePending) {
            purchasePending = true;
            launchBuyIntent(product.getName());
        }
    }

    private boolean verifySignature(String purchaseData, String signature) {
        try {
            return PurchaseVerifier.verifyPurchase(publicKey, purchaseData, signature);
        } catch (IOException e) {
            Log.e("djkgsdfs", "Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }

    /**
     * Asks the billing service for a buy intent for an in-app product, using billing API version
     * 3, and starts it for result. Nothing happens while the service is unbound, and any exception
     * is only logged.
     */
    private void launchBuyIntent(String productName) {
        if (billingService != null) {
            try {
                Bundle buyIntentBundle = billingService.getBuyIntent(3, getActivity().getPackageName(), productName, "inapp", "bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // Request code 1003 is the one onActivityResult checks before treating a result as
                // a purchase.
                getActivity().startIntentSenderForResult(pendingIntent.getIntentSender(), 1003, new Intent(), 0, 0, 0);
            } catch (Exception e) {
                Log.e("jkdfhskfsf","this is purchase "+e.getMessage());
                e.printStackTrace();
            }
        }
    }



    /**
     * Passes parseProducts twelve comma-separated entries, one for each pack it builds, in the
     * same order.
     */
    private void loadProducts() {
        parseProducts("purchase_item_1,purchase_item_2,purchase_item_3,purchase_item_4,purchase_item_5,purchase_item_6,purchase_item_7,purchase_item_8,purchase_item_9,purchase_item_10,purchase_item_11,purchase_item_12");
    }



    /**
     * Runs ProductDetailsLoader on a new thread, off the calling thread, and only when
     * billingService is set.
     */
    void queryPurchases() {
        if (billingService != null) {
            Thread thread = new Thread(new ProductDetailsLoader(this));
            thread.start();
        }
    }

    // Views are all set up in onCreateView; nothing else to bind here.
    private void bindViews(View view) {

    }




    /**
     * Must run before bindService in onCreateView, which needs this connection object.
     */
    private void createServiceConnection() {
        serviceConnection = new BillingServiceConnection(this);
    }
}
