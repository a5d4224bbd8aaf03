/*
 * Handles the repair-gun button on HomeFragment. It looks up the gun with id 420 in the local
 * database, charges diamonds, marks the gun acquired and makes it the selected weapon. If diamonds
 * are short, the currency dialog opens instead; if no gun is found, the repair layout is just
 * hidden. It reads and writes HomeFragment's gameState, repairPrice, repairLayout and rubyText
 * directly.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;
import android.widget.Toast;

import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.model.LevelConfig;

class RepairGunClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    RepairGunClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        DatabaseHelper databaseHelper = new DatabaseHelper(this.fragment.getActivity());
        LevelConfig gun = databaseHelper.findUnlockableGun(420);
        if (gun != null) {
            // The fragment's repairPrice value is the diamond price; having exactly that amount is
            // enough.
            if (this.fragment.gameState.getUserObtainDiamond() >= this.fragment.repairPrice) {
                // Diamonds are deducted before the database update; e.g. 500 held with a price of
                // 300 leaves 200, which rubyText shows below.
                this.fragment.gameState.setUserObtainDiamond(this.fragment.gameState.getUserObtainDiamond() - this.fragment.repairPrice);
                // The success toast appears only when at least one row was updated.
                if (databaseHelper.updateGunAcquired(gun.getTitle(), 1) > 0) {
                    Toast.makeText(this.fragment.getActivity(), "Gun repaired successfully, Now you can select Agnahi Prachadam", Toast.LENGTH_SHORT).show();
                }
                this.fragment.showFirstWeaponDialog(this.fragment.getActivity());
                // Each LevelConfig value is copied into its gameState setting, so the repaired gun
                // becomes the current selection.
                this.fragment.gameState.setSelectedGunId(gun.getWorldId());
                this.fragment.gameState.setCurrentSelectedDart(gun.getDescription(), gun.getRewardCoins());
                this.fragment.gameState.setCurrentSelectedGun(gun.getTitle(), gun.getGoalCount());
                this.fragment.gameState.setGunUpdateCount(gun.getStarCount());
                this.fragment.gameState.setArrowUpdateCount(gun.getTimeLimit());
                this.fragment.gameState.setCurrentGunOpenLevel(gun.getEnemyCount());
                this.fragment.repairLayout.setVisibility(View.GONE);
                this.fragment.rubyText.setText("" + this.fragment.gameState.getUserObtainDiamond());
                return;
            }
            // Too few diamonds: nothing is charged or changed, and the currency dialog opens.
            this.fragment.showCurrencyDialog(this.fragment.getActivity(), true);
            return;
        }
        // No matching gun: the repair option is hidden and nothing is charged.
        this.fragment.repairLayout.setVisibility(View.GONE);
    }
}
