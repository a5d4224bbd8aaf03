/*
 * Builds one ViewPager page per LevelConfig, each showing images, a power bar, an arrow count, a
 * spinning sun-rays image and a name. instantiateItem inflates the page and fills it from the
 * config at that position. It then adds the page to the container and returns the view itself as
 * the page key, which isViewFromObject and destroyItem rely on. Every page's close control shares
 * this adapter through CloseClickListener, which reads the callback field to reach the hosting
 * fragment.
 */
package com.jalletro.unicorn_story_game.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.model.LevelConfig;

import java.util.List;

public class GunPagerAdapter extends PagerAdapter {
    List<LevelConfig> items;
    LayoutInflater inflater;
    Activity activity;
    private Typeface typeface;
    /**
     * Package-visible so CloseClickListener can check whether it is a GunShopFragment.
     */
    Fragment callback;
    boolean isLoaded = false;

    public GunPagerAdapter (List<LevelConfig> items, Activity activity, Typeface typeface, Fragment callback){
        this.items = items;
        this.activity = activity;
        this.inflater = inflater.from(activity);
        this.typeface = typeface;
        this.callback = callback;
        Log.e("fjskdfsf", "inside my adapter" );

    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned from instantiateItem is the page view, so a page matches only its own
        // view.
        return view.equals(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view added in instantiateItem, so removing it drops exactly the page
        // the pager has released.
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.individual_gun_display_layout, container, false);



        ImageView firstArrow = view.findViewById(R.id.first_arrow);
        ImageView secondArrow = view.findViewById(R.id.second_arrow);
        ImageView thirdArrow = view.findViewById(R.id.third_arrow);
        ImageView gunPowerIcon = view.findViewById(R.id.gun_power_icon);
        ProgressBar gunPowerProgress = view.findViewById(R.id.gun_power_progress);
        ImageView arrowPowerIcon = view.findViewById(R.id.arrow_power_icon);
        ImageView shadow = view.findViewById(R.id.shadow);
        ImageView close = view.findViewById(R.id.close);
        TextView weaponName = view.findViewById(R.id.weapon_name);
        ImageView thrower = view.findViewById(R.id.thrower_icon);
        ImageView sunRays = view.findViewById(R.id.sun_rays);




        close.setOnClickListener(new CloseClickListener(this));




        LevelConfig config = items.get(position);

        // Images are looked up in the app's assets under image/ as the config's title plus .png.
        // The same image fills both the thrower and the power icon.
        Glide.with(activity).load(Uri.parse("file:///android_asset/image/"+ config.getTitle() +".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(thrower);

        Glide.with(activity).load(Uri.parse("file:///android_asset/image/"+ config.getTitle() +".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(gunPowerIcon);


        // All three arrows load the image named by the description; which of them stay shown
        // depends on the move count below.
        Glide.with(activity).load(Uri.parse("file:///android_asset/image/"+ config.getDescription() +".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(firstArrow);

        Glide.with(activity).load(Uri.parse("file:///android_asset/image/"+ config.getDescription() +".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(secondArrow);

        Glide.with(activity).load(Uri.parse("file:///android_asset/image/"+ config.getDescription() +".png")).diskCacheStrategy(DiskCacheStrategy.ALL).into(thirdArrow);

        firstArrow.setVisibility(View.VISIBLE);
        secondArrow.setVisibility(View.VISIBLE);
        thirdArrow.setVisibility(View.VISIBLE);

        // A move count of 1 shows only the first arrow and 2 shows the first two; any other value,
        // such as 0 or 4, leaves all three visible.
        if (config.getMoves() == 1){
            secondArrow.setVisibility(View.GONE);
            thirdArrow.setVisibility(View.GONE);
        }else if (config.getMoves() == 2){
            thirdArrow.setVisibility(View.GONE);
        }

        // The goal count is drawn against a fixed ceiling of 6000, so a count of 3000 fills half
        // the bar.
        gunPowerProgress.setMax(6000);

        if ( config.getRewardCoins() >= 100){
            config.getRewardCoins();
        }

        gunPowerProgress.setProgress(config.getGoalCount());

        // Below 1500 the bar turns red and above 3000 green; a value from 1500 to 3000 keeps the
        // layout's default drawable.
        if (config.getGoalCount() < 1500){
            gunPowerProgress.setProgressDrawable(activity.getResources().getDrawable(R.drawable.red_warning_progress));
        }else if(config.getGoalCount() > 3000){
            gunPowerProgress.setProgressDrawable(activity.getResources().getDrawable(R.drawable.green_happy_progress));
        }

        // One full turn about the image's center every five seconds, repeated forever at constant
        // speed.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(5000);

        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(animation);

        weaponName.setText(items.get(position).getImageName());
        weaponName.setTypeface(typeface);


        // The page must be added to the container here, since the pager only receives the returned
        // key.
        container.addView(view);

        setPrimaryItem(container, 2, "");
        Log.e("fjskdfsf", "inside  instantiateItem" );
        return view;
    }
}
