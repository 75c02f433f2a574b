/*
 * Header text view built on this package's TextView that shows the app semibold font. The parent
 * constructor first applies the regular app font, and the semibold font set afterwards replaces
 * it.
 */
package com.at.virbac.bh.util.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.at.virbac.bh.R;

public class TextViewAppHeader extends TextView {
    private static final String TAG = "TextView";
    /**
     * This field is separate from the parent's private field of the same name, so each class
     * caches its own font.
     */
    private Typeface tf = null;

    public TextViewAppHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    public TextViewAppHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context);
    }

    public boolean setCustomFont(Context ctx) {
        try {
            if (tf == null) {
                tf = Typeface.createFromAsset(ctx.getAssets(), ctx.getResources().getString(R.string.app_semibold_font));
            }
            setTypeface(tf);
            return true;
        } catch (Exception ignored) {

        }
        return false;
    }

    @Override
    public void setInputType(int type) {
        // The parent first reapplies the regular font, so the semibold font must be set after it.
        super.setInputType(type);
        setCustomFont(getContext());
    }

    @Override
    public void setTextCOLOR(int color) {
        setTextColor(getContext().getColor(color));
    }
}
