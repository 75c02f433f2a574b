/*
 * A custom View that draws a faint full ring with an accent-coloured arc over it, measured at a
 * fixed default size plus padding. Both paints get their colour and stroke once, in the
 * constructor. The setters only store a value and invalidate, and onDraw decides from
 * mIndeterminate whether to spin or show mProgress.
 */
package com.at.virbac.bh.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress view for image loads. Indeterminate (the default) it shows a spinning arc; once
 * setIndeterminate(false) is called it shows an arc from the top, clockwise, covering progress
 * percent of a faint full ring.
 */
public class CircularProgressBar extends View {

    /**
     * Preferred diameter before padding. At density 3 this is 120px.
     */
    private static final int DEFAULT_SIZE_DP = 40;
    /**
     * One stroke width shared by the ring and the arc.
     */
    private static final int STROKE_DP = 4;
    /**
     * Length of the spinning arc and how long one turn takes.
     */
    private static final float SPIN_SWEEP = 90f;
    private static final long SPIN_PERIOD_MS = 1000;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private final RectF mOval = new RectF();

    private boolean mIndeterminate = true;
    private int mProgress = 0;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses the theme's colorAccent, or dark grey when the theme has none.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.DKGRAY);
        a.recycle();

        float stroke = STROKE_DP * getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setColor(color);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        // The ring is the accent at alpha 50 of 255, about a fifth opaque.
        mTrackPaint.setColor(Color.argb(50, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * Percent loaded, 0 to 100; values outside are clamped.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0. Redrawing happens only on a real change.
        int clamped = Math.max(0, Math.min(100, progress));
        if (clamped != mProgress) {
            mProgress = clamped;
            invalidate();
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        if (indeterminate != mIndeterminate) {
            mIndeterminate = indeterminate;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        // resolveSize keeps an exact size from the parent and caps the preferred size at an
        // AT_MOST limit.
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mArcPaint.getStrokeWidth() / 2f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The circle is inset by half a stroke on each side so the stroke isn't clipped. A 120px
        // square with a 12px stroke gives a 108px diameter.
        float diameter = Math.min(width, height) - 2 * half;
        // Returning here also skips postInvalidateOnAnimation, so a spinner that has no room stops
        // asking for frames.
        if (diameter <= 0) {
            return;
        }
        // Centres the square circle inside a non-square content area.
        float left = getPaddingLeft() + (width - diameter) / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f;
        mOval.set(left, top, left + diameter, top + diameter);

        canvas.drawOval(mOval, mTrackPaint);
        if (mIndeterminate) {
            // The start angle follows the clock, so the spin stays smooth even when frames are
            // late. At 250ms into a period the arc starts at 90°.
            float start = (SystemClock.uptimeMillis() % SPIN_PERIOD_MS) * 360f / SPIN_PERIOD_MS;
            canvas.drawArc(mOval, start, SPIN_SWEEP, false, mArcPaint);
            // Keeps turning for as long as it is drawn.
            postInvalidateOnAnimation();
        } else {
            // -90° is twelve o'clock, and each percent is 3.6°. At 25% the arc ends at three
            // o'clock.
            canvas.drawArc(mOval, -90f, mProgress * 3.6f, false, mArcPaint);
        }
    }
}
