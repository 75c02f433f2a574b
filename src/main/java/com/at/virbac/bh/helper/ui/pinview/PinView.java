/*
 * Makes an EditText look like a fixed row of digit boxes. The constructor limits input to
 * ITEM_COUNT numeric characters and hides the cursor. onMeasure asks for room for the whole row,
 * onSelectionChanged keeps the caret at the end, and onDraw paints each box with its digit
 * centred. The digits stay in the EditText's own text.
 */
package com.at.virbac.bh.helper.ui.pinview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * OTP entry: an EditText for ITEM_COUNT digits drawn as a row of boxes, one digit per box. The
 * box for the next digit is outlined in the accent colour while the view has focus. getText()
 * holds the digits typed.
 */
public class PinView extends AppCompatEditText {

    /**
     * Digits in an OTP (the server sends 4-digit codes).
     */
    private static final int ITEM_COUNT = 4;

    /**
     * Sizes are in dp and are scaled by mDensity; 48 dp at density 2.0 is 96 px.
     */
    private static final int ITEM_SIZE_DP = 48;
    private static final int ITEM_SPACING_DP = 12;
    private static final int LINE_WIDTH_DP = 2;
    private static final int RADIUS_DP = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private final float mDensity;
    private int mLineColor;
    private int mActiveColor;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;

        setInputType(InputType.TYPE_CLASS_NUMBER);
        // This replaces any filters set from XML, so the LengthFilter alone cuts typed or pasted
        // input after ITEM_COUNT characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setMaxLines(1);
        setCursorVisible(false);
        setLongClickable(false);
        // The boxes replace the usual underline.
        setBackground(null);

        // The accent colour is read from the context's theme, and dark grey is used when the theme
        // defines none.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mActiveColor = a.getColor(0, Color.DKGRAY);
        a.recycle();
        mLineColor = Color.GRAY;

        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(LINE_WIDTH_DP * mDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int item = Math.round(ITEM_SIZE_DP * mDensity);
        int spacing = Math.round(ITEM_SPACING_DP * mDensity);
        // At density 2 with no padding: item 96, spacing 24, width 4*96 + 3*24 = 456 px, height 96
        // px; resolveSize keeps these unless the parent's spec limits them.
        int desiredWidth = ITEM_COUNT * item + (ITEM_COUNT - 1) * spacing
                + getPaddingLeft() + getPaddingRight();
        int desiredHeight = item + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Digits are only added or removed at the end.
        CharSequence text = getText();
        // A tap that moves the caret elsewhere is sent back to the end; setSelection calls this
        // method again with the end position, which then passes through to super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = LINE_WIDTH_DP * mDensity;
        float spacing = ITEM_SPACING_DP * mDensity;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Boxes shrink when the view is smaller than measured but never grow past ITEM_SIZE_DP; a
        // 400 px wide view at density 2 gives (400 - 72) / 4 = 82 px boxes.
        float size = Math.min(ITEM_SIZE_DP * mDensity,
                Math.min((availableWidth - (ITEM_COUNT - 1) * spacing) / ITEM_COUNT, availableHeight));
        float rowWidth = ITEM_COUNT * size + (ITEM_COUNT - 1) * spacing;
        // Leftover space is split evenly on both sides, so the row is centred both ways.
        float left = getPaddingLeft() + (availableWidth - rowWidth) / 2f;
        float top = getPaddingTop() + (availableHeight - size) / 2f;
        float radius = RADIUS_DP * mDensity;

        CharSequence text = getText();
        int length = text == null ? 0 : text.length();

        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moves the baseline so the glyph is centred between its ascent and descent on the box
        // middle.
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;

        for (int i = 0; i < ITEM_COUNT; i++) {
            float boxLeft = left + i * (size + spacing);
            // The rect is inset by half the stroke width so the whole stroke stays inside the box.
            mBox.set(boxLeft + line / 2f, top + line / 2f, boxLeft + size - line / 2f, top + size - line / 2f);
            // The highlight marks the next empty box; once all four are filled it stays on the
            // last one (min(4, 3) = 3).
            boolean active = isFocused() && i == Math.min(length, ITEM_COUNT - 1);
            mBoxPaint.setColor(active ? mActiveColor : mLineColor);
            canvas.drawRoundRect(mBox, radius, radius, mBoxPaint);
            if (i < length) {
                canvas.drawText(text, i, i + 1, mBox.centerX(), mBox.centerY() + baselineOffset, textPaint);
            }
        }
    }
}
