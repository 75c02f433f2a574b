/*
 * Auto-complete text field that applies the app font from assets in each constructor and again
 * after each input type change. It also changes the keyboard's action so that the Enter key
 * reports Done. onCreateInputConnection edits the EditorInfo that the superclass has just filled,
 * then hands the connection back.
 */
package com.at.virbac.bh.util.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.at.virbac.bh.R;

public class EditText extends AppCompatAutoCompleteTextView {
    private static final String TAG = "EditText";
    private Typeface tf = null;

    //Default Constructor
    public EditText(Context context) {
        super(context);
        setCustomFont(context);
    }

    //Used when you declare from XML
    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    //It is called when you declare either of them from XML, but in this case a style is also applied.
    public EditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Any action that shares a bit with DONE (6) becomes DONE. NEXT is 5, and 5 & 6 = 4, so
        // NEXT becomes DONE, while NONE (1) and UNSPECIFIED (0) are left alone.
        int imeActions = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            // clear action bits
            outAttrs.imeOptions ^= imeActions;
            // add DONE bit
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // Multi-line text fields can carry this flag. Clearing it lets the keyboard show the
        // action instead of a plain Enter key.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            // clear IME_FLAG_NO_ENTER_ACTION bit
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }

    public boolean setCustomFont(Context ctx) {
        try {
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

    /**
     * The framework may reset the typeface when the input type changes, such as for password
     * types, so the cached font is applied again.
     */
    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        setCustomFont(getContext());
    }
}
