package com.jalletro.unicorn_story_game.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.BillingStandIn;
import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Device;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.billing.PurchaseVerifier;
import com.jalletro.unicorn_story_game.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

/** J13: the store as MainActivity opens it with is_launch_store, buying through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Seeds and reads balances through the same application the activity runs in.
     */
    private final UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication());
    private MainActivity activity;
    private RecyclerView packs;

    private void openStore() {
        Device.register();
        prefs.setFirstDayAppOpenTime(System.currentTimeMillis());
        // Known starting balances of 100 coins and 10 diamonds; the tests compare against these to
        // show that nothing was credited.
        prefs.setUserObtainCoin(100);
        prefs.setUserObtainDiamond(10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("is_launch_store", true);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the work that setup posted to the main looper, so the store and its list are in
        // place before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        packs = activity.findViewById(R.id.recycler_view);
    }

    /** Taps a pack, then plays the Play Store's purchase screen: the buy intent's answer comes back, RESULT_OK only when paid. */
    private ShadowActivity.IntentSenderRequest buy(int position) {
        // A view holder exists only for a row that has been laid out, so the row is scrolled to
        // and the looper idled first; otherwise findViewHolderForAdapterPosition would give null
        // for a far row such as 11.
        packs.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        packs.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        request.send();
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // RESPONSE_CODE 0 (paid) gives RESULT_OK; the unpaid answer carries 1, and a missing extra
        // also defaults to 1, so both give RESULT_CANCELED.
        int resultCode = answer.getIntExtra("RESPONSE_CODE", 1) == 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        // The result goes back with the request's own code so the activity routes it to the
        // store's purchase handling.
        shadowOf(activity).callOnActivityResult(request.requestCode, resultCode, answer);
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    @Test
    public void storeListsTwelvePacksAndAnUnpaidBuyCreditsNothing() {
        openStore();
        // Twelve packs, checked at both ends: position 0 shows 3K with coin_pack_1, and position
        // 11 shows 50K.
        assertEquals(12, packs.getAdapter().getItemCount());
        View first = packs.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("3K", ((TextView) first.findViewById(R.id.coin_amount)).getText().toString());
        assertEquals(R.drawable.coin_pack_1, shadowOf(((ImageView) first.findViewById(R.id.coin_image)).getDrawable()).getCreatedFromResId());
        packs.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50K", ((TextView) packs.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.coin_amount)).getText().toString());

        ShadowActivity.IntentSenderRequest request = buy(0);

        // 1003 is the request code the store passes with its buy intent.
        assertEquals(1003, request.requestCode);
        assertEquals(100, prefs.getUserObtainCoin());
        assertEquals(10, prefs.getUserObtainDiamond());
        // the screen stays usable: the next tap asks for another buy
        assertNotSame(request, buy(0));

        // Closing the store must leave HomeFragment as the fragment tagged font_screen.
        activity.findViewById(R.id.close_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("font_screen") instanceof HomeFragment);
    }

    @Test
    public void aPaidPurchaseIsRefusedByTheSignatureCheck() {
        openStore();
        BillingStandIn.setPaid("purchase_item_7", "c2lnbmVkIGJ5IG5vYm9keQ==");

        // The answer comes back RESULT_OK with purchase data, so the store reaches its signature
        // check; the check fails and neither balance changes.
        buy(6);

        assertEquals(10, prefs.getUserObtainDiamond());
        assertEquals(100, prefs.getUserObtainCoin());
        assertEquals("Purchase is unsuccessful.", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void purchaseVerifierAcceptsDataSignedWithTheKeyOnlyAndRefusesABadSignatureAndAnEmptyKey() throws Exception {
        String data = "{\"productId\":\"purchase_item_1\"}";
        // a key pair of the test's own: what its private key signed is accepted, changed data is not
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The signature is SHA1withRSA and the public key is passed as Base64 of its X.509
        // encoding, the forms verifyPurchase must accept for the first assertion to hold.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String signature = Base64.getEncoder().encodeToString(signer.sign());
        assertTrue(PurchaseVerifier.verifyPurchase(key, data, signature));
        // replace('1', '2') turns purchase_item_1 into purchase_item_2, so the signed bytes no
        // longer match.
        assertFalse(PurchaseVerifier.verifyPurchase(key, data.replace('1', '2'), signature));
        // the store's given key, as it stands
        assertFalse(PurchaseVerifier.verifyPurchase("YOUR_LICENSE_PUBLIC_KEY", data, "c2lnbmVkIGJ5IG5vYm9keQ=="));
        // Each remaining call must return false rather than throw: for a key that is not a Base64
        // X.509 key, a signature that is not Base64, an empty key and an empty signature.
        assertFalse(PurchaseVerifier.verifyPurchase("YOUR_LICENSE_PUBLIC_KEY", data, "not base64 !"));
        assertFalse(PurchaseVerifier.verifyPurchase("", data, "c2lnbmVkIGJ5IG5vYm9keQ=="));
        assertFalse(PurchaseVerifier.verifyPurchase("YOUR_LICENSE_PUBLIC_KEY", data, ""));
    }
}
