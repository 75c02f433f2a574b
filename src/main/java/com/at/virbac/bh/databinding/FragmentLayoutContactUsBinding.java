/*
 * Holds typed, final references to the nine required views of the fragment_layout_contact_us
 * layout, whose root is a LinearLayout: one nested LinearLayout, one TextViewSemiBold and seven
 * TextViewMedium views. A caller uses inflate to create the tree, which then goes through bind, or
 * calls bind on a tree it already inflated. bind looks up each child by id in declaration order,
 * returns a filled holder when all nine exist and otherwise throws with the name of the first one
 * missing. getRoot hands back the exact view bind received.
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

public final class FragmentLayoutContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested LinearLayout located by id, separate from rootView although both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llCallUsImage;

    /**
     * Found by R.id.tv_backhome_support_header, the same id FragmentLayoutLocateUsBinding looks
     * up; each binding searches only under the root it is given, so the two never share a view.
     */
    @NonNull
    public final TextViewSemiBold tvBackhomeSupportHeader;

    @NonNull
    public final TextViewMedium tvContactEmail;

    @NonNull
    public final TextViewMedium tvContactName;

    @NonNull
    public final TextViewMedium tvContactTechnicalEmail;

    @NonNull
    public final TextViewMedium tvFacsimile;

    @NonNull
    public final TextViewMedium tvFaxToEmail;

    @NonNull
    public final TextViewMedium tvTelephone;

    @NonNull
    public final TextViewMedium tvTelephoneTiming;

    /**
     * Reached only from bind after all nine lookups succeeded, so every field is guaranteed
     * non-null.
     */
    private FragmentLayoutContactUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCallUsImage,
            @NonNull TextViewSemiBold tvBackhomeSupportHeader, @NonNull TextViewMedium tvContactEmail,
            @NonNull TextViewMedium tvContactName, @NonNull TextViewMedium tvContactTechnicalEmail,
            @NonNull TextViewMedium tvFacsimile, @NonNull TextViewMedium tvFaxToEmail,
            @NonNull TextViewMedium tvTelephone, @NonNull TextViewMedium tvTelephoneTiming) {
        this.rootView = rootView;
        this.llCallUsImage = llCallUsImage;
        this.tvBackhomeSupportHeader = tvBackhomeSupportHeader;
        this.tvContactEmail = tvContactEmail;
        this.tvContactName = tvContactName;
        this.tvContactTechnicalEmail = tvContactTechnicalEmail;
        this.tvFacsimile = tvFacsimile;
        this.tvFaxToEmail = tvFaxToEmail;
        this.tvTelephone = tvTelephone;
        this.tvTelephoneTiming = tvTelephoneTiming;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLayoutContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller is responsible for
        // placing getRoot in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLayoutContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always passed false, so a parent influences only the root's layout
        // params and does not receive the view here.
        View root = inflater.inflate(R.layout.fragment_layout_contact_us, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLayoutContactUsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups stop at the first null and leave id on the failing entry; for example, if the
        // first five views are found but tv_facsimile is not, the exception names tv_facsimile and
        // the remaining three are skipped.
        missingId: {
            id = R.id.ll_call_us_image;
            LinearLayout llCallUsImage = ViewBindings.findChildViewById(rootView, id);
            if (llCallUsImage == null) {
                break missingId;
            }

            id = R.id.tv_backhome_support_header;
            TextViewSemiBold tvBackhomeSupportHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvBackhomeSupportHeader == null) {
                break missingId;
            }

            id = R.id.tv_contact_email;
            TextViewMedium tvContactEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvContactEmail == null) {
                break missingId;
            }

            id = R.id.tv_contact_name;
            TextViewMedium tvContactName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactName == null) {
                break missingId;
            }

            id = R.id.tv_contact_technical_email;
            TextViewMedium tvContactTechnicalEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvContactTechnicalEmail == null) {
                break missingId;
            }

            id = R.id.tv_facsimile;
            TextViewMedium tvFacsimile = ViewBindings.findChildViewById(rootView, id);
            if (tvFacsimile == null) {
                break missingId;
            }

            id = R.id.tv_fax_to_email;
            TextViewMedium tvFaxToEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvFaxToEmail == null) {
                break missingId;
            }

            id = R.id.tv_telephone;
            TextViewMedium tvTelephone = ViewBindings.findChildViewById(rootView, id);
            if (tvTelephone == null) {
                break missingId;
            }

            id = R.id.tv_telephone_timing;
            TextViewMedium tvTelephoneTiming = ViewBindings.findChildViewById(rootView, id);
            if (tvTelephoneTiming == null) {
                break missingId;
            }

            // Reached only when all nine views exist; the cast makes a non-LinearLayout root throw
            // ClassCastException here.
            return new FragmentLayoutContactUsBinding((LinearLayout) rootView, llCallUsImage,
                    tvBackhomeSupportHeader, tvContactEmail, tvContactName, tvContactTechnicalEmail, tvFacsimile,
                    tvFaxToEmail, tvTelephone, tvTelephoneTiming);
        }
        // Converts the failing id into a readable resource name before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
