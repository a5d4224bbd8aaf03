/*
 * Waits for a store write to finish and, if it succeeded, reads the user's currency node under
 * user_owns once. It hands the purchased amount and currency type on to CurrencyUpdateListener,
 * which adds them to the balance.
 */
package com.jalletro.unicorn_story_game.fragments;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

class CurrencyReadListener
implements OnCompleteListener<Void> {
    final int amount;
    final int currencyType;
    final StoreFragment owner;

    CurrencyReadListener(StoreFragment storeFragment, int amount, int currencyType) {
        this.owner = storeFragment;
        this.amount = amount;
        this.currencyType = currencyType;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A failed task ends the chain with no currency change and no message.
        if (task.isSuccessful()) {
            FirebaseDatabase.getInstance().getReference().child("user_owns").child(this.owner.userSession.getUid()).child("currency").addListenerForSingleValueEvent(new CurrencyUpdateListener(this));
        }
    }
}
