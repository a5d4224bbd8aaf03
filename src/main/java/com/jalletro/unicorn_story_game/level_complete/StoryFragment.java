/*
 * Shows a story screen after a level. It saves a new highest score, adds the coin and gem rewards
 * to the saved wallet, and fills the text and image for level 1 or level 5. The level is kept in
 * the fragment arguments so that it survives recreation, and the next button passes the three
 * story parts to EndStoryClickListener. loadStats copies one gun's database record into the saved
 * preferences.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.database.DatabaseHelper;
import com.jalletro.unicorn_story_game.model.LevelConfig;

public class StoryFragment extends androidx.fragment.app.Fragment {

    private UserPreferences gameData;
    int level;

    private RelativeLayout nextButton;
    private ImageView storyImage;

    /**
     * Index into the story array; it starts at 0, so level 1 first shows story_part_1.
     */
    int storyIndex;
    /**
     * The level constructor sets these rewards and score to zero before onCreateView adds them to
     * the saved totals.
     */
    int coinReward;
    int gemReward;
    long score;


    TextView storyText;


    /**
     * Used by the framework when it recreates the fragment; the level comes back from the arguments.
     */
    public StoryFragment() {
    }

    /**
     * The level goes into the arguments as well as the field because onCreateView reads it from
     * there; the earlier level = 1 is overwritten at once.
     */
    public StoryFragment(int level) {
        this.coinReward = 0;
        this.gemReward = 0;
        this.score = 0;
        this.level = 1;
        this.storyIndex = 0;
        this.level = level;
        Bundle arguments = new Bundle();
        arguments.putInt("level", level);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fifth_level_complete, null);
        // requireArguments throws IllegalStateException when no arguments were set, as happens
        // with the no-argument constructor used on its own.
        level = requireArguments().getInt("level");
        gameData = new UserPreferences(getActivity());

        bindViews(view);


        // The order fixes the indices, so index 0 is the first part; the same array goes to the
        // next button's listener.
        String[] story = {
                getString(R.string.story_part_1),
                getString(R.string.story_part_2),
                getString(R.string.story_part_3),
        };


        if(score > gameData.getLevelHighestScore()){
            gameData.setLevelHighestScore(score);
        }

        // This runs on every onCreateView call and adds both rewards to the stored totals each
        // time.
        gameData.setUserObtainDiamond(gameData.getUserObtainDiamond() + gemReward);
        gameData.setUserObtainCoin(gameData.getUserObtainCoin() + coinReward);

        // Only levels 1 and 5 change the text and image; any other level keeps what the layout
        // defines.
        if (level == 1) {
            storyText.setText(story[storyIndex]);
            storyImage.setImageResource(R.drawable.world_image);

            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            // One full turn every 10 seconds, repeated forever; the linear interpolator keeps the
            // spin speed even.
            rotateAnimation.setDuration(10000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            storyImage.startAnimation(rotateAnimation);

        } else if (level == 5) {
            storyText.setText(getString(R.string.story_part_4));
            storyImage.setImageResource(R.drawable.exploded_gun);
        }


        nextButton.setOnClickListener(new EndStoryClickListener(this, story));

        return view;
    }


    private void bindViews(View view) {
        nextButton = view.findViewById(R.id.next_button);
        storyImage = view.findViewById(R.id.image);
        storyText = view.findViewById(R.id.story_text);
    }


    /**
     * Looks the gun up using the level number as a string id. gameData must already be set, which
     * onCreateView does before this can be used.
     */
    void loadStats(int level) {

        DatabaseHelper gunDatabase = new DatabaseHelper(getActivity());
        LevelConfig currentLevel = gunDatabase.findGun(level + "");

        gameData.setSelectedGunId(currentLevel.getWorldId());
        gameData.setCurrentSelectedDart(currentLevel.getDescription(), currentLevel.getRewardCoins());
        gameData.setCurrentSelectedGun(currentLevel.getTitle(), currentLevel.getGoalCount());

        //set upgrade count of selected gun
        gameData.setGunUpdateCount(currentLevel.getStarCount());
        gameData.setArrowUpdateCount(currentLevel.getTimeLimit());

        //set current gun level
        gameData.setCurrentGunOpenLevel(currentLevel.getEnemyCount());
        gameData.setCurrentGunArrowCount(currentLevel.getMoves());


    }
}
