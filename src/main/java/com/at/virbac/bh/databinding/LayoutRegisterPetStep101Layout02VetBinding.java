/*
 * Gives typed access to every required view in the layout that inflate loads. Both inflate
 * overloads load that layout and pass its root to bind. bind looks up fifteen views by id, in a
 * fixed order, and then calls the private constructor. If a lookup returns null, bind stops at
 * that lookup and throws a NullPointerException naming the missing resource, so no instance is
 * ever built with a field left empty. An instance holds only these view references, which are set
 * once and never change.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;

public final class LayoutRegisterPetStep101Layout02VetBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy: the very view handed to bind, cast to LinearLayout. It stays
     * private and callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below holds one view found by bind. All are final and assigned only in
     * the constructor, so a binding cannot be pointed at other views once it exists.
     */
    @NonNull
    public final CountryCodePicker ccpVetMobile;

    @NonNull
    public final CardView cvVetDetails;

    @NonNull
    public final ImageView ivEditVet;

    @NonNull
    public final LinearLayout llChangeVetDetails;

    @NonNull
    public final LinearLayout llVetDetails;

    @NonNull
    public final TextViewMedium tvErrorVetPractiseName;

    @NonNull
    public final TextViewMedium tvErrorVetPractiseNumber;

    @NonNull
    public final TextViewMedium tvErrorVetPractiseWorkPhone;

    @NonNull
    public final TextViewSemiBold tvTitleEditVet;

    @NonNull
    public final TextViewSemiBold tvVetPhoneDaytimeHeader;

    @NonNull
    public final AppCompatEditText tvVetPractiseName;

    @NonNull
    public final TextViewSemiBold tvVetPractiseNameHeader;

    @NonNull
    public final AppCompatEditText tvVetPractiseNumber;

    @NonNull
    public final TextViewSemiBold tvVetPractiseNumberHeader;

    @NonNull
    public final AppCompatEditText tvVetPractisePhoneDaytime;

    private LayoutRegisterPetStep101Layout02VetBinding(@NonNull LinearLayout rootView,
            @NonNull CountryCodePicker ccpVetMobile, @NonNull CardView cvVetDetails,
            @NonNull ImageView ivEditVet, @NonNull LinearLayout llChangeVetDetails,
            @NonNull LinearLayout llVetDetails, @NonNull TextViewMedium tvErrorVetPractiseName,
            @NonNull TextViewMedium tvErrorVetPractiseNumber,
            @NonNull TextViewMedium tvErrorVetPractiseWorkPhone,
            @NonNull TextViewSemiBold tvTitleEditVet,
            @NonNull TextViewSemiBold tvVetPhoneDaytimeHeader,
            @NonNull AppCompatEditText tvVetPractiseName,
            @NonNull TextViewSemiBold tvVetPractiseNameHeader,
            @NonNull AppCompatEditText tvVetPractiseNumber,
            @NonNull TextViewSemiBold tvVetPractiseNumberHeader,
            @NonNull AppCompatEditText tvVetPractisePhoneDaytime) {
        this.rootView = rootView;
        this.ccpVetMobile = ccpVetMobile;
        this.cvVetDetails = cvVetDetails;
        this.ivEditVet = ivEditVet;
        this.llChangeVetDetails = llChangeVetDetails;
        this.llVetDetails = llVetDetails;
        this.tvErrorVetPractiseName = tvErrorVetPractiseName;
        this.tvErrorVetPractiseNumber = tvErrorVetPractiseNumber;
        this.tvErrorVetPractiseWorkPhone = tvErrorVetPractiseWorkPhone;
        this.tvTitleEditVet = tvTitleEditVet;
        this.tvVetPhoneDaytimeHeader = tvVetPhoneDaytimeHeader;
        this.tvVetPractiseName = tvVetPractiseName;
        this.tvVetPractiseNameHeader = tvVetPractiseNameHeader;
        this.tvVetPractiseNumber = tvVetPractiseNumber;
        this.tvVetPractiseNumberHeader = tvVetPractiseNumberHeader;
        this.tvVetPractisePhoneDaytime = tvVetPractisePhoneDaytime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same root on every call, whether or not it has been attached anywhere.
        return rootView;
    }

    @NonNull
    public static LayoutRegisterPetStep101Layout02VetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout parameters
        // from a container. The caller must add getRoot() to a view tree to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRegisterPetStep101Layout02VetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // attachToRoot stays false so the call returns the layout's own root, which bind needs,
        // rather than the parent.
        View root = inflater
                .inflate(R.layout.layout_register_pet_step1_01_layout_02_vet, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation so the binding still wraps the layout root. A true
            // attachToParent requires a non-null parent, because this line dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRegisterPetStep101Layout02VetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is assigned before each lookup, so after any break it names the view that was not
        // found. For example, if ccp_vet_mobile is found but cv_vet_details is not, the break on
        // the second check leaves id equal to R.id.cv_vet_details, and the message below names
        // that resource. When several views are absent, the lookup order decides which one is
        // reported.
        missingId:
        {
            id = R.id.ccp_vet_mobile;
            // findChildViewById searches the views under rootView. Its generic result is assigned
            // to the declared type, so a view that has this id but a different class throws
            // ClassCastException here instead of yielding null.
            CountryCodePicker ccpVetMobile = ViewBindings.findChildViewById(rootView, id);
            if (ccpVetMobile == null) {
                break missingId;
            }

            id = R.id.cv_vet_details;
            CardView cvVetDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvVetDetails == null) {
                break missingId;
            }

            id = R.id.iv_edit_vet;
            ImageView ivEditVet = ViewBindings.findChildViewById(rootView, id);
            if (ivEditVet == null) {
                break missingId;
            }

            id = R.id.ll_change_vet_details;
            LinearLayout llChangeVetDetails = ViewBindings.findChildViewById(rootView, id);
            if (llChangeVetDetails == null) {
                break missingId;
            }

            id = R.id.ll_vet_details;
            LinearLayout llVetDetails = ViewBindings.findChildViewById(rootView, id);
            if (llVetDetails == null) {
                break missingId;
            }

            id = R.id.tv_error_vet_practise_name;
            TextViewMedium tvErrorVetPractiseName = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorVetPractiseName == null) {
                break missingId;
            }

            id = R.id.tv_error_vet_practise_number;
            TextViewMedium tvErrorVetPractiseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorVetPractiseNumber == null) {
                break missingId;
            }

            id = R.id.tv_error_vet_practise_work_phone;
            TextViewMedium tvErrorVetPractiseWorkPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorVetPractiseWorkPhone == null) {
                break missingId;
            }

            id = R.id.tv_title_edit_vet;
            TextViewSemiBold tvTitleEditVet = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEditVet == null) {
                break missingId;
            }

            id = R.id.tvVetPhoneDaytimeHeader;
            TextViewSemiBold tvVetPhoneDaytimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvVetPhoneDaytimeHeader == null) {
                break missingId;
            }

            id = R.id.tv_vet_practise_name;
            AppCompatEditText tvVetPractiseName = ViewBindings.findChildViewById(rootView, id);
            if (tvVetPractiseName == null) {
                break missingId;
            }

            id = R.id.tvVetPractiseNameHeader;
            TextViewSemiBold tvVetPractiseNameHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvVetPractiseNameHeader == null) {
                break missingId;
            }

            id = R.id.tv_vet_practise_number;
            AppCompatEditText tvVetPractiseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVetPractiseNumber == null) {
                break missingId;
            }

            id = R.id.tvVetPractiseNumberHeader;
            TextViewSemiBold tvVetPractiseNumberHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvVetPractiseNumberHeader == null) {
                break missingId;
            }

            id = R.id.tv_vet_practise_phone___daytime;
            AppCompatEditText tvVetPractisePhoneDaytime = ViewBindings.findChildViewById(rootView, id);
            if (tvVetPractisePhoneDaytime == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast requires rootView to be a
            // LinearLayout; any other root class throws ClassCastException instead of the
            // missing-view error.
            return new LayoutRegisterPetStep101Layout02VetBinding((LinearLayout) rootView,
                    ccpVetMobile, cvVetDetails, ivEditVet, llChangeVetDetails, llVetDetails,
                    tvErrorVetPractiseName, tvErrorVetPractiseNumber, tvErrorVetPractiseWorkPhone,
                    tvTitleEditVet, tvVetPhoneDaytimeHeader, tvVetPractiseName,
                    tvVetPractiseNameHeader, tvVetPractiseNumber, tvVetPractiseNumberHeader,
                    tvVetPractisePhoneDaytime);
        }
        // Reached only through a break, so id holds the failed lookup. getResourceName turns that
        // id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
