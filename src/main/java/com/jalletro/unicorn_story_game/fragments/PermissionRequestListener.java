/*
 * Asks the system for read and write external-storage permission together, using request code
 * 2231, which comes back with the permission result.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.Manifest;
import android.view.View;

class PermissionRequestListener implements android.view.View.OnClickListener{
    final AddImageAndNameFragment owner;
    PermissionRequestListener(AddImageAndNameFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        owner.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2231);
    }
}
