/*
 * Connects one inflated address-form layout to typed fields, so callers can reach its edit fields,
 * date text views, country and province spinners, country code picker, header and error text views
 * without repeating lookups. Control runs from either inflate overload into the layout inflater,
 * then optionally into the parent's addView, then into bind. bind looks up every child by its R.id
 * and passes the results to the private constructor in a single call. All fields are final and set
 * once, so a binding always reflects the view tree it was built from. When any required child is
 * absent, bind throws a NullPointerException whose message names the missing id and returns no
 * binding.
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

/**
 * Holds direct references into one inflated view tree. Calling bind twice on the same tree gives
 * two bindings whose fields point at the same view objects, so state set through one is visible
 * through the other.
 */
public final class LayoutPetTemporaryAddress03Binding implements ViewBinding {
  /**
   * The tree root, returned by getRoot. bind casts its argument to LinearLayout only after every
   * child lookup has succeeded, so a root of another class fails with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsTvLl103;

  @NonNull
  public final AppCompatEditText etTemporaryAddress03AreaCode;

  @NonNull
  public final AppCompatEditText etTemporaryAddress03ContactEmail;

  @NonNull
  public final AppCompatEditText etTemporaryAddress03ContactName;

  @NonNull
  public final AppCompatEditText etTemporaryAddress03ContactPhone;

  @NonNull
  public final AppCompatEditText etTemporaryAddress03CustomProvince;

  /**
   * Declared as TextViewSemiBold despite its prefix, so code using it gets TextView methods, not
   * edit-text ones. The to-date field below has the same type.
   */
  @NonNull
  public final TextViewSemiBold etTemporaryAddress03FromDate;

  @NonNull
  public final AppCompatEditText etTemporaryAddress03Street;

  @NonNull
  public final AppCompatEditText etTemporaryAddress03Suburb;

  @NonNull
  public final TextViewSemiBold etTemporaryAddress03ToDate;

  @NonNull
  public final AppCompatEditText etTemporaryAddress03TownCity;

  /**
   * Declared as RelativeLayout, not ImageView, so any image inside it has to be reached through
   * this container. The same holds for the to-date counterpart.
   */
  @NonNull
  public final RelativeLayout imvTemporaryAddress03FromDate;

  @NonNull
  public final RelativeLayout imvTemporaryAddress03ToDate;

  /**
   * A CountryCodePicker from the hbb20 library, sitting beside the phone edit field in this
   * layout.
   */
  @NonNull
  public final CountryCodePicker isdTempAddressSpin03;

  @NonNull
  public final LinearLayoutCompat mobileNoEtLlUpdTa03;

  @NonNull
  public final RelativeLayout rlExpand03;

  @NonNull
  public final RelativeLayout rlFromDate;

  @NonNull
  public final RelativeLayout rlSpinProvince03;

  @NonNull
  public final RelativeLayout rlToDate;

  @NonNull
  public final FrameLayout showHideFl03;

  @NonNull
  public final ImageView showHideIv03;

  @NonNull
  public final LinearLayout showHideLl03;

  /**
   * Country and province are both MaterialSpinner instances from the materialspinner library, so
   * their item and selection handling goes through that library's API.
   */
  @NonNull
  public final MaterialSpinner spTemporaryAddress03Country;

  @NonNull
  public final MaterialSpinner spTemporaryAddress03Province;

  /**
   * Declared as RelativeLayout, not a text-input layout, so it only works as a container around
   * the custom-province edit text.
   */
  @NonNull
  public final RelativeLayout tilTemporaryAddress03CustomProvince;

  /**
   * The error text views mix TextViewMedium and TextViewRegular. Code that fills them must use the
   * declared type of each field.
   */
  @NonNull
  public final TextViewMedium tvErrorTemporaryAddress03ContactEmail;

  @NonNull
  public final TextViewRegular tvErrorTemporaryAddress03ContactName;

  @NonNull
  public final TextViewMedium tvErrorTemporaryAddress03ContactPhone;

