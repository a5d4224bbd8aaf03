/*
 * Decodes the fetched opponent picture bytes, converts them with toCircleBitmap and passes the
 * result to opponentProfile before starting the game.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

class ProfileImageSuccessListener implements OnSuccessListener<byte[]> {
    final NewDualGameActivity newDualGameActivity;

    ProfileImageSuccessListener(NewDualGameActivity newDualGameActivity) {
        this.newDualGameActivity = newDualGameActivity;
    }

    @Override
    public void onSuccess(byte[] imageByte) {
        Log.e("kdjsfsdf", "image byte is obtained at position 0");
        Log.e("kjhdfksdfsfsf", "success case ");
        if (newDualGameActivity.opponentProfile != null) {
            Bitmap bmp = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
            bmp = NewDualGameActivity.toCircleBitmap(newDualGameActivity, bmp);
            // The third argument is true here and false in ProfileImageFailureListener, which
            // passes the placeholder image; startNewGame runs only when opponentProfile is set.
            newDualGameActivity.opponentProfile.init(newDualGameActivity, bmp, true, true);
            newDualGameActivity.startNewGame();
        }
    }
}
