package com.at.virbac.bh.util.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.at.virbac.bh.R;

/**
 * Autocomplete field that applies the app font from R.string.app_font in every constructor and
 * after each input type change.
 */
public class AutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private static final String TAG = "VBH_AutoCompleteTextView";
    private Typeface tf = null;

    //Default Constructor
    public AutoCompleteTextView(Context context) {
        super(context);
        setCustomFont(context);
    }

    //Used when you declare from XML
    public AutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    //It is called when you declare either of them from XML, but in this case a style is also applied.
    public AutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context);
    }

    public boolean setCustomFont(Context ctx) {
        try {
            // The typeface is loaded from assets once per view and then reused.
            if (tf == null) {
                tf = Typeface.createFromAsset(ctx.getAssets(), ctx.getResources().getString(R.string.app_font));
            }
            setTypeface(tf);
            return true;
        } catch (Exception e) {
            // On failure, returns false and keeps whatever typeface is already set.
            Log.e(TAG, " : " + e.getMessage());
            return false;
        }


    }

    @Override
    public void setInputType(int type) {
        // Setting the input type can replace the typeface, for example with monospace for password
        // types, so the app font is applied again afterward.
        super.setInputType(type);
        setCustomFont(getContext());
    }
}
