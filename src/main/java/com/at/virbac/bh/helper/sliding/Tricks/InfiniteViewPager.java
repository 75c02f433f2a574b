package com.at.virbac.bh.helper.sliding.Tricks;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager that wraps around: with more than one slide its adapter repeats the slides LOOPS times and
 * the pager is kept in the middle pass, so the user can swipe past the last slide to the first and
 * back. Positions handed out by the "real" methods are slide indices (0 to slide count - 1).
 */
public class InfiniteViewPager extends ViewPagerEx {

    /**
     * Passes through the slides held by the adapter. The pager starts in pass LOOPS / 2; 6 slides
     * give 1200 pages, item 600 being slide 0.
     */
    static final int LOOPS = 200;

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Number of slides, not pages. A plain (non-repeating) adapter counts as is.
     */
    public int getRealCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }
        if (adapter instanceof InfinitePagerAdapter) {
            return ((InfinitePagerAdapter) adapter).getRealCount();
        }
        return adapter.getCount();
    }

    /**
     * Slide index shown at a pager position; item 605 with 6 slides is slide 5.
     */
    public int toRealPosition(int position) {
        int count = getRealCount();
        return count == 0 ? position : position % count;
    }

    public int getRealCurrentItem() {
        return toRealPosition(getCurrentItem());
    }

    /**
     * Moves to a slide within the current pass, so a smooth scroll only crosses the slides
     * between the two.
     */
    public void setRealCurrentItem(int realPosition, boolean smoothScroll) {
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        setCurrentItem(getCurrentItem() - getRealCurrentItem() + realPosition % count, smoothScroll);
    }

    /**
     * Puts the pager back in the middle pass on the same slide, without animation. Called after
     * the slides change, since the page count changes with them.
     */
    public void recenter() {
        int count = getRealCount();
        if (count > 1) {
            setCurrentItem(count * (LOOPS / 2) + getRealCurrentItem(), false);
        } else {
            setCurrentItem(0, false);
        }
    }

    /**
     * Shows the next slide. At the end of the last pass it jumps back to the middle pass first, so
     * the cycle never runs out.
     */
    public void moveToNext(boolean smoothScroll) {
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        PagerAdapter adapter = getAdapter();
        int next = getCurrentItem() + 1;
        if (next >= adapter.getCount()) {
            setCurrentItem(count > 1 ? count * (LOOPS / 2) + next % count : 0, false);
        } else {
            setCurrentItem(next, smoothScroll);
        }
    }

    /**
     * The page object (for slides, the slide's view) instantiated at a pager position, or null if
     * that page is not currently held by the pager.
     */
    @Nullable
    public Object getPageObject(int position) {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof InfinitePagerAdapter) {
            return ((InfinitePagerAdapter) adapter).getInstantiated(position);
        }
        return null;
    }

    /**
     * Repeats a slide adapter LOOPS times (once when it has fewer than two slides) and forwards
     * every call to it with the slide index. Changes of the wrapped adapter are passed on, so the
     * pager only needs the wrapped adapter to be notified.
     */
    public static class InfinitePagerAdapter extends PagerAdapter {
        private final PagerAdapter mAdapter;
        private final SparseArray<Object> mInstantiated = new SparseArray<>();

        public InfinitePagerAdapter(PagerAdapter adapter) {
            mAdapter = adapter;
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }
            });
        }

        public int getRealCount() {
            return mAdapter.getCount();
        }

        @Nullable
        Object getInstantiated(int position) {
            return mInstantiated.get(position);
        }

        @Override
        public int getCount() {
            int count = getRealCount();
            return count > 1 ? count * LOOPS : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = mAdapter.instantiateItem(container, position % getRealCount());
            mInstantiated.put(position, item);
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mInstantiated.remove(position);
            int count = getRealCount();
            mAdapter.destroyItem(container, count == 0 ? position : position % count, object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return mAdapter.getItemPosition(object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            mAdapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            mAdapter.finishUpdate(container);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return mAdapter.saveState();
        }
    }
}
