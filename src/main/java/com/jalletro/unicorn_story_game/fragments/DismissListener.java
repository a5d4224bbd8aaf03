/*
 * Click handler that closes the dialog it was built with; unlike DismissAndRunListener, it takes
 * no further step after dismissing.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissListener implements View.OnClickListener {
    final GunShopFragment host;
    final AlertDialog dialog;

    DismissListener(GunShopFragment host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
