/*
 * Gives typed access to every required view in the layout that inflate loads. Either inflate
 * overload loads that layout and passes its root to bind. bind resolves fourteen views by id, one
 * after another, and only then calls the private constructor. The first lookup that returns null
 * ends the search with a NullPointerException that names the absent resource. As a result, every
 * field of a live instance refers to a real view, and none of them changes after construction.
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

public final class LayoutRegisterPetStep101Layout02WelfareOrgBinding implements ViewBinding {
    /**
     * The view given to bind, held as a LinearLayout. It is private, so callers reach it only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field from here on is one looked-up view. All are final and set once by the
     * constructor, so the references stay fixed for the life of the binding.
     */
    @NonNull
    public final CountryCodePicker ccpWelfareMobile;

    @NonNull
    public final CardView cvWelfareDetails;

    @NonNull
    public final ImageView ivEditWelfare;

    @NonNull
    public final LinearLayout llChangeWelfareDetails;

    @NonNull
    public final LinearLayout llWelfareDetails;

    @NonNull
    public final TextViewMedium tvErrorWelPractiseName;

    @NonNull
    public final TextViewMedium tvErrorWelPractiseNumber;

    @NonNull
    public final TextViewMedium tvErrorWelPractiseWorkPhone;

    @NonNull
    public final TextViewSemiBold tvTitleEditWelfare;

    @NonNull
    public final AppCompatEditText tvWelfareName;

    @NonNull
    public final TextViewSemiBold tvWelfareNameHeader;

    @NonNull
    public final AppCompatEditText tvWelfareNpoNumber;

    @NonNull
    public final TextViewSemiBold tvWelfareNpoNumberHeader;

    @NonNull
    public final AppCompatEditText tvWelfarePhoneDaytime;

    /**
     * Private so that instances come only from bind. bind reaches this call only after checking
     * each of the fourteen views for null.
     */
    private LayoutRegisterPetStep101Layout02WelfareOrgBinding(@NonNull LinearLayout rootView,
            @NonNull CountryCodePicker ccpWelfareMobile, @NonNull CardView cvWelfareDetails,
            @NonNull ImageView ivEditWelfare, @NonNull LinearLayout llChangeWelfareDetails,
            @NonNull LinearLayout llWelfareDetails,
            @NonNull TextViewMedium tvErrorWelPractiseName,
            @NonNull TextViewMedium tvErrorWelPractiseNumber,
            @NonNull TextViewMedium tvErrorWelPractiseWorkPhone,
            @NonNull TextViewSemiBold tvTitleEditWelfare,
            @NonNull AppCompatEditText tvWelfareName,
            @NonNull TextViewSemiBold tvWelfareNameHeader,
            @NonNull AppCompatEditText tvWelfareNpoNumber,
            @NonNull TextViewSemiBold tvWelfareNpoNumberHeader,
            @NonNull AppCompatEditText tvWelfarePhoneDaytime) {
        this.rootView = rootView;
        this.ccpWelfareMobile = ccpWelfareMobile;
        this.cvWelfareDetails = cvWelfareDetails;
        this.ivEditWelfare = ivEditWelfare;
        this.llChangeWelfareDetails = llChangeWelfareDetails;
        this.llWelfareDetails = llWelfareDetails;
        this.tvErrorWelPractiseName = tvErrorWelPractiseName;
        this.tvErrorWelPractiseNumber = tvErrorWelPractiseNumber;
        this.tvErrorWelPractiseWorkPhone = tvErrorWelPractiseWorkPhone;
        this.tvTitleEditWelfare = tvTitleEditWelfare;
        this.tvWelfareName = tvWelfareName;
        this.tvWelfareNameHeader = tvWelfareNameHeader;
        this.tvWelfareNpoNumber = tvWelfareNpoNumber;
        this.tvWelfareNpoNumberHeader = tvWelfareNpoNumberHeader;
        this.tvWelfarePhoneDaytime = tvWelfarePhoneDaytime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Always returns the root captured at construction, never a parent it may have been added
        // to.
        return rootView;
    }

    @NonNull
    public static LayoutRegisterPetStep101Layout02WelfareOrgBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller receives a detached root. That root has
        // no layout parameters from any container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRegisterPetStep101Layout02WelfareOrgBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, not the parent. The
        // parent still supplies layout parameters for that root when it is non-null.
        View root = inflater
                .inflate(R.layout.layout_register_pet_step1_01_layout_02_welfare_org, parent,
                        false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps bind working on the layout root. A caller
            // passing true must also pass a parent, since a null parent is dereferenced on this
            // line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRegisterPetStep101Layout02WelfareOrgBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // Each step stores the id before searching, so breaking out leaves id on the first view
        // that could not be found. Worked case: ccp_welfare_mobile, cv_welfare_details and
        // iv_edit_welfare are found, but ll_change_welfare_details is not; the fourth check breaks
        // with id equal to R.id.ll_change_welfare_details. Later views are never searched, so only
        // that one name is reported.
        missingId:
        {
            id = R.id.ccp_welfare_mobile;
            // The generic return of findChildViewById is narrowed to the declared type on
            // assignment. A view with the right id but the wrong class therefore fails with
            // ClassCastException, not with the missing-view message.
            CountryCodePicker ccpWelfareMobile = ViewBindings.findChildViewById(rootView, id);
            if (ccpWelfareMobile == null) {
                break missingId;
            }

            id = R.id.cv_welfare_details;
            CardView cvWelfareDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvWelfareDetails == null) {
                break missingId;
            }

            id = R.id.iv_edit_welfare;
            ImageView ivEditWelfare = ViewBindings.findChildViewById(rootView, id);
            if (ivEditWelfare == null) {
                break missingId;
            }

            id = R.id.ll_change_welfare_details;
            LinearLayout llChangeWelfareDetails = ViewBindings.findChildViewById(rootView, id);
            if (llChangeWelfareDetails == null) {
                break missingId;
            }

            id = R.id.ll_welfare_details;
            LinearLayout llWelfareDetails = ViewBindings.findChildViewById(rootView, id);
            if (llWelfareDetails == null) {
                break missingId;
            }

            id = R.id.tv_error_wel_practise_name;
            TextViewMedium tvErrorWelPractiseName = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorWelPractiseName == null) {
                break missingId;
            }

            id = R.id.tv_error_wel_practise_number;
            TextViewMedium tvErrorWelPractiseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorWelPractiseNumber == null) {
                break missingId;
            }

            id = R.id.tv_error_wel_practise_work_phone;
            TextViewMedium tvErrorWelPractiseWorkPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorWelPractiseWorkPhone == null) {
                break missingId;
            }

            id = R.id.tv_title_edit_welfare;
            TextViewSemiBold tvTitleEditWelfare = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEditWelfare == null) {
                break missingId;
            }

            id = R.id.tv_welfare_name;
            AppCompatEditText tvWelfareName = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareName == null) {
                break missingId;
            }

            id = R.id.tvWelfareNameHeader;
            TextViewSemiBold tvWelfareNameHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareNameHeader == null) {
                break missingId;
            }

            id = R.id.tv_welfare_npo_number;
            AppCompatEditText tvWelfareNpoNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareNpoNumber == null) {
                break missingId;
            }

            id = R.id.tvWelfareNpoNumberHeader;
            TextViewSemiBold tvWelfareNpoNumberHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareNpoNumberHeader == null) {
                break missingId;
            }

            id = R.id.tv_welfare_phone___daytime;
            AppCompatEditText tvWelfarePhoneDaytime = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfarePhoneDaytime == null) {
                break missingId;
            }

            // Runs only once all fourteen views are present. The root must be a LinearLayout for
            // this cast, and any other root type throws ClassCastException here.
            return new LayoutRegisterPetStep101Layout02WelfareOrgBinding((LinearLayout) rootView,
                    ccpWelfareMobile, cvWelfareDetails, ivEditWelfare, llChangeWelfareDetails,
                    llWelfareDetails, tvErrorWelPractiseName, tvErrorWelPractiseNumber,
                    tvErrorWelPractiseWorkPhone, tvTitleEditWelfare, tvWelfareName,
                    tvWelfareNameHeader, tvWelfareNpoNumber, tvWelfareNpoNumberHeader,
                    tvWelfarePhoneDaytime);
        }
        // Only reachable through a break, so id is the failed lookup's id. The resource name it
        // resolves to, of the form package:type/entry, is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
