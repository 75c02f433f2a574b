package com.at.virbac.bh.helper.sliding.Tricks;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The slider's pager. Paging, scrolling and touch handling come from the AndroidX ViewPager; the
 * slider's listeners are declared here so screens depend only on the slider package.
 */
public class ViewPagerEx extends ViewPager {

    /**
     * Page callbacks of a slider; positions are slide indices (0 to slide count - 1).
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
