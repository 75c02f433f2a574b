/*
 * Runs the pet owner contact and address step of pet registration: it looks up the step's input,
 * error, spinner and country code views inside a given root view and prefills them from the pet
 * model kept by LayoutRegisterPetPOStep200. It then attaches live email and phone validation. When
 * the confirm button is tapped, it copies the entered values into the static UserEnteredData
 * holder and passes the click on to the caller's listener. The constructor's order matters: views
 * are bound first, then prefilled, and only then are the text watchers added, so prefilling does
 * not run the validators. The error labels are hidden last.
 */
package com.at.virbac.bh.ui.fragments.register_pet;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.at.virbac.bh.R;
import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.data.CountryModelData;
import com.at.virbac.bh.data.OwnerData;
import com.at.virbac.bh.data.ProvinceModelData;
import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.helper.PhoneUtil;
import com.at.virbac.bh.helper.SharedPrefer;
import com.at.virbac.bh.helper.session.SessionManager;
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil;
import com.at.virbac.bh.model.OtherContact;
import com.at.virbac.bh.model.PetModel;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.DPPX;
import com.at.virbac.bh.util.ScrollViewUtil;
import com.at.virbac.bh.util.Validators;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutRegisterPetPOStep301 implements View.OnClickListener {
	private final static String TAG = "VBH_LayoutRegisterPetPOStep301";
	/**
	 * Taken from the root view in the constructor; used for colors, fonts and the validators.
	 */
	private Context mContext = null;
	/**
	 * Caller's listener; it receives the confirm click once isValidated accepts the input, and
	 * every other click routed here.
	 */
	private View.OnClickListener mOnClickListener = null;
	/**
	 * May be null; only read when the confirm click is not accepted, to scroll to
	 * layoutScrollPosition.
	 */
	private ScrollView mScrollView = null;
	/**
	 * Set back to null at the start of every isValidated call; the scroll in onClick only runs
	 * when it is non-null.
	 */
	private View layoutScrollPosition = null;

	private AppCompatEditText etRegisterPetStep3011Name = null;
	private AppCompatEditText etRegisterPetStep3011Email = null;
	private AppCompatEditText etRegisterPetStep3011PhoneCell = null;
	private AppCompatEditText etRegisterPetStep3011PhoneDayTime = null;
	private AppCompatEditText etRegisterPetStep3011PhoneEvening = null;

	private TextViewMedium tvRegisterPetStep3011NameError = null;
	private TextViewMedium tvRegisterPetStep3011EmailError = null;
	private TextViewMedium tvRegisterPetStep3011PhoneCellError = null;
	private TextViewMedium tvRegisterPetStep3011PhoneDayTimeError = null;
	private TextViewMedium tvRegisterPetStep3011PhoneEveningError = null;

	private AppCompatEditText etRegisterPetStep3012Street = null;
	private AppCompatEditText etRegisterPetStep3012Suburb = null;
	private AppCompatEditText etRegisterPetStep3012TownCity = null;
	private AppCompatEditText etRegisterPetStep3012PostalCode = null;
	private MaterialSpinner spRegisterPetStep3012CountryList = null;
	private MaterialSpinner spRegisterPetStep3012ProvinceList = null;
	private AppCompatEditText etRegisterPetStep3012CustomProvince = null;

	private TextViewMedium tvRegisterPetStep3012StreetError = null;
	private TextViewMedium tvRegisterPetStep3012TownCityError = null;
	private TextViewMedium tvRegisterPetStep3012SuburbError = null;
	private TextViewMedium tvRegisterPetStep3012PostalCodeError = null;
	private TextViewMedium tvRegisterPetStep3012CountryListError = null;
	private TextViewMedium tvRegisterPetStep3012ProvinceListError = null;
	private TextViewMedium tvRegisterPetStep3012ProvinceTextError = null;

	private CountryCodePicker isd_spin_cell = null;
	private CountryCodePicker isd_spin_home = null;
	private CountryCodePicker isd_spin_work = null;

	private TextViewMedium mBtnPoRegisterPet301ConfirmAndSave = null;

	/**
	 * A null root view leaves every field null and the object inert. Nothing is bound and no
	 * listener is attached.
	 */
	public LayoutRegisterPetPOStep301(View v, ScrollView scrollView, View.OnClickListener onClickListener) {
		if (v != null) {
			this.mContext = v.getContext();
			this.mOnClickListener = onClickListener;
			this.mScrollView = scrollView;
			bindViews(v);
			setPetOwnerInformation();
			setListeners();
			clearErrors();
		}
	}

	/**
	 * Static, so the shared step data can be reset without an instance; it delegates to
	 * UserEnteredData.clearData.
	 */
	public static final void clearUserEnteredData() {
		UserEnteredData.clearData();
	}

	/**
	 * Each map pairs an input with the label its validator writes to; the email field gets one
	 * watcher and each of the three phone fields gets one.
	 */
	private void setListeners() {
		final HashMap<EditText, TextView> emailETErrorMap = new HashMap<>();
		final HashMap<EditText, TextView> phoneETErrorMap = new HashMap<>();

		// The Boolean tag marks a field as mandatory and is read back by the loops below. A field
		// with no tag, such as the cell number, counts as not mandatory.
		etRegisterPetStep3011Name.setTag(true);
		etRegisterPetStep3011PhoneDayTime.setTag(false);
		etRegisterPetStep3011PhoneEvening.setTag(false);

		emailETErrorMap.put(etRegisterPetStep3011Email, tvRegisterPetStep3011EmailError);
		phoneETErrorMap.put(etRegisterPetStep3011PhoneCell, tvRegisterPetStep3011PhoneCellError);
		phoneETErrorMap.put(etRegisterPetStep3011PhoneDayTime, tvRegisterPetStep3011PhoneDayTimeError);
		phoneETErrorMap.put(etRegisterPetStep3011PhoneEvening, tvRegisterPetStep3011PhoneEveningError);
		for (final Map.Entry<EditText, TextView> emailEntry : emailETErrorMap.entrySet()) {
			EditText editText = emailEntry.getKey();
			Object tag = editText.getTag();
			// A tag of null falls back to false. A non-Boolean tag would throw ClassCastException
			// here.
			final Boolean isMandatory = tag != null ? (Boolean) tag : false;
			editText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Runs after every edit, including setText calls made by
					// setPetOwnerInformation once the watchers exist, so each such call updates
					// the email error label.
					Validators.validateEmailAddress(mContext, s.toString(), emailEntry.getValue());
				}
			});
		}

		for (final Map.Entry<EditText, TextView> phoneEntry : phoneETErrorMap.entrySet()) {
			EditText editText = phoneEntry.getKey();
			Object tag = editText.getTag();
			final Boolean isMandatory = tag != null ? (Boolean) tag : false;
			editText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Passes the per-field mandatory flag captured when the watcher was added.
					// Later changes to the tag do not affect this watcher.
					Validators.validateMobileNo(mContext, s.toString(), phoneEntry.getValue(), isMandatory);
				}
			});
		}
	}

	/**
	 * Public and can be called again after construction; because the watchers are then attached,
	 * its setText calls trigger validation, which the final clearErrors call undoes.
	 */
	public void setPetOwnerInformation() {
		// While editing from step 3 the fields are left exactly as they are, so nothing is
		// overwritten.
		if (RegisterPetFragmentLayoutSelectorUtil.mIsEditingFromStep3) {
			return;
		}
		UserType mode = SessionManager.getInstance().getUserType();
		PetModel currentPetModel = LayoutRegisterPetPOStep200.mPetModel;
		String userName = "";
		String userEmail = "";
		String userPhoneCell = "";
		String userPhoneDayTime = "";
		String userPhoneEvening = "";
		String userStreet = "";
		String userSuburb = "";
		String userTown = "";
		String userPostalCode = "";
		String userProvince = "";

		// Without a pet model every value stays an empty string and all fields are cleared.
		if (currentPetModel != null) {
			// Each stored number is passed through PhoneUtil.phoneISDTrimmer together with its ISD
			// prefix before being shown.
			userPhoneCell = PhoneUtil.phoneISDTrimmer(currentPetModel.getOwnerCellISD(), currentPetModel.getOwnerCellNumber());
			userPhoneDayTime = PhoneUtil.phoneISDTrimmer(currentPetModel.getOwnerDaytimeISD(), currentPetModel.getOwnerDaytimeNumber());
			userPhoneEvening = PhoneUtil.phoneISDTrimmer(currentPetModel.getOwnerNighttimeISD(), currentPetModel.getOwnerNighttimeNumber());

			userEmail = currentPetModel.getOwnerEmail();
			userName = currentPetModel.getOwnerFirstName() + " " + currentPetModel.getOwnerLastName();
			userStreet = currentPetModel.getOwnerStreet();
			userSuburb = currentPetModel.getOwnerSuburb();
			userTown = currentPetModel.getOwnerTown();
			userPostalCode = currentPetModel.getOwnerCode();
			// The custom province wins when CommonUtil.checkIfNotNull accepts it; otherwise the
			// province name is used. Either value goes into the custom province text field.
			userProvince = CommonUtil.checkIfNotNull(currentPetModel.getCustomProvince()) ? currentPetModel.getCustomProvince() : currentPetModel.getProvinceName();
		}

		// For a pet owner session, the three phone numbers come from OwnerData and replace those
		// taken from the pet model. The name, email and address still come from the pet model.
		if (mode != null && mode.equals(UserType.PET_OWNER)) {
			DebugLog.d(TAG, "setPetOwnerInformation: UserType.PET_OWNER");
			userPhoneCell = OwnerData.OWNER_CELL_NUMBER;
			userPhoneDayTime = OwnerData.OWNER_DAYTIME_NUMBER;
			userPhoneEvening = OwnerData.OWNER_NIGHTTIME_NUMBER;
		}
		DebugLog.d(TAG, "setPetOwnerInformation: userCellNumber: " + userPhoneCell);

		setEtField(etRegisterPetStep3011Name, userName);
		setEtField(etRegisterPetStep3011Email, userEmail);
		setEtField(etRegisterPetStep3011PhoneCell, userPhoneCell);
		setEtField(etRegisterPetStep3011PhoneDayTime, userPhoneDayTime);
		setEtField(etRegisterPetStep3011PhoneEvening, userPhoneEvening);
		setEtField(etRegisterPetStep3012Street, userStreet);
		setEtField(etRegisterPetStep3012Suburb, userSuburb);
		setEtField(etRegisterPetStep3012TownCity, userTown);
		setEtField(etRegisterPetStep3012PostalCode, userPostalCode);
		setEtField(etRegisterPetStep3012CustomProvince, userProvince);
		clearErrors();
	}

	/**
	 * Writes the trimmed text, for example "  Durban " becomes "Durban". A value that
	 * CommonUtil.checkIfNotNull rejects after trimming clears the field instead. A null edit text
	 * is skipped.
	 */
	private void setEtField(AppCompatEditText editText, String userContent) {
		if (editText != null) {
			if (CommonUtil.checkIfNotNull(userContent.trim())) {
				editText.setText(userContent.trim());
			} else {
				editText.setText("");
			}
		}
	}

	private void bindViews(View v) {
		etRegisterPetStep3011Name = v.findViewById(R.id.et_register_pet_step3011_name);
		etRegisterPetStep3011Email = v.findViewById(R.id.et_register_pet_step3011_email);
		etRegisterPetStep3011PhoneCell = v.findViewById(R.id.et_register_pet_step3011_phone_cell);
		etRegisterPetStep3011PhoneDayTime = v.findViewById(R.id.et_register_pet_step3011_phone_day_time);
		etRegisterPetStep3011PhoneEvening = v.findViewById(R.id.et_register_pet_step3011_phone_evening);

		// Only the daytime and evening fields get the mobile number filter; the cell field is left
		// as the layout defines it.
		MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etRegisterPetStep3011PhoneDayTime);
		MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etRegisterPetStep3011PhoneEvening);

		tvRegisterPetStep3011NameError = v.findViewById(R.id.tv_register_pet_step3011_name_error);
		tvRegisterPetStep3011EmailError = v.findViewById(R.id.tv_register_pet_step3011_email_error);
		tvRegisterPetStep3011PhoneCellError = v.findViewById(R.id.tv_register_pet_step3011_phone_cell_error);
		tvRegisterPetStep3011PhoneDayTimeError = v.findViewById(R.id.tv_register_pet_step3011_phone_day_time_error);
		tvRegisterPetStep3011PhoneEveningError = v.findViewById(R.id.tv_register_pet_step3011_phone_evening_error);

		etRegisterPetStep3012Street = v.findViewById(R.id.et_register_pet_step3012_street);
		etRegisterPetStep3012Suburb = v.findViewById(R.id.et_register_pet_step3012_suburb);
		etRegisterPetStep3012TownCity = v.findViewById(R.id.et_register_pet_step3012_town_city);
		etRegisterPetStep3012PostalCode = v.findViewById(R.id.et_register_pet_step3012_postal_code);
		spRegisterPetStep3012CountryList = v.findViewById(R.id.sp_register_pet_step3012_country_list);
		spRegisterPetStep3012ProvinceList = v.findViewById(R.id.sp_register_pet_step3012_province_list);
		etRegisterPetStep3012CustomProvince = v.findViewById(R.id.et_register_pet_step3012_custom_province);

		tvRegisterPetStep3012StreetError = v.findViewById(R.id.tv_register_pet_step3012_street_error);
		tvRegisterPetStep3012TownCityError = v.findViewById(R.id.tv_register_pet_step3012_town_city_error);
		tvRegisterPetStep3012PostalCodeError = v.findViewById(R.id.tv_register_pet_postal_code_error);
		tvRegisterPetStep3012SuburbError = v.findViewById(R.id.tv_register_pet_suburb_error);
		tvRegisterPetStep3012CountryListError = v.findViewById(R.id.tv_register_pet_step3012_country_list_error);
		tvRegisterPetStep3012ProvinceListError = v.findViewById(R.id.tv_profile_province_error);
		tvRegisterPetStep3012ProvinceTextError = v.findViewById(R.id.tv_register_pet_step3012_province_list_error);

		isd_spin_cell = v.findViewById(R.id.ccp_isd_cell_spin);
		isd_spin_home = v.findViewById(R.id.ccp_isd_home_spin);
		isd_spin_work = v.findViewById(R.id.ccp_isd_work_spin);
		mBtnPoRegisterPet301ConfirmAndSave = v.findViewById(R.id.btn_po_register_pet_301_confirm_and_save);
		// The confirm button reports to this object, which checks the input before forwarding the
		// click.
		mBtnPoRegisterPet301ConfirmAndSave.setOnClickListener(this);
		// Must come after the three country code pickers above are bound, since it styles and
		// configures them.
		setMasterCountries();
	}

	private void setMasterCountries() {
		// Only the cell picker gets the pet owner color; all three get the same font.
		isd_spin_cell.getTextView_selectedCountry().setTextColor(ContextCompat.getColor(mContext, R.color.pet_owner_color));
		isd_spin_cell.getTextView_selectedCountry().setTypeface(ResourcesCompat.getFont(mContext, R.font.barlow_semibold));
		isd_spin_home.getTextView_selectedCountry().setTypeface(ResourcesCompat.getFont(mContext, R.font.barlow_semibold));
		isd_spin_work.getTextView_selectedCountry().setTypeface(ResourcesCompat.getFont(mContext, R.font.barlow_semibold));
		// One stored code string limits the countries offered by all three pickers.
		String codes = SharedPrefer.getString("_allowed_country_codes");
		isd_spin_cell.setCustomMasterCountries(codes);
		isd_spin_home.setCustomMasterCountries(codes);
		isd_spin_work.setCustomMasterCountries(codes);
	}

	/**
	 * GONE rather than INVISIBLE, so hidden labels take no layout space.
	 */
	private void clearErrors() {
		tvRegisterPetStep3011NameError.setVisibility(View.GONE);
		tvRegisterPetStep3011EmailError.setVisibility(View.GONE);
		tvRegisterPetStep3011PhoneCellError.setVisibility(View.GONE);
		tvRegisterPetStep3011PhoneDayTimeError.setVisibility(View.GONE);
		tvRegisterPetStep3011PhoneEveningError.setVisibility(View.GONE);

		tvRegisterPetStep3012StreetError.setVisibility(View.GONE);
		tvRegisterPetStep3012SuburbError.setVisibility(View.GONE);
		tvRegisterPetStep3012TownCityError.setVisibility(View.GONE);
		tvRegisterPetStep3012PostalCodeError.setVisibility(View.GONE);

		tvRegisterPetStep3012CountryListError.setVisibility(View.GONE);
		tvRegisterPetStep3012ProvinceListError.setVisibility(View.GONE);
		tvRegisterPetStep3012ProvinceTextError.setVisibility(View.GONE);
	}

	/**
	 * Reads every field into UserEnteredData, which later steps can read after this instance is
	 * gone. Text fields are trimmed; the custom province is not.
	 */
	private boolean isValidated() {
		clearErrors();
		layoutScrollPosition = null;

		UserEnteredData.petOwnerName = etRegisterPetStep3011Name.getText().toString().trim();
		UserEnteredData.petOwnerEmail = etRegisterPetStep3011Email.getText().toString().trim();
		UserEnteredData.petOwnerPhone = etRegisterPetStep3011PhoneCell.getText().toString().trim();
		UserEnteredData.petOwnerPhoneISD = isd_spin_cell.getSelectedCountryCode();
		UserEnteredData.petOwnerPhoneDayTime = etRegisterPetStep3011PhoneDayTime.getText().toString().trim();
		// The daytime number is paired with the work picker's code and the evening number with the
		// home picker's code.
		UserEnteredData.petOwnerPhoneDayTimeISD = isd_spin_work.getSelectedCountryCode();
		UserEnteredData.petOwnerPhoneEvening = etRegisterPetStep3011PhoneEvening.getText().toString().trim();
		UserEnteredData.petOwnerPhoneEveningISD = isd_spin_home.getSelectedCountryCode();
		UserEnteredData.petOwnerAddressStreet = etRegisterPetStep3012Street.getText().toString().trim();
		UserEnteredData.petOwnerAddressSuburb = etRegisterPetStep3012Suburb.getText().toString().trim();
		UserEnteredData.petOwnerAddressTownCity = etRegisterPetStep3012TownCity.getText().toString().trim();
		UserEnteredData.petOwnerAddressTownPostalCode = etRegisterPetStep3012PostalCode.getText().toString().trim();
		UserEnteredData.petOwnerCountry = CommonUtil.getSelectedSpinnerStringItem(spRegisterPetStep3012CountryList);
		// The country id is looked up by the selected name, so it depends on the spinner text
		// matching CountryModelData's names.
		UserEnteredData.petOwnerCountryId = CountryModelData.getCountryIdFromName(UserEnteredData.petOwnerCountry);

		// set new data for Province fields.
		UserEnteredData.petOwnerProvince = "";
		// All three province values are reset first so a value from an earlier confirm does not
		// survive when the source field changes.
		UserEnteredData.petOwnerProvinceId = "";
		UserEnteredData.petOwnerCustomProvince = "";
		boolean isVisibleSpProvinceList = spRegisterPetStep3012ProvinceList.getVisibility() == View.VISIBLE;
		boolean isVisibleEtCustomProvince = etRegisterPetStep3012CustomProvince.getVisibility() == View.VISIBLE;

		// At most one province source is read: the spinner when it is visible and has items,
		// otherwise the custom text when it is visible. If neither applies, all three province
		// values stay empty.
		if (isVisibleSpProvinceList) {
			boolean isEmptyProvinceList = spRegisterPetStep3012ProvinceList.getItems() == null || spRegisterPetStep3012ProvinceList.getItems().isEmpty();
			if (!isEmptyProvinceList) {
				UserEnteredData.petOwnerProvince = CommonUtil.getSelectedSpinnerStringItem(spRegisterPetStep3012ProvinceList);
				// Like the country, the province id is resolved from the displayed name.
				UserEnteredData.petOwnerProvinceId = ProvinceModelData.getProvinceIdFromName(UserEnteredData.petOwnerProvince);
			}
		} else if (isVisibleEtCustomProvince) {
			UserEnteredData.petOwnerCustomProvince = etRegisterPetStep3012CustomProvince.getText().toString();
		}

		return true;
	}

	@Override
	public void onClick(View v) {
		// Only the confirm button goes through isValidated; any other view is forwarded directly.
		if (v.getId() == R.id.btn_po_register_pet_301_confirm_and_save) {
			if (isValidated()) {
				proceed(v);
			} else if (mScrollView != null) {
				if (layoutScrollPosition != null) {
					// The scroll offset is 84 dp converted by DPPX.getPxFromDp, plus the target
					// view's height, plus 500. For example, if the conversion gives 168 and the
					// view is 100 tall, scrollY is 768.
					int scrollY = (int) (DPPX.getPxFromDp(mContext, 84.f) + layoutScrollPosition.getHeight() + 500.f);
					ScrollViewUtil.scrollToView(mScrollView, layoutScrollPosition, scrollY);
				}
			}
		} else {
			proceed(v);
		}
	}

	/**
	 * With no listener the click is dropped silently.
	 */
	private void proceed(View v) {
		if (mOnClickListener != null) {
			mOnClickListener.onClick(v);
		}
	}

	/**
	 * Temporarily holds the data the user entered in step 3.
	 */
	public static class UserEnteredData {
		/**
		 * Every field is static, so the values are shared across all instances and remain until
		 * clearData or the next confirm overwrites them.
		 */
		public static String petOwnerName = "";
		public static String petOwnerEmail = "";
		public static String petOwnerPhone = "";
		public static String petOwnerPhoneISD = "";
		public static String petOwnerPhoneDayTime = "";
		public static String petOwnerPhoneDayTimeISD = "";
		public static String petOwnerPhoneEvening = "";
		public static String petOwnerPhoneEveningISD = "";
		public static String petOwnerAddressStreet = "";
		public static String petOwnerAddressSuburb = "";
		public static String petOwnerAddressTownCity = "";
		public static String petOwnerAddressTownPostalCode = "";

		public static String petOwnerCountry = "";
		public static String petOwnerCountryId = "";

		public static String petOwnerProvince = "";
		public static String petOwnerProvinceId = "";

		public static String petOwnerCustomProvince = "";

		/**
		 * Reset by clearData but not written anywhere in this class.
		 */
		public static String petYearOfBirth = "";

		/**
		 * Stays null until clearData first runs; afterwards it holds a fresh empty list.
		 */
		public static List<OtherContact> otherContacts;

		/**
		 * Resets every string to empty and gives otherContacts a new empty list instead of
		 * clearing the old one, so any reference another class held keeps its contents.
		 */
		public static void clearData() {
			petOwnerName = "";
			petOwnerEmail = "";
			petOwnerPhone = "";
			petOwnerPhoneISD = "";

			petOwnerPhoneDayTime = "";
			petOwnerPhoneDayTimeISD = "";
			petOwnerPhoneEvening = "";
			petOwnerPhoneEveningISD = "";
			petOwnerAddressStreet = "";
			petOwnerAddressSuburb = "";
			petOwnerAddressTownCity = "";
			petOwnerAddressTownPostalCode = "";

			petOwnerCountry = "";
			petOwnerCountryId = "";

			petOwnerProvince = "";
			petOwnerProvinceId = "";

			petOwnerCustomProvince = "";

			petYearOfBirth = "";

			otherContacts = new ArrayList<>();
		}
	}

}
