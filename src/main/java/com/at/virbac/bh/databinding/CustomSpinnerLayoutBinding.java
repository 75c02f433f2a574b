/*
 * Wraps the custom_spinner_layout layout, whose root is itself the single text view, in a binding;
 * inflate builds the view and passes it to bind, which performs no child lookups.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.at.virbac.bh.R;

public final class CustomSpinnerLayoutBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView text1;

    private CustomSpinnerLayoutBinding(AppCompatTextView rootView, AppCompatTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static CustomSpinnerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomSpinnerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_spinner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomSpinnerLayoutBinding bind(View rootView) {
        // This null check is the only validation here, since there are no child ids to report as
        // missing.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 and rootView are the same view; a root of another type throws ClassCastException
        // here.
        AppCompatTextView text1 = (AppCompatTextView) rootView;

        return new CustomSpinnerLayoutBinding((AppCompatTextView) rootView, text1);
    }
}
