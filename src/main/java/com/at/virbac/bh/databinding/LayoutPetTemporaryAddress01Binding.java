/*
 * Holds typed references to the views of the layout_pet_temporary_address_01 layout. Callers start
 * with one of the two inflate methods, which build the view tree from that layout resource and can
 * attach it to a parent. Either way, the new tree goes to bind, which looks up 38 child views by
 * ID and passes them with the root to the private constructor. Callers that already have an
 * inflated tree can call bind directly. Once created, the object only holds final references; it
 * keeps no other state and never looks views up again.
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

public final class LayoutPetTemporaryAddress01Binding implements ViewBinding {
  /**
   * Private so callers reach the tree's top view only through getRoot. It is the same object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID details_tv_ll1_01; the field name drops the underscores between letters and
   * digits, so look it up in the layout under that ID.
   */
  @NonNull
  public final LinearLayout detailsTvLl101;

  @NonNull
  public final AppCompatEditText etTemporaryAddress01AreaCode;

  @NonNull
  public final AppCompatEditText etTemporaryAddress01ContactEmail;

  @NonNull
  public final AppCompatEditText etTemporaryAddress01ContactName;

  @NonNull
  public final AppCompatEditText etTemporaryAddress01ContactPhone;

  @NonNull
  public final AppCompatEditText etTemporaryAddress01CustomProvince;

  /**
   * Typed as TextViewSemiBold rather than AppCompatEditText despite its et prefix, so
   * EditText-only methods are not available on it; code that reads or sets the from date must
   * treat it as a text view.
   */
  @NonNull
  public final TextViewSemiBold etTemporaryAddress01FromDate;

  @NonNull
  public final AppCompatEditText etTemporaryAddress01Street;

  @NonNull
  public final AppCompatEditText etTemporaryAddress01Suburb;

  /**
   * Like the from-date field, this is a TextViewSemiBold, not an edit field, even though it shares
   * the et prefix with the editable address fields.
   */
  @NonNull
  public final TextViewSemiBold etTemporaryAddress01ToDate;

  @NonNull
  public final AppCompatEditText etTemporaryAddress01TownCity;

  /**
   * Typed as RelativeLayout even though its prefix suggests an image; any image it shows is a
   * child of this layout, not this object itself.
   */
  @NonNull
  public final RelativeLayout imvTemporaryAddress01FromDate;

  @NonNull
  public final RelativeLayout imvTemporaryAddress01ToDate;

  /**
   * A CountryCodePicker from the com.hbb20 library, so its API comes from that library and not
   * from the Android widget set.
   */
  @NonNull
  public final CountryCodePicker isdTempAddressSpin01;

  @NonNull
  public final LinearLayoutCompat mobileNoEtLlUpdTa01;

  @NonNull
  public final RelativeLayout rlExpand01;

  @NonNull
  public final RelativeLayout rlFromDate;

  @NonNull
  public final RelativeLayout rlSpinProvince01;

  @NonNull
  public final RelativeLayout rlToDate;

  /**
   * This and the next two fields share the show_hide prefix but have three different types:
   * FrameLayout, ImageView and LinearLayout.
   */
  @NonNull
  public final FrameLayout showHideFl01;

  @NonNull
  public final ImageView showHideIv01;

  @NonNull
  public final LinearLayout showHideLl01;

  /**
   * A MaterialSpinner from the com.jaredrummler library, like the province spinner below;
   * selection handling goes through that library's API.
   */
  @NonNull
  public final MaterialSpinner spTemporaryAddress01Country;

  @NonNull
  public final MaterialSpinner spTemporaryAddress01Province;

  @NonNull
  public final RelativeLayout tilTemporaryAddress01CustomProvince;

  /**
   * The error views do not share one type: the contact name, from-date and to-date errors are
   * TextViewRegular, while the others are TextViewMedium. Changing a view's class in the layout
   * means changing the field type here and in bind.
   */
  @NonNull
  public final TextViewMedium tvErrorTemporaryAddress01ContactEmail;

  @NonNull
  public final TextViewRegular tvErrorTemporaryAddress01ContactName;

  @NonNull
  public final TextViewMedium tvErrorTemporaryAddress01ContactPhone;

  @NonNull
  public final TextViewRegular tvErrorTemporaryAddress01FromDate;

  @NonNull
  public final TextViewRegular tvErrorTemporaryAddress01ToDate;

  @NonNull
  public final TextViewMedium tvTemporaryAddress01AreaCodeError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress01CountryError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress01CustomProvinceError;

  /**
   * The header is the one TextViewSemiBold among the tv-prefixed fields; the other two semibold
   * views are the date fields.
   */
  @NonNull
  public final TextViewSemiBold tvTemporaryAddress01Header;

  @NonNull
  public final TextViewMedium tvTemporaryAddress01ProvinceError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress01StreetError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress01SuburbError;

  @NonNull
  public final TextViewMedium tvTemporaryAddress01TownError;

  /**
   * Private and free of checks: it only stores what bind passes in, and bind passes values only
   * after each lookup came back non-null. Parameter order must match the argument order at the end
   * of bind, since several parameters share a type and a swap would still compile.
   */
  private LayoutPetTemporaryAddress01Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsTvLl101, @NonNull AppCompatEditText etTemporaryAddress01AreaCode,
      @NonNull AppCompatEditText etTemporaryAddress01ContactEmail,
      @NonNull AppCompatEditText etTemporaryAddress01ContactName,
      @NonNull AppCompatEditText etTemporaryAddress01ContactPhone,
      @NonNull AppCompatEditText etTemporaryAddress01CustomProvince,
      @NonNull TextViewSemiBold etTemporaryAddress01FromDate,
      @NonNull AppCompatEditText etTemporaryAddress01Street,
      @NonNull AppCompatEditText etTemporaryAddress01Suburb,
      @NonNull TextViewSemiBold etTemporaryAddress01ToDate,
      @NonNull AppCompatEditText etTemporaryAddress01TownCity,
      @NonNull RelativeLayout imvTemporaryAddress01FromDate,
      @NonNull RelativeLayout imvTemporaryAddress01ToDate,
      @NonNull CountryCodePicker isdTempAddressSpin01,
      @NonNull LinearLayoutCompat mobileNoEtLlUpdTa01, @NonNull RelativeLayout rlExpand01,
      @NonNull RelativeLayout rlFromDate, @NonNull RelativeLayout rlSpinProvince01,
      @NonNull RelativeLayout rlToDate, @NonNull FrameLayout showHideFl01,
      @NonNull ImageView showHideIv01, @NonNull LinearLayout showHideLl01,
      @NonNull MaterialSpinner spTemporaryAddress01Country,
      @NonNull MaterialSpinner spTemporaryAddress01Province,
      @NonNull RelativeLayout tilTemporaryAddress01CustomProvince,
      @NonNull TextViewMedium tvErrorTemporaryAddress01ContactEmail,
      @NonNull TextViewRegular tvErrorTemporaryAddress01ContactName,
      @NonNull TextViewMedium tvErrorTemporaryAddress01ContactPhone,
      @NonNull TextViewRegular tvErrorTemporaryAddress01FromDate,
      @NonNull TextViewRegular tvErrorTemporaryAddress01ToDate,
      @NonNull TextViewMedium tvTemporaryAddress01AreaCodeError,
      @NonNull TextViewMedium tvTemporaryAddress01CountryError,
      @NonNull TextViewMedium tvTemporaryAddress01CustomProvinceError,
      @NonNull TextViewSemiBold tvTemporaryAddress01Header,
      @NonNull TextViewMedium tvTemporaryAddress01ProvinceError,
      @NonNull TextViewMedium tvTemporaryAddress01StreetError,
      @NonNull TextViewMedium tvTemporaryAddress01SuburbError,
      @NonNull TextViewMedium tvTemporaryAddress01TownError) {
    // Plain assignments in the same order as the parameters; each reference is stored once and
    // never reassigned, because every field is final.
    this.rootView = rootView;
    this.detailsTvLl101 = detailsTvLl101;
    this.etTemporaryAddress01AreaCode = etTemporaryAddress01AreaCode;
    this.etTemporaryAddress01ContactEmail = etTemporaryAddress01ContactEmail;
    this.etTemporaryAddress01ContactName = etTemporaryAddress01ContactName;
    this.etTemporaryAddress01ContactPhone = etTemporaryAddress01ContactPhone;
    this.etTemporaryAddress01CustomProvince = etTemporaryAddress01CustomProvince;
    this.etTemporaryAddress01FromDate = etTemporaryAddress01FromDate;
    this.etTemporaryAddress01Street = etTemporaryAddress01Street;
    this.etTemporaryAddress01Suburb = etTemporaryAddress01Suburb;
    this.etTemporaryAddress01ToDate = etTemporaryAddress01ToDate;
    this.etTemporaryAddress01TownCity = etTemporaryAddress01TownCity;
    this.imvTemporaryAddress01FromDate = imvTemporaryAddress01FromDate;
    this.imvTemporaryAddress01ToDate = imvTemporaryAddress01ToDate;
    this.isdTempAddressSpin01 = isdTempAddressSpin01;
    this.mobileNoEtLlUpdTa01 = mobileNoEtLlUpdTa01;
    this.rlExpand01 = rlExpand01;
    this.rlFromDate = rlFromDate;
    this.rlSpinProvince01 = rlSpinProvince01;
    this.rlToDate = rlToDate;
    this.showHideFl01 = showHideFl01;
    this.showHideIv01 = showHideIv01;
    this.showHideLl01 = showHideLl01;
    this.spTemporaryAddress01Country = spTemporaryAddress01Country;
    this.spTemporaryAddress01Province = spTemporaryAddress01Province;
    this.tilTemporaryAddress01CustomProvince = tilTemporaryAddress01CustomProvince;
    this.tvErrorTemporaryAddress01ContactEmail = tvErrorTemporaryAddress01ContactEmail;
    this.tvErrorTemporaryAddress01ContactName = tvErrorTemporaryAddress01ContactName;
    this.tvErrorTemporaryAddress01ContactPhone = tvErrorTemporaryAddress01ContactPhone;
    this.tvErrorTemporaryAddress01FromDate = tvErrorTemporaryAddress01FromDate;
    this.tvErrorTemporaryAddress01ToDate = tvErrorTemporaryAddress01ToDate;
    this.tvTemporaryAddress01AreaCodeError = tvTemporaryAddress01AreaCodeError;
    this.tvTemporaryAddress01CountryError = tvTemporaryAddress01CountryError;
    this.tvTemporaryAddress01CustomProvinceError = tvTemporaryAddress01CustomProvinceError;
    this.tvTemporaryAddress01Header = tvTemporaryAddress01Header;
    this.tvTemporaryAddress01ProvinceError = tvTemporaryAddress01ProvinceError;
    this.tvTemporaryAddress01StreetError = tvTemporaryAddress01StreetError;
    this.tvTemporaryAddress01SuburbError = tvTemporaryAddress01SuburbError;
    this.tvTemporaryAddress01TownError = tvTemporaryAddress01TownError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, so the return type is narrower
    // than the View the ViewBinding interface asks for.
    return rootView;
  }

  @NonNull
  public static LayoutPetTemporaryAddress01Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is not attached anywhere. LayoutInflater
    // then has no parent from which to build layout params for the root, so the root's own layout
    // size attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPetTemporaryAddress01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attachment, and still
    // passes parent so the root gets layout params that parent can read. With false,
    // LayoutInflater returns the inflated root itself, not the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.layout_pet_temporary_address_01, parent, false);
    // Attachment is done here by hand after inflation. A caller passing true must also pass a
    // non-null parent, since parent.addView is called with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and type checks all happen in bind; inflation only supplies the tree. A layout
    // missing a required ID therefore inflates without error and fails one line later, inside
    // bind.
    return bind(root);
  }

  @NonNull
  public static LayoutPetTemporaryAddress01Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it with
    // break. The only way to leave the block normally is the return at its end.
    missingId: {
      // Each step first writes the ID into id and then searches for it. After a break, id still
      // names the view that was not found, and the error message is built from that value.
      id = R.id.details_tv_ll1_01;
      // findChildViewById searches the views under rootView. The type on the left decides the
      // cast: a view that exists but has a different class raises ClassCastException here rather
      // than yielding null.
      LinearLayout detailsTvLl101 = ViewBindings.findChildViewById(rootView, id);
      if (detailsTvLl101 == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_01_area_code;
      AppCompatEditText etTemporaryAddress01AreaCode = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01AreaCode == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_01_contact_email;
      AppCompatEditText etTemporaryAddress01ContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01ContactEmail == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_01_contact_name;
      AppCompatEditText etTemporaryAddress01ContactName = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01ContactName == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_01_contact_phone;
      AppCompatEditText etTemporaryAddress01ContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01ContactPhone == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_01_custom_province;
      AppCompatEditText etTemporaryAddress01CustomProvince = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01CustomProvince == null) {
        break missingId;
      }

      // Assigned to TextViewSemiBold, so the layout must declare this ID with that class, or a
      // subclass of it, or the cast fails.
      id = R.id.et_temporary_address_01_from_date;
      TextViewSemiBold etTemporaryAddress01FromDate = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01FromDate == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_01_street;
      AppCompatEditText etTemporaryAddress01Street = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01Street == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_01_suburb;
      AppCompatEditText etTemporaryAddress01Suburb = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01Suburb == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_01_to_date;
      TextViewSemiBold etTemporaryAddress01ToDate = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01ToDate == null) {
        break missingId;
      }

      id = R.id.et_temporary_address_01_town_city;
      AppCompatEditText etTemporaryAddress01TownCity = ViewBindings.findChildViewById(rootView, id);
      if (etTemporaryAddress01TownCity == null) {
        break missingId;
      }

      // Declared as RelativeLayout; the layout element with this ID must be a RelativeLayout, or
      // the cast throws even though the ID is present.
      id = R.id.imv_temporary_address_01_from_date;
      RelativeLayout imvTemporaryAddress01FromDate = ViewBindings.findChildViewById(rootView, id);
      if (imvTemporaryAddress01FromDate == null) {
        break missingId;
      }

      id = R.id.imv_temporary_address_01_to_date;
      RelativeLayout imvTemporaryAddress01ToDate = ViewBindings.findChildViewById(rootView, id);
      if (imvTemporaryAddress01ToDate == null) {
        break missingId;
      }

      // The layout element must be a CountryCodePicker for this cast to succeed, which ties the
      // layout to that library's widget class.
      id = R.id.isd_temp_address_spin_01;
      CountryCodePicker isdTempAddressSpin01 = ViewBindings.findChildViewById(rootView, id);
      if (isdTempAddressSpin01 == null) {
        break missingId;
      }

      id = R.id.mobile_no_et_ll_upd_ta_01;
      LinearLayoutCompat mobileNoEtLlUpdTa01 = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEtLlUpdTa01 == null) {
        break missingId;
      }

      id = R.id.rl_expand_01;
      RelativeLayout rlExpand01 = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand01 == null) {
        break missingId;
      }

      id = R.id.rl_from_date;
      RelativeLayout rlFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlFromDate == null) {
        break missingId;
      }

      id = R.id.rl_spin_province_01;
      RelativeLayout rlSpinProvince01 = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinProvince01 == null) {
        break missingId;
      }

      id = R.id.rl_to_date;
      RelativeLayout rlToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlToDate == null) {
        break missingId;
      }

      id = R.id.show_hide_fl_01;
      FrameLayout showHideFl01 = ViewBindings.findChildViewById(rootView, id);
      if (showHideFl01 == null) {
        break missingId;
      }

      id = R.id.show_hide_iv_01;
      ImageView showHideIv01 = ViewBindings.findChildViewById(rootView, id);
      if (showHideIv01 == null) {
        break missingId;
      }

      id = R.id.show_hide_ll_01;
      LinearLayout showHideLl01 = ViewBindings.findChildViewById(rootView, id);
      if (showHideLl01 == null) {
        break missingId;
      }

      // Both spinners must be MaterialSpinner instances in the layout; a plain Spinner under
      // either ID would raise ClassCastException here.
      id = R.id.sp_temporary_address_01_country;
      MaterialSpinner spTemporaryAddress01Country = ViewBindings.findChildViewById(rootView, id);
      if (spTemporaryAddress01Country == null) {
        break missingId;
      }

      id = R.id.sp_temporary_address_01_province;
      MaterialSpinner spTemporaryAddress01Province = ViewBindings.findChildViewById(rootView, id);
      if (spTemporaryAddress01Province == null) {
        break missingId;
      }

      id = R.id.til_temporary_address_01_custom_province;
      RelativeLayout tilTemporaryAddress01CustomProvince = ViewBindings.findChildViewById(rootView, id);
      if (tilTemporaryAddress01CustomProvince == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_01_contact_email;
      TextViewMedium tvErrorTemporaryAddress01ContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress01ContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_01_contact_name;
      TextViewRegular tvErrorTemporaryAddress01ContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress01ContactName == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_01_contact_phone;
      TextViewMedium tvErrorTemporaryAddress01ContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress01ContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_01_from_date;
      TextViewRegular tvErrorTemporaryAddress01FromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress01FromDate == null) {
        break missingId;
      }

      id = R.id.tv_error_temporary_address_01_to_date;
      TextViewRegular tvErrorTemporaryAddress01ToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTemporaryAddress01ToDate == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_01_area_code_error;
      TextViewMedium tvTemporaryAddress01AreaCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress01AreaCodeError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_01_country_error;
      TextViewMedium tvTemporaryAddress01CountryError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress01CountryError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_01_custom_province_error;
      TextViewMedium tvTemporaryAddress01CustomProvinceError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress01CustomProvinceError == null) {
        break missingId;
      }

      // The header is required like every other view; a layout without it fails binding just as a
      // missing input field would.
      id = R.id.tv_temporary_address_01_header;
      TextViewSemiBold tvTemporaryAddress01Header = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress01Header == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_01_province_error;
      TextViewMedium tvTemporaryAddress01ProvinceError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress01ProvinceError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_01_street_error;
      TextViewMedium tvTemporaryAddress01StreetError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress01StreetError == null) {
        break missingId;
      }

      id = R.id.tv_temporary_address_01_suburb_error;
      TextViewMedium tvTemporaryAddress01SuburbError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress01SuburbError == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 38 searches returned non-null.
      id = R.id.tv_temporary_address_01_town_error;
      TextViewMedium tvTemporaryAddress01TownError = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryAddress01TownError == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only now, after every child was found. A root of another
      // type throws ClassCastException here, but only if all the lookups succeeded first.
      return new LayoutPetTemporaryAddress01Binding((LinearLayout) rootView, detailsTvLl101,
          etTemporaryAddress01AreaCode, etTemporaryAddress01ContactEmail,
          etTemporaryAddress01ContactName, etTemporaryAddress01ContactPhone,
          etTemporaryAddress01CustomProvince, etTemporaryAddress01FromDate, etTemporaryAddress01Street,
          etTemporaryAddress01Suburb, etTemporaryAddress01ToDate, etTemporaryAddress01TownCity,
          imvTemporaryAddress01FromDate, imvTemporaryAddress01ToDate, isdTempAddressSpin01,
          mobileNoEtLlUpdTa01, rlExpand01, rlFromDate, rlSpinProvince01, rlToDate, showHideFl01,
          showHideIv01, showHideLl01, spTemporaryAddress01Country, spTemporaryAddress01Province,
          tilTemporaryAddress01CustomProvince, tvErrorTemporaryAddress01ContactEmail,
          tvErrorTemporaryAddress01ContactName, tvErrorTemporaryAddress01ContactPhone,
          tvErrorTemporaryAddress01FromDate, tvErrorTemporaryAddress01ToDate,
          tvTemporaryAddress01AreaCodeError, tvTemporaryAddress01CountryError,
          tvTemporaryAddress01CustomProvinceError, tvTemporaryAddress01Header,
          tvTemporaryAddress01ProvinceError, tvTemporaryAddress01StreetError,
          tvTemporaryAddress01SuburbError, tvTemporaryAddress01TownError);
    }
    // Reached only by a break, with id holding the first ID not found. getResourceName turns that
    // integer into the package:type/entry form. For example, if rl_to_date is absent, the message
    // ends with com.at.virbac.bh:id/rl_to_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception instead of a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
