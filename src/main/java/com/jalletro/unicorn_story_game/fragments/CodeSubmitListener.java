/*
 * Handles the start button on the friend-code screen: a code of exactly six characters starts the
 * game lookup on the fragment, and any other length shows a toast asking for a correct code.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;
import android.widget.Toast;

class CodeSubmitListener
implements View.OnClickListener {
    final FriendCodeFragment owner;

    CodeSubmitListener(FriendCodeFragment friendCodeFragment) {
        this.owner = friendCodeFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.codeInput.getText().toString().length() == 6) {
            this.owner.listenForGame();
            return;
        }
        Toast.makeText(this.owner.getActivity(), "Please enter correct code", Toast.LENGTH_SHORT).show();
    }
}