  @NonNull
  public final TextViewRegular tvErrorTemporaryAddress03FromDate;

  @NonNull
  public final TextViewRegular tvErrorTemporaryAddress03ToDate;

  @NonNull
  public final TextViewMedium tvTemporaryAddress03AreaCodeError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress03CountryError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress03CustomProvinceError;

  @NonNull
  public final TextViewSemiBold tvTemporaryAddress03Header;

  @NonNull
  public final TextViewMedium tvTemporaryAddress03ProvinceError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress03StreetError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress03SuburbError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress03TownError;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, such as
   * the nine AppCompatEditText and several RelativeLayout arguments. If the call in bind had two
   * same-typed arguments swapped, it would still compile but assign views to the wrong fields. The
   * parameter order must therefore match the argument order at the call site.
   */
  private LayoutPetTemporaryAddress03Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsTvLl103, @NonNull AppCompatEditText etTemporaryAddress03AreaCode,
      @NonNull AppCompatEditText etTemporaryAddress03ContactEmail,
      @NonNull AppCompatEditText etTemporaryAddress03ContactName,
      @NonNull AppCompatEditText etTemporaryAddress03ContactPhone,
      @NonNull AppCompatEditText etTemporaryAddress03CustomProvince,
      @NonNull TextViewSemiBold etTemporaryAddress03FromDate,
      @NonNull AppCompatEditText etTemporaryAddress03Street,
      @NonNull AppCompatEditText etTemporaryAddress03Suburb,
      @NonNull TextViewSemiBold etTemporaryAddress03ToDate,
      @NonNull AppCompatEditText etTemporaryAddress03TownCity,
      @NonNull RelativeLayout imvTemporaryAddress03FromDate,
      @NonNull RelativeLayout imvTemporaryAddress03ToDate,
      @NonNull CountryCodePicker isdTempAddressSpin03,
      @NonNull LinearLayoutCompat mobileNoEtLlUpdTa03, @NonNull RelativeLayout rlExpand03,
      @NonNull RelativeLayout rlFromDate, @NonNull RelativeLayout rlSpinProvince03,
      @NonNull RelativeLayout rlToDate, @NonNull FrameLayout showHideFl03,
      @NonNull ImageView showHideIv03, @NonNull LinearLayout showHideLl03,
      @NonNull MaterialSpinner spTemporaryAddress03Country,
      @NonNull MaterialSpinner spTemporaryAddress03Province,
      @NonNull RelativeLayout tilTemporaryAddress03CustomProvince,
      @NonNull TextViewMedium tvErrorTemporaryAddress03ContactEmail,
      @NonNull TextViewRegular tvErrorTemporaryAddress03ContactName,
      @NonNull TextViewMedium tvErrorTemporaryAddress03ContactPhone,
      @NonNull TextViewRegular tvErrorTemporaryAddress03FromDate,
      @NonNull TextViewRegular tvErrorTemporaryAddress03ToDate,
      @NonNull TextViewMedium tvTemporaryAddress03AreaCodeError,
      @NonNull TextViewMedium tvTemporaryAddress03CountryError,
      @NonNull TextViewMedium tvTemporaryAddress03CustomProvinceError,
      @NonNull TextViewSemiBold tvTemporaryAddress03Header,
      @NonNull TextViewMedium tvTemporaryAddress03ProvinceError,
      @NonNull TextViewMedium tvTemporaryAddress03StreetError,
      @NonNull TextViewMedium tvTemporaryAddress03SuburbError,
      @NonNull TextViewMedium tvTemporaryAddress03TownError) {
    // Stores each argument in the field of the same name. Nothing here checks for null; the
    // non-null guarantee comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.detailsTvLl103 = detailsTvLl103;
    this.etTemporaryAddress03AreaCode = etTemporaryAddress03AreaCode;
    this.etTemporaryAddress03ContactEmail = etTemporaryAddress03ContactEmail;
    this.etTemporaryAddress03ContactName = etTemporaryAddress03ContactName;
    this.etTemporaryAddress03ContactPhone = etTemporaryAddress03ContactPhone;
    this.etTemporaryAddress03CustomProvince = etTemporaryAddress03CustomProvince;
    this.etTemporaryAddress03FromDate = etTemporaryAddress03FromDate;
    this.etTemporaryAddress03Street = etTemporaryAddress03Street;
    this.etTemporaryAddress03Suburb = etTemporaryAddress03Suburb;
    this.etTemporaryAddress03ToDate = etTemporaryAddress03ToDate;
    this.etTemporaryAddress03TownCity = etTemporaryAddress03TownCity;
    this.imvTemporaryAddress03FromDate = imvTemporaryAddress03FromDate;
    this.imvTemporaryAddress03ToDate = imvTemporaryAddress03ToDate;
    this.isdTempAddressSpin03 = isdTempAddressSpin03;
    this.mobileNoEtLlUpdTa03 = mobileNoEtLlUpdTa03;
    this.rlExpand03 = rlExpand03;
    this.rlFromDate = rlFromDate;
    this.rlSpinProvince03 = rlSpinProvince03;
    this.rlToDate = rlToDate;
    this.showHideFl03 = showHideFl03;
    this.showHideIv03 = showHideIv03;
    this.showHideLl03 = showHideLl03;
    this.spTemporaryAddress03Country = spTemporaryAddress03Country;
    this.spTemporaryAddress03Province = spTemporaryAddress03Province;
    this.tilTemporaryAddress03CustomProvince = tilTemporaryAddress03CustomProvince;
    this.tvErrorTemporaryAddress03ContactEmail = tvErrorTemporaryAddress03ContactEmail;
    this.tvErrorTemporaryAddress03ContactName = tvErrorTemporaryAddress03ContactName;
    this.tvErrorTemporaryAddress03ContactPhone = tvErrorTemporaryAddress03ContactPhone;
    this.tvErrorTemporaryAddress03FromDate = tvErrorTemporaryAddress03FromDate;
    this.tvErrorTemporaryAddress03ToDate = tvErrorTemporaryAddress03ToDate;
    this.tvTemporaryAddress03AreaCodeError = tvTemporaryAddress03AreaCodeError;
    this.tvTemporaryAddress03CountryError = tvTemporaryAddress03CountryError;
    this.tvTemporaryAddress03CustomProvinceError = tvTemporaryAddress03CustomProvinceError;
    this.tvTemporaryAddress03Header = tvTemporaryAddress03Header;
    this.tvTemporaryAddress03ProvinceError = tvTemporaryAddress03ProvinceError;
    this.tvTemporaryAddress03StreetError = tvTemporaryAddress03StreetError;
    this.tvTemporaryAddress03SuburbError = tvTemporaryAddress03SuburbError;
    this.tvTemporaryAddress03TownError = tvTemporaryAddress03TownError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPetTemporaryAddress03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPetTemporaryAddress03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when the caller asked to attach. This way inflate
    // returns the layout's own root rather than the parent, and that root is what bind needs.
    // Passing the parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.layout_pet_temporary_address_03, parent, false);
    // Attaching requires a non-null parent. When attachToParent is true and parent is null,
    // addView is invoked on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added. If a required child is missing, the
    // exception propagates while the root stays inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPetTemporaryAddress03Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // ends the lookup and its resource name is reported in the exception.
    int id;
    // A break from anywhere inside this block jumps straight to the message line. The block ends
    // in a return, so control leaves it normally only when every view was found.
    missingId: {
      // For example, if this container is found but the area-code edit text is missing, id holds
      // the area-code id at the break. The exception then names that view, and none of the later
      // lookups run.
      id = R.id.details_tv_ll1_03;
      LinearLayout detailsTvLl103 = ViewBindings.findChildViewById(rootView, id);
      if (detailsTvLl103 == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_03_area_code;
      AppCompatEditText etTemporaryAddress03AreaCode = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03AreaCode == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_03_contact_email;
      AppCompatEditText etTemporaryAddress03ContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03ContactEmail == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_03_contact_name;
      AppCompatEditText etTemporaryAddress03ContactName = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03ContactName == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_03_contact_phone;
      AppCompatEditText etTemporaryAddress03ContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03ContactPhone == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_03_custom_province;
      AppCompatEditText etTemporaryAddress03CustomProvince = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03CustomProvince == null) {
        break missingId;
      }

      // The from-date and to-date lookups expect TextViewSemiBold, matching the field types. If
      // the layout declared these ids on plain edit texts, this lookup would throw
      // ClassCastException.
      id = R.id.et_temporary_address_03_from_date;
      TextViewSemiBold etTemporaryAddress03FromDate = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03FromDate == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_03_street;
      AppCompatEditText etTemporaryAddress03Street = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03Street == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_03_suburb;
      AppCompatEditText etTemporaryAddress03Suburb = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03Suburb == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_03_to_date;
      TextViewSemiBold etTemporaryAddress03ToDate = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03ToDate == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_03_town_city;
      AppCompatEditText etTemporaryAddress03TownCity = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress03TownCity == null) {
        break missingId;
      }

      // Expects a RelativeLayout for this id, in line with the field type, even though the name
      // suggests an image view.
      id = R.id.imv_temporary_address_03_from_date;
      RelativeLayout imvTemporaryAddress03FromDate = ViewBindings.findChildViewById(rootView, id);
      if (imvTemporaryAddress03FromDate == null) {
        break missingId;
      }

      id = R.id.imv_temporary_address_03_to_date;
      RelativeLayout imvTemporaryAddress03ToDate = ViewBindings.findChildViewById(rootView, id);
      if (imvTemporaryAddress03ToDate == null) {
        break missingId;
      }

      // Resolves the country code picker. Its class must match the library's CountryCodePicker
      // exactly, or the assignment fails.
      id = R.id.isd_temp_address_spin_03;
      CountryCodePicker isdTempAddressSpin03 = ViewBindings.findChildViewById(rootView, id);
      if (isdTempAddressSpin03 == null) {
        break missingId;
      }

      id = R.id.mobile_no_et_ll_upd_ta_03;
      LinearLayoutCompat mobileNoEtLlUpdTa03 = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEtLlUpdTa03 == null) {
        break missingId;
      }

      id = R.id.rl_expand_03;
      RelativeLayout rlExpand03 = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand03 == null) {
        break missingId;
      }

      id = R.id.rl_from_date;
      RelativeLayout rlFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlFromDate == null) {
        break missingId;
      }

      id = R.id.rl_spin_province_03;
      RelativeLayout rlSpinProvince03 = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinProvince03 == null) {
        break missingId;
      }

      id = R.id.rl_to_date;
      RelativeLayout rlToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlToDate == null) {
        break missingId;
      }

      id = R.id.show_hide_fl_03;
      FrameLayout showHideFl03 = ViewBindings.findChildViewById(rootView, id);
      if (showHideFl03 == null) {
        break missingId;
      }

      id = R.id.show_hide_iv_03;
      ImageView showHideIv03 = ViewBindings.findChildViewById(rootView, id);
      if (showHideIv03 == null) {
        break missingId;
      }

      id = R.id.show_hide_ll_03;
      LinearLayout showHideLl03 = ViewBindings.findChildViewById(rootView, id);
      if (showHideLl03 == null) {
        break missingId;
      }

      // Both spinners are looked up by separate ids. A layout that shares one id between them
      // would fail here, because both lookups would return the same view.
      id = R.id.sp_temporary_address_03_country;
      MaterialSpinner spTemporaryAddress03Country = ViewBindings.findChildViewById(rootView, id);
      if (spTemporaryAddress03Country == null) {
        break missingId;
      }

      id = R.id.sp_temporary_address_03_province;
      MaterialSpinner spTemporaryAddress03Province = ViewBindings.findChildViewById(rootView, id);
      if (spTemporaryAddress03Province == null) {
        break missingId;
      }

      id = R.id.til_temporary_address_03_custom_province;
      RelativeLayout tilTemporaryAddress03CustomProvince = ViewBindings.findChildViewById(rootView, id);
      if (tilTemporaryAddress03CustomProvince == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_03_contact_email;
      TextViewMedium tvErrorTemporaryAddress03ContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress03ContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_03_contact_name;
      TextViewRegular tvErrorTemporaryAddress03ContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress03ContactName == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_03_contact_phone;
      TextViewMedium tvErrorTemporaryAddress03ContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress03ContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_03_from_date;
      TextViewRegular tvErrorTemporaryAddress03FromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress03FromDate == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_03_to_date;
      TextViewRegular tvErrorTemporaryAddress03ToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress03ToDate == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_03_area_code_error;
      TextViewMedium tvTemporaryAddress03AreaCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress03AreaCodeError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_03_country_error;
      TextViewMedium tvTemporaryAddress03CountryError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress03CountryError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_03_custom_province_error;
      TextViewMedium tvTemporaryAddress03CustomProvinceError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress03CustomProvinceError == null) {
        break missingId;
      }

      // The header is a TextViewSemiBold, not one of the Medium or Regular classes used for the
      // error texts.
      id = R.id.tv_temporary_address_03_header;
      TextViewSemiBold tvTemporaryAddress03Header = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress03Header == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_03_province_error;
      TextViewMedium tvTemporaryAddress03ProvinceError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress03ProvinceError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_03_street_error;
      TextViewMedium tvTemporaryAddress03StreetError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress03StreetError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_03_suburb_error;
      TextViewMedium tvTemporaryAddress03SuburbError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress03SuburbError == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all thirty-eight child views were
      // found.
      id = R.id.tv_temporary_address_03_town_error;
      TextViewMedium tvTemporaryAddress03TownError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress03TownError == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. Any view added to or
      // removed from the layout has to change the field list, the constructor, the lookups and
      // this call together.
      return new LayoutPetTemporaryAddress03Binding((LinearLayout) rootView, detailsTvLl103,
          etTemporaryAddress03AreaCode, etTemporaryAddress03ContactEmail,
          etTemporaryAddress03ContactName, etTemporaryAddress03ContactPhone,
          etTemporaryAddress03CustomProvince, etTemporaryAddress03FromDate,
          etTemporaryAddress03Street, etTemporaryAddress03Suburb, etTemporaryAddress03ToDate,
          etTemporaryAddress03TownCity, imvTemporaryAddress03FromDate, imvTemporaryAddress03ToDate,
          isdTempAddressSpin03, mobileNoEtLlUpdTa03, rlExpand03, rlFromDate, rlSpinProvince03,
          rlToDate, showHideFl03, showHideIv03, showHideLl03, spTemporaryAddress03Country,
          spTemporaryAddress03Province, tilTemporaryAddress03CustomProvince,
          tvErrorTemporaryAddress03ContactEmail, tvErrorTemporaryAddress03ContactName,
          tvErrorTemporaryAddress03ContactPhone, tvErrorTemporaryAddress03FromDate,
          tvErrorTemporaryAddress03ToDate, tvTemporaryAddress03AreaCodeError,
          tvTemporaryAddress03CountryError, tvTemporaryAddress03CustomProvinceError,
          tvTemporaryAddress03Header, tvTemporaryAddress03ProvinceError, tvTemporaryAddress03StreetError,
          tvTemporaryAddress03SuburbError, tvTemporaryAddress03TownError);
    }
    // getResourceName returns the fully qualified name in package:type/entry form, for example
    // "com.at.virbac.bh:id/rl_to_date" when that lookup failed. An id unknown to the resources
    // would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended. Callers that catch it
    // can tell which view the layout lacked, but cannot tell it apart by type from other null
    // failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
