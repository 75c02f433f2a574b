package com.at.virbac.bh.helper.sliding.Tricks;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The slider's pager in slider_layout. Paging is the plain ViewPagerEx's; SliderLayout's
 * auto-cycle goes from the last slide back to the first.
 */
public class InfiniteViewPager extends ViewPagerEx {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
