/*
 * Gives typed access to the views of the layout_register_pet_step3_01 layout, whose root is a
 * ScrollView, so callers reach each input, picker, spinner and error label without their own
 * findViewById calls. Both inflate overloads end in bind. bind looks up every required child id in
 * a fixed order and passes all of them to the private constructor, so an instance exists only when
 * every view was found. A missing view ends bind with a NullPointerException instead of a binding.
 * Once built, the object only holds the references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Implements ViewBinding so that code written against any binding can still get the root through
 * getRoot; every public field is final and is set exactly once, by the constructor.
 */
public final class LayoutRegisterPetStep301Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of
   * ViewBinding.getRoot to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as the app's TextViewMedium, not a Button, so the view with this id in the layout
   * must be that class or a subclass; any click handling is attached to this text view.
   */
  @NonNull
  public final TextViewMedium btnPoRegisterPet301ConfirmAndSave;

  /**
   * Cell, home and work each get their own CountryCodePicker instance; no picker is shared between
   * two phone fields.
   */
  @NonNull
  public final CountryCodePicker ccpIsdCellSpin;

  @NonNull
  public final CountryCodePicker ccpIsdHomeSpin;

  @NonNull
  public final CountryCodePicker ccpIsdWorkSpin;

  /**
   * The 3011 inputs are name, email and three phone numbers, and each of the five has its own 3011
   * error label further down, so a maintainer adding an input here would normally add a label
   * beside it.
   */
  @NonNull
  public final AppCompatEditText etRegisterPetStep3011Email;

  @NonNull
  public final AppCompatEditText etRegisterPetStep3011Name;

  @NonNull
  public final AppCompatEditText etRegisterPetStep3011PhoneCell;

  @NonNull
  public final AppCompatEditText etRegisterPetStep3011PhoneDayTime;

  @NonNull
  public final AppCompatEditText etRegisterPetStep3011PhoneEvening;

  /**
   * The 3012 inputs hold the address; the suburb and postal code error labels lack the Step3012
   * prefix (tvRegisterPetSuburbError, tvRegisterPetPostalCodeError), so search by the full name
   * when pairing an input with its label.
   */
  @NonNull
  public final AppCompatEditText etRegisterPetStep3012CustomProvince;

  @NonNull
  public final AppCompatEditText etRegisterPetStep3012PostalCode;

  @NonNull
  public final AppCompatEditText etRegisterPetStep3012Street;

  @NonNull
  public final AppCompatEditText etRegisterPetStep3012Suburb;

  @NonNull
  public final AppCompatEditText etRegisterPetStep3012TownCity;

  /**
   * Bound as a plain container; this class adds no children and sets no listeners on it.
   */
  @NonNull
  public final LinearLayout llAddOtherContact;

  /**
   * Together with rlSpinnerProvince this gives one container for a typed province and one for a
   * chosen one; both are always bound, whichever the screen shows.
   */
  @NonNull
  public final LinearLayout llEtProvince;

  /**
   * Bound like any other view; this class sets no adapter or layout manager, so the caller must
   * provide both before items appear.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlSpinnerProvince;

  /**
   * The three MaterialSpinner fields arrive empty from this class; it sets no items on any of
   * them.
   */
  @NonNull
  public final MaterialSpinner spRegisterPetStep101PetOwnerDetailsTitle;

  /**
   * Country and province spinners are bound independently; this class adds no link between a
   * chosen country and the province list.
   */
  @NonNull
  public final MaterialSpinner spRegisterPetStep3012CountryList;

  @NonNull
  public final MaterialSpinner spRegisterPetStep3012ProvinceList;

  /**
   * Header labels are declared as TextViewSemiBold while error labels use TextViewMedium; each
   * declared type has to match the view class used in the layout for that id.
   */
  @NonNull
  public final TextViewSemiBold tvOtherContactsHeader;

  /**
   * Not the only province error label: tvRegisterPetStep3012ProvinceListError is a separate view
   * with its own id, so each must be shown or hidden on its own.
   */
  @NonNull
  public final TextViewMedium tvProfileProvinceError;

  @NonNull
  public final TextViewMedium tvRegisterPetPostalCodeError;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3011EmailError;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3011NameError;

  @NonNull
  public final TextViewSemiBold tvRegisterPetStep3011PetOwnerDetails;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3011PhoneCellError;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3011PhoneDayTimeError;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3011PhoneEveningError;

  @NonNull
  public final TextViewSemiBold tvRegisterPetStep3012AddressHeader;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3012CountryListError;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3012ProvinceListError;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3012StreetError;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3012TownCityError;

  @NonNull
  public final TextViewMedium tvRegisterPetSuburbError;

  /**
   * Private, so an instance comes only from bind or an inflate overload; it performs no checks and
   * relies on bind having rejected every null.
   */
  private LayoutRegisterPetStep301Binding(@NonNull ScrollView rootView,
      @NonNull TextViewMedium btnPoRegisterPet301ConfirmAndSave,
      @NonNull CountryCodePicker ccpIsdCellSpin, @NonNull CountryCodePicker ccpIsdHomeSpin,
      @NonNull CountryCodePicker ccpIsdWorkSpin,
      @NonNull AppCompatEditText etRegisterPetStep3011Email,
      @NonNull AppCompatEditText etRegisterPetStep3011Name,
      @NonNull AppCompatEditText etRegisterPetStep3011PhoneCell,
      @NonNull AppCompatEditText etRegisterPetStep3011PhoneDayTime,
      @NonNull AppCompatEditText etRegisterPetStep3011PhoneEvening,
      @NonNull AppCompatEditText etRegisterPetStep3012CustomProvince,
      @NonNull AppCompatEditText etRegisterPetStep3012PostalCode,
      @NonNull AppCompatEditText etRegisterPetStep3012Street,
      @NonNull AppCompatEditText etRegisterPetStep3012Suburb,
      @NonNull AppCompatEditText etRegisterPetStep3012TownCity,
      @NonNull LinearLayout llAddOtherContact, @NonNull LinearLayout llEtProvince,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlSpinnerProvince,
      @NonNull MaterialSpinner spRegisterPetStep101PetOwnerDetailsTitle,
      @NonNull MaterialSpinner spRegisterPetStep3012CountryList,
      @NonNull MaterialSpinner spRegisterPetStep3012ProvinceList,
      @NonNull TextViewSemiBold tvOtherContactsHeader,
      @NonNull TextViewMedium tvProfileProvinceError,
      @NonNull TextViewMedium tvRegisterPetPostalCodeError,
      @NonNull TextViewMedium tvRegisterPetStep3011EmailError,
      @NonNull TextViewMedium tvRegisterPetStep3011NameError,
      @NonNull TextViewSemiBold tvRegisterPetStep3011PetOwnerDetails,
      @NonNull TextViewMedium tvRegisterPetStep3011PhoneCellError,
      @NonNull TextViewMedium tvRegisterPetStep3011PhoneDayTimeError,
      @NonNull TextViewMedium tvRegisterPetStep3011PhoneEveningError,
      @NonNull TextViewSemiBold tvRegisterPetStep3012AddressHeader,
      @NonNull TextViewMedium tvRegisterPetStep3012CountryListError,
      @NonNull TextViewMedium tvRegisterPetStep3012ProvinceListError,
      @NonNull TextViewMedium tvRegisterPetStep3012StreetError,
      @NonNull TextViewMedium tvRegisterPetStep3012TownCityError,
      @NonNull TextViewMedium tvRegisterPetSuburbError) {
    // Plain assignment in parameter order; the object stores the very views found in the tree.
    this.rootView = rootView;
    this.btnPoRegisterPet301ConfirmAndSave = btnPoRegisterPet301ConfirmAndSave;
    this.ccpIsdCellSpin = ccpIsdCellSpin;
    this.ccpIsdHomeSpin = ccpIsdHomeSpin;
    this.ccpIsdWorkSpin = ccpIsdWorkSpin;
    this.etRegisterPetStep3011Email = etRegisterPetStep3011Email;
    this.etRegisterPetStep3011Name = etRegisterPetStep3011Name;
    this.etRegisterPetStep3011PhoneCell = etRegisterPetStep3011PhoneCell;
    this.etRegisterPetStep3011PhoneDayTime = etRegisterPetStep3011PhoneDayTime;
    this.etRegisterPetStep3011PhoneEvening = etRegisterPetStep3011PhoneEvening;
    this.etRegisterPetStep3012CustomProvince = etRegisterPetStep3012CustomProvince;
    this.etRegisterPetStep3012PostalCode = etRegisterPetStep3012PostalCode;
    this.etRegisterPetStep3012Street = etRegisterPetStep3012Street;
    this.etRegisterPetStep3012Suburb = etRegisterPetStep3012Suburb;
    this.etRegisterPetStep3012TownCity = etRegisterPetStep3012TownCity;
    this.llAddOtherContact = llAddOtherContact;
    this.llEtProvince = llEtProvince;
    this.mRecyclerView = mRecyclerView;
    this.rlSpinnerProvince = rlSpinnerProvince;
    this.spRegisterPetStep101PetOwnerDetailsTitle = spRegisterPetStep101PetOwnerDetailsTitle;
    this.spRegisterPetStep3012CountryList = spRegisterPetStep3012CountryList;
    this.spRegisterPetStep3012ProvinceList = spRegisterPetStep3012ProvinceList;
    this.tvOtherContactsHeader = tvOtherContactsHeader;
    this.tvProfileProvinceError = tvProfileProvinceError;
    this.tvRegisterPetPostalCodeError = tvRegisterPetPostalCodeError;
    this.tvRegisterPetStep3011EmailError = tvRegisterPetStep3011EmailError;
    this.tvRegisterPetStep3011NameError = tvRegisterPetStep3011NameError;
    this.tvRegisterPetStep3011PetOwnerDetails = tvRegisterPetStep3011PetOwnerDetails;
    this.tvRegisterPetStep3011PhoneCellError = tvRegisterPetStep3011PhoneCellError;
    this.tvRegisterPetStep3011PhoneDayTimeError = tvRegisterPetStep3011PhoneDayTimeError;
    this.tvRegisterPetStep3011PhoneEveningError = tvRegisterPetStep3011PhoneEveningError;
    this.tvRegisterPetStep3012AddressHeader = tvRegisterPetStep3012AddressHeader;
    this.tvRegisterPetStep3012CountryListError = tvRegisterPetStep3012CountryListError;
    this.tvRegisterPetStep3012ProvinceListError = tvRegisterPetStep3012ProvinceListError;
    this.tvRegisterPetStep3012StreetError = tvRegisterPetStep3012StreetError;
    this.tvRegisterPetStep3012TownCityError = tvRegisterPetStep3012TownCityError;
    this.tvRegisterPetSuburbError = tvRegisterPetSuburbError;
  }

  /**
   * Returns the same ScrollView on every call, the view that a host attaches or displays for this
   * layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root get no LayoutParams from a
   * container; same as inflate(inflater, null, false).
   */
  @NonNull
  public static LayoutRegisterPetStep301Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attaching step calls addView
   * on it.
   */
  @NonNull
  public static LayoutRegisterPetStep301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root rather than parent; a non-null
    // parent is still used to build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.layout_register_pet_step3_01, parent, false);
    // Attaching by hand after inflation yields the same tree as letting the inflater attach, while
    // root keeps pointing at the ScrollView that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on root's children the same way whether or not root was just added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; it must be the ScrollView root of this layout, since the
   * constructor call casts it, and a root of another class throws ClassCastException once every
   * lookup has passed.
   */
  @NonNull
  public static LayoutRegisterPetStep301Binding bind(@NonNull View rootView) {
    // Stops at the first view that is missing; its id is named in the exception.
    int id;
    // Labeled block: a null lookup breaks out of it, skipping the return and falling to the
    // exception code below with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was not
      // found; ViewBindings.findChildViewById searches the children of rootView and does not match
      // rootView itself.
      id = R.id.btn_po_register_pet_301_confirm_and_save;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here instead of yielding null.
      TextViewMedium btnPoRegisterPet301ConfirmAndSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPoRegisterPet301ConfirmAndSave == null) {
        break missingId;
      }

      id = R.id.ccp_isd_cell_spin;
      CountryCodePicker ccpIsdCellSpin = ViewBindings.findChildViewById(rootView, id);
      if (ccpIsdCellSpin == null) {
        break missingId;
      }

      // Example: if the layout lacks ccp_isd_home_spin, the cell picker has already been found, id
      // now holds R.id.ccp_isd_home_spin, the lookup returns null and the break leads to an
      // exception naming ccp_isd_home_spin; later views are never looked up.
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

      id = R.id.et_register_pet_step3011_email;
      AppCompatEditText etRegisterPetStep3011Email = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3011Email == null) {
        break missingId;
      }

      id = R.id.et_register_pet_step3011_name;
      AppCompatEditText etRegisterPetStep3011Name = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3011Name == null) {
        break missingId;
      }

      id = R.id.et_register_pet_step3011_phone_cell;
      AppCompatEditText etRegisterPetStep3011PhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3011PhoneCell == null) {
        break missingId;
      }

      id = R.id.et_register_pet_step3011_phone_day_time;
      AppCompatEditText etRegisterPetStep3011PhoneDayTime = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3011PhoneDayTime == null) {
        break missingId;
      }

      id = R.id.et_register_pet_step3011_phone_evening;
      AppCompatEditText etRegisterPetStep3011PhoneEvening = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3011PhoneEvening == null) {
        break missingId;
      }

      // The custom province input is required even though a province spinner also exists; a layout
      // that drops either one fails bind.
      id = R.id.et_register_pet_step3012_custom_province;
      AppCompatEditText etRegisterPetStep3012CustomProvince = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3012CustomProvince == null) {
        break missingId;
      }

      id = R.id.et_register_pet_step3012_postal_code;
      AppCompatEditText etRegisterPetStep3012PostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3012PostalCode == null) {
        break missingId;
      }

      id = R.id.et_register_pet_step3012_street;
      AppCompatEditText etRegisterPetStep3012Street = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3012Street == null) {
        break missingId;
      }

      id = R.id.et_register_pet_step3012_suburb;
      AppCompatEditText etRegisterPetStep3012Suburb = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3012Suburb == null) {
        break missingId;
      }

      id = R.id.et_register_pet_step3012_town_city;
      AppCompatEditText etRegisterPetStep3012TownCity = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPetStep3012TownCity == null) {
        break missingId;
      }

      // Ids are used exactly as the layout spells them, mixing camel case (llAddOtherContact,
      // mRecyclerView) and underscores; renaming one in the layout means renaming the R.id
      // reference here.
      id = R.id.llAddOtherContact;
      LinearLayout llAddOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddOtherContact == null) {
        break missingId;
      }

      id = R.id.ll_et_province;
      LinearLayout llEtProvince = ViewBindings.findChildViewById(rootView, id);
      if (llEtProvince == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_spinner_province;
      RelativeLayout rlSpinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerProvince == null) {
        break missingId;
      }

      // Order of lookups decides which missing view is reported: when several are absent, only the
      // first one reached in this sequence appears in the message.
      id = R.id.sp_register_pet_step101_pet_owner_details_title;
      MaterialSpinner spRegisterPetStep101PetOwnerDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (spRegisterPetStep101PetOwnerDetailsTitle == null) {
        break missingId;
      }

      id = R.id.sp_register_pet_step3012_country_list;
      MaterialSpinner spRegisterPetStep3012CountryList = ViewBindings.findChildViewById(rootView, id);
      if (spRegisterPetStep3012CountryList == null) {
        break missingId;
      }

      id = R.id.sp_register_pet_step3012_province_list;
      MaterialSpinner spRegisterPetStep3012ProvinceList = ViewBindings.findChildViewById(rootView, id);
      if (spRegisterPetStep3012ProvinceList == null) {
        break missingId;
      }

      // From here on the lookups are labels; an absent error label fails the whole bind just as an
      // absent input does.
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

      id = R.id.tv_register_pet_step3011_email_error;
      TextViewMedium tvRegisterPetStep3011EmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3011EmailError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3011_name_error;
      TextViewMedium tvRegisterPetStep3011NameError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3011NameError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3011_pet_owner_details;
      TextViewSemiBold tvRegisterPetStep3011PetOwnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3011PetOwnerDetails == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3011_phone_cell_error;
      TextViewMedium tvRegisterPetStep3011PhoneCellError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3011PhoneCellError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3011_phone_day_time_error;
      TextViewMedium tvRegisterPetStep3011PhoneDayTimeError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3011PhoneDayTimeError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3011_phone_evening_error;
      TextViewMedium tvRegisterPetStep3011PhoneEveningError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3011PhoneEveningError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3012_address_header;
      TextViewSemiBold tvRegisterPetStep3012AddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3012AddressHeader == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3012_country_list_error;
      TextViewMedium tvRegisterPetStep3012CountryListError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3012CountryListError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3012_province_list_error;
      TextViewMedium tvRegisterPetStep3012ProvinceListError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3012ProvinceListError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3012_street_error;
      TextViewMedium tvRegisterPetStep3012StreetError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3012StreetError == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3012_town_city_error;
      TextViewMedium tvRegisterPetStep3012TownCityError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3012TownCityError == null) {
        break missingId;
      }

      // Final check; once it passes, every local is non-null, which is what allows every field to
      // be declared @NonNull.
      id = R.id.tv_register_pet_suburb_error;
      TextViewMedium tvRegisterPetSuburbError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetSuburbError == null) {
        break missingId;
      }

      // Reached only when no break occurred; arguments follow the constructor's parameter order,
      // and since many share a type, a swapped pair would still compile while binding the wrong
      // view to a field.
      return new LayoutRegisterPetStep301Binding((ScrollView) rootView,
          btnPoRegisterPet301ConfirmAndSave, ccpIsdCellSpin, ccpIsdHomeSpin, ccpIsdWorkSpin,
          etRegisterPetStep3011Email, etRegisterPetStep3011Name, etRegisterPetStep3011PhoneCell,
          etRegisterPetStep3011PhoneDayTime, etRegisterPetStep3011PhoneEvening,
          etRegisterPetStep3012CustomProvince, etRegisterPetStep3012PostalCode,
          etRegisterPetStep3012Street, etRegisterPetStep3012Suburb, etRegisterPetStep3012TownCity,
          llAddOtherContact, llEtProvince, mRecyclerView, rlSpinnerProvince,
          spRegisterPetStep101PetOwnerDetailsTitle, spRegisterPetStep3012CountryList,
          spRegisterPetStep3012ProvinceList, tvOtherContactsHeader, tvProfileProvinceError,
          tvRegisterPetPostalCodeError, tvRegisterPetStep3011EmailError,
          tvRegisterPetStep3011NameError, tvRegisterPetStep3011PetOwnerDetails,
          tvRegisterPetStep3011PhoneCellError, tvRegisterPetStep3011PhoneDayTimeError,
          tvRegisterPetStep3011PhoneEveningError, tvRegisterPetStep3012AddressHeader,
          tvRegisterPetStep3012CountryListError, tvRegisterPetStep3012ProvinceListError,
          tvRegisterPetStep3012StreetError, tvRegisterPetStep3012TownCityError,
          tvRegisterPetSuburbError);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message names the layout entry, for example one ending in
    // id/tv_register_pet_suburb_error.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and the inflate overloads need no try block; a
    // layout out of step with this class fails when binding rather than at a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
