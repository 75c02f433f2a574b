/*
 * Binds the account-details screen layout to typed fields so callers reach its views without
 * repeated lookups. A caller gets an instance from inflate, which inflates the layout and passes
 * the root to bind, or calls bind directly on a root that is already inflated. bind finds each
 * required view by id, stops at the first one that is absent and throws, and otherwise hands all
 * of them to the private constructor. The constructor also looks up two more views itself without
 * checking them. All fields are final and set once, so the object mirrors the view tree as it
 * stood at bind time.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Holds one root LinearLayout plus references into its subtree. Two fields hold nested binding
 * objects for included layouts rather than plain views.
 */
public final class FragmentAccountDetailsBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the view it receives to LinearLayout, so this is the
   * same object the caller passed in or inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView accountDetailsScrollView;

  @NonNull
  public final CountryCodePicker ccpMobile;

  /**
   * Not a view but the binding of an included layout, made by passing the include's root view to
   * that binding's bind. Its own views are reached through this object.
   */
  @NonNull
  public final IncludeLayoutAccountDetailsPetOwnerContactsBinding cvAccountInformation;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvMobile;

  @NonNull
  public final CardView cvPrefContact;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobilePhone;

  @NonNull
  public final FrameLayout flChildCoordinateFragContainer;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivEditEmail;

  @NonNull
  public final ImageView ivEditMobile;

  @NonNull
  public final ImageView ivEditPrefMet;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayout llChangePhoto;

  @NonNull
  public final LinearLayout llEditEmail;

  @NonNull
  public final LinearLayout llEditMobile;

  @NonNull
  public final LinearLayout llEditPrefMet;

  /**
   * Same pattern as cvAccountInformation: the include's root is found by id and wrapped in its own
   * binding class.
   */
  @NonNull
  public final IncludeLayoutAccountDetailsOtherContactsBinding llOtherContactDetails;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final MaterialSpinner spinPreferredContact;

  @NonNull
  public final AppCompatTextView tvProfileEmailError;

  @NonNull
  public final AppCompatTextView tvProfileMobilePhoneError;

  @NonNull
  public final AppCompatTextView tvProfilePreferredContactError;

  @NonNull
  public final TextViewSemiBold tvTitleEditEmail;

  @NonNull
  public final TextViewSemiBold tvTitleEditMobile;

  @NonNull
  public final TextViewSemiBold tvTitleEditPrefMet;

  /**
   * Unlike the fields above, this is set in the constructor through findViewById on the root
   * rather than checked in bind, so bind never throws over it. findViewById yields null when no
   * view in the tree has this id.
   */
  @NonNull
  public final TextView tvAddOtherContact;

  /**
   * Looked up the same way as tvAddOtherContact, so its value depends only on whether the id
   * exists somewhere in the root's tree.
   */
  @NonNull
  public final LinearLayout llAddEditOtherContact;

  /**
   * Private, so instances come only from bind, which has already found every view parameter
   * non-null before calling it.
   */
  private FragmentAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountDetailsScrollView, @NonNull CountryCodePicker ccpMobile,
      @NonNull IncludeLayoutAccountDetailsPetOwnerContactsBinding cvAccountInformation,
      @NonNull CardView cvEmail, @NonNull CardView cvMobile, @NonNull CardView cvPrefContact,
      @NonNull CardView cvProfile, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etMobilePhone, @NonNull FrameLayout flChildCoordinateFragContainer,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivEditEmail, @NonNull ImageView ivEditMobile,
      @NonNull ImageView ivEditPrefMet, @NonNull ImageView ivNotification,
      @NonNull AppCompatImageView ivProfile, @NonNull LinearLayout llChangePhoto,
      @NonNull LinearLayout llEditEmail, @NonNull LinearLayout llEditMobile,
      @NonNull LinearLayout llEditPrefMet,
      @NonNull IncludeLayoutAccountDetailsOtherContactsBinding llOtherContactDetails,
      @NonNull CircularProgressBar progressBar, @NonNull RelativeLayout rlNotificationAppbar,
      @NonNull MaterialSpinner spinPreferredContact, @NonNull AppCompatTextView tvProfileEmailError,
      @NonNull AppCompatTextView tvProfileMobilePhoneError,
      @NonNull AppCompatTextView tvProfilePreferredContactError,
      @NonNull TextViewSemiBold tvTitleEditEmail, @NonNull TextViewSemiBold tvTitleEditMobile,
      @NonNull TextViewSemiBold tvTitleEditPrefMet) {
    this.rootView = rootView;
    this.accountDetailsScrollView = accountDetailsScrollView;
    this.ccpMobile = ccpMobile;
    this.cvAccountInformation = cvAccountInformation;
    this.cvEmail = cvEmail;
    this.cvMobile = cvMobile;
    this.cvPrefContact = cvPrefContact;
    this.cvProfile = cvProfile;
    this.etEmail = etEmail;
    this.etMobilePhone = etMobilePhone;
    this.flChildCoordinateFragContainer = flChildCoordinateFragContainer;
    this.ivBack = ivBack;
    this.ivEditEmail = ivEditEmail;
    this.ivEditMobile = ivEditMobile;
    this.ivEditPrefMet = ivEditPrefMet;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.llChangePhoto = llChangePhoto;
    this.llEditEmail = llEditEmail;
    this.llEditMobile = llEditMobile;
    this.llEditPrefMet = llEditPrefMet;
    this.llOtherContactDetails = llOtherContactDetails;
    this.progressBar = progressBar;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.spinPreferredContact = spinPreferredContact;
    this.tvProfileEmailError = tvProfileEmailError;
    this.tvProfileMobilePhoneError = tvProfileMobilePhoneError;
    this.tvProfilePreferredContactError = tvProfilePreferredContactError;
    this.tvTitleEditEmail = tvTitleEditEmail;
    this.tvTitleEditMobile = tvTitleEditMobile;
    this.tvTitleEditPrefMet = tvTitleEditPrefMet;
    // findViewById searches the root itself and all its descendants and returns the first match,
    // so if the id appeared twice only one of those views would be held.
    this.tvAddOtherContact = rootView.findViewById(R.id.tv_add_other_contact);
    this.llAddEditOtherContact = rootView.findViewById(R.id.ll_add_edit_other_contact);
  }

  /**
   * Returns the root stored by the constructor, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. The root comes back
   * detached, and its layout_* attributes are not turned into layout params because no parent is
   * given.
   */
  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself when asked, so bind always
   * receives the layout's own root rather than the parent. parent must be non-null whenever
   * attachToParent is true, because addView is then called on it. When a parent is given, the
   * inflater uses it to build the root's layout params even without attaching.
   */
  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw, so inflate either returns a complete binding or
    // propagates that exception.
    return bind(root);
  }

  /**
   * Walks the required ids one by one inside a labeled block, storing each id before searching so
   * that after a break, id names exactly the view that was missing. Example: if every view before
   * et_email is found but et_email is not, the block exits with id equal to R.id.et_email and no
   * later id is searched.
   */
  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the failure path; reaching the return inside it is the only
    // way to succeed.
    missingId: {
      id = R.id.account_details_scroll_view;
      // findChildViewById searches below the given root rather than the whole window, so views
      // from other layouts cannot satisfy the check.
      ScrollView accountDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.ccp_mobile;
      CountryCodePicker ccpMobile = ViewBindings.findChildViewById(rootView, id);
      if (ccpMobile == null) {
        break missingId;
      }

      id = R.id.cv_account_information;
      View cvAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountInformation == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include root is found, before later ids are
      // checked. If a later view is missing, it is dropped when the exception is thrown.
      IncludeLayoutAccountDetailsPetOwnerContactsBinding binding_cvAccountInformation = IncludeLayoutAccountDetailsPetOwnerContactsBinding.bind(cvAccountInformation);

      id = R.id.cv_email;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cv_mobile;
      CardView cvMobile = ViewBindings.findChildViewById(rootView, id);
      if (cvMobile == null) {
        break missingId;
      }

      id = R.id.cv_pref_contact;
      CardView cvPrefContact = ViewBindings.findChildViewById(rootView, id);
      if (cvPrefContact == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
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

      id = R.id.fl_child_coordinate_frag_container;
      FrameLayout flChildCoordinateFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChildCoordinateFragContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_email;
      ImageView ivEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEditEmail == null) {
        break missingId;
      }

      id = R.id.iv_edit_mobile;
      ImageView ivEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobile == null) {
        break missingId;
      }

      id = R.id.iv_edit_pref_met;
      ImageView ivEditPrefMet = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPrefMet == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_change_photo;
      LinearLayout llChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhoto == null) {
        break missingId;
      }

      id = R.id.ll_edit_email;
      LinearLayout llEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEditEmail == null) {
        break missingId;
      }

      id = R.id.ll_edit_mobile;
      LinearLayout llEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (llEditMobile == null) {
        break missingId;
      }

      id = R.id.ll_edit_pref_met;
      LinearLayout llEditPrefMet = ViewBindings.findChildViewById(rootView, id);
      if (llEditPrefMet == null) {
        break missingId;
      }

      id = R.id.ll_other_contact_details;
      View llOtherContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOtherContactDetails == null) {
        break missingId;
      }
      // Built early like binding_cvAccountInformation, so it exists before the remaining ids are
      // checked and is discarded if one of them is missing.
      IncludeLayoutAccountDetailsOtherContactsBinding binding_llOtherContactDetails = IncludeLayoutAccountDetailsOtherContactsBinding.bind(llOtherContactDetails);

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_notification_appbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      id = R.id.spin_preferred_contact;
      MaterialSpinner spinPreferredContact = ViewBindings.findChildViewById(rootView, id);
      if (spinPreferredContact == null) {
        break missingId;
      }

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

      id = R.id.tv_profile_preferred_contact_error;
      AppCompatTextView tvProfilePreferredContactError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePreferredContactError == null) {
        break missingId;
      }

      id = R.id.tv_title_edit_email;
      TextViewSemiBold tvTitleEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditEmail == null) {
        break missingId;
      }

      id = R.id.tv_title_edit_mobile;
      TextViewSemiBold tvTitleEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditMobile == null) {
        break missingId;
      }

      id = R.id.tv_title_edit_pref_met;
      TextViewSemiBold tvTitleEditPrefMet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditPrefMet == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type, even when
      // every id was found. The argument order must match the constructor's parameter order
      // exactly, because several arguments share a type, such as the four CardViews, and a swap
      // would still compile.
      return new FragmentAccountDetailsBinding((LinearLayout) rootView, accountDetailsScrollView,
          ccpMobile, binding_cvAccountInformation, cvEmail, cvMobile, cvPrefContact, cvProfile,
          etEmail, etMobilePhone, flChildCoordinateFragContainer, ivBack, ivEditEmail,
          ivEditMobile, ivEditPrefMet, ivNotification, ivProfile, llChangePhoto, llEditEmail,
          llEditMobile, llEditPrefMet, binding_llOtherContactDetails, progressBar,
          rlNotificationAppbar, spinPreferredContact, tvProfileEmailError, tvProfileMobilePhoneError,
          tvProfilePreferredContactError, tvTitleEditEmail, tvTitleEditMobile, tvTitleEditPrefMet);
    }
    // getResourceName turns the stored int id into its full package:type/entry resource name for
    // the message. This line is reached only after a break, so id always holds the missing view's
    // id here.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so callers see which
    // required view the layout lacks rather than hitting a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
