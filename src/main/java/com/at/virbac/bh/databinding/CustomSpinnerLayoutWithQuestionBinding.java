/*
 * Binds the custom_spinner_layout_with_question layout, whose root is its only bound view, exposed
 * both as getRoot() and as text1. inflate creates the view, optionally attaches it to a parent,
 * and hands it to bind.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.at.virbac.bh.R;

public final class CustomSpinnerLayoutWithQuestionBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView text1;

    private CustomSpinnerLayoutWithQuestionBinding(AppCompatTextView rootView, AppCompatTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static CustomSpinnerLayoutWithQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomSpinnerLayoutWithQuestionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the parent, when given, only contributes layout parameters;
        // attachToParent true with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.custom_spinner_layout_with_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomSpinnerLayoutWithQuestionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as the root; a root that is not an AppCompatTextView throws
        // ClassCastException.
        AppCompatTextView text1 = (AppCompatTextView) rootView;

        return new CustomSpinnerLayoutWithQuestionBinding((AppCompatTextView) rootView, text1);
    }
}
