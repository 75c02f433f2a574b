/*
 * Holds typed, final references to seven views of the fragment_gps_coordinate layout, whose root
 * is a RelativeLayout: an AppCompatEditText, a FrameLayout container, two ImageViews, two nested
 * RelativeLayouts and a TextViewMedium. inflate creates the view tree and passes its root to bind,
 * which looks up each child by id in a fixed order and constructs the holder only when all are
 * found. A missing child ends the lookups and raises an exception carrying that child's resource
 * name.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class FragmentGpsCoordinateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatEditText etSearchLocation;

    @NonNull
    public final FrameLayout flSearchResultContainer;

    @NonNull
    public final ImageView ivCancelSearch;

    @NonNull
    public final ImageView ivCurrentLoc;

    /**
     * A child RelativeLayout found by id, distinct from rootView even though both share the same
     * type.
     */
    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextViewMedium tvConfirmLocation;

    /**
     * Only bind calls this, after all seven lookups returned views, so no field is ever null.
     */
    private FragmentGpsCoordinateBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatEditText etSearchLocation, @NonNull FrameLayout flSearchResultContainer,
            @NonNull ImageView ivCancelSearch, @NonNull ImageView ivCurrentLoc, @NonNull RelativeLayout llHeader,
            @NonNull RelativeLayout rlBack, @NonNull TextViewMedium tvConfirmLocation) {
        this.rootView = rootView;
        this.etSearchLocation = etSearchLocation;
        this.flSearchResultContainer = flSearchResultContainer;
        this.ivCancelSearch = ivCancelSearch;
        this.ivCurrentLoc = ivCurrentLoc;
        this.llHeader = llHeader;
        this.rlBack = rlBack;
        this.tvConfirmLocation = tvConfirmLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGpsCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGpsCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; a non-null parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.fragment_gps_coordinate, parent, false);
        // When attachToParent is true parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGpsCoordinateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The seven lookups run top to bottom and the first miss exits this block with id still
        // set; for example, if the first three views exist but iv_current_loc does not, the
        // exception names iv_current_loc and ll_header, rlBack and tv_confirm_location are never
        // looked up.
        missingId: {
            id = R.id.et_search_location;
            AppCompatEditText etSearchLocation = ViewBindings.findChildViewById(rootView, id);
            if (etSearchLocation == null) {
                break missingId;
            }

            id = R.id.fl_search_result_container;
            FrameLayout flSearchResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (flSearchResultContainer == null) {
                break missingId;
            }

            id = R.id.iv_cancel_search;
            ImageView ivCancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelSearch == null) {
                break missingId;
            }

            id = R.id.iv_current_loc;
            ImageView ivCurrentLoc = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentLoc == null) {
                break missingId;
            }

            id = R.id.ll_header;
            RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rlBack;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.tv_confirm_location;
            TextViewMedium tvConfirmLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmLocation == null) {
                break missingId;
            }

            // Reached only with every view present; the cast requires the root passed to bind to
            // be a RelativeLayout, otherwise ClassCastException is thrown.
            return new FragmentGpsCoordinateBinding((RelativeLayout) rootView, etSearchLocation,
                    flSearchResultContainer, ivCancelSearch, ivCurrentLoc, llHeader, rlBack, tvConfirmLocation);
        }
        // Maps the failing numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
