package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Play Store's billing service behind IInAppBillingService, answering unpaid:
 * product details say billing is unavailable, a buy intent comes back unpaid, nothing is owned.
 * Only a test's own call to setPaid makes the next buy of a product paid.
 *
 * The buy intent's PendingIntent holds the answer the Play Store's purchase screen would give: its
 * extras are the result's data (RESPONSE_CODE 1, user cancelled, when unpaid; RESPONSE_CODE 0,
 * INAPP_PURCHASE_DATA and INAPP_DATA_SIGNATURE when paid), to come back with RESULT_OK only when paid.
 *
 * Robolectric binds nothing by itself: the start and the tests hand this binder in for the store's
 * bind intent (the device's Play Store part):
 * shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
 *         new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
 *         new ComponentName("com.android.vending", BillingStandIn.class.getName()), new BillingStandIn(application));
 */
public class BillingStandIn extends IInAppBillingService.Stub {
    static final int RESULT_OK = 0, RESULT_USER_CANCELED = 1, RESULT_BILLING_UNAVAILABLE = 3, RESULT_ITEM_NOT_OWNED = 8;
    /** Signature by product, set by a test for the next buy of that product. */
    private static final Map<String, String> paid = new HashMap<>();
    /** Product by purchase token of what was bought and not consumed. */
    private final Map<String, String> owned = new HashMap<>();
    private final Context context;

    public BillingStandIn(Context context) {
        this.context = context;
    }

    /** For tests only: the next buy of this product is paid, its purchase data signed with this signature. */
    public static void setPaid(String sku, String signature) {
        paid.put(sku, signature);
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle response = new Bundle();
        // Unlike the Play Store, which answers 0 with a DETAILS_LIST of the asked products, this
        // always reports billing unavailable.
        response.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
        return response;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Intent answer = new Intent("com.android.vending.billing.PURCHASE").putExtra("RESPONSE_CODE", RESULT_USER_CANCELED);
        String signature = paid.remove(sku);
        // The product type is ignored, so subscription and in-app buys act alike.
        if (signature != null) {
            String token = UUID.randomUUID().toString();
            owned.put(token, sku);
            try {
                answer.putExtra("RESPONSE_CODE", RESULT_OK).putExtra("INAPP_DATA_SIGNATURE", signature).putExtra("INAPP_PURCHASE_DATA", new JSONObject()
                        .put("orderId", "GPA." + token).put("packageName", packageName).put("productId", sku)
                        .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                        .put("developerPayload", developerPayload).put("purchaseToken", token).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", RESULT_OK);
        response.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, answer, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return response;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return owned.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }
}
