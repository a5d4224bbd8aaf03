/*
 * When fetching the opponent's picture fails, turns the bundled placeholder into a circle with
 * toCircleBitmap, passes it to opponentProfile and starts the game anyway, so a missing picture
 * does not block play.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.jalletro.unicorn_story_game.R;

class ProfileImageFailureListener implements OnFailureListener {
    final NewDualGameActivity newDualGameActivity;

    ProfileImageFailureListener(NewDualGameActivity newDualGameActivity) {
        this.newDualGameActivity = newDualGameActivity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("kjhdfksdfsfsf", "failure case ");
        // If opponentProfile is null, nothing is drawn and startNewGame is not called from here;
        // the error is still logged.
        if (newDualGameActivity.opponentProfile != null) {
            Bitmap bmp = BitmapFactory.decodeResource(newDualGameActivity.getResources(), R.drawable.player_image_place_holder);
            bmp = NewDualGameActivity.toCircleBitmap(newDualGameActivity, bmp);
            newDualGameActivity.opponentProfile.init(newDualGameActivity, bmp, false, true);
            newDualGameActivity.startNewGame();
        }
        Log.e("kdjsfsdf", " image byte is error  at 0 error " + e.getMessage());
    }
}
