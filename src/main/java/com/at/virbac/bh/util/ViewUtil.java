/*
 * Static helpers for view styling. They give radio buttons and check boxes a fixed text colour and
 * a font bundled in assets, and they resolve drawables and colours from resource ids for the
 * current or application context.
 */
package com.at.virbac.bh.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.at.virbac.bh.application.VirbacBH;

public class ViewUtil {
    private static final String TAG = "VBH_ViewUtil";

    public static void set(Context context, RadioButton radioButton) {
        radioButton.setTextColor(Color.parseColor("#3f0808"));
        // The font is loaded from assets on every call, creating a new Typeface each time.
        radioButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "quicksand_regular.ttf"));
    }

    public static void set(Context context, CheckBox checkBox) {
        checkBox.setTextColor(Color.parseColor("#3f0808"));
        checkBox.setTypeface(Typeface.createFromAsset(context.getAssets(), "quicksand_regular.ttf"));
    }

    public static void setDrawableBackground(Context context, View view, int drawableId) {
        // An ImageView gets the resource as its image content, and any other view gets it as its
        // background.
        if(view instanceof ImageView)
            ((ImageView)view).setImageResource(drawableId);
        else
            view.setBackground(getDrawable(context, drawableId));
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return context.getResources().getDrawable(drawableId, context.getTheme());
    }

    /**
     * If resolving or applying the colour throws, the stack trace is printed and false is
     * returned, for example when the id is not a colour resource.
     */
    public static final boolean setBackgroundColor(Context context, View view, int color) {
        try {
            view.setBackgroundColor(getColor(context, color));
            return true;
        }
        catch (Exception ex) { ex.printStackTrace(); }
        return false;
    }

    public static final int getColor(int color) {
        // For callers without a context. It resolves against the application context obtained from
        // VirbacBH.
        return getColor(VirbacBH.getAppContext().getApplicationContext(), color);
    }

    public static final int getColor(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }
}
