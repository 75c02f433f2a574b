/*
 * Binds the views of the layout_register_pet_step1_01_layout_03_pet_owner_info layout to typed
 * final fields, so callers reach each child without their own lookups. Either inflate overload
 * inflates that layout and hands its root to bind. bind finds eleven required children by id and
 * passes them, with the root, to the private constructor. An instance therefore exists only when
 * every listed child was found and the root is a LinearLayout; otherwise bind throws before
 * anything is built. Instances hold no other state, and nothing changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class LayoutRegisterPetStep101Layout03PetOwnerInfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is one child that bind found under the id matching its name, so none
   * is null once an instance exists.
   */
  @NonNull
  public final CountryCodePicker ccpIsdSpinPetOwnerContacts;

  @NonNull
  public final AppCompatEditText etPetOwnerInformationCellNumber;

  @NonNull
  public final AppCompatEditText etPetOwnerInformationEmail;

  @NonNull
  public final AppCompatEditText etPetOwnerInformationFirstName;

  @NonNull
  public final ImageView imvIconSearchOwnerUsingCellNumber;

  @NonNull
  public final ImageView imvIconSearchOwnerUsingEmail;

  @NonNull
  public final MaterialSpinner spRegisterPetStep101PetOwnerInformationTitle;

  @NonNull
  public final TextViewMedium tvErrorPetOwnerInformationCellNumber;

  @NonNull
  public final TextViewMedium tvErrorPetOwnerInformationEmail;

  @NonNull
  public final TextViewMedium tvErrorPetOwnerInformationName;

  @NonNull
  public final TextViewSemiBold tvPetOwnerInformationCellNumberHeader;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments unchanged, with
   * no checks of its own, and relies on bind having rejected any null.
   */
  private LayoutRegisterPetStep101Layout03PetOwnerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccpIsdSpinPetOwnerContacts,
      @NonNull AppCompatEditText etPetOwnerInformationCellNumber,
      @NonNull AppCompatEditText etPetOwnerInformationEmail,
      @NonNull AppCompatEditText etPetOwnerInformationFirstName,
      @NonNull ImageView imvIconSearchOwnerUsingCellNumber,
      @NonNull ImageView imvIconSearchOwnerUsingEmail,
      @NonNull MaterialSpinner spRegisterPetStep101PetOwnerInformationTitle,
      @NonNull TextViewMedium tvErrorPetOwnerInformationCellNumber,
      @NonNull TextViewMedium tvErrorPetOwnerInformationEmail,
      @NonNull TextViewMedium tvErrorPetOwnerInformationName,
      @NonNull TextViewSemiBold tvPetOwnerInformationCellNumberHeader) {
    this.rootView = rootView;
    this.ccpIsdSpinPetOwnerContacts = ccpIsdSpinPetOwnerContacts;
    this.etPetOwnerInformationCellNumber = etPetOwnerInformationCellNumber;
    this.etPetOwnerInformationEmail = etPetOwnerInformationEmail;
    this.etPetOwnerInformationFirstName = etPetOwnerInformationFirstName;
    this.imvIconSearchOwnerUsingCellNumber = imvIconSearchOwnerUsingCellNumber;
    this.imvIconSearchOwnerUsingEmail = imvIconSearchOwnerUsingEmail;
    this.spRegisterPetStep101PetOwnerInformationTitle = spRegisterPetStep101PetOwnerInformationTitle;
    this.tvErrorPetOwnerInformationCellNumber = tvErrorPetOwnerInformationCellNumber;
    this.tvErrorPetOwnerInformationEmail = tvErrorPetOwnerInformationEmail;
    this.tvErrorPetOwnerInformationName = tvErrorPetOwnerInformationName;
    this.tvPetOwnerInformationCellNumberHeader = tvPetOwnerInformationCellNumberHeader;
  }

  /**
   * Meets ViewBinding with the narrower LinearLayout return type, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout root's own
   * layout_ attributes are dropped and the root is left unattached.
   */
  @NonNull
  public static LayoutRegisterPetStep101Layout03PetOwnerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout03PetOwnerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // through addView below keeps the returned view equal to the layout's root; LayoutInflater
    // would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.layout_register_pet_step1_01_layout_03_pet_owner_info, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout03PetOwnerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it names the view that failed. The
      // lookups run in this fixed order, so when several views are missing, only the first one is
      // reported.
      id = R.id.ccp_isd_spin_pet_owner_contacts;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when the id is absent.
      CountryCodePicker ccpIsdSpinPetOwnerContacts = ViewBindings.findChildViewById(rootView, id);
      if (ccpIsdSpinPetOwnerContacts == null) {
        break missingId;
      }

      id = R.id.et_pet_owner_information_cell_number;
      AppCompatEditText etPetOwnerInformationCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPetOwnerInformationCellNumber == null) {
        break missingId;
      }

      id = R.id.et_pet_owner_information_email;
      AppCompatEditText etPetOwnerInformationEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPetOwnerInformationEmail == null) {
        break missingId;
      }

      id = R.id.et_pet_owner_information_first_name;
      AppCompatEditText etPetOwnerInformationFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etPetOwnerInformationFirstName == null) {
        break missingId;
      }

      id = R.id.imv_icon_search_owner_using_cell_number;
      ImageView imvIconSearchOwnerUsingCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (imvIconSearchOwnerUsingCellNumber == null) {
        break missingId;
      }

      id = R.id.imv_icon_search_owner_using_email;
      ImageView imvIconSearchOwnerUsingEmail = ViewBindings.findChildViewById(rootView, id);
      if (imvIconSearchOwnerUsingEmail == null) {
        break missingId;
      }

      id = R.id.sp_register_pet_step101_pet_owner_information_title;
      MaterialSpinner spRegisterPetStep101PetOwnerInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (spRegisterPetStep101PetOwnerInformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_pet_owner_information_cell_number;
      TextViewMedium tvErrorPetOwnerInformationCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPetOwnerInformationCellNumber == null) {
        break missingId;
      }

      id = R.id.tv_error_pet_owner_information_email;
      TextViewMedium tvErrorPetOwnerInformationEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPetOwnerInformationEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_pet_owner_information_name;
      TextViewMedium tvErrorPetOwnerInformationName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPetOwnerInformationName == null) {
        break missingId;
      }

      id = R.id.tv_pet_owner_information_cell_number_header;
      TextViewSemiBold tvPetOwnerInformationCellNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOwnerInformationCellNumberHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new LayoutRegisterPetStep101Layout03PetOwnerInfoBinding((LinearLayout) rootView,
          ccpIsdSpinPetOwnerContacts, etPetOwnerInformationCellNumber, etPetOwnerInformationEmail,
          etPetOwnerInformationFirstName, imvIconSearchOwnerUsingCellNumber,
          imvIconSearchOwnerUsingEmail, spRegisterPetStep101PetOwnerInformationTitle,
          tvErrorPetOwnerInformationCellNumber, tvErrorPetOwnerInformationEmail,
          tvErrorPetOwnerInformationName, tvPetOwnerInformationCellNumberHeader);
    }
    // Reached only through a break. Example: if the layout lacks et_pet_owner_information_email,
    // the first two lookups succeed and id still holds that email id. The message then ends with a
    // name of the form package:id/et_pet_owner_information_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind returns only from the constructor call
    // above, so the @NonNull results of bind and both inflate overloads hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
