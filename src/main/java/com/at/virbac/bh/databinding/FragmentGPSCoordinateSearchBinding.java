/*
 * Holds final references to a ListView and a ProgressBar inside the
 * fragment_g_p_s_coordinate_search layout, whose root is a FrameLayout. inflate produces the view
 * tree and bind checks that both children exist before building the holder, throwing with the
 * missing view's resource name otherwise.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

public final class FragmentGPSCoordinateSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListView mListView;

    @NonNull
    public final ProgressBar pBar;

    /**
     * Invoked only by bind after both lookups succeed, so neither field is null.
     */
    private FragmentGPSCoordinateSearchBinding(@NonNull FrameLayout rootView, @NonNull ListView mListView,
            @NonNull ProgressBar pBar) {
        this.rootView = rootView;
        this.mListView = mListView;
        this.pBar = pBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGPSCoordinateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGPSCoordinateSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachment to parent happens afterwards only when asked,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_g_p_s_coordinate_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGPSCoordinateSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // mListView is checked first, so when both views are absent the message names mListView,
        // not p_bar.
        missingId: {
            id = R.id.mListView;
            ListView mListView = ViewBindings.findChildViewById(rootView, id);
            if (mListView == null) {
                break missingId;
            }

            id = R.id.p_bar;
            ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
            if (pBar == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of any other type throws
            // ClassCastException here.
            return new FragmentGPSCoordinateSearchBinding((FrameLayout) rootView, mListView, pBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
