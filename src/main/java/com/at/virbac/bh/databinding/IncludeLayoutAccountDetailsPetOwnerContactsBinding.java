/*
 * Holds typed references to the views of the pet-owner contacts card. These are two country-code
 * pickers, seven text inputs with one error text view each, a titles spinner, four
 * LinearLayoutCompat containers and edit controls. inflate builds the tree and passes its root to
 * bind, which resolves all twenty-four child views in alphabetical field order. bind throws on the
 * first one missing, then hands them to the private constructor. Callers use the public final
 * fields directly; no text, listener or visibility is set here.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class IncludeLayoutAccountDetailsPetOwnerContactsBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class before storing it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Both pickers, one named for each phone input, are required; a layout holding only one makes
   * bind throw.
   */
  @NonNull
  public final CountryCodePicker ccpHome;

  @NonNull
  public final CountryCodePicker ccpWork;

  @NonNull
  public final AppCompatEditText etHomePhone;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etVetPracticeName;

  @NonNull
  public final AppCompatEditText etVetPracticeNumber;

  @NonNull
  public final AppCompatEditText etWelfareContactName;

  @NonNull
  public final AppCompatEditText etWelfareNpoNumber;

  @NonNull
  public final AppCompatEditText etWorkPhone;

  @NonNull
  public final ImageView ivEditContactInfo;

  @NonNull
  public final LinearLayout llEditContactInfo;

  /**
   * These four containers named after the vet and welfare inputs are bound as their own fields,
   * distinct from those inputs. All four are required by bind.
   */
  @NonNull
  public final LinearLayoutCompat llVetPracticeName;

  @NonNull
  public final LinearLayoutCompat llVetPracticeNumber;

  @NonNull
  public final LinearLayoutCompat llWelfareContactName;

  @NonNull
  public final LinearLayoutCompat llWelfareNpoNumber;

  @NonNull
  public final MaterialSpinner spinTitles;

  /**
   * Seven error text views follow, one named after each text input, and every one must exist for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvProfileHomePhoneError;

  @NonNull
  public final AppCompatTextView tvProfileNameError;

  @NonNull
  public final AppCompatTextView tvProfileVetPracticeNameError;

  @NonNull
  public final AppCompatTextView tvProfileVetPracticeNumberError;

  @NonNull
  public final AppCompatTextView tvProfileWelfareContactNameError;

  @NonNull
  public final AppCompatTextView tvProfileWelfareNpoNumberError;

  @NonNull
  public final AppCompatTextView tvProfileWorkPhoneError;

  @NonNull
  public final TextViewSemiBold tvTitleEditContactInfo;

  /**
   * Private, so only bind creates instances, after all twenty-four views are found. The nine
   * AppCompatEditText and AppCompatTextView arguments of each kind share types. Swapping two in
   * the call would compile yet bind the wrong views, so the order must match bind's call.
   */
  private IncludeLayoutAccountDetailsPetOwnerContactsBinding(@NonNull CardView rootView,
      @NonNull CountryCodePicker ccpHome, @NonNull CountryCodePicker ccpWork,
      @NonNull AppCompatEditText etHomePhone, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etVetPracticeName, @NonNull AppCompatEditText etVetPracticeNumber,
      @NonNull AppCompatEditText etWelfareContactName, @NonNull AppCompatEditText etWelfareNpoNumber,
      @NonNull AppCompatEditText etWorkPhone, @NonNull ImageView ivEditContactInfo,
      @NonNull LinearLayout llEditContactInfo, @NonNull LinearLayoutCompat llVetPracticeName,
      @NonNull LinearLayoutCompat llVetPracticeNumber,
      @NonNull LinearLayoutCompat llWelfareContactName,
      @NonNull LinearLayoutCompat llWelfareNpoNumber, @NonNull MaterialSpinner spinTitles,
      @NonNull AppCompatTextView tvProfileHomePhoneError,
      @NonNull AppCompatTextView tvProfileNameError,
      @NonNull AppCompatTextView tvProfileVetPracticeNameError,
      @NonNull AppCompatTextView tvProfileVetPracticeNumberError,
      @NonNull AppCompatTextView tvProfileWelfareContactNameError,
      @NonNull AppCompatTextView tvProfileWelfareNpoNumberError,
      @NonNull AppCompatTextView tvProfileWorkPhoneError,
      @NonNull TextViewSemiBold tvTitleEditContactInfo) {
    this.rootView = rootView;
    this.ccpHome = ccpHome;
    this.ccpWork = ccpWork;
    this.etHomePhone = etHomePhone;
    this.etName = etName;
    this.etVetPracticeName = etVetPracticeName;
    this.etVetPracticeNumber = etVetPracticeNumber;
    this.etWelfareContactName = etWelfareContactName;
    this.etWelfareNpoNumber = etWelfareNpoNumber;
    this.etWorkPhone = etWorkPhone;
    this.ivEditContactInfo = ivEditContactInfo;
    this.llEditContactInfo = llEditContactInfo;
    this.llVetPracticeName = llVetPracticeName;
    this.llVetPracticeNumber = llVetPracticeNumber;
    this.llWelfareContactName = llWelfareContactName;
    this.llWelfareNpoNumber = llWelfareNpoNumber;
    this.spinTitles = spinTitles;
    this.tvProfileHomePhoneError = tvProfileHomePhoneError;
    this.tvProfileNameError = tvProfileNameError;
    this.tvProfileVetPracticeNameError = tvProfileVetPracticeNameError;
    this.tvProfileVetPracticeNumberError = tvProfileVetPracticeNumberError;
    this.tvProfileWelfareContactNameError = tvProfileWelfareContactNameError;
    this.tvProfileWelfareNpoNumberError = tvProfileWelfareNpoNumberError;
    this.tvProfileWorkPhoneError = tvProfileWorkPhoneError;
    this.tvTitleEditContactInfo = tvTitleEditContactInfo;
  }

  /**
   * Returns the root passed to bind, the view to add to a hierarchy when the binding was inflated
   * without attaching.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutAccountDetailsPetOwnerContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container and the root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutAccountDetailsPetOwnerContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false keeps its layout params but returns the CardView root instead of
    // parent. That root is attached by hand below and then bound.
    View root = inflater.inflate(R.layout.include_layout_account_details_pet_owner_contacts, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutAccountDetailsPetOwnerContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw. The block's last statement is a
    // return, so control reaches the throw only after a miss.
    missingId: {
      // Lookups run in alphabetical field order, so with several views missing, the first in that
      // order is the one reported.
      id = R.id.ccp_home;
      // The result type is inferred from the variable. A view found under ccp_home that is not a
      // CountryCodePicker fails with ClassCastException here rather than returning null.
      CountryCodePicker ccpHome = ViewBindings.findChildViewById(rootView, id);
      if (ccpHome == null) {
        break missingId;
      }

      id = R.id.ccp_work;
      CountryCodePicker ccpWork = ViewBindings.findChildViewById(rootView, id);
      if (ccpWork == null) {
        break missingId;
      }

      id = R.id.et_home_phone;
      AppCompatEditText etHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (etHomePhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_vet_practice_name;
      AppCompatEditText etVetPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (etVetPracticeName == null) {
        break missingId;
      }

      id = R.id.et_vet_practice_number;
      AppCompatEditText etVetPracticeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVetPracticeNumber == null) {
        break missingId;
      }

      id = R.id.et_welfare_contact_name;
      AppCompatEditText etWelfareContactName = ViewBindings.findChildViewById(rootView, id);
      if (etWelfareContactName == null) {
        break missingId;
      }

      id = R.id.et_welfare_npo_number;
      AppCompatEditText etWelfareNpoNumber = ViewBindings.findChildViewById(rootView, id);
      if (etWelfareNpoNumber == null) {
        break missingId;
      }

      id = R.id.et_work_phone;
      AppCompatEditText etWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (etWorkPhone == null) {
        break missingId;
      }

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

      // ll_vet_practice_name is a LinearLayoutCompat, while ll_edit_contact_info above is a plain
      // LinearLayout. Changing either tag in the layout means changing the type here too.
      id = R.id.ll_vet_practice_name;
      LinearLayoutCompat llVetPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (llVetPracticeName == null) {
        break missingId;
      }

      id = R.id.ll_vet_practice_number;
      LinearLayoutCompat llVetPracticeNumber = ViewBindings.findChildViewById(rootView, id);
      if (llVetPracticeNumber == null) {
        break missingId;
      }

      id = R.id.ll_welfare_contact_name;
      LinearLayoutCompat llWelfareContactName = ViewBindings.findChildViewById(rootView, id);
      if (llWelfareContactName == null) {
        break missingId;
      }

      id = R.id.ll_welfare_npo_number;
      LinearLayoutCompat llWelfareNpoNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWelfareNpoNumber == null) {
        break missingId;
      }

      id = R.id.spin_titles;
      MaterialSpinner spinTitles = ViewBindings.findChildViewById(rootView, id);
      if (spinTitles == null) {
        break missingId;
      }

      id = R.id.tv_profile_home_phone_error;
      AppCompatTextView tvProfileHomePhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHomePhoneError == null) {
        break missingId;
      }

      id = R.id.tv_profile_name_error;
      AppCompatTextView tvProfileNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNameError == null) {
        break missingId;
      }

      id = R.id.tv_profile_vet_practice_name_error;
      AppCompatTextView tvProfileVetPracticeNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileVetPracticeNameError == null) {
        break missingId;
      }

      id = R.id.tv_profile_vet_practice_number_error;
      AppCompatTextView tvProfileVetPracticeNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileVetPracticeNumberError == null) {
        break missingId;
      }

      id = R.id.tv_profile_welfare_contact_name_error;
      AppCompatTextView tvProfileWelfareContactNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileWelfareContactNameError == null) {
        break missingId;
      }

      id = R.id.tv_profile_welfare_npo_number_error;
      AppCompatTextView tvProfileWelfareNpoNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileWelfareNpoNumberError == null) {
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

      // Reached only when all twenty-four lookups found a view. The cast assumes the layout's root
      // element is a CardView.
      return new IncludeLayoutAccountDetailsPetOwnerContactsBinding((CardView) rootView, ccpHome,
          ccpWork, etHomePhone, etName, etVetPracticeName, etVetPracticeNumber,
          etWelfareContactName, etWelfareNpoNumber, etWorkPhone, ivEditContactInfo,
          llEditContactInfo, llVetPracticeName, llVetPracticeNumber, llWelfareContactName,
          llWelfareNpoNumber, spinTitles, tvProfileHomePhoneError, tvProfileNameError,
          tvProfileVetPracticeNameError, tvProfileVetPracticeNumberError,
          tvProfileWelfareContactNameError, tvProfileWelfareNpoNumberError,
          tvProfileWorkPhoneError, tvTitleEditContactInfo);
    }
    // id names the failed lookup. If ccp_home is found but ccp_work is not, id is R.id.ccp_work at
    // the break, and the message ends with package:id/ccp_work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
