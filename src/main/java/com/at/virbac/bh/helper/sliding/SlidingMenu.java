package com.at.virbac.bh.helper.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container used as the root of the slidingmenumain layout. No screen opens it; it lays out its
 * children like a RelativeLayout.
 */
public class SlidingMenu extends RelativeLayout {

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
