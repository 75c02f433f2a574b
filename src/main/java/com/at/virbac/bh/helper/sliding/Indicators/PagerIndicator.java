/*
 * Shows page dots for a ViewPagerEx as plain View children, each with its own oval background.
 * setViewPager subscribes to the pager's page changes and to its adapter's data changes. redraw
 * rebuilds the dots, select recolours them, and detach undoes both subscriptions. redraw reads
 * mAdapter and mPager, so it needs setViewPager first.
 */
package com.at.virbac.bh.helper.sliding.Indicators;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.at.virbac.bh.helper.sliding.Tricks.ViewPagerEx;

/**
 * Row of dots, one per slide, with the shown slide's dot filled. It follows the pager given to
 * setViewPager: page changes move the filled dot and slide changes redraw the row.
 */
public class PagerIndicator extends LinearLayout {

    private static final int DOT_SIZE_DP = 8;
    /**
     * With an 8dp dot and 4dp margins on every side, dot centres sit 16dp apart.
     */
    private static final int DOT_MARGIN_DP = 4;

    private ViewPagerEx mPager;
    private PagerAdapter mAdapter;
    private final int mSelectedColor;
    private final int mUnselectedColor;

    /**
     * Kept in a field so detach can remove this same instance from the pager.
     */
    private final ViewPager.SimpleOnPageChangeListener mPageListener =
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            };

    /**
     * Both a change and an invalidation of the adapter's data rebuild the whole row.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            redraw();
        }

        @Override
        public void onInvalidated() {
            redraw();
        }
    };

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The theme's accent colour fills the current dot; the others show it faded.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        // Falls back to white when the theme has no accent.
        int accent = a.getColor(0, Color.WHITE);
        a.recycle();
        mSelectedColor = accent;
        // Unselected dots are the accent at alpha 90 of 255, about 35% opaque.
        mUnselectedColor = Color.argb(90, Color.red(accent), Color.green(accent), Color.blue(accent));
    }

    /**
     * Follows this pager, which has its adapter, from now on.
     */
    public void setViewPager(ViewPagerEx pager) {
        mPager = pager;
        mPager.addOnPageChangeListener(mPageListener);
        // The adapter is read once here, so the pager must already have it. A null adapter makes
        // the next line throw.
        mAdapter = mPager.getAdapter();
        mAdapter.registerDataSetObserver(mDataObserver);
        redraw();
    }

    /**
     * Stops following the pager and removes the dots.
     */
    public void destroySelf() {
        detach();
        removeAllViews();
    }

    /**
     * One dot per slide, the current one filled.
     */
    public void redraw() {
        removeAllViews();
        // A count of 0 leaves the row empty.
        int count = mAdapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        // Dp sizes are rounded. At density 2.625, 8dp becomes 21px.
        int size = Math.round(DOT_SIZE_DP * density);
        int margin = Math.round(DOT_MARGIN_DP * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
        // The current item is filled again because every dot was just recreated.
        select(mPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each dot needs its own drawable because the colour is stored in the drawable. One
            // shared drawable would paint every dot the same.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // A position outside the row leaves every dot unfilled.
            dot.setColor(i == position ? mSelectedColor : mUnselectedColor);
            getChildAt(i).setBackground(dot);
        }
    }

    private void detach() {
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        // After this, detach does nothing more when called again.
        mPager = null;
        mAdapter = null;
    }
}
