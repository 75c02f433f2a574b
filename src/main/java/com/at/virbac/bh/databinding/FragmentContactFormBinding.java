/*
 * Gives typed access to the sixteen child views of the fragment_contact_form layout, whose root is
 * a LinearLayoutCompat. The constructor is private, so an instance comes only from inflate or
 * bind. inflate parses the layout and hands its root to bind. bind looks up every child by id and
 * either builds the instance or throws, naming the first id it could not find. All fields are
 * final and set once, and getRoot returns the top view for the caller to place.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FragmentContactFormBinding implements ViewBinding {
  /**
   * Top of the view tree. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextViewMedium btnContactFormSubmit;

  /**
   * The text inputs are stored as AppCompatEditText, so the view under each of these ids must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etContactFormMessage;

  @NonNull
  public final AppCompatEditText etContactFormYourCompany;

  @NonNull
  public final AppCompatEditText etContactFormYourEmail;

  @NonNull
  public final AppCompatEditText etContactFormYourName;

  @NonNull
  public final AppCompatEditText etContactFormYourPhone;

  @NonNull
  public final CountryCodePicker isdContactSpin;

  @NonNull
  public final LinearLayout llMessageHeader;

  @NonNull
  public final MaterialSpinner spContactFormSubject;

  @NonNull
  public final TextViewRegular tvContactCompanyError;

  @NonNull
  public final TextViewRegular tvContactFormMessageCharCount;

  @NonNull
  public final TextViewRegular tvContactFormMessageError;

  @NonNull
  public final TextViewRegular tvContactFormSubjectError;

  @NonNull
  public final TextViewRegular tvContactFormYourEmailError;

  @NonNull
  public final TextViewRegular tvContactFormYourNameError;

  @NonNull
  public final TextViewRegular tvContactFormYourPhoneError;

  /**
   * Stores each view without checks. bind, its only caller here, has already confirmed that none
   * of them is null.
   */
  private FragmentContactFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextViewMedium btnContactFormSubmit,
      @NonNull AppCompatEditText etContactFormMessage,
      @NonNull AppCompatEditText etContactFormYourCompany,
      @NonNull AppCompatEditText etContactFormYourEmail,
      @NonNull AppCompatEditText etContactFormYourName,
      @NonNull AppCompatEditText etContactFormYourPhone,
      @NonNull CountryCodePicker isdContactSpin, @NonNull LinearLayout llMessageHeader,
      @NonNull MaterialSpinner spContactFormSubject,
      @NonNull TextViewRegular tvContactCompanyError,
      @NonNull TextViewRegular tvContactFormMessageCharCount,
      @NonNull TextViewRegular tvContactFormMessageError,
      @NonNull TextViewRegular tvContactFormSubjectError,
      @NonNull TextViewRegular tvContactFormYourEmailError,
      @NonNull TextViewRegular tvContactFormYourNameError,
      @NonNull TextViewRegular tvContactFormYourPhoneError) {
    this.rootView = rootView;
    this.btnContactFormSubmit = btnContactFormSubmit;
    this.etContactFormMessage = etContactFormMessage;
    this.etContactFormYourCompany = etContactFormYourCompany;
    this.etContactFormYourEmail = etContactFormYourEmail;
    this.etContactFormYourName = etContactFormYourName;
    this.etContactFormYourPhone = etContactFormYourPhone;
    this.isdContactSpin = isdContactSpin;
    this.llMessageHeader = llMessageHeader;
    this.spContactFormSubject = spContactFormSubject;
    this.tvContactCompanyError = tvContactCompanyError;
    this.tvContactFormMessageCharCount = tvContactFormMessageCharCount;
    this.tvContactFormMessageError = tvContactFormMessageError;
    this.tvContactFormSubjectError = tvContactFormSubjectError;
    this.tvContactFormYourEmailError = tvContactFormYourEmailError;
    this.tvContactFormYourNameError = tvContactFormYourNameError;
    this.tvContactFormYourPhoneError = tvContactFormYourPhoneError;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayoutCompat because bind cast
   * it to that type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not turned into layout params,
   * and nothing is attached, so the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it only supplies layout params to the root; attaching happens in a
   * separate step after inflation.
   */
  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the inflated root rather
    // than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_contact_form, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree built some other way, as long as its root is a LinearLayoutCompat and all
   * sixteen ids exist beneath it. The order of the lookups decides which id is reported when
   * several are absent.
   */
  @NonNull
  public static FragmentContactFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so the code after it runs only when a break fires.
    missingId: {
      id = R.id.btn_contact_form_submit;
      // The generic lookup casts to the type of the local variable. A view of another class under
      // this id therefore throws ClassCastException here instead of reaching the null check.
      TextViewMedium btnContactFormSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnContactFormSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact_form_message;
      AppCompatEditText etContactFormMessage = ViewBindings.findChildViewById(rootView, id);
      if (etContactFormMessage == null) {
        break missingId;
      }

      id = R.id.et_contact_form_your_company;
      AppCompatEditText etContactFormYourCompany = ViewBindings.findChildViewById(rootView, id);
      if (etContactFormYourCompany == null) {
        break missingId;
      }

      id = R.id.et_contact_form_your_email;
      AppCompatEditText etContactFormYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactFormYourEmail == null) {
        break missingId;
      }

      id = R.id.et_contact_form_your_name;
      AppCompatEditText etContactFormYourName = ViewBindings.findChildViewById(rootView, id);
      if (etContactFormYourName == null) {
        break missingId;
      }

      id = R.id.et_contact_form_your_phone;
      AppCompatEditText etContactFormYourPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactFormYourPhone == null) {
        break missingId;
      }

      id = R.id.isd_contact_spin;
      CountryCodePicker isdContactSpin = ViewBindings.findChildViewById(rootView, id);
      if (isdContactSpin == null) {
        break missingId;
      }

      id = R.id.ll_message_header;
      LinearLayout llMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMessageHeader == null) {
        break missingId;
      }

      id = R.id.sp_contact_form_subject;
      MaterialSpinner spContactFormSubject = ViewBindings.findChildViewById(rootView, id);
      if (spContactFormSubject == null) {
        break missingId;
      }

      id = R.id.tv_contact_company_error;
      TextViewRegular tvContactCompanyError = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCompanyError == null) {
        break missingId;
      }

      id = R.id.tv_contact_form_message_char_count;
      TextViewRegular tvContactFormMessageCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFormMessageCharCount == null) {
        break missingId;
      }

      id = R.id.tv_contact_form_message_error;
      TextViewRegular tvContactFormMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFormMessageError == null) {
        break missingId;
      }

      id = R.id.tv_contact_form_subject_error;
      TextViewRegular tvContactFormSubjectError = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFormSubjectError == null) {
        break missingId;
      }

      id = R.id.tv_contact_form_your_email_error;
      TextViewRegular tvContactFormYourEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFormYourEmailError == null) {
        break missingId;
      }

      id = R.id.tv_contact_form_your_name_error;
      TextViewRegular tvContactFormYourNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFormYourNameError == null) {
        break missingId;
      }

      id = R.id.tv_contact_form_your_phone_error;
      TextViewRegular tvContactFormYourPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFormYourPhoneError == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast comes last and throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentContactFormBinding((LinearLayoutCompat) rootView, btnContactFormSubmit,
          etContactFormMessage, etContactFormYourCompany, etContactFormYourEmail,
          etContactFormYourName, etContactFormYourPhone, isdContactSpin, llMessageHeader,
          spContactFormSubject, tvContactCompanyError, tvContactFormMessageCharCount,
          tvContactFormMessageError, tvContactFormSubjectError, tvContactFormYourEmailError,
          tvContactFormYourNameError, tvContactFormYourPhoneError);
    }
    // Example: if btn_contact_form_submit and et_contact_form_message are found but
    // et_contact_form_your_company is not, id still holds that third id when the break fires, and
    // its resource name goes into the message. The ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so any code catching
    // by type sees this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
