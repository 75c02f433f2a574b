/*
 * Text view created from layout attributes that uses the bold app font. The font is loaded from
 * assets once per instance and applied again after each input type change.
 */
package com.at.virbac.bh.util.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.at.virbac.bh.R;

public class TextViewBold extends AppCompatTextView {
    private static final String TAG = "TextView";
    private Typeface tf = null;

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    public TextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context);
    }

    public boolean setCustomFont(Context ctx) {
        try {
            if (tf == null) {
                // A loading failure is ignored and shows only in the false result, leaving the
                // current typeface.
                tf = Typeface.createFromAsset(ctx.getAssets(), ctx.getResources().getString(R.string.app_bold_font));
            }
            setTypeface(tf);
            return true;
        } catch (Exception ignored) {

        }
        return false;
    }

    @Override
    public void setInputType(int type) {
        // This is needed because the framework may change the typeface when the input type
        // changes, for example for password types.
        super.setInputType(type);
        setCustomFont(getContext());
    }

    /**
     * Expects a color resource id, which getColor resolves for the current theme.
     */
    public void setTextCOLOR(int color) {
        setTextColor(getContext().getColor(color));
    }
}
