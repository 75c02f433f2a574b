package com.at.virbac.bh.helper.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pager for tabbed screens (Contact Us); it pages like the AndroidX ViewPager and is
 * linked to a TabLayout with setupWithViewPager.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
