/*
 * Opens the game settings screen in MainActivity under the tag game_setting. The tap sound plays
 * before the host check, so it is heard even when no screen opens.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class SettingsClickListener  implements View.OnClickListener {
    final HomeFragment owner;
    SettingsClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        FragmentActivity activity = owner.getActivity();
        Utils.playTapSound(owner.getContext());
        // Only a MainActivity host can show the fragment; any other host just hears the tap.
        if (activity instanceof MainActivity) {
            GameSettingsFragment gameSettingFragment = new GameSettingsFragment();
            ((MainActivity)activity).showFragment(gameSettingFragment,"game_setting","game_setting");
        }
    }
}
