/*
 * Text view built only from layout attributes that applies the app font and keeps it after input
 * type changes. The attributes are stored so that setInputType can pass them back to
 * setCustomFont.
 */
package com.at.virbac.bh.util.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.at.virbac.bh.R;

/**
 * setCustomFont(Context, AttributeSet) loads R.string.app_font into tf and applies it with
 * setTypeface. setCustomFont(Typeface) applies any other given typeface.
 */
public class TextView extends AppCompatTextView {

    private Typeface tf = null;
    private AttributeSet attrs;

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        setCustomFont(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attrs = attrs;
        setCustomFont(context, attrs);
    }

    public boolean setCustomFont(Context ctx, AttributeSet attrs) {
        try {
            // The font is loaded once per instance. Any failure returns false silently and keeps
            // the current typeface.
            if (tf == null) {
                tf = Typeface.createFromAsset(ctx.getAssets(), ctx.getResources().getString(R.string.app_font));
            }
            setTypeface(tf);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean setCustomFont(Typeface typeface) {
        this.setTypeface(typeface);
        return true;
    }

    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        setCustomFont(getContext(), attrs);
    }

    /**
     * Takes a color resource id, not a color value. getColor throws Resources.NotFoundException
     * for an id that does not exist.
     */
    public void setTextCOLOR(int color) {
        setTextColor(getContext().getColor(color));
    }
}
