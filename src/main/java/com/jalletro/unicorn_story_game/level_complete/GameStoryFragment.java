/*
 * Story screen shown between levels, as a platform fragment. onCreateView reads the stage from its
 * arguments, adds the coins and diamonds fields to the stored totals and raises the stored best
 * score. It then shows either the first of three story parts over a spinning world image (stage 1)
 * or the fourth part with the gun image (stage 5). StoryPageClickListener drives the page from
 * there. At stage 5 it calls applyLevelConfig and showWeaponDialog, whose two buttons dismiss the
 * dialog and leave the game through AndroidLauncher.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.model.LevelConfig;

import java.io.IOException;
import java.io.InputStream;

public class GameStoryFragment extends Fragment {

    private RelativeLayout nextButton;
    /**
     * Package-visible so StoryPageClickListener can change the text on each click.
     */
    TextView storyText;
    private UserPreferences prefs;
    private ImageView image;
    /**
     * coins, diamonds and score start at 0 and are added to the stored totals in onCreateView;
     * with coins and diamonds at 0 the totals are rewritten unchanged.
     */
    int coins = 0;
    int diamonds = 0;
    long score = 0;
    /**
     * Only stages 1 and 5 get their own text, image and click behaviour; any other stage keeps the
     * layout's defaults and ignores the next button.
     */
    int stage = 1;
    /**
     * Shared with StoryPageClickListener, which raises it by one on each stage-1 click.
     */
    int partIndex = 0;

    /**
     * The framework recreates platform fragments through this no-arg constructor. The stage comes
     * back from the arguments.
     */
    public GameStoryFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fifth_level_complete, null);
        // Needs arguments holding "stage"; getArguments returns null for an instance built by the
        // no-arg constructor without setArguments, and this line then throws.
        stage = getArguments().getInt("stage");
        prefs = new UserPreferences(getActivity());
        bindViews(rootView);
        // Rebuilt from string resources on each onCreateView; the listener keeps this array, so
        // its length of 3 bounds the stage-1 pages.
        String[] storyParts = new String[]{
                getString(R.string.story_part_1),
                getString(R.string.story_part_2),
                getString(R.string.story_part_3)
        };

        // Only a higher score replaces the stored best, e.g. best 120 and score 90 leaves 120.
        if (score > prefs.getLevelHighestScore()) {
            prefs.setLevelHighestScore(score);
        }
        // Read-modify-write: stored 40 plus diamonds 5 stores 45; this runs on every onCreateView,
        // so a recreated view adds the fields again.
        prefs.setUserObtainDiamond(prefs.getUserObtainDiamond() + diamonds);
        prefs.setUserObtainCoin(prefs.getUserObtainCoin() + coins);
        if (stage == 1) {
            storyText.setText(storyParts[partIndex]);
            image.setImageResource(R.drawable.world_image);
            // A pivot of 0.5 on both axes, relative to the view, spins the image around its
            // centre: one linear turn per 10000 ms, repeated forever.
            RotateAnimation rotateAnimation =  new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,  Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(10000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            image.startAnimation(rotateAnimation);
        } else if (stage == 5) {
            applyLevelConfig(1);
            storyText.setText(getString(R.string.story_part_4));
            image.setImageResource(R.drawable.exploded_gun);
        }
        nextButton.setOnClickListener(new StoryPageClickListener(this, storyParts));
        // Runs for every stage, so the preferences hold level 1's row by the time the screen is
        // returned.
        applyLevelConfig(1);
        return rootView;
    }

    private void bindViews(View rootView) {
        nextButton = rootView.findViewById(R.id.next_button);
        image = rootView.findViewById(R.id.image);
        storyText = rootView.findViewById(R.id.story_text);
    }

    /**
     * Sets the field for immediate use and stores levelNo under "stage", the key onCreateView
     * reads back.
     */
    public GameStoryFragment(int levelNo) {
        stage = levelNo;
        Bundle arguments = new Bundle();
        arguments.putInt("stage", levelNo);
        setArguments(arguments);
    }

    /**
     * Builds and shows the weapon dialog with a spinning sun_rays image and the staff image loaded
     * from assets. Its next-level and close buttons each get the dialog so they can dismiss it.
     */
    void showWeaponDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.first_weapon_launched, null);
        TextView gunName = dialogLayout.findViewById(R.id.gun_name);
        ImageView closeDialog = dialogLayout.findViewById(R.id.close_dialog);
        ImageView sunRays = dialogLayout.findViewById(R.id.sun_rays);
        ImageView staffImage = dialogLayout.findViewById(R.id.staff_image);
        RelativeLayout nextLevelButton = dialogLayout.findViewById(R.id.next_level_btn);
        AssetManager manager = activity.getAssets();
        try {
            // If the asset cannot be opened, the IOException is only logged and staffImage keeps
            // its layout image; close runs only when the earlier steps did not throw.
            InputStream stream = manager.open("image/gun_1.png");
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            staffImage.setImageBitmap(bitmap);
            stream.close();
        } catch (IOException e) {
            Log.e("ksdfsfsjdkfsjf", " Exception is " + e.getMessage());
        }
        // One full turn per 5000 ms around the centre, twice the speed of the stage-1 world image.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotateAnimation);
        gunName.setText("Aga");
        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key and outside taps do not close it; only its two buttons
        // do.
        dialog.setCancelable(false);
        nextLevelButton.setOnClickListener(new NextLevelDialogClickListener(this, dialog));
        closeDialog.setOnClickListener(new WeaponDialogCloseClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Copies one level's database row into the preferences. If findGun returns null, the first
     * getter throws a NullPointerException.
     */
    void applyLevelConfig(int level) {
        // The level number becomes a string key, e.g. 1 becomes "1"; each call makes a new
        // DatabaseHelper.
        LevelConfig currentLevelConfig = new DatabaseHelper(getActivity()).findGun("" + level);
        prefs.setSelectedGunId(currentLevelConfig.getWorldId());
        prefs.setCurrentSelectedDart(currentLevelConfig.getDescription(), currentLevelConfig.getRewardCoins());
        prefs.setCurrentSelectedGun(currentLevelConfig.getTitle(), currentLevelConfig.getGoalCount());
        prefs.setGunUpdateCount(currentLevelConfig.getStarCount());
        prefs.setArrowUpdateCount(currentLevelConfig.getTimeLimit());
        prefs.setCurrentGunOpenLevel(currentLevelConfig.getEnemyCount());
        prefs.setCurrentGunArrowCount(currentLevelConfig.getMoves());
    }

}
