/*
 * Button that applies the app font named by R.string.app_font from the assets folder when it is
 * built with attributes, as layout inflation does; the one-argument constructor keeps the default
 * typeface.
 */
package com.at.virbac.bh.util.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.at.virbac.bh.R;

public class Button extends AppCompatButton {
    private static final String TAG = "TextView";
    private Typeface tf = null;

    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context,attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    public boolean setCustomFont(Context ctx, AttributeSet attrs) {
        try {
            // The loaded typeface is kept per instance, so later calls reuse it. If loading fails,
            // the error is logged, false is returned and the current typeface stays.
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
}
