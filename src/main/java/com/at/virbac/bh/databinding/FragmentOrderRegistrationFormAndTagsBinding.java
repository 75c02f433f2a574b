/*
 * Holds direct references to the views of the order registration forms-and-tags layout, so callers
 * can reach them without looking each one up. Both inflate overloads build
 * R.layout.fragment_order_registration_form_and_tags and hand its root to bind. bind finds each of
 * the 30 required views by id. Only when every one exists does it pass them, with the root, to the
 * private constructor. A single absent view makes bind throw instead of returning a partly filled
 * binding, so every public field is non-null once an instance exists.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Implements ViewBinding so code that accepts any binding can reach this layout's top view through
 * getRoot.
 */
public final class FragmentOrderRegistrationFormAndTagsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. Its LinearLayout type
   * means bind accepts only a root of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field here is final and assigned once in the constructor, so a binding keeps pointing at
   * the views of the one tree it was built from. A new tree needs a new inflate or bind call.
   */
  @NonNull
  public final TextViewMedium btnOrderFormsTags;

  @NonNull
  public final AppCompatEditText etForms;

  @NonNull
  public final AppCompatEditText etTags;

  @NonNull
  public final AppCompatEditText etUpdatePetArea;

  @NonNull
  public final AppCompatEditText etUpdatePetCustomProvince;

  @NonNull
  public final AppCompatEditText etUpdatePetPostalCode;

  @NonNull
  public final AppCompatEditText etUpdatePetStreet;

  @NonNull
  public final AppCompatEditText etUpdatePetTownCity;

  @NonNull
  public final AppCompatEditText etVetWelfareName;

  @NonNull
  public final FrameLayout flChildOrderRegistrationFormsTagsContainer;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llEditAddress;

  @NonNull
  public final LinearLayout llEtProvince;

  @NonNull
  public final LinearLayout llMainBody;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final RelativeLayout rlSpinnerProvince;

  /**
   * MaterialSpinner comes from the com.jaredrummler.materialspinner library rather than the
   * platform widget set, so its item and listener methods are that library's.
   */
  @NonNull
  public final MaterialSpinner spUpdatePetCountryList;

  @NonNull
  public final MaterialSpinner spUpdatePetProvinceList;

  /**
   * tvFormError and tvOrderTagsError are typed AppCompatTextView, while the remaining error labels
   * use TextViewMedium. The layout must declare each id with a class assignable to its field type,
   * or bind fails at that lookup.
   */
  @NonNull
  public final AppCompatTextView tvFormError;

  @NonNull
  public final AppCompatTextView tvOrderTagsError;

  @NonNull
  public final TextViewMedium tvProfileProvinceError;

  @NonNull
  public final TextViewMedium tvRegisterPetPostalCodeError;

  @NonNull
  public final TextViewMedium tvRegisterPetSuburbError;

  @NonNull
  public final TextViewMedium tvUpdatePetCountryListError;

  @NonNull
  public final TextViewMedium tvUpdatePetProvinceListError;

  @NonNull
  public final TextViewMedium tvUpdatePetStreetError;

  @NonNull
  public final TextViewMedium tvUpdatePetTownCityError;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * view. The arguments arrive in the same order as the fields.
   */
  private FragmentOrderRegistrationFormAndTagsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnOrderFormsTags, @NonNull AppCompatEditText etForms,
      @NonNull AppCompatEditText etTags, @NonNull AppCompatEditText etUpdatePetArea,
      @NonNull AppCompatEditText etUpdatePetCustomProvince,
      @NonNull AppCompatEditText etUpdatePetPostalCode,
      @NonNull AppCompatEditText etUpdatePetStreet, @NonNull AppCompatEditText etUpdatePetTownCity,
      @NonNull AppCompatEditText etVetWelfareName,
      @NonNull FrameLayout flChildOrderRegistrationFormsTagsContainer,
      @NonNull ImageView ivEditAddress, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llAddressContainer, @NonNull LinearLayout llEditAddress,
      @NonNull LinearLayout llEtProvince, @NonNull LinearLayout llMainBody,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppbar,
      @NonNull RelativeLayout rlSpinnerProvince, @NonNull MaterialSpinner spUpdatePetCountryList,
      @NonNull MaterialSpinner spUpdatePetProvinceList, @NonNull AppCompatTextView tvFormError,
      @NonNull AppCompatTextView tvOrderTagsError,
      @NonNull TextViewMedium tvProfileProvinceError,
      @NonNull TextViewMedium tvRegisterPetPostalCodeError,
      @NonNull TextViewMedium tvRegisterPetSuburbError,
      @NonNull TextViewMedium tvUpdatePetCountryListError,
      @NonNull TextViewMedium tvUpdatePetProvinceListError,
      @NonNull TextViewMedium tvUpdatePetStreetError,
      @NonNull TextViewMedium tvUpdatePetTownCityError) {
    this.rootView = rootView;
    this.btnOrderFormsTags = btnOrderFormsTags;
    this.etForms = etForms;
    this.etTags = etTags;
    this.etUpdatePetArea = etUpdatePetArea;
    this.etUpdatePetCustomProvince = etUpdatePetCustomProvince;
    this.etUpdatePetPostalCode = etUpdatePetPostalCode;
    this.etUpdatePetStreet = etUpdatePetStreet;
    this.etUpdatePetTownCity = etUpdatePetTownCity;
    this.etVetWelfareName = etVetWelfareName;
    this.flChildOrderRegistrationFormsTagsContainer = flChildOrderRegistrationFormsTagsContainer;
    this.ivEditAddress = ivEditAddress;
    this.ivNotification = ivNotification;
    this.llAddressContainer = llAddressContainer;
    this.llEditAddress = llEditAddress;
    this.llEtProvince = llEtProvince;
    this.llMainBody = llMainBody;
    this.rlBack = rlBack;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.rlSpinnerProvince = rlSpinnerProvince;
    this.spUpdatePetCountryList = spUpdatePetCountryList;
    this.spUpdatePetProvinceList = spUpdatePetProvinceList;
    this.tvFormError = tvFormError;
    this.tvOrderTagsError = tvOrderTagsError;
    this.tvProfileProvinceError = tvProfileProvinceError;
    this.tvRegisterPetPostalCodeError = tvRegisterPetPostalCodeError;
    this.tvRegisterPetSuburbError = tvRegisterPetSuburbError;
    this.tvUpdatePetCountryListError = tvUpdatePetCountryListError;
    this.tvUpdatePetProvinceListError = tvUpdatePetProvinceListError;
    this.tvUpdatePetStreetError = tvUpdatePetStreetError;
    this.tvUpdatePetTownCityError = tvUpdatePetTownCityError;
  }

  /**
   * Returns the root that was passed to bind, the view that contains every child referenced by the
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentOrderRegistrationFormAndTagsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentOrderRegistrationFormAndTagsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from that container without adding it. Attaching happens separately, so the same bind call
    // runs whether or not the root was attached.
    View root = inflater.inflate(R.layout.fragment_order_registration_form_and_tags, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the params computed during
      // inflation.
      parent.addView(root);
    }
    // If bind throws here after the root was attached, the root stays inside parent.
    return bind(root);
  }

  /**
   * Looks up the 30 views in a fixed order, each with ViewBindings.findChildViewById against
   * rootView, and stops at the first one that is absent.
   */
  @NonNull
  public static FragmentOrderRegistrationFormAndTagsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // The labeled block stands in for deeply nested ifs. Each break jumps past the constructor
    // call straight to the error path, and only falling through to the return means success.
    missingId: {
      id = R.id.btn_order_forms_tags;
      // Assigning the result to a TextViewMedium variable casts the found view. A view with this
      // id but an unrelated class throws ClassCastException before the null check is reached.
      TextViewMedium btnOrderFormsTags = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderFormsTags == null) {
        break missingId;
      }

      // Lookup order decides which id the exception names. If et_forms and et_tags are both
      // absent, only et_forms is reported, because the search stops there.
      id = R.id.et_forms;
      AppCompatEditText etForms = ViewBindings.findChildViewById(rootView, id);
      if (etForms == null) {
        break missingId;
      }

      id = R.id.et_tags;
      AppCompatEditText etTags = ViewBindings.findChildViewById(rootView, id);
      if (etTags == null) {
        break missingId;
      }

      id = R.id.et_update_pet_area;
      AppCompatEditText etUpdatePetArea = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetArea == null) {
        break missingId;
      }

      id = R.id.et_update_pet_custom_province;
      AppCompatEditText etUpdatePetCustomProvince = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetCustomProvince == null) {
        break missingId;
      }

      id = R.id.et_update_pet_postal_code;
      AppCompatEditText etUpdatePetPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetPostalCode == null) {
        break missingId;
      }

      id = R.id.et_update_pet_street;
      AppCompatEditText etUpdatePetStreet = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetStreet == null) {
        break missingId;
      }

      id = R.id.et_update_pet_town_city;
      AppCompatEditText etUpdatePetTownCity = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetTownCity == null) {
        break missingId;
      }

      id = R.id.et_vet_welfare_name;
      AppCompatEditText etVetWelfareName = ViewBindings.findChildViewById(rootView, id);
      if (etVetWelfareName == null) {
        break missingId;
      }

      id = R.id.fl_child_order_registration_forms_tags_container;
      FrameLayout flChildOrderRegistrationFormsTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChildOrderRegistrationFormsTagsContainer == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_address_container;
      LinearLayout llAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressContainer == null) {
        break missingId;
      }

      id = R.id.ll_edit_address;
      LinearLayout llEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEditAddress == null) {
        break missingId;
      }

      id = R.id.ll_et_province;
      LinearLayout llEtProvince = ViewBindings.findChildViewById(rootView, id);
      if (llEtProvince == null) {
        break missingId;
      }

      id = R.id.ll_main_body;
      LinearLayout llMainBody = ViewBindings.findChildViewById(rootView, id);
      if (llMainBody == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_notification_appbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      id = R.id.rl_spinner_province;
      RelativeLayout rlSpinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerProvince == null) {
        break missingId;
      }

      id = R.id.sp_update_pet_country_list;
      MaterialSpinner spUpdatePetCountryList = ViewBindings.findChildViewById(rootView, id);
      if (spUpdatePetCountryList == null) {
        break missingId;
      }

      id = R.id.sp_update_pet_province_list;
      MaterialSpinner spUpdatePetProvinceList = ViewBindings.findChildViewById(rootView, id);
      if (spUpdatePetProvinceList == null) {
        break missingId;
      }

      id = R.id.tv_form_error;
      AppCompatTextView tvFormError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormError == null) {
        break missingId;
      }

      id = R.id.tv_order_tags_error;
      AppCompatTextView tvOrderTagsError = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTagsError == null) {
        break missingId;
      }

      id = R.id.tv_profile_province_error;
      TextViewMedium tvProfileProvinceError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileProvinceError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_postal_code_error;
      TextViewMedium tvRegisterPetPostalCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetPostalCodeError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_suburb_error;
      TextViewMedium tvRegisterPetSuburbError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetSuburbError == null) {
        break missingId;
      }

      id = R.id.tv_update_pet_country_list_error;
      TextViewMedium tvUpdatePetCountryListError = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetCountryListError == null) {
        break missingId;
      }

      id = R.id.tv_update_pet_province_list_error;
      TextViewMedium tvUpdatePetProvinceListError = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetProvinceListError == null) {
        break missingId;
      }

      id = R.id.tv_update_pet_street_error;
      TextViewMedium tvUpdatePetStreetError = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetStreetError == null) {
        break missingId;
      }

      id = R.id.tv_update_pet_town_city_error;
      TextViewMedium tvUpdatePetTownCityError = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetTownCityError == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Binding any other root
      // throws ClassCastException even when all 30 children were found.
      return new FragmentOrderRegistrationFormAndTagsBinding((LinearLayout) rootView,
          btnOrderFormsTags, etForms, etTags, etUpdatePetArea, etUpdatePetCustomProvince,
          etUpdatePetPostalCode, etUpdatePetStreet, etUpdatePetTownCity, etVetWelfareName,
          flChildOrderRegistrationFormsTagsContainer, ivEditAddress, ivNotification,
          llAddressContainer, llEditAddress, llEtProvince, llMainBody, rlBack, rlNotificationAppbar,
          rlSpinnerProvince, spUpdatePetCountryList, spUpdatePetProvinceList, tvFormError,
          tvOrderTagsError, tvProfileProvinceError, tvRegisterPetPostalCodeError,
          tvRegisterPetSuburbError, tvUpdatePetCountryListError, tvUpdatePetProvinceListError,
          tvUpdatePetStreetError, tvUpdatePetTownCityError);
    }
    // getResourceName turns the integer id into a name of the form package:type/entry. An absent
    // et_forms therefore yields a message ending in :id/et_forms.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means nothing is returned, so no binding with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
