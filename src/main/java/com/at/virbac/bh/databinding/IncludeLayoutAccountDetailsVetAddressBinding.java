/*
 * Gives typed access to the three images in the vet address card layout: two down arrows and a GPS
 * icon. Both inflate methods build the view tree and pass it to bind. bind looks up each child by
 * id in a fixed order and constructs the object only when all three are found; otherwise it
 * throws, naming the first absent id.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

public final class IncludeLayoutAccountDetailsVetAddressBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivDownArrow1;

    @NonNull
    public final ImageView ivDownArrow2;

    @NonNull
    public final ImageView ivGpsIcon;

    private IncludeLayoutAccountDetailsVetAddressBinding(@NonNull CardView rootView,
            @NonNull ImageView ivDownArrow1, @NonNull ImageView ivDownArrow2,
            @NonNull ImageView ivGpsIcon) {
        this.rootView = rootView;
        this.ivDownArrow1 = ivDownArrow1;
        this.ivDownArrow2 = ivDownArrow2;
        this.ivGpsIcon = ivGpsIcon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLayoutAccountDetailsVetAddressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutAccountDetailsVetAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching afterwards keeps root as the
        // inflated card, because attaching inside inflate would return the parent instead. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.include_layout_account_details_vet_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutAccountDetailsVetAddressBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the first absent view. For
        // example, with both arrows found but no iv_gps_icon, the message names iv_gps_icon.
        missingId: {
            id = R.id.iv_down_arrow1;
            ImageView ivDownArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDownArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_down_arrow2;
            ImageView ivDownArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDownArrow2 == null) {
                break missingId;
            }

            id = R.id.iv_gps_icon;
            ImageView ivGpsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGpsIcon == null) {
                break missingId;
            }

            // The layout root must be a CardView; any other root type fails this cast.
            return new IncludeLayoutAccountDetailsVetAddressBinding((CardView) rootView, ivDownArrow1,
                    ivDownArrow2, ivGpsIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
