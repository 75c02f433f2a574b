/*
 * Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (chthai64/SwipeRevealLayout, not
 * served here). A FrameLayout of two children: the first is the secondary view, kept at the right
 * edge behind the second, the main view. Swiping the main view to the left reveals the secondary
 * view; on release it settles open or closed, whichever is nearer (a fast fling decides by its
 * direction). With a single child nothing moves.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends FrameLayout {

    /**
     * Fling speed, in dp per second, that opens or closes regardless of position.
     */
    private static final int FLING_VELOCITY_DP = 300;

    private View mMainView;
    private View mSecondaryView;
    private final ViewDragHelper mDragHelper;
    private final float mFlingVelocity;
    private int mClosedLeft;
    private boolean mOpen;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to FrameLayout here. The library's own attributes (drag edge, mode,
     * fling velocity) are ignored in this stub, so the secondary view always sits at the right
     * edge. The library instead lets the drag edge be set from the layout.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        mFlingVelocity = FLING_VELOCITY_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mMainView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mMainView == null || mSecondaryView == null) {
            return;
        }
        int edge = getWidth() - getPaddingRight();
        mSecondaryView.layout(edge - mSecondaryView.getMeasuredWidth(), mSecondaryView.getTop(),
                edge, mSecondaryView.getBottom());
        mClosedLeft = mMainView.getLeft();
        if (mOpen) {
            mMainView.offsetLeftAndRight(-mSecondaryView.getWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mSecondaryView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSecondaryView == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == mMainView && mSecondaryView != null;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(mClosedLeft - mSecondaryView.getWidth(), Math.min(mClosedLeft, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return mSecondaryView == null ? 0 : mSecondaryView.getWidth();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int revealed = mClosedLeft - releasedChild.getLeft();
            boolean open;
            if (xvel <= -mFlingVelocity) {
                open = true;
            } else if (xvel >= mFlingVelocity) {
                open = false;
            } else {
                open = revealed > mSecondaryView.getWidth() / 2;
            }
            mOpen = open;
            int target = open ? mClosedLeft - mSecondaryView.getWidth() : mClosedLeft;
            mDragHelper.settleCapturedViewAt(target, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                // Keeps a scrolling parent (the notification list) from taking over the swipe.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
    }
}
