/*
 * Loads font files from the app's assets and applies them to text widgets. Each Barlow helper
 * passes a fixed asset path to getTypeFace and hands the result to setTypeFaces. A font that fails
 * to load comes back as null, which setTypeFaces treats as nothing to apply. Every call loads the
 * font again, because nothing is cached.
 */
package com.at.virbac.bh.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class TypeFaceUtil {

    public static final Typeface getTypeFace(Context context, String typeFaceName) {
        Typeface fontFace = null;
        // A null or empty name skips loading and returns null. An exception from createFromAsset
        // is printed and also leads to null.
        if (typeFaceName != null && !typeFaceName.isEmpty()) {
            try {
                fontFace = Typeface.createFromAsset(context.getAssets(), typeFaceName);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return fontFace;
    }

    public static final void setTypeFaces(Typeface typeface, View... views) {
        // A null typeface or a null array makes the call do nothing.
        if (typeface != null && views != null) {
            for (View view : views) {
                // Views that are not a TextView or a subclass of it are skipped without error.
                if (view instanceof Button) {
                    ((Button) view).setTypeface(typeface);
                } else  if (view instanceof EditText) {
                    ((EditText) view).setTypeface(typeface);
                } else  if (view instanceof TextView){
                    ((TextView) view).setTypeface(typeface);
                }
            }
        }
    }

    public static final Typeface getBarlowRegular(Context context) {
        return getTypeFace(context, "fonts/barlow_regular.ttf");
    }

    public static final Typeface getBarlowMedium(Context context) {
        return getTypeFace(context, "fonts/barlow_medium.ttf");
    }

    public static final Typeface getBarlowSemiBold(Context context) {
        return getTypeFace(context, "fonts/barlow_semibold.ttf");
    }

    public static final void setBarlowRegularTypeFace(Context context, View... views) {
        setTypeFaces(getBarlowRegular(context),views);
    }

    public static final void setBarlowMediumTypeFace(Context context, View... views) {
        setTypeFaces(getBarlowMedium(context),views);
    }

    public static final void setBarlowSemiBoldTypeFace(Context context, View... views) {
        setTypeFaces(getBarlowSemiBold(context),views);
    }

}
