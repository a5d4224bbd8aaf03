/*
 * Ends the purchase chain: when the currency update written by CurrencyUpdateListener succeeds, it
 * shows a "Purchase successful" toast using the store fragment reached through the owner links. A
 * failure shows nothing.
 */
package com.jalletro.unicorn_story_game.fragments;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jalletro.unicorn_story_game.Utils;

class PurchaseSuccessListener
implements OnCompleteListener<Void> {
    final CurrencyUpdateListener owner;

    PurchaseSuccessListener(CurrencyUpdateListener currencyUpdateListener) {
        this.owner = currencyUpdateListener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Utils.showToast(this.owner.owner.owner.getContext(), "Purchase successful", true);
        }
    }
}
