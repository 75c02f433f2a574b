package com.at.virbac.bh.helper.sliding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.sliding.Animations.DescriptionAnimation;
import com.at.virbac.bh.helper.sliding.Indicators.PagerIndicator;
import com.at.virbac.bh.helper.sliding.SliderTypes.BaseSliderView;
import com.at.virbac.bh.helper.sliding.Tricks.InfiniteViewPager;
import com.at.virbac.bh.helper.sliding.Tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Image slider: a pager of slides (slider_layout), a row of dots for the current slide, and an
 * auto-cycle that moves to the next slide every duration milliseconds, from the last back to the
 * first. Cycling is on from the start.
 */
public class SliderLayout extends RelativeLayout {

    /**
     * Page transition. Default is the pager's plain sideways slide.
     */
    public enum Transformer {
        Default
    }

    private static final long DEFAULT_DURATION = 4000;

    private final InfiniteViewPager mViewPager;
    private final SliderAdapter mSliderAdapter = new SliderAdapter();
    private PagerIndicator mIndicator;
    private DescriptionAnimation mCustomAnimation;

    private long mSliderDuration = DEFAULT_DURATION;
    private boolean mCycling;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            int count = mSliderAdapter.getCount();
            if (count > 0) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            mHandler.postDelayed(this, mSliderDuration);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.slider_layout, this, true);
        mViewPager = findViewById(R.id.daimajia_slider_viewpager);
        mViewPager.setAdapter(mSliderAdapter);
        mViewPager.addOnPageChangeListener(mAnimationListener);
        startAutoCycle();
    }

    /**
     * Appends a slide. The slider stays on the slide it showed.
     */
    public void addSlider(BaseSliderView slider) {
        mSliderAdapter.addSlider(slider);
    }

    public void removeAllSliders() {
        mSliderAdapter.removeAllSliders();
    }

    public void setPresetTransformer(Transformer transformer) {
        switch (transformer) {
            case Default:
            default:
                mViewPager.setPageTransformer(false, null);
                break;
        }
    }

    /**
     * Shows the slides' position in this indicator instead of the one used so far.
     */
    public void setCustomIndicator(PagerIndicator indicator) {
        if (mIndicator != null) {
            mIndicator.destroySelf();
        }
        mIndicator = indicator;
        mIndicator.setViewPager(mViewPager);
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
        mCustomAnimation = animation;
    }

    /**
     * Time each slide is shown while cycling, in milliseconds. A running cycle restarts with it.
     */
    public void setDuration(long duration) {
        mSliderDuration = duration;
        if (mCycling) {
            scheduleNext();
        }
    }

    /**
     * Shows slide position (0 to slide count - 1).
     */
    public void setCurrentPosition(int position, boolean smooth) {
        mViewPager.setCurrentItem(position, smooth);
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    /**
     * Moves to the next slide every duration milliseconds, the first move one duration from now.
     */
    public void startAutoCycle() {
        mCycling = true;
        scheduleNext();
    }

    public void stopAutoCycle() {
        mCycling = false;
        mHandler.removeCallbacks(mCycleTask);
    }

    private void scheduleNext() {
        mHandler.removeCallbacks(mCycleTask);
        mHandler.postDelayed(mCycleTask, mSliderDuration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCycling) {
            scheduleNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The cycle holds this view through the handler, so it is not left running off screen.
        mHandler.removeCallbacks(mCycleTask);
        super.onDetachedFromWindow();
    }

    /**
     * Drives the description animation: the strips hide while pages move and the new slide's
     * strip appears once the pager has settled.
     */
    private final ViewPager.OnPageChangeListener mAnimationListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (mCustomAnimation == null) {
                return;
            }
            View page = pageView(position);
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                // A jump without scrolling: the slide is already in place.
                mCustomAnimation.onNextItemAppear(page);
            } else {
                mCustomAnimation.onPrepareNextItemShowInScreen(page);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            int previous = mScrollState;
            mScrollState = state;
            if (mCustomAnimation == null) {
                return;
            }
            if (previous == ViewPager.SCROLL_STATE_IDLE && state != ViewPager.SCROLL_STATE_IDLE) {
                mCustomAnimation.onPrepareCurrentItemLeaveScreen(pageView(mViewPager.getCurrentItem()));
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                mCustomAnimation.onNextItemAppear(pageView(mViewPager.getCurrentItem()));
            }
        }
    };

    private View pageView(int position) {
        return mSliderAdapter.mPages.get(position);
    }

    /**
     * The slides in order; each page is a fresh view from its slide, held while the pager holds it.
     */
    private static class SliderAdapter extends PagerAdapter {
        private final List<BaseSliderView> mSliders = new ArrayList<>();
        private final SparseArray<View> mPages = new SparseArray<>();

        void addSlider(BaseSliderView slider) {
            mSliders.add(slider);
            notifyDataSetChanged();
        }

        void removeAllSliders() {
            mSliders.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mSliders.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mSliders.get(position).getView();
            container.addView(view);
            mPages.put(position, view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            mPages.remove(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt whenever the slides change.
            return POSITION_NONE;
        }
    }
}
