/*
 * Holds final references to a TextViewSemiBold header and two TextViewMedium views in the
 * fragment_layout_locate_us layout, rooted at a LinearLayout. inflate builds the tree and calls
 * bind, which requires all three children and throws with the first missing view's resource name
 * when any is absent.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class FragmentLayoutLocateUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewSemiBold tvBackhomeSupportHeader;

    @NonNull
    public final TextViewMedium tvLocation;

    @NonNull
    public final TextViewMedium tvPostalAddress;

    /**
     * bind calls this only once all three views were found, so the fields are never null.
     */
    private FragmentLayoutLocateUsBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewSemiBold tvBackhomeSupportHeader, @NonNull TextViewMedium tvLocation,
            @NonNull TextViewMedium tvPostalAddress) {
        this.rootView = rootView;
        this.tvBackhomeSupportHeader = tvBackhomeSupportHeader;
        this.tvLocation = tvLocation;
        this.tvPostalAddress = tvPostalAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLayoutLocateUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLayoutLocateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root; a non-null parent only shapes layout params, and
        // the explicit addView below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_layout_locate_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLayoutLocateUsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // tv_backhome_support_header is checked first, so if all three views are absent the
        // message names that id; if only tv_postal_address is absent, both earlier lookups succeed
        // and the message names tv_postal_address.
        missingId: {
            id = R.id.tv_backhome_support_header;
            TextViewSemiBold tvBackhomeSupportHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvBackhomeSupportHeader == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextViewMedium tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_postal_address;
            TextViewMedium tvPostalAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPostalAddress == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // throws ClassCastException here.
            return new FragmentLayoutLocateUsBinding((LinearLayout) rootView, tvBackhomeSupportHeader, tvLocation,
                    tvPostalAddress);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
