/*
 * Click handler for a GunShopFragment dialog button: it dismisses the dialog first and then asks
 * the host fragment to open the store.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissAndRunListener implements View.OnClickListener {
    final GunShopFragment host;
    final AlertDialog dialog;

    DismissAndRunListener(GunShopFragment host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.openStore();
    }
}
