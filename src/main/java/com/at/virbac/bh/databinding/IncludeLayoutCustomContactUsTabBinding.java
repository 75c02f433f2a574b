/*
 * Gives typed access to the three RelativeLayout sections of a layout whose root is a
 * LinearLayoutCompat. inflate creates the layout, and bind locates rl_contact_info, rl_contact_us
 * and rl_locate_us by id. It returns a binding only when all three exist.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

public final class IncludeLayoutCustomContactUsTabBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RelativeLayout rlContactInfo;

    @NonNull
    public final RelativeLayout rlContactUs;

    @NonNull
    public final RelativeLayout rlLocateUs;

    private IncludeLayoutCustomContactUsTabBinding(
            @NonNull LinearLayoutCompat rootView, @NonNull RelativeLayout rlContactInfo,
            @NonNull RelativeLayout rlContactUs, @NonNull RelativeLayout rlLocateUs) {
        this.rootView = rootView;
        this.rlContactInfo = rlContactInfo;
        this.rlContactUs = rlContactUs;
        this.rlLocateUs = rlLocateUs;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLayoutCustomContactUsTabBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means the root layout attributes in the XML are ignored and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutCustomContactUsTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as this layout rather than the
        // parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.include_layout_custom_contact_us_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutCustomContactUsTabBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup the block is left with id still naming that view. For example,
        // if only rl_locate_us is absent, the first two lookups pass and the message names
        // rl_locate_us.
        missingId: {
            id = R.id.rl_contact_info;
            RelativeLayout rlContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlContactInfo == null) {
                break missingId;
            }

            id = R.id.rl_contact_us;
            RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
            if (rlContactUs == null) {
                break missingId;
            }

            id = R.id.rl_locate_us;
            RelativeLayout rlLocateUs = ViewBindings.findChildViewById(rootView, id);
            if (rlLocateUs == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat.
            return new IncludeLayoutCustomContactUsTabBinding((LinearLayoutCompat) rootView,
                    rlContactInfo, rlContactUs, rlLocateUs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
