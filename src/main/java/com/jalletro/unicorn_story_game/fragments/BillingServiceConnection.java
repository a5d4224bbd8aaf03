/*
 * Connects the owning store fragment to the in-app billing service. On connection it stores the
 * service interface on the fragment and triggers queryPurchases; on disconnection it clears that
 * field, so later callers see null.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

class BillingServiceConnection
implements ServiceConnection {
    final StoreFragment owner;

    BillingServiceConnection(StoreFragment storeFragment) {
        this.owner = storeFragment;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.owner.billingService = IInAppBillingService.Stub.asInterface(iBinder);
        this.owner.queryPurchases();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.owner.billingService = null;
    }
}
