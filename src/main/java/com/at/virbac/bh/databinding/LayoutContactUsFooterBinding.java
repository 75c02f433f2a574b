/*
 * Wraps the layout_contact_us_footer layout: an email edit field, three checkboxes, a medium text
 * view bound as the submit control and two regular text views for error messages, all under a
 * LinearLayoutCompat root. The inflate methods build the view and pass it to bind, which resolves
 * all seven children in a fixed order. A returned binding therefore has every field set, and any
 * absent child aborts the whole bind with an exception naming that child.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;

public final class LayoutContactUsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextViewMedium btnSubscribeToNewslettersSubmit;

  /**
   * The three checkboxes are separate AppCompatCheckBox views; nothing in this class links them to
   * each other.
   */
  @NonNull
  public final AppCompatCheckBox cbPetOwner;

  @NonNull
  public final AppCompatCheckBox cbVetVetNurse;

  @NonNull
  public final AppCompatCheckBox cbWelfare;

  @NonNull
  public final AppCompatEditText etContactUsSubscribeEmailAddress;

  /**
   * Both error views are plain text views; this class only exposes them, leaving their text and
   * visibility to the caller.
   */
  @NonNull
  public final TextViewRegular tvSubscribeToNewslettersEmailError;

  @NonNull
  public final TextViewRegular tvSubscribeToNewslettersUserTypeError;

  private LayoutContactUsFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextViewMedium btnSubscribeToNewslettersSubmit,
      @NonNull AppCompatCheckBox cbPetOwner, @NonNull AppCompatCheckBox cbVetVetNurse,
      @NonNull AppCompatCheckBox cbWelfare,
      @NonNull AppCompatEditText etContactUsSubscribeEmailAddress,
      @NonNull TextViewRegular tvSubscribeToNewslettersEmailError,
      @NonNull TextViewRegular tvSubscribeToNewslettersUserTypeError) {
    this.rootView = rootView;
    this.btnSubscribeToNewslettersSubmit = btnSubscribeToNewslettersSubmit;
    this.cbPetOwner = cbPetOwner;
    this.cbVetVetNurse = cbVetVetNurse;
    this.cbWelfare = cbWelfare;
    this.etContactUsSubscribeEmailAddress = etContactUsSubscribeEmailAddress;
    this.tvSubscribeToNewslettersEmailError = tvSubscribeToNewslettersEmailError;
    this.tvSubscribeToNewslettersUserTypeError = tvSubscribeToNewslettersUserTypeError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactUsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactUsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without attaching it; attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_contact_us_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactUsFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so with cb_pet_owner and
    // cb_welfare both missing, only cb_pet_owner is named in the exception.
    missingId: {
      id = R.id.btn_subscribe_to_newsletters_submit;
      TextViewMedium btnSubscribeToNewslettersSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeToNewslettersSubmit == null) {
        break missingId;
      }

      id = R.id.cb_pet_owner;
      AppCompatCheckBox cbPetOwner = ViewBindings.findChildViewById(rootView, id);
      if (cbPetOwner == null) {
        break missingId;
      }

      id = R.id.cb_vet_vet_nurse;
      AppCompatCheckBox cbVetVetNurse = ViewBindings.findChildViewById(rootView, id);
      if (cbVetVetNurse == null) {
        break missingId;
      }

      id = R.id.cb_welfare;
      AppCompatCheckBox cbWelfare = ViewBindings.findChildViewById(rootView, id);
      if (cbWelfare == null) {
        break missingId;
      }

      id = R.id.et_contact_us_subscribe_email_address;
      AppCompatEditText etContactUsSubscribeEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etContactUsSubscribeEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_to_newsletters_email_error;
      TextViewRegular tvSubscribeToNewslettersEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeToNewslettersEmailError == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_to_newsletters_user_type_error;
      TextViewRegular tvSubscribeToNewslettersUserTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeToNewslettersUserTypeError == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat and throws ClassCastException otherwise,
      // even after all seven children were found.
      return new LayoutContactUsFooterBinding((LinearLayoutCompat) rootView,
          btnSubscribeToNewslettersSubmit, cbPetOwner, cbVetVetNurse, cbWelfare,
          etContactUsSubscribeEmailAddress, tvSubscribeToNewslettersEmailError,
          tvSubscribeToNewslettersUserTypeError);
    }
    // getResourceName turns the numeric id held in id into its package:type/entry name, so the
    // message shows which required child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
