/*
 * Tutorial tap handler: on steps 1, 3 and 4 it advances the tutorial; on any other step it hides
 * the tutorial overlay.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

class ToggleVisibilityClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;

    ToggleVisibilityClick(NewGameActivity newGameActivity) {
        this.newGameActivity = newGameActivity;
    }

    @Override
    public void onClick(View v) {
        // tutorialStep is static, so the step is shared across activity instances.
        if (NewGameActivity.tutorialStep == 1 || NewGameActivity.tutorialStep == 3 || NewGameActivity.tutorialStep == 4) {
            newGameActivity.advanceTutorial();
        } else {
            // View.GONE removes the overlay from the layout.
            newGameActivity.tutorialLayout.setVisibility(View.GONE);
        }
    }
}
