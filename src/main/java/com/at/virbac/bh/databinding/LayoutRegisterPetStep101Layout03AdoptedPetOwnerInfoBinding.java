/*
 * Gives typed access to every required view in the layout that inflate loads. Each inflate
 * overload inflates that layout and forwards its root to bind. bind resolves nine views by id, in
 * sequence, and then calls the private constructor. A missing view ends the lookups at once with a
 * NullPointerException naming its resource, so every instance has all nine fields filled and fixed
 * for its lifetime.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, typed as LinearLayout. It is private and exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields that follow are the nine looked-up views. Each is final and assigned
     * exactly once in the constructor.
     */
    @NonNull
    public final CountryCodePicker ccpIsdSpinAdoptedPetOwnerContacts;

    @NonNull
    public final AppCompatEditText etAdoptedPetOwnerInformationCellNumber;

    @NonNull
    public final AppCompatEditText etAdoptedPetOwnerInformationEmail;

    @NonNull
    public final AppCompatEditText etAdoptedPetOwnerInformationName;

    @NonNull
    public final MaterialSpinner spRegisterPetStep101AdoptedPetOwnerInformationTitle;

    @NonNull
    public final TextViewSemiBold tvAdoptedPetOwnerInformationCellNumberHeader;

    @NonNull
    public final TextViewMedium tvErrorAdoptedPetOwnerInformationCellNumber;

    @NonNull
    public final TextViewMedium tvErrorAdoptedPetOwnerInformationEmail;

    @NonNull
    public final TextViewMedium tvErrorAdoptedPetOwnerInformationName;

    /**
     * Private so that bind, which first checks each of the nine views for null, is the only way to
     * construct an instance.
     */
    private LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding(@NonNull LinearLayout rootView,
            @NonNull CountryCodePicker ccpIsdSpinAdoptedPetOwnerContacts,
            @NonNull AppCompatEditText etAdoptedPetOwnerInformationCellNumber,
            @NonNull AppCompatEditText etAdoptedPetOwnerInformationEmail,
            @NonNull AppCompatEditText etAdoptedPetOwnerInformationName,
            @NonNull MaterialSpinner spRegisterPetStep101AdoptedPetOwnerInformationTitle,
            @NonNull TextViewSemiBold tvAdoptedPetOwnerInformationCellNumberHeader,
            @NonNull TextViewMedium tvErrorAdoptedPetOwnerInformationCellNumber,
            @NonNull TextViewMedium tvErrorAdoptedPetOwnerInformationEmail,
            @NonNull TextViewMedium tvErrorAdoptedPetOwnerInformationName) {
        this.rootView = rootView;
        this.ccpIsdSpinAdoptedPetOwnerContacts = ccpIsdSpinAdoptedPetOwnerContacts;
        this.etAdoptedPetOwnerInformationCellNumber = etAdoptedPetOwnerInformationCellNumber;
        this.etAdoptedPetOwnerInformationEmail = etAdoptedPetOwnerInformationEmail;
        this.etAdoptedPetOwnerInformationName = etAdoptedPetOwnerInformationName;
        this.spRegisterPetStep101AdoptedPetOwnerInformationTitle = spRegisterPetStep101AdoptedPetOwnerInformationTitle;
        this.tvAdoptedPetOwnerInformationCellNumberHeader = tvAdoptedPetOwnerInformationCellNumberHeader;
        this.tvErrorAdoptedPetOwnerInformationCellNumber = tvErrorAdoptedPetOwnerInformationCellNumber;
        this.tvErrorAdoptedPetOwnerInformationEmail = tvErrorAdoptedPetOwnerInformationEmail;
        this.tvErrorAdoptedPetOwnerInformationName = tvErrorAdoptedPetOwnerInformationName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root stored at construction, unchanged across calls.
        return rootView;
    }

    @NonNull
    public static LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root comes back detached and without
        // container layout parameters. The caller must add it to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root, which bind
        // requires. The parent only contributes layout parameters when it is given.
        View root = inflater
                .inflate(R.layout.layout_register_pet_step1_01_layout_03_adopted_pet_owner_info,
                        parent, false);
        if (attachToParent) {
            // Adding the view after inflation keeps the returned binding tied to the layout root.
            // A caller passing true must supply a non-null parent, because this line uses it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding bind(
            @NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // Because id is set before every search, a break leaves it naming the first absent view.
        // For example, if ccp_isd_spin_adopted_pet_owner_contacts and
        // et_adopted_pet_owner_information_cell_number are found but
        // et_adopted_pet_owner_information_email is not, the third check breaks with id equal to
        // R.id.et_adopted_pet_owner_information_email. The views after it are not searched.
        missingId:
        {
            id = R.id.ccp_isd_spin_adopted_pet_owner_contacts;
            // The search covers the views under rootView. The result is narrowed to the declared
            // type on assignment, so a view with this id but a different class raises
            // ClassCastException rather than a null.
            CountryCodePicker ccpIsdSpinAdoptedPetOwnerContacts = ViewBindings.findChildViewById(rootView, id);
            if (ccpIsdSpinAdoptedPetOwnerContacts == null) {
                break missingId;
            }

            id = R.id.et_adopted_pet_owner_information_cell_number;
            AppCompatEditText etAdoptedPetOwnerInformationCellNumber = ViewBindings.findChildViewById(rootView, id);
            if (etAdoptedPetOwnerInformationCellNumber == null) {
                break missingId;
            }

            id = R.id.et_adopted_pet_owner_information_email;
            AppCompatEditText etAdoptedPetOwnerInformationEmail = ViewBindings.findChildViewById(rootView, id);
            if (etAdoptedPetOwnerInformationEmail == null) {
                break missingId;
            }

            id = R.id.et_adopted_pet_owner_information_name;
            AppCompatEditText etAdoptedPetOwnerInformationName = ViewBindings.findChildViewById(rootView, id);
            if (etAdoptedPetOwnerInformationName == null) {
                break missingId;
            }

            id = R.id.sp_register_pet_step101_adopted_pet_owner_information_title;
            MaterialSpinner spRegisterPetStep101AdoptedPetOwnerInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (spRegisterPetStep101AdoptedPetOwnerInformationTitle == null) {
                break missingId;
            }

            id = R.id.tv_adopted_pet_owner_information_cell_number_header;
            TextViewSemiBold tvAdoptedPetOwnerInformationCellNumberHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvAdoptedPetOwnerInformationCellNumberHeader == null) {
                break missingId;
            }

            id = R.id.tv_error_adopted_pet_owner_information_cell_number;
            TextViewMedium tvErrorAdoptedPetOwnerInformationCellNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorAdoptedPetOwnerInformationCellNumber == null) {
                break missingId;
            }

            id = R.id.tv_error_adopted_pet_owner_information_email;
            TextViewMedium tvErrorAdoptedPetOwnerInformationEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorAdoptedPetOwnerInformationEmail == null) {
                break missingId;
            }

            id = R.id.tv_error_adopted_pet_owner_information_name;
            TextViewMedium tvErrorAdoptedPetOwnerInformationName = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorAdoptedPetOwnerInformationName == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their view. rootView must be a LinearLayout
            // for this cast to succeed.
            return new LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding((LinearLayout) rootView,
                    ccpIsdSpinAdoptedPetOwnerContacts, etAdoptedPetOwnerInformationCellNumber,
                    etAdoptedPetOwnerInformationEmail, etAdoptedPetOwnerInformationName,
                    spRegisterPetStep101AdoptedPetOwnerInformationTitle,
                    tvAdoptedPetOwnerInformationCellNumberHeader,
                    tvErrorAdoptedPetOwnerInformationCellNumber,
                    tvErrorAdoptedPetOwnerInformationEmail,
                    tvErrorAdoptedPetOwnerInformationName);
        }
        // Only reachable by a break, so id is always the failed one. getResourceName gives its
        // package:type/entry form, which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
