/*
 * Holds typed references to every widget in the fragment_update_pets_current_owner_details layout,
 * so callers reach each view through a field instead of repeated id lookups. An instance is
 * obtained through either inflate overload or through bind on a view tree that is already
 * inflated; inflate builds the tree from the layout and then hands its root to bind. bind looks up
 * each required child by id and stops at the first one that is absent, throwing with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores each view in a final field. getRoot returns the outer LinearLayoutCompat that was passed
 * to bind.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Immutable holder: each field is assigned once in the constructor and never reassigned, so a
 * binding keeps pointing at the same widgets for as long as it is kept.
 */
public final class FragmentUpdatePetsCurrentOwnerDetailsBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayoutCompat, so a layout whose root is
   * some other type fails in bind with a ClassCastException rather than here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextViewMedium btnUpdatePetCancel;

  @NonNull
  public final TextViewMedium btnUpdatePetSave;

  /**
   * This picker and the next are separate CountryCodePicker instances with distinct ids, so state
   * set on one does not carry over to the other.
   */
  @NonNull
  public final CountryCodePicker ccpIsdHomeSpin;

  @NonNull
  public final CountryCodePicker ccpIsdWorkSpin;

  @NonNull
  public final AppCompatEditText etUpdatePetArea;

  @NonNull
  public final AppCompatEditText etUpdatePetCustomProvince;

  @NonNull
  public final AppCompatEditText etUpdatePetName;

  @NonNull
  public final AppCompatEditText etUpdatePetPhoneDayTime;

  @NonNull
  public final AppCompatEditText etUpdatePetPhoneEvening;

  @NonNull
  public final AppCompatEditText etUpdatePetPostalCode;

  @NonNull
  public final AppCompatEditText etUpdatePetStreet;

  @NonNull
  public final AppCompatEditText etUpdatePetTownCity;

  @NonNull
  public final LinearLayout llAddOtherContact;

  @NonNull
  public final LinearLayout llEtProvince;

  /**
   * The field keeps the layout id's spelling unchanged, because that id is itself camel-cased
   * (mRecyclerView) rather than underscore-separated.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSpinnerProvince;

  @NonNull
  public final MaterialSpinner spUpdatePetCountryList;

  @NonNull
  public final MaterialSpinner spUpdatePetOwnerDetailsTitle;

  @NonNull
  public final MaterialSpinner spUpdatePetProvinceList;

  @NonNull
  public final TextViewSemiBold tvOtherContactsHeader;

  /**
   * Field names follow their layout ids, so these error views keep their mixed profile,
   * register_pet and update_pet prefixes; renaming an id in the layout renames the field and
   * breaks every caller.
   */
  @NonNull
  public final TextViewMedium tvProfileProvinceError;

  @NonNull
  public final TextViewMedium tvRegisterPetPostalCodeError;

  @NonNull
  public final TextViewMedium tvRegisterPetSuburbError;

  @NonNull
  public final TextViewSemiBold tvUpdatePetAddressHeader;

  @NonNull
  public final TextViewMedium tvUpdatePetCountryListError;

  @NonNull
  public final TextViewMedium tvUpdatePetNameError;

  @NonNull
  public final TextViewMedium tvUpdatePetPhoneDayTimeError;

  @NonNull
  public final TextViewMedium tvUpdatePetPhoneEveningError;

  @NonNull
  public final TextViewMedium tvUpdatePetProvinceListError;

  @NonNull
  public final TextViewMedium tvUpdatePetStreetError;

  @NonNull
  public final TextViewMedium tvUpdatePetTownCityError;

  @NonNull
  public final ScrollView updateOwnerScrollView;

  /**
   * Private, so bind is the only way in, and bind reaches this call only after all thirty-three
   * child lookups have returned non-null; every field of a live instance is therefore non-null.
   */
  private FragmentUpdatePetsCurrentOwnerDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextViewMedium btnUpdatePetCancel, @NonNull TextViewMedium btnUpdatePetSave,
      @NonNull CountryCodePicker ccpIsdHomeSpin, @NonNull CountryCodePicker ccpIsdWorkSpin,
      @NonNull AppCompatEditText etUpdatePetArea,
      @NonNull AppCompatEditText etUpdatePetCustomProvince,
      @NonNull AppCompatEditText etUpdatePetName, @NonNull AppCompatEditText etUpdatePetPhoneDayTime,
      @NonNull AppCompatEditText etUpdatePetPhoneEvening,
      @NonNull AppCompatEditText etUpdatePetPostalCode, @NonNull AppCompatEditText etUpdatePetStreet,
      @NonNull AppCompatEditText etUpdatePetTownCity, @NonNull LinearLayout llAddOtherContact,
      @NonNull LinearLayout llEtProvince, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlSpinnerProvince,
      @NonNull MaterialSpinner spUpdatePetCountryList,
      @NonNull MaterialSpinner spUpdatePetOwnerDetailsTitle,
      @NonNull MaterialSpinner spUpdatePetProvinceList,
      @NonNull TextViewSemiBold tvOtherContactsHeader,
      @NonNull TextViewMedium tvProfileProvinceError,
      @NonNull TextViewMedium tvRegisterPetPostalCodeError,
      @NonNull TextViewMedium tvRegisterPetSuburbError,
      @NonNull TextViewSemiBold tvUpdatePetAddressHeader,
      @NonNull TextViewMedium tvUpdatePetCountryListError,
      @NonNull TextViewMedium tvUpdatePetNameError,
      @NonNull TextViewMedium tvUpdatePetPhoneDayTimeError,
      @NonNull TextViewMedium tvUpdatePetPhoneEveningError,
      @NonNull TextViewMedium tvUpdatePetProvinceListError,
      @NonNull TextViewMedium tvUpdatePetStreetError,
      @NonNull TextViewMedium tvUpdatePetTownCityError,
      @NonNull ScrollView updateOwnerScrollView) {
    // Plain field copies with no checks of their own; the @NonNull guarantee rests entirely on the
    // null checks bind makes before calling.
    this.rootView = rootView;
    this.btnUpdatePetCancel = btnUpdatePetCancel;
    this.btnUpdatePetSave = btnUpdatePetSave;
    this.ccpIsdHomeSpin = ccpIsdHomeSpin;
    this.ccpIsdWorkSpin = ccpIsdWorkSpin;
    this.etUpdatePetArea = etUpdatePetArea;
    this.etUpdatePetCustomProvince = etUpdatePetCustomProvince;
    this.etUpdatePetName = etUpdatePetName;
    this.etUpdatePetPhoneDayTime = etUpdatePetPhoneDayTime;
    this.etUpdatePetPhoneEvening = etUpdatePetPhoneEvening;
    this.etUpdatePetPostalCode = etUpdatePetPostalCode;
    this.etUpdatePetStreet = etUpdatePetStreet;
    this.etUpdatePetTownCity = etUpdatePetTownCity;
    this.llAddOtherContact = llAddOtherContact;
    this.llEtProvince = llEtProvince;
    this.mRecyclerView = mRecyclerView;
    this.rlBack = rlBack;
    this.rlSpinnerProvince = rlSpinnerProvince;
    this.spUpdatePetCountryList = spUpdatePetCountryList;
    this.spUpdatePetOwnerDetailsTitle = spUpdatePetOwnerDetailsTitle;
    this.spUpdatePetProvinceList = spUpdatePetProvinceList;
    this.tvOtherContactsHeader = tvOtherContactsHeader;
    this.tvProfileProvinceError = tvProfileProvinceError;
    this.tvRegisterPetPostalCodeError = tvRegisterPetPostalCodeError;
    this.tvRegisterPetSuburbError = tvRegisterPetSuburbError;
    this.tvUpdatePetAddressHeader = tvUpdatePetAddressHeader;
    this.tvUpdatePetCountryListError = tvUpdatePetCountryListError;
    this.tvUpdatePetNameError = tvUpdatePetNameError;
    this.tvUpdatePetPhoneDayTimeError = tvUpdatePetPhoneDayTimeError;
    this.tvUpdatePetPhoneEveningError = tvUpdatePetPhoneEveningError;
    this.tvUpdatePetProvinceListError = tvUpdatePetProvinceListError;
    this.tvUpdatePetStreetError = tvUpdatePetStreetError;
    this.tvUpdatePetTownCityError = tvUpdatePetTownCityError;
    this.updateOwnerScrollView = updateOwnerScrollView;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayoutCompat, so callers can use the
   * root's layout-specific API without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the layout's root layout parameters are not resolved
   * against any container; the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static FragmentUpdatePetsCurrentOwnerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller must supply a non-null parent whenever attachToParent is true, since a null parent
   * then fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentUpdatePetsCurrentOwnerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent instead of the layout root, and bind needs the root; passing the parent still
    // lets the root's layout parameters be generated for that container.
    View root = inflater.inflate(R.layout.fragment_update_pets_current_owner_details, parent, false);
    // Attachment is done by hand after inflation, so bind still receives the layout root whichever
    // way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null when a view is missing, so callers need no null check on the
   * result; it works equally on a tree from inflate or on a view inflated elsewhere from this same
   * layout.
   */
  @NonNull
  public static FragmentUpdatePetsCurrentOwnerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block separates the two outcomes: a complete set of views returns from inside
    // it, so control only reaches the code after the block when some break has fired and id holds
    // the id that failed.
    missingId: {
      id = R.id.btn_update_pet_cancel;
      // findChildViewById searches the descendants of rootView, so each widget must sit somewhere
      // beneath the root rather than be the root itself.
      TextViewMedium btnUpdatePetCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePetCancel == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, not layout order, so when several views
      // are missing the first in that order is reported; with both et_update_pet_name and
      // tv_update_pet_name_error absent, the exception names et_update_pet_name.
      id = R.id.btn_update_pet_save;
      TextViewMedium btnUpdatePetSave = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePetSave == null) {
        break missingId;
      }

      id = R.id.ccp_isd_home_spin;
      CountryCodePicker ccpIsdHomeSpin = ViewBindings.findChildViewById(rootView, id);
      if (ccpIsdHomeSpin == null) {
        break missingId;
      }

      id = R.id.ccp_isd_work_spin;
      CountryCodePicker ccpIsdWorkSpin = ViewBindings.findChildViewById(rootView, id);
      if (ccpIsdWorkSpin == null) {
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

      id = R.id.et_update_pet_name;
      AppCompatEditText etUpdatePetName = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetName == null) {
        break missingId;
      }

      id = R.id.et_update_pet_phone_day_time;
      AppCompatEditText etUpdatePetPhoneDayTime = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetPhoneDayTime == null) {
        break missingId;
      }

      id = R.id.et_update_pet_phone_evening;
      AppCompatEditText etUpdatePetPhoneEvening = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetPhoneEvening == null) {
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

      id = R.id.ll_add_other_contact;
      LinearLayout llAddOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddOtherContact == null) {
        break missingId;
      }

      id = R.id.ll_et_province;
      LinearLayout llEtProvince = ViewBindings.findChildViewById(rootView, id);
      if (llEtProvince == null) {
        break missingId;
      }

      // This id is matched exactly as written in the layout, so its camel-cased spelling must stay
      // in step with the resource name.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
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

      id = R.id.sp_update_pet_owner_details_title;
      MaterialSpinner spUpdatePetOwnerDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (spUpdatePetOwnerDetailsTitle == null) {
        break missingId;
      }

      id = R.id.sp_update_pet_province_list;
      MaterialSpinner spUpdatePetProvinceList = ViewBindings.findChildViewById(rootView, id);
      if (spUpdatePetProvinceList == null) {
        break missingId;
      }

      id = R.id.tv_other_contacts_header;
      TextViewSemiBold tvOtherContactsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherContactsHeader == null) {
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

      id = R.id.tv_update_pet_address_header;
      TextViewSemiBold tvUpdatePetAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetAddressHeader == null) {
        break missingId;
      }

      id = R.id.tv_update_pet_country_list_error;
      TextViewMedium tvUpdatePetCountryListError = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetCountryListError == null) {
        break missingId;
      }

      id = R.id.tv_update_pet_name_error;
      TextViewMedium tvUpdatePetNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetNameError == null) {
        break missingId;
      }

      id = R.id.tv_update_pet_phone_day_time_error;
      TextViewMedium tvUpdatePetPhoneDayTimeError = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetPhoneDayTimeError == null) {
        break missingId;
      }

      id = R.id.tv_update_pet_phone_evening_error;
      TextViewMedium tvUpdatePetPhoneEveningError = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetPhoneEveningError == null) {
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

      // The scroll view is found as a descendant like the others, so it lies inside the root
      // LinearLayoutCompat rather than being the root.
      id = R.id.update_owner_scroll_view;
      ScrollView updateOwnerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (updateOwnerScrollView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, for
      // example the TextViewMedium error views, so swapping two of them would still compile but
      // bind each field to the wrong widget.
      return new FragmentUpdatePetsCurrentOwnerDetailsBinding((LinearLayoutCompat) rootView,
          btnUpdatePetCancel, btnUpdatePetSave, ccpIsdHomeSpin, ccpIsdWorkSpin, etUpdatePetArea,
          etUpdatePetCustomProvince, etUpdatePetName, etUpdatePetPhoneDayTime, etUpdatePetPhoneEvening,
          etUpdatePetPostalCode, etUpdatePetStreet, etUpdatePetTownCity, llAddOtherContact,
          llEtProvince, mRecyclerView, rlBack, rlSpinnerProvince, spUpdatePetCountryList,
          spUpdatePetOwnerDetailsTitle, spUpdatePetProvinceList, tvOtherContactsHeader,
          tvProfileProvinceError, tvRegisterPetPostalCodeError, tvRegisterPetSuburbError,
          tvUpdatePetAddressHeader, tvUpdatePetCountryListError, tvUpdatePetNameError,
          tvUpdatePetPhoneDayTimeError, tvUpdatePetPhoneEveningError, tvUpdatePetProvinceListError,
          tvUpdatePetStreetError, tvUpdatePetTownCityError, updateOwnerScrollView);
    }
    // Reached only after a break, with id set to the first lookup that failed; getResourceName
    // returns the package:type/entry form, so a missing rl_back is reported with an id/rl_back
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than a custom type, so code that catches it around
    // bind or inflate should expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
