/*
 * Puts a touch listener on the eye icon that swaps the EditText's transformation method between
 * plain and masked text on press and release, moving the cursor to the end each time.
 */
package com.at.virbac.bh.helper.ui;

import android.annotation.SuppressLint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Show-password eye: the password is shown in plain text while the icon is held down and hidden
 * again as soon as it is released.
 */
public class PasswordViewerUI {

    @SuppressLint("ClickableViewAccessibility")
    public static void setShowPasswordOnTouch1(final EditText editText, ImageView imageView) {
        // With a missing field or icon, no listener is set.
        if (editText == null || imageView == null) return;
        imageView.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // The cursor goes after the last character so typing continues at the end;
                    // null text puts it at 0.
                    editText.setSelection(editText.getText() != null ? editText.getText().length() : 0);
                    return true;
                case MotionEvent.ACTION_UP:
                // CANCEL is treated like UP so the password is masked again when the gesture is
                // taken away, for example by a scrolling parent.
                case MotionEvent.ACTION_CANCEL:
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editText.setSelection(editText.getText() != null ? editText.getText().length() : 0);
                    return true;
                // Every action returns true, so the icon keeps the gesture after DOWN and also
                // gets the UP that hides the password.
                default:
                    return true;
            }
        });
    }
}
