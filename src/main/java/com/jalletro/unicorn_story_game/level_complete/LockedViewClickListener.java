/*
 * Click handler for a locked view on the level-complete screen. It only shows a short toast and
 * stores no state.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;
import android.widget.Toast;

class LockedViewClickListener implements View.OnClickListener {
    final LevelCompleteFragment fragment;

    LockedViewClickListener(LevelCompleteFragment levelCompleteFragment) {
        fragment = levelCompleteFragment;
    }

    public void onClick(View view) {
        Toast.makeText(fragment.getActivity(), "Weaponry will be open after level 5", Toast.LENGTH_SHORT).show();
    }
}
