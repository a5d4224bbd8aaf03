/*
 * Hides the fragment's upgradeInstructionLayout on click; GONE also frees its layout space.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;

class UpgradeInstructionClickListener implements View.OnClickListener {
    final LevelCompleteFragment fragment;

    UpgradeInstructionClickListener(LevelCompleteFragment levelCompleteFragment) {
        fragment = levelCompleteFragment;
    }

    public void onClick(View view) {
        fragment.upgradeInstructionLayout.setVisibility(View.GONE);
    }
}
