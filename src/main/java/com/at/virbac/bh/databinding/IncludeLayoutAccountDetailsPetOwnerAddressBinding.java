/*
 * Holds typed references to every view of the pet-owner address card: six text inputs, country and
 * province spinners, icons, containers and eight error text views. inflate produces the tree and
 * hands its root to bind, which resolves all twenty-two child views in a fixed order. bind either
 * throws on the first one missing or passes them all to the private constructor. Callers then read
 * the public final fields directly; nothing here sets text, listeners or visibility.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class IncludeLayoutAccountDetailsPetOwnerAddressBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; getRoot returns this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText etAreaCode;

  @NonNull
  public final AppCompatEditText etGpsCoordinate;

  @NonNull
  public final AppCompatEditText etProvince;

  @NonNull
  public final AppCompatEditText etStreet;

  @NonNull
  public final AppCompatEditText etSuburb;

  @NonNull
  public final AppCompatEditText etTownCity;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivGpsIcon;

  @NonNull
  public final LinearLayout llEditAddress;

  @NonNull
  public final LinearLayout llEtProvince;

  @NonNull
  public final RelativeLayout rlSpinnerProvince;

  @NonNull
  public final MaterialSpinner spinCountry;

  @NonNull
  public final MaterialSpinner spinProvince;

  /**
   * Each of the eight error text views below is as required as the inputs, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView tvProfileAreaCodeError;

  @NonNull
  public final AppCompatTextView tvProfileCountryError;

  @NonNull
  public final AppCompatTextView tvProfileEtProvinceError;

  @NonNull
  public final AppCompatTextView tvProfileGpsError;

  @NonNull
  public final AppCompatTextView tvProfileProvinceError;

  @NonNull
  public final AppCompatTextView tvProfileStreetError;

  @NonNull
  public final AppCompatTextView tvProfileSuburbError;

  @NonNull
  public final AppCompatTextView tvProfileTownCityError;

  @NonNull
  public final TextViewSemiBold tvTitleEditAddress;

  /**
   * Private, so instances come only from bind once every view is found. Arguments are positional
   * and many share a type, so the order here must match the call in bind, or two fields could
   * silently hold each other's views.
   */
  private IncludeLayoutAccountDetailsPetOwnerAddressBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText etAreaCode, @NonNull AppCompatEditText etGpsCoordinate,
      @NonNull AppCompatEditText etProvince, @NonNull AppCompatEditText etStreet,
      @NonNull AppCompatEditText etSuburb, @NonNull AppCompatEditText etTownCity,
      @NonNull ImageView ivEditAddress, @NonNull ImageView ivGpsIcon,
      @NonNull LinearLayout llEditAddress, @NonNull LinearLayout llEtProvince,
      @NonNull RelativeLayout rlSpinnerProvince, @NonNull MaterialSpinner spinCountry,
      @NonNull MaterialSpinner spinProvince, @NonNull AppCompatTextView tvProfileAreaCodeError,
      @NonNull AppCompatTextView tvProfileCountryError,
      @NonNull AppCompatTextView tvProfileEtProvinceError,
      @NonNull AppCompatTextView tvProfileGpsError,
      @NonNull AppCompatTextView tvProfileProvinceError,
      @NonNull AppCompatTextView tvProfileStreetError,
      @NonNull AppCompatTextView tvProfileSuburbError,
      @NonNull AppCompatTextView tvProfileTownCityError,
      @NonNull TextViewSemiBold tvTitleEditAddress) {
    this.rootView = rootView;
    this.etAreaCode = etAreaCode;
    this.etGpsCoordinate = etGpsCoordinate;
    this.etProvince = etProvince;
    this.etStreet = etStreet;
    this.etSuburb = etSuburb;
    this.etTownCity = etTownCity;
    this.ivEditAddress = ivEditAddress;
    this.ivGpsIcon = ivGpsIcon;
    this.llEditAddress = llEditAddress;
    this.llEtProvince = llEtProvince;
    this.rlSpinnerProvince = rlSpinnerProvince;
    this.spinCountry = spinCountry;
    this.spinProvince = spinProvince;
    this.tvProfileAreaCodeError = tvProfileAreaCodeError;
    this.tvProfileCountryError = tvProfileCountryError;
    this.tvProfileEtProvinceError = tvProfileEtProvinceError;
    this.tvProfileGpsError = tvProfileGpsError;
    this.tvProfileProvinceError = tvProfileProvinceError;
    this.tvProfileStreetError = tvProfileStreetError;
    this.tvProfileSuburbError = tvProfileSuburbError;
    this.tvProfileTownCityError = tvProfileTownCityError;
    this.tvTitleEditAddress = tvTitleEditAddress;
  }

  /**
   * Returns the CardView root given to bind, the view a caller adds to a hierarchy when inflating
   * without attaching.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutAccountDetailsPetOwnerAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutAccountDetailsPetOwnerAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false takes its layout params but returns the CardView root
    // rather than parent. Attaching by hand afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.include_layout_account_details_pet_owner_address, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutAccountDetailsPetOwnerAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. The block ends in a
    // return, so reaching the throw always means some view was not found.
    missingId: {
      // Lookups follow the alphabetical order of the field names. When several views are missing,
      // only the first in that order, starting with et_areaCode, is reported.
      id = R.id.et_areaCode;
      // findChildViewById searches below rootView and takes its result type from the assignment. A
      // view with this id but an unrelated class would fail with ClassCastException rather than
      // yield null.
      AppCompatEditText etAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (etAreaCode == null) {
        break missingId;
      }

      id = R.id.et_gpsCoordinate;
      AppCompatEditText etGpsCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (etGpsCoordinate == null) {
        break missingId;
      }

      // Both province inputs are required: the text field with its ll_et_province container, and
      // the spinner with its rl_spinnerProvince container further on. The layout must contain all
      // four.
      id = R.id.et_province;
      AppCompatEditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.et_street;
      AppCompatEditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.et_suburb;
      AppCompatEditText etSuburb = ViewBindings.findChildViewById(rootView, id);
      if (etSuburb == null) {
        break missingId;
      }

      id = R.id.et_townCity;
      AppCompatEditText etTownCity = ViewBindings.findChildViewById(rootView, id);
      if (etTownCity == null) {
        break missingId;
      }

      id = R.id.iv_editAddress;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.iv_gpsIcon;
      ImageView ivGpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsIcon == null) {
        break missingId;
      }

      id = R.id.ll_editAddress;
      LinearLayout llEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEditAddress == null) {
        break missingId;
      }

      id = R.id.ll_et_province;
      LinearLayout llEtProvince = ViewBindings.findChildViewById(rootView, id);
      if (llEtProvince == null) {
        break missingId;
      }

      id = R.id.rl_spinnerProvince;
      RelativeLayout rlSpinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerProvince == null) {
        break missingId;
      }

      id = R.id.spin_country;
      MaterialSpinner spinCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinCountry == null) {
        break missingId;
      }

      id = R.id.spin_province;
      MaterialSpinner spinProvince = ViewBindings.findChildViewById(rootView, id);
      if (spinProvince == null) {
        break missingId;
      }

      id = R.id.tv_profileAreaCodeError;
      AppCompatTextView tvProfileAreaCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAreaCodeError == null) {
        break missingId;
      }

      id = R.id.tv_profileCountryError;
      AppCompatTextView tvProfileCountryError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCountryError == null) {
        break missingId;
      }

      id = R.id.tv_profileEtProvinceError;
      AppCompatTextView tvProfileEtProvinceError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEtProvinceError == null) {
        break missingId;
      }

      id = R.id.tv_profileGpsError;
      AppCompatTextView tvProfileGpsError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGpsError == null) {
        break missingId;
      }

      id = R.id.tv_profileProvinceError;
      AppCompatTextView tvProfileProvinceError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileProvinceError == null) {
        break missingId;
      }

      id = R.id.tv_profileStreetError;
      AppCompatTextView tvProfileStreetError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStreetError == null) {
        break missingId;
      }

      id = R.id.tv_profileSuburbError;
      AppCompatTextView tvProfileSuburbError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSuburbError == null) {
        break missingId;
      }

      id = R.id.tv_profileTownCityError;
      AppCompatTextView tvProfileTownCityError = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTownCityError == null) {
        break missingId;
      }

      id = R.id.tv_titleEditAddress;
      TextViewSemiBold tvTitleEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditAddress == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast assumes the layout's root
      // element is a CardView and throws ClassCastException otherwise.
      return new IncludeLayoutAccountDetailsPetOwnerAddressBinding((CardView) rootView, etAreaCode,
          etGpsCoordinate, etProvince, etStreet, etSuburb, etTownCity, ivEditAddress, ivGpsIcon,
          llEditAddress, llEtProvince, rlSpinnerProvince, spinCountry, spinProvince,
          tvProfileAreaCodeError, tvProfileCountryError, tvProfileEtProvinceError, tvProfileGpsError,
          tvProfileProvinceError, tvProfileStreetError, tvProfileSuburbError,
          tvProfileTownCityError, tvTitleEditAddress);
    }
    // id holds the id of the failed lookup. If only tv_profileGpsError is missing, every earlier
    // lookup passes, the break happens there, and the message names package:id/tv_profileGpsError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
