package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** Stand-in for InfiniteCycleViewPager's horizontal pager: an androidx ViewPager (no endless cycling, no scaling of side pages). */
public class HorizontalInfiniteCycleViewPager extends ViewPager {
    /**
     * Only the layout constructor; the library also takes a Context alone.
     */
    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
