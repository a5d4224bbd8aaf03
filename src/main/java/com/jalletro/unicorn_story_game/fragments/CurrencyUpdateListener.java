/*
 * Adds a purchased amount to the user's stored balance and writes the new total back. It takes the
 * amount and type from the CurrencyReadListener that created it and computes a new coins or
 * diamonds value from the current snapshot. It mirrors that value into the user's local
 * preferences, then updates the currency node and lets PurchaseSuccessListener report the result.
 */
package com.jalletro.unicorn_story_game.fragments;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

class CurrencyUpdateListener
implements ValueEventListener {
    final CurrencyReadListener owner;

    CurrencyUpdateListener(CurrencyReadListener currencyReadListener) {
        this.owner = currencyReadListener;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    // Adds the bought amount to the user's coins (type 1) or diamonds (type 2)
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // At most one key, for the chosen currency, is put in this map, so updateChildren leaves
        // the other currency as it is.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        int amount = this.owner.amount;
        if (dataSnapshot.exists()) {
            int currencyType = this.owner.currencyType;
            if (currencyType == 1) {
                if (dataSnapshot.hasChild("coins")) {
                    // The new total is the existing balance plus the purchase; for example, 120
                    // stored coins and a 50-coin pack give 170.
                    long total = (Long)dataSnapshot.child("coins").getValue() + (long)amount;
                    hashMap.put("coins", total);
                    this.owner.owner.userSession.setUserObtainCoin(total);
                } else {
                    // With no coins child, the purchase amount becomes the whole balance.
                    hashMap.put("coins", amount);
                    this.owner.owner.userSession.setUserObtainCoin((long)amount);
                }
            } else if (currencyType == 2) {
                if (dataSnapshot.hasChild("diamonds")) {
                    long total = (Long)dataSnapshot.child("diamonds").getValue() + (long)amount;
                    hashMap.put("diamonds", total);
                    this.owner.owner.userSession.setUserObtainDiamond(total);
                } else {
                    hashMap.put("diamonds", amount);
                    this.owner.owner.userSession.setUserObtainDiamond((long)amount);
                }
            }
        } else {
            // A missing currency node is treated as holding zero of both currencies.
            int currencyType = this.owner.currencyType;
            if (currencyType == 1) {
                hashMap.put("coins", amount);
                this.owner.owner.userSession.setUserObtainCoin((long)amount);
            } else if (currencyType == 2) {
                hashMap.put("diamonds", amount);
                this.owner.owner.userSession.setUserObtainDiamond((long)amount);
            }
        }
        // This write runs even when the type is neither 1 nor 2; in that case the map is empty and
        // no currency key is written.
        FirebaseDatabase.getInstance().getReference().child("user_owns").child(this.owner.owner.userSession.getUid()).child("currency").updateChildren(hashMap).addOnCompleteListener(new PurchaseSuccessListener(this));
    }
}
