/*
 * Radio button that applies the app font from assets when it is created with attributes, and can
 * set the app text color on request; the one-argument constructor applies neither.
 */
package com.at.virbac.bh.util.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.at.virbac.bh.R;

public class RadioButton extends AppCompatRadioButton {
    private static final String TAG = "RadioButton";
    private Typeface tf = null;

    public RadioButton(Context context) {
        super(context);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context,attrs);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    public boolean setCustomFont(Context ctx, AttributeSet attrs) {
        try {
            // The typeface is loaded once per instance and reused. On failure the error is logged,
            // false is returned and the current typeface remains.
            if (tf == null) {
                tf = Typeface.createFromAsset(ctx.getAssets(), ctx.getResources().getString(R.string.app_font));
            }

            setTypeface(tf);
            return true;
        } catch (Exception e) {
            Log.e(TAG, " : " + e.getMessage());
            return false;
        }
    }
    public boolean setTextColor(Context ctx, AttributeSet attrs) {
        // Resolves R.color.app_font_color through Context.getColor, which follows the context's
        // theme; the method always returns true.
        setTextColor(ctx.getColor(R.color.app_font_color));
        return true;
    }
}
