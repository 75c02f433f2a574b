/*
 * Gives typed access to the seventeen child views of the vet contacts card: three country code
 * pickers, five edit texts, five error text views, a Spinner, an image, a LinearLayout and a
 * semibold title. The inflate methods create the card and delegate to bind, which resolves every
 * child by id before constructing anything. A binding therefore either holds all of them or is
 * never created, and a lookup failure throws a NullPointerException naming the first missing id.
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;

public final class IncludeLayoutAccountDetailsVetContactsBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, whose return type narrows ViewBinding's View to
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The three pickers, five edit texts and five error labels are independent fields. Nothing in
     * this class links a picker, an input and a label together, so any pairing lives in the code
     * that uses the binding.
     */
    @NonNull
    public final CountryCodePicker ccpHome;

    @NonNull
    public final CountryCodePicker ccpMobile;

    @NonNull
    public final CountryCodePicker ccpWork;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etHomePhone;

    @NonNull
    public final AppCompatEditText etMobilePhone;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etWorkPhone;

    /**
     * A Spinner found by id like the other children; its entries are not set here.
     */
    @NonNull
    public final Spinner isdTitles;

    @NonNull
    public final ImageView ivEditContactInfo;

    @NonNull
    public final LinearLayout llEditContactInfo;

    @NonNull
    public final AppCompatTextView tvProfileEmailError;

    @NonNull
    public final AppCompatTextView tvProfileHomePhoneError;

    @NonNull
    public final AppCompatTextView tvProfileMobilePhoneError;

    @NonNull
    public final AppCompatTextView tvProfileNameError;

    @NonNull
    public final AppCompatTextView tvProfileWorkPhoneError;

    @NonNull
    public final TextViewSemiBold tvTitleEditContactInfo;

    private IncludeLayoutAccountDetailsVetContactsBinding(@NonNull CardView rootView,
            @NonNull CountryCodePicker ccpHome, @NonNull CountryCodePicker ccpMobile,
            @NonNull CountryCodePicker ccpWork, @NonNull AppCompatEditText etEmail,
            @NonNull AppCompatEditText etHomePhone, @NonNull AppCompatEditText etMobilePhone,
            @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etWorkPhone,
            @NonNull Spinner isdTitles, @NonNull ImageView ivEditContactInfo,
            @NonNull LinearLayout llEditContactInfo, @NonNull AppCompatTextView tvProfileEmailError,
            @NonNull AppCompatTextView tvProfileHomePhoneError,
            @NonNull AppCompatTextView tvProfileMobilePhoneError,
            @NonNull AppCompatTextView tvProfileNameError,
            @NonNull AppCompatTextView tvProfileWorkPhoneError,
            @NonNull TextViewSemiBold tvTitleEditContactInfo) {
        this.rootView = rootView;
        this.ccpHome = ccpHome;
        this.ccpMobile = ccpMobile;
        this.ccpWork = ccpWork;
        this.etEmail = etEmail;
        this.etHomePhone = etHomePhone;
        this.etMobilePhone = etMobilePhone;
        this.etName = etName;
        this.etWorkPhone = etWorkPhone;
        this.isdTitles = isdTitles;
        this.ivEditContactInfo = ivEditContactInfo;
        this.llEditContactInfo = llEditContactInfo;
        this.tvProfileEmailError = tvProfileEmailError;
        this.tvProfileHomePhoneError = tvProfileHomePhoneError;
        this.tvProfileMobilePhoneError = tvProfileMobilePhoneError;
        this.tvProfileNameError = tvProfileNameError;
        this.tvProfileWorkPhoneError = tvProfileWorkPhoneError;
        this.tvTitleEditContactInfo = tvTitleEditContactInfo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLayoutAccountDetailsVetContactsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card's root layout attributes from the XML are not
        // applied and the card is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutAccountDetailsVetContactsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the card itself rather than the parent; the
        // card is then added by hand when asked. Passing true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.include_layout_account_details_vet_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutAccountDetailsVetContactsBinding bind(@NonNull View rootView) {
        // Declared outside the block so the failure path after it can report which lookup broke
        // out.
        int id;
        // Lookups run in alphabetical order of field name and stop at the first null, so when
        // several views are absent only the earliest in that order is reported. For example, if
        // both tv_profile_name_error and tv_profile_work_phone_error are missing, the message
        // names tv_profile_name_error.
        missingId: {
            id = R.id.ccp_home;
            CountryCodePicker ccpHome = ViewBindings.findChildViewById(rootView, id);
            if (ccpHome == null) {
                break missingId;
            }

            id = R.id.ccp_mobile;
            CountryCodePicker ccpMobile = ViewBindings.findChildViewById(rootView, id);
            if (ccpMobile == null) {
                break missingId;
            }

            id = R.id.ccp_work;
            CountryCodePicker ccpWork = ViewBindings.findChildViewById(rootView, id);
            if (ccpWork == null) {
                break missingId;
            }

            id = R.id.et_email;
            AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_home_phone;
            AppCompatEditText etHomePhone = ViewBindings.findChildViewById(rootView, id);
            if (etHomePhone == null) {
                break missingId;
            }

            id = R.id.et_mobile_phone;
            AppCompatEditText etMobilePhone = ViewBindings.findChildViewById(rootView, id);
            if (etMobilePhone == null) {
                break missingId;
            }

            id = R.id.et_name;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_work_phone;
            AppCompatEditText etWorkPhone = ViewBindings.findChildViewById(rootView, id);
            if (etWorkPhone == null) {
                break missingId;
            }

            id = R.id.isd_titles;
            Spinner isdTitles = ViewBindings.findChildViewById(rootView, id);
            if (isdTitles == null) {
                break missingId;
            }

            // iv_edit_contact_info and ll_edit_contact_info are searched for below the root like
            // the rest. A nested position in the layout does not matter as long as the id is
            // somewhere under the card.
            id = R.id.iv_edit_contact_info;
            ImageView ivEditContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivEditContactInfo == null) {
                break missingId;
            }

            id = R.id.ll_edit_contact_info;
            LinearLayout llEditContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (llEditContactInfo == null) {
                break missingId;
            }

            id = R.id.tv_profile_email_error;
            AppCompatTextView tvProfileEmailError = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileEmailError == null) {
                break missingId;
            }

            id = R.id.tv_profile_home_phone_error;
            AppCompatTextView tvProfileHomePhoneError = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileHomePhoneError == null) {
                break missingId;
            }

            id = R.id.tv_profile_mobile_phone_error;
            AppCompatTextView tvProfileMobilePhoneError = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileMobilePhoneError == null) {
                break missingId;
            }

            id = R.id.tv_profile_name_error;
            AppCompatTextView tvProfileNameError = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileNameError == null) {
                break missingId;
            }

            id = R.id.tv_profile_work_phone_error;
            AppCompatTextView tvProfileWorkPhoneError = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileWorkPhoneError == null) {
                break missingId;
            }

            id = R.id.tv_title_edit_contact_info;
            TextViewSemiBold tvTitleEditContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEditContactInfo == null) {
                break missingId;
            }

            // All seventeen lookups succeeded at this point. The cast assumes the layout root is a
            // CardView and throws ClassCastException otherwise.
            return new IncludeLayoutAccountDetailsVetContactsBinding((CardView) rootView, ccpHome,
                    ccpMobile, ccpWork, etEmail, etHomePhone, etMobilePhone, etName, etWorkPhone,
                    isdTitles, ivEditContactInfo, llEditContactInfo, tvProfileEmailError,
                    tvProfileHomePhoneError, tvProfileMobilePhoneError, tvProfileNameError,
                    tvProfileWorkPhoneError, tvTitleEditContactInfo);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message, for
        // example a name ending in id/et_email when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to catch it. A layout
        // missing any of these ids fails here at bind time rather than later at first use of the
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
