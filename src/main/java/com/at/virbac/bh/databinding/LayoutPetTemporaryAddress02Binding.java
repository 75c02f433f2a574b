/*
 * Holds typed references to the views of one inflated form layout, so callers can reach its
 * fields, spinners, date rows and error labels without doing their own lookups. Control enters
 * through inflate, which inflates the layout resource, attaches it to a parent if asked, and then
 * passes the root to bind; bind can also be called directly on a view that is already inflated.
 * bind resolves each child by ID in a fixed order. It then either builds the holder through the
 * private constructor or throws on the first ID it cannot find. Every reference is final and set
 * once, so a binding stays tied to the view tree it was built from, and that tree's root must be a
 * LinearLayout because bind casts it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class LayoutPetTemporaryAddress02Binding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout because of the cast in bind and returned
   * unchanged by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First child that bind looks up, so a layout lacking it fails before any other lookup is
   * attempted.
   */
  @NonNull
  public final LinearLayout detailsTvLl102;

  @NonNull
  public final AppCompatEditText etTemporaryAddress02AreaCode;

  @NonNull
  public final AppCompatEditText etTemporaryAddress02ContactEmail;

  @NonNull
  public final AppCompatEditText etTemporaryAddress02ContactName;

  @NonNull
  public final AppCompatEditText etTemporaryAddress02ContactPhone;

  @NonNull
  public final AppCompatEditText etTemporaryAddress02CustomProvince;

  /**
   * The prefix reads like an edit field, but its declared type is TextViewSemiBold, not
   * AppCompatEditText, so EditText-only calls are not available on it; the same holds for the
   * to-date field below.
   */
  @NonNull
  public final TextViewSemiBold etTemporaryAddress02FromDate;

  @NonNull
  public final AppCompatEditText etTemporaryAddress02Street;

  @NonNull
  public final AppCompatEditText etTemporaryAddress02Suburb;

  @NonNull
  public final TextViewSemiBold etTemporaryAddress02ToDate;

  @NonNull
  public final AppCompatEditText etTemporaryAddress02TownCity;

  /**
   * Declared as a RelativeLayout rather than an ImageView, so anything set on it must be a
   * layout-level property; the matching to-date field has the same type.
   */
  @NonNull
  public final RelativeLayout imvTemporaryAddress02FromDate;

  @NonNull
  public final RelativeLayout imvTemporaryAddress02ToDate;

  /**
   * A CountryCodePicker from the hbb20 library, bound here like any other child and found by the
   * same ID lookup in bind.
   */
  @NonNull
  public final CountryCodePicker isdTempAddressSpin02;

  @NonNull
  public final LinearLayoutCompat mobileNoEtLlUpdTa02;

  @NonNull
  public final RelativeLayout rlExpand02;

  @NonNull
  public final RelativeLayout rlFromDate;

  @NonNull
  public final RelativeLayout rlSpinProvince02;

  @NonNull
  public final RelativeLayout rlToDate;

  @NonNull
  public final FrameLayout showHideFl02;

  @NonNull
  public final ImageView showHideIv02;

  @NonNull
  public final LinearLayout showHideLl02;

  /**
   * Country and province are both MaterialSpinner instances from the jaredrummler library, each
   * resolved separately in bind, so either one missing aborts the whole binding.
   */
  @NonNull
  public final MaterialSpinner spTemporaryAddress02Country;

  @NonNull
  public final MaterialSpinner spTemporaryAddress02Province;

  /**
   * Despite its prefix this is a plain RelativeLayout, not a text-input wrapper; it is resolved
   * and stored like every other container field.
   */
  @NonNull
  public final RelativeLayout tilTemporaryAddress02CustomProvince;

  /**
   * The error labels mix TextViewMedium and TextViewRegular types, so code that writes to them
   * must use the declared type of each field rather than assume one common font class.
   */
  @NonNull
  public final TextViewMedium tvErrorTemporaryAddress02ContactEmail;

  @NonNull
  public final TextViewRegular tvErrorTemporaryAddress02ContactName;

  @NonNull
  public final TextViewMedium tvErrorTemporaryAddress02ContactPhone;

  @NonNull
  public final TextViewRegular tvErrorTemporaryAddress02FromDate;

  @NonNull
  public final TextViewRegular tvErrorTemporaryAddress02ToDate;

  @NonNull
  public final TextViewMedium tvTemporaryAddress02AreaCodeError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress02CountryError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress02CustomProvinceError;

  @NonNull
  public final TextViewSemiBold tvTemporaryAddress02Header;

  @NonNull
  public final TextViewMedium tvTemporaryAddress02ProvinceError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress02StreetError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress02SuburbError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress02TownError;

  /**
   * Private, so bind is the only way to create an instance; it performs no null checks of its own
   * because bind reaches this call only after every lookup has returned a non-null view.
   */
  private LayoutPetTemporaryAddress02Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsTvLl102, @NonNull AppCompatEditText etTemporaryAddress02AreaCode,
      @NonNull AppCompatEditText etTemporaryAddress02ContactEmail,
      @NonNull AppCompatEditText etTemporaryAddress02ContactName,
      @NonNull AppCompatEditText etTemporaryAddress02ContactPhone,
      @NonNull AppCompatEditText etTemporaryAddress02CustomProvince,
      @NonNull TextViewSemiBold etTemporaryAddress02FromDate,
      @NonNull AppCompatEditText etTemporaryAddress02Street,
      @NonNull AppCompatEditText etTemporaryAddress02Suburb,
      @NonNull TextViewSemiBold etTemporaryAddress02ToDate,
      @NonNull AppCompatEditText etTemporaryAddress02TownCity,
      @NonNull RelativeLayout imvTemporaryAddress02FromDate,
      @NonNull RelativeLayout imvTemporaryAddress02ToDate,
      @NonNull CountryCodePicker isdTempAddressSpin02,
      @NonNull LinearLayoutCompat mobileNoEtLlUpdTa02, @NonNull RelativeLayout rlExpand02,
      @NonNull RelativeLayout rlFromDate, @NonNull RelativeLayout rlSpinProvince02,
      @NonNull RelativeLayout rlToDate, @NonNull FrameLayout showHideFl02,
      @NonNull ImageView showHideIv02, @NonNull LinearLayout showHideLl02,
      @NonNull MaterialSpinner spTemporaryAddress02Country,
      @NonNull MaterialSpinner spTemporaryAddress02Province,
      @NonNull RelativeLayout tilTemporaryAddress02CustomProvince,
      @NonNull TextViewMedium tvErrorTemporaryAddress02ContactEmail,
      @NonNull TextViewRegular tvErrorTemporaryAddress02ContactName,
      @NonNull TextViewMedium tvErrorTemporaryAddress02ContactPhone,
      @NonNull TextViewRegular tvErrorTemporaryAddress02FromDate,
      @NonNull TextViewRegular tvErrorTemporaryAddress02ToDate,
      @NonNull TextViewMedium tvTemporaryAddress02AreaCodeError,
      @NonNull TextViewMedium tvTemporaryAddress02CountryError,
      @NonNull TextViewMedium tvTemporaryAddress02CustomProvinceError,
      @NonNull TextViewSemiBold tvTemporaryAddress02Header,
      @NonNull TextViewMedium tvTemporaryAddress02ProvinceError,
      @NonNull TextViewMedium tvTemporaryAddress02StreetError,
      @NonNull TextViewMedium tvTemporaryAddress02SuburbError,
      @NonNull TextViewMedium tvTemporaryAddress02TownError) {
    // Plain one-to-one assignments in parameter order; because the fields are final, a binding
    // cannot later be pointed at a different view.
    this.rootView = rootView;
    this.detailsTvLl102 = detailsTvLl102;
    this.etTemporaryAddress02AreaCode = etTemporaryAddress02AreaCode;
    this.etTemporaryAddress02ContactEmail = etTemporaryAddress02ContactEmail;
    this.etTemporaryAddress02ContactName = etTemporaryAddress02ContactName;
    this.etTemporaryAddress02ContactPhone = etTemporaryAddress02ContactPhone;
    this.etTemporaryAddress02CustomProvince = etTemporaryAddress02CustomProvince;
    this.etTemporaryAddress02FromDate = etTemporaryAddress02FromDate;
    this.etTemporaryAddress02Street = etTemporaryAddress02Street;
    this.etTemporaryAddress02Suburb = etTemporaryAddress02Suburb;
    this.etTemporaryAddress02ToDate = etTemporaryAddress02ToDate;
    this.etTemporaryAddress02TownCity = etTemporaryAddress02TownCity;
    this.imvTemporaryAddress02FromDate = imvTemporaryAddress02FromDate;
    this.imvTemporaryAddress02ToDate = imvTemporaryAddress02ToDate;
    this.isdTempAddressSpin02 = isdTempAddressSpin02;
    this.mobileNoEtLlUpdTa02 = mobileNoEtLlUpdTa02;
    this.rlExpand02 = rlExpand02;
    this.rlFromDate = rlFromDate;
    this.rlSpinProvince02 = rlSpinProvince02;
    this.rlToDate = rlToDate;
    this.showHideFl02 = showHideFl02;
    this.showHideIv02 = showHideIv02;
    this.showHideLl02 = showHideLl02;
    this.spTemporaryAddress02Country = spTemporaryAddress02Country;
    this.spTemporaryAddress02Province = spTemporaryAddress02Province;
    this.tilTemporaryAddress02CustomProvince = tilTemporaryAddress02CustomProvince;
    this.tvErrorTemporaryAddress02ContactEmail = tvErrorTemporaryAddress02ContactEmail;
    this.tvErrorTemporaryAddress02ContactName = tvErrorTemporaryAddress02ContactName;
    this.tvErrorTemporaryAddress02ContactPhone = tvErrorTemporaryAddress02ContactPhone;
    this.tvErrorTemporaryAddress02FromDate = tvErrorTemporaryAddress02FromDate;
    this.tvErrorTemporaryAddress02ToDate = tvErrorTemporaryAddress02ToDate;
    this.tvTemporaryAddress02AreaCodeError = tvTemporaryAddress02AreaCodeError;
    this.tvTemporaryAddress02CountryError = tvTemporaryAddress02CountryError;
    this.tvTemporaryAddress02CustomProvinceError = tvTemporaryAddress02CustomProvinceError;
    this.tvTemporaryAddress02Header = tvTemporaryAddress02Header;
    this.tvTemporaryAddress02ProvinceError = tvTemporaryAddress02ProvinceError;
    this.tvTemporaryAddress02StreetError = tvTemporaryAddress02StreetError;
    this.tvTemporaryAddress02SuburbError = tvTemporaryAddress02SuburbError;
    this.tvTemporaryAddress02TownError = tvTemporaryAddress02TownError;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, which is safe only because bind
   * casts the root to that type before constructing the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was handed to bind, not a copy, so changes made through it
    // affect the live view tree.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; with a null parent, LayoutInflater does not apply the
   * root element's layout parameters until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutPetTemporaryAddress02Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the returned binding's root is detached and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPetTemporaryAddress02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach; with true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_pet_temporary_address_02, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup as a direct bind call, so a layout missing any required view fails here
    // with the exception thrown at the end of bind.
    return bind(root);
  }

  @NonNull
  public static LayoutPetTemporaryAddress02Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labelled block lets every failed lookup jump straight to the throw below, skipping the
    // return; id still holds the value from the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the exact view that was
      // not found rather than the last one that succeeded.
      id = R.id.details_tv_ll1_02;
      // findChildViewById searches beneath rootView and returns the view cast to the declared
      // local type; a view of a different class under this ID would throw ClassCastException here
      // instead of taking the missing-ID path.
      LinearLayout detailsTvLl102 = ViewBindings.findChildViewById(rootView, id);
      if (detailsTvLl102 == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_area_code;
      AppCompatEditText etTemporaryAddress02AreaCode = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02AreaCode == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_contact_email;
      AppCompatEditText etTemporaryAddress02ContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02ContactEmail == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_contact_name;
      AppCompatEditText etTemporaryAddress02ContactName = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02ContactName == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_contact_phone;
      AppCompatEditText etTemporaryAddress02ContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02ContactPhone == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_custom_province;
      AppCompatEditText etTemporaryAddress02CustomProvince = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02CustomProvince == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_from_date;
      // The local type must match the class used in the layout for this ID; the date rows use
      // TextViewSemiBold, so any other class under this ID causes a cast failure at this line.
      TextViewSemiBold etTemporaryAddress02FromDate = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02FromDate == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_street;
      AppCompatEditText etTemporaryAddress02Street = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02Street == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_suburb;
      AppCompatEditText etTemporaryAddress02Suburb = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02Suburb == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_to_date;
      TextViewSemiBold etTemporaryAddress02ToDate = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02ToDate == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_02_town_city;
      AppCompatEditText etTemporaryAddress02TownCity = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress02TownCity == null) {
        break missingId;
      }

      id = R.id.imv_temporary_address_02_from_date;
      RelativeLayout imvTemporaryAddress02FromDate = ViewBindings.findChildViewById(rootView, id);
      if (imvTemporaryAddress02FromDate == null) {
        break missingId;
      }

      id = R.id.imv_temporary_address_02_to_date;
      RelativeLayout imvTemporaryAddress02ToDate = ViewBindings.findChildViewById(rootView, id);
      if (imvTemporaryAddress02ToDate == null) {
        break missingId;
      }

      id = R.id.isd_temp_address_spin_02;
      // Resolved with the same generic lookup as the plain widgets; the library view gets no
      // special handling during binding.
      CountryCodePicker isdTempAddressSpin02 = ViewBindings.findChildViewById(rootView, id);
      if (isdTempAddressSpin02 == null) {
        break missingId;
      }

      id = R.id.mobile_no_et_ll_upd_ta_02;
      LinearLayoutCompat mobileNoEtLlUpdTa02 = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEtLlUpdTa02 == null) {
        break missingId;
      }

      // From here on the lookups cover containers and show/hide pieces; each follows the same
      // assign-ID, look-up, break-if-null pattern, and the order matters only for which ID is
      // reported first.
      id = R.id.rl_expand_02;
      RelativeLayout rlExpand02 = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand02 == null) {
        break missingId;
      }

      id = R.id.rl_from_date;
      RelativeLayout rlFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlFromDate == null) {
        break missingId;
      }

      id = R.id.rl_spin_province_02;
      RelativeLayout rlSpinProvince02 = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinProvince02 == null) {
        break missingId;
      }

      id = R.id.rl_to_date;
      RelativeLayout rlToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlToDate == null) {
        break missingId;
      }

      id = R.id.show_hide_fl_02;
      FrameLayout showHideFl02 = ViewBindings.findChildViewById(rootView, id);
      if (showHideFl02 == null) {
        break missingId;
      }

      // Worked case: if the layout has everything up to show_hide_fl_02 but lacks this ID, id
      // becomes R.id.show_hide_iv_02, the lookup returns null, control breaks out, and the message
      // names this ID even if later views are also missing.
      id = R.id.show_hide_iv_02;
      ImageView showHideIv02 = ViewBindings.findChildViewById(rootView, id);
      if (showHideIv02 == null) {
        break missingId;
      }

      id = R.id.show_hide_ll_02;
      LinearLayout showHideLl02 = ViewBindings.findChildViewById(rootView, id);
      if (showHideLl02 == null) {
        break missingId;
      }

      id = R.id.sp_temporary_address_02_country;
      // Country is looked up before province, so a layout missing both reports only the country
      // ID.
      MaterialSpinner spTemporaryAddress02Country = ViewBindings.findChildViewById(rootView, id);
      if (spTemporaryAddress02Country == null) {
        break missingId;
      }

      id = R.id.sp_temporary_address_02_province;
      MaterialSpinner spTemporaryAddress02Province = ViewBindings.findChildViewById(rootView, id);
      if (spTemporaryAddress02Province == null) {
        break missingId;
      }

      id = R.id.til_temporary_address_02_custom_province;
      RelativeLayout tilTemporaryAddress02CustomProvince = ViewBindings.findChildViewById(rootView, id);
      if (tilTemporaryAddress02CustomProvince == null) {
        break missingId;
      }

      // The error-label lookups run last, so a missing label is found only after every input and
      // container before it has been resolved.
      id = R.id.tv_error_temporary_address_02_contact_email;
      TextViewMedium tvErrorTemporaryAddress02ContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress02ContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_02_contact_name;
      TextViewRegular tvErrorTemporaryAddress02ContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress02ContactName == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_02_contact_phone;
      TextViewMedium tvErrorTemporaryAddress02ContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress02ContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_02_from_date;
      TextViewRegular tvErrorTemporaryAddress02FromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress02FromDate == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_02_to_date;
      TextViewRegular tvErrorTemporaryAddress02ToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress02ToDate == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_02_area_code_error;
      TextViewMedium tvTemporaryAddress02AreaCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress02AreaCodeError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_02_country_error;
      TextViewMedium tvTemporaryAddress02CountryError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress02CountryError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_02_custom_province_error;
      TextViewMedium tvTemporaryAddress02CustomProvinceError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress02CustomProvinceError == null) {
        break missingId;
      }

      // The header text view sits among the error labels in the lookup order because lookups
      // follow the alphabetical field order, not the visual layout.
      id = R.id.tv_temporary_address_02_header;
      TextViewSemiBold tvTemporaryAddress02Header = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress02Header == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_02_province_error;
      TextViewMedium tvTemporaryAddress02ProvinceError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress02ProvinceError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_02_street_error;
      TextViewMedium tvTemporaryAddress02StreetError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress02StreetError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_02_suburb_error;
      TextViewMedium tvTemporaryAddress02SuburbError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress02SuburbError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_02_town_error;
      TextViewMedium tvTemporaryAddress02TownError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress02TownError == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast of rootView to LinearLayout happens after
      // all child lookups, so a wrong root type throws ClassCastException rather than the
      // missing-view exception.
      return new LayoutPetTemporaryAddress02Binding((LinearLayout) rootView, detailsTvLl102,
          etTemporaryAddress02AreaCode, etTemporaryAddress02ContactEmail,
          etTemporaryAddress02ContactName, etTemporaryAddress02ContactPhone,
          etTemporaryAddress02CustomProvince, etTemporaryAddress02FromDate,
          etTemporaryAddress02Street, etTemporaryAddress02Suburb, etTemporaryAddress02ToDate,
          etTemporaryAddress02TownCity, imvTemporaryAddress02FromDate, imvTemporaryAddress02ToDate,
          isdTempAddressSpin02, mobileNoEtLlUpdTa02, rlExpand02, rlFromDate, rlSpinProvince02,
          rlToDate, showHideFl02, showHideIv02, showHideLl02, spTemporaryAddress02Country,
          spTemporaryAddress02Province, tilTemporaryAddress02CustomProvince,
          tvErrorTemporaryAddress02ContactEmail, tvErrorTemporaryAddress02ContactName,
          tvErrorTemporaryAddress02ContactPhone, tvErrorTemporaryAddress02FromDate,
          tvErrorTemporaryAddress02ToDate, tvTemporaryAddress02AreaCodeError,
          tvTemporaryAddress02CountryError, tvTemporaryAddress02CustomProvinceError,
          tvTemporaryAddress02Header, tvTemporaryAddress02ProvinceError,
          tvTemporaryAddress02StreetError, tvTemporaryAddress02SuburbError,
          tvTemporaryAddress02TownError);
    }
    // Turns the numeric ID into its resource name in package:id/entry form, for example ending in
    // id/show_hide_iv_02, so the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so neither bind nor inflate declares it; callers that
    // inflate a layout lacking a required view get this failure immediately, not a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
