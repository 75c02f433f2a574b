/*
 * Holds typed references to the views of the other_contact_item layout: a LinearLayoutCompat root
 * with a country code picker, three edit fields with matching error text views, and image and
 * layout views for edit and delete actions. Either inflate overload creates the view tree and
 * passes it to bind. bind looks up fifteen children by id in a fixed order and builds the binding
 * only if every lookup succeeds; the first missing id is turned into its resource name and thrown.
 * rootContainer is not a separate view but the root itself, so it and getRoot return the same
 * object.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;

public final class OtherContactItemBinding implements ViewBinding {
  /**
   * Same object as rootContainer, exposed through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Picker from the com.hbb20 library; bind treats it as required, so the layout must contain it
   * under ccp_mobile.
   */
  @NonNull
  public final CountryCodePicker ccpMobile;

  /**
   * The name, email and mobile fields each pair with an error text view below; the binding only
   * links them by field, and any showing or hiding of the errors is done by callers.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobilePhone;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView ivDeleteOtherContact;

  @NonNull
  public final ImageView ivEditOtherContact;

  @NonNull
  public final ImageView ivOtherContacts;

  @NonNull
  public final LinearLayoutCompat llDeleteEditSection;

  @NonNull
  public final LinearLayoutCompat llDeleteOtherContact;

  @NonNull
  public final LinearLayoutCompat llEditOtherContact;

  /**
   * Set by casting the root rather than by lookup, so rootContainer == getRoot() always holds.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  /**
   * Required like the inputs. A view with visibility GONE is still found by id, so hiding these
   * error texts in the layout does not break bind, but removing them does.
   */
  @NonNull
  public final AppCompatTextView tvProfileEmailError;

  @NonNull
  public final AppCompatTextView tvProfileMobilePhoneError;

  @NonNull
  public final AppCompatTextView tvProfileNameError;

  @NonNull
  public final TextViewSemiBold tvTitleDeleteOtherContact;

  @NonNull
  public final TextViewSemiBold tvTitleEditOtherContact;

  /**
   * Parameters are positional and several share a type, such as the three AppCompatEditText
   * fields, so swapping two arguments would still compile but wire the wrong views; bind passes
   * them in field order.
   */
  private OtherContactItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountryCodePicker ccpMobile, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etMobilePhone, @NonNull AppCompatEditText etName,
      @NonNull ImageView ivDeleteOtherContact, @NonNull ImageView ivEditOtherContact,
      @NonNull ImageView ivOtherContacts, @NonNull LinearLayoutCompat llDeleteEditSection,
      @NonNull LinearLayoutCompat llDeleteOtherContact,
      @NonNull LinearLayoutCompat llEditOtherContact, @NonNull LinearLayoutCompat rootContainer,
      @NonNull AppCompatTextView tvProfileEmailError,
      @NonNull AppCompatTextView tvProfileMobilePhoneError,
      @NonNull AppCompatTextView tvProfileNameError,
      @NonNull TextViewSemiBold tvTitleDeleteOtherContact,
      @NonNull TextViewSemiBold tvTitleEditOtherContact) {
    this.rootView = rootView;
    this.ccpMobile = ccpMobile;
    this.etEmail = etEmail;
    this.etMobilePhone = etMobilePhone;
    this.etName = etName;
    this.ivDeleteOtherContact = ivDeleteOtherContact;
    this.ivEditOtherContact = ivEditOtherContact;
    this.ivOtherContacts = ivOtherContacts;
    this.llDeleteEditSection = llDeleteEditSection;
    this.llDeleteOtherContact = llDeleteOtherContact;
    this.llEditOtherContact = llEditOtherContact;
    this.rootContainer = rootContainer;
    this.tvProfileEmailError = tvProfileEmailError;
    this.tvProfileMobilePhoneError = tvProfileMobilePhoneError;
    this.tvProfileNameError = tvProfileNameError;
    this.tvTitleDeleteOtherContact = tvTitleDeleteOtherContact;
    this.tvTitleEditOtherContact = tvTitleEditOtherContact;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root gets no layout params until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root, not the parent; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.other_contact_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherContactItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the view it tried, leaving the throw
    // below to report it. For example, if et_email and et_name are both missing, et_email is
    // checked first and named.
    missingId: {
      id = R.id.ccp_mobile;
      CountryCodePicker ccpMobile = ViewBindings.findChildViewById(rootView, id);
      if (ccpMobile == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.iv_delete_other_contact;
      ImageView ivDeleteOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteOtherContact == null) {
        break missingId;
      }

      id = R.id.iv_edit_other_contact;
      ImageView ivEditOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (ivEditOtherContact == null) {
        break missingId;
      }

      id = R.id.iv_other_contacts;
      ImageView ivOtherContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherContacts == null) {
        break missingId;
      }

      id = R.id.ll_delete_edit_section;
      LinearLayoutCompat llDeleteEditSection = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteEditSection == null) {
        break missingId;
      }

      id = R.id.ll_delete_other_contact;
      LinearLayoutCompat llDeleteOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteOtherContact == null) {
        break missingId;
      }

      id = R.id.ll_edit_other_contact;
      LinearLayoutCompat llEditOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (llEditOtherContact == null) {
        break missingId;
      }

      // findChildViewById only walks the root's children, so the root is taken by cast instead; id
      // is not changed here, so this step never appears in the missing-view message.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_profile_email_error;
      AppCompatTextView tvProfileEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmailError == null) {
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

      id = R.id.tv_title_delete_other_contact;
      TextViewSemiBold tvTitleDeleteOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeleteOtherContact == null) {
        break missingId;
      }

      id = R.id.tv_title_edit_other_contact;
      TextViewSemiBold tvTitleEditOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditOtherContact == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is passed twice, as rootView and
      // as rootContainer.
      return new OtherContactItemBinding((LinearLayoutCompat) rootView, ccpMobile, etEmail,
          etMobilePhone, etName, ivDeleteOtherContact, ivEditOtherContact, ivOtherContacts,
          llDeleteEditSection, llDeleteOtherContact, llEditOtherContact, rootContainer,
          tvProfileEmailError, tvProfileMobilePhoneError, tvProfileNameError,
          tvTitleDeleteOtherContact, tvTitleEditOtherContact);
    }
    // Turns the numeric id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops with an exception rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
