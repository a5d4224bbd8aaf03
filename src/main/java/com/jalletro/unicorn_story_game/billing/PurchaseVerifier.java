/*
 * Returns true only when the RSA signature over the UTF-8 bytes of signedData checks out against
 * the decoded key. Every failure path shown returns false rather than throwing.
 */
package com.jalletro.unicorn_story_game.billing;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase's data was signed by Google Play: SHA1withRSA against the app's
 * Base64 (X.509) public key, with the Base64 signature Play returned.
 */
public class PurchaseVerifier {

    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        // An empty key or signature is rejected before any decoding.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
