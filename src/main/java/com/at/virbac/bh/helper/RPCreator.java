/*
 * Builds the request payloads the app sends to its backend, one static method per API call. Most
 * methods return a JSON string: a top-level object with "action", usually "device" set to
 * "Android", often "user_access_token" read from SessionManager, and a nested "request_data"
 * object holding the call's fields. Other methods return a RequestParams holding a slash-style
 * action such as "pet/update-pet" and flat fields. Several builders choose the action from a user
 * type, taken either from an argument or from the session's current user type. Phone numbers go
 * through the setJSPhoneParam and setJSISDParam helpers, which write the ISD plus number and the
 * ISD alone, and blank both together. The pet-registration builders read static UserEnteredData
 * fields that the registration step layouts fill in, so those steps must run first.
 */
package com.at.virbac.bh.helper;

import android.text.TextUtils;
import android.util.Log;

import com.at.virbac.bh.data.PetOwnerProfileModel;
import com.at.virbac.bh.data.UserDataHelper;
import com.at.virbac.bh.enums.RegisterLoginMethod;
import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.helper.session.SessionManager;
import com.at.virbac.bh.model.ContactUsModel;
import com.at.virbac.bh.model.Reminder;
import com.at.virbac.bh.model.RequestParams;
import com.at.virbac.bh.model.UpdatePetModel;
import com.at.virbac.bh.model.UpdateVetModel;
import com.at.virbac.bh.model.UpdateWelfareModel;
import com.at.virbac.bh.model.VetProfileModel;
import com.at.virbac.bh.model.WelfareProfileModel;
import com.at.virbac.bh.ui.fragments.register_pet.LayoutRegisterPetPOStep101;
import com.at.virbac.bh.ui.fragments.register_pet.LayoutRegisterPetPOStep102;
import com.at.virbac.bh.ui.fragments.register_pet.LayoutRegisterPetPOStep200;
import com.at.virbac.bh.ui.fragments.register_pet.LayoutRegisterPetPOStep301;
import com.at.virbac.bh.ui.fragments.register_pet.RegisterPetPOFragment;
import com.at.virbac.bh.util.BitmapUtil;
import com.at.virbac.bh.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and none keeps any state of its own, so callers use the methods directly.
 * The access token and user type are read from the SessionManager singleton each time a builder
 * runs, so a returned string reflects the session at that moment.
 */
public class RPCreator {
	/**
	 * Log tag used by getOwnerUpdateParamAfterSearch.
	 */
	private static String TAG = "VBH_" + RPCreator.class.getSimpleName();

	/**
	 * The registration action comes from userType: PET_OWNER gives "owner_register", VET gives
	 * "vet_register" and WELFARE gives "welfare_register". A null or other type leaves the action
	 * as an empty string. request_data holds either the email or the phone pair, depending on
	 * registerLoginMethod, and always holds the password. The vet registration number is added
	 * only for VET with a non-null number. With a null registerLoginMethod, only the password is
	 * sent.
	 */
	public static String getRegisterParam(UserType userType, RegisterLoginMethod registerLoginMethod, String registerValue, String password, String isd, String vetRegistrationNumber) throws JSONException {

		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		String userTypeString = "";
		if (userType != null) {
			if (userType.equals(UserType.PET_OWNER)) {
				userTypeString = "owner_register";
			} else if (userType.equals(UserType.VET)) {
				userTypeString = "vet_register";
			} else if (userType.equals(UserType.WELFARE)) {
				userTypeString = "welfare_register";
			}
		}
		jsonObject.put("action", userTypeString);
		jsonObject.put("device", "Android");

		JSONObject json_request_data = new JSONObject();
		if (registerLoginMethod != null) {
			if (registerLoginMethod.equals(RegisterLoginMethod.EMAIL)) {
				json_request_data.put("email", registerValue);
			} else if (registerLoginMethod.equals(RegisterLoginMethod.MOBILE)) {
				// Refreshes the shared user data before the phone fields are written. The phone
				// values themselves come from the isd and registerValue arguments.
				UserDataHelper.refreshUserData();

				// Writes "phone" as the ISD followed directly by the number, for example "+44" and
				// "7700900123" give "+447700900123", and writes "phone_isd" as "+44". Both keys
				// are blanked together when the number is non-null but rejected by
				// CommonUtil.checkIfNotNull.
				setJSPhoneParam(json_request_data, "phone", isd, registerValue);
				setJSISDParam(json_request_data, "phone_isd", isd, registerValue);
			}
		}

		if (userType != null) {
			if (userType.equals(UserType.VET) && vetRegistrationNumber != null) {
				json_request_data.put("vet_registration_number", vetRegistrationNumber);
			}
		}
		// org.json's put removes the key when the value is null, so a null password leaves
		// "password" out of request_data.
		json_request_data.put("password", password);

		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	} // getRegisterParam end

	/**
	 * The caller supplies the whole action string, so one builder serves every user type. Unlike
	 * most builders, the device name goes inside request_data as "device_type" next to the push
	 * token, and no top-level "device" key is written.
	 */
	public static String getNotificationTokenParam(String userTypeAction, String registrationId) throws JSONException {

		JSONObject jsonObject = new JSONObject();

		// Json Comman Request

		jsonObject.put("action", userTypeAction);
		JSONObject json_request_data = new JSONObject();

		json_request_data.put("device_type", "Android");
		json_request_data.put("device_token", registrationId);

		jsonObject.put("request_data", json_request_data);

		// The token is added after request_data. Key order does not matter to JSON consumers.
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		return jsonObject.toString();
	}

	/**
	 * Mirrors getRegisterParam with "_login" actions instead of "_register" and without the vet
	 * registration number. The same rule holds: a null or other userType sends an empty action.
	 */
	public static String getNativeLoginParam(UserType userType, RegisterLoginMethod registerLoginMethod, String loginValue, String password, String isd) throws JSONException {

		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		String userTypeString = "";
		if (userType != null) {
			if (userType.equals(UserType.PET_OWNER)) {
				userTypeString = "owner_login";
			} else if (userType.equals(UserType.VET)) {
				userTypeString = "vet_login";
			} else if (userType.equals(UserType.WELFARE)) {
				userTypeString = "welfare_login";
			}
		}
		jsonObject.put("action", userTypeString);
		jsonObject.put("device", "Android");

		JSONObject json_request_data = new JSONObject();
		if (registerLoginMethod != null) {
			if (registerLoginMethod.equals(RegisterLoginMethod.EMAIL)) {
				json_request_data.put("email", loginValue);
			} else if (registerLoginMethod.equals(RegisterLoginMethod.MOBILE)) {
				UserDataHelper.refreshUserData();

				setJSPhoneParam(json_request_data, "phone", isd, loginValue);
				setJSISDParam(json_request_data, "phone_isd", isd, loginValue);
			}
		}

		json_request_data.put("password", password);

		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	} // getNativeLoginParam end

	/**
	 * request_data is always present. It is an empty object unless simpleView is true, in which
	 * case it carries "simpleview" set to the string "1".
	 */
	public static String getTAndCParam(boolean simpleView) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "get_terms");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		if (simpleView) {
			json_request_data.put("simpleview", "1");
		}
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}


	/**
	 * Unlike the JSON-string builders, this RequestParams carries only the action path, with no
	 * device or token field.
	 */
	public static RequestParams getContactUsSubjectParam() {
		RequestParams params = new RequestParams();
		params.put("action", "master/contact-us-subjects");
		return params;
	}

	/**
	 * Same shape as getTAndCParam, differing only in the action name.
	 */
	public static String getPrivacyPolicyParam(boolean simpleView) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "get_privacypolicy");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		if (simpleView) {
			json_request_data.put("simpleview", "1");
		}

		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * Sends an empty request_data object, which keeps the usual envelope shape.
	 */
	public static String getFAQParam() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request

		jsonObject.put("action", "get_faq");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		// set request_data
		JSONObject json_request_data = new JSONObject();
		jsonObject.put("request_data", json_request_data);

		return jsonObject.toString();
	} // getFAQs

	/**
	 * Holds only the action path, like getContactUsSubjectParam.
	 */
	public static RequestParams getAppContactsGetParam() {
		RequestParams params = new RequestParams();
		params.put("action", "about/contacts");
		return params;
	}

	/**
	 * The counts are forwarded as the caller's strings, without parsing or range checks. A null
	 * count drops its key, because org.json's put removes null values.
	 */
	public static String getVetDownloadFormsParam(String noOfForms, String noOfTags) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "vet_send_reg_form");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		json_request_data.put("no_of_forms", noOfForms);
		json_request_data.put("no_of_tags", noOfTags);
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * Same as getVetDownloadFormsParam apart from the welfare action.
	 */
	public static String getWelfareDownloadFormsParam(String noOfForms, String noOfTags) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "welfare_send_reg_form");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		json_request_data.put("no_of_forms", noOfForms);
		json_request_data.put("no_of_tags", noOfTags);
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * The search text is sent as given. A null value leaves "search" out of request_data.
	 */
	public static String getVetWelSearchParam(String search) throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "vet_wel_search");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		json_request_data.put("search", search);
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}




	/**
	 * Builds the contact form as flat RequestParams. The phone goes through the RequestParams
	 * overloads, giving "phone" as ISD plus number and "isd" as the ISD. Both are written blank
	 * together when the number is non-null but rejected by CommonUtil.checkIfNotNull.
	 * contactUsModel must be non-null, because its getters are called directly.
	 */
	public static RequestParams getContactUsParam(ContactUsModel contactUsModel) throws Exception {

		RequestParams params = new RequestParams();

		params.put("action", "user/contact-us");
		params.put("name", contactUsModel.getName());
		params.put("email", contactUsModel.getEmail());
		params.put("company", contactUsModel.getCompany());

		setJSPhoneParam(params, "phone", contactUsModel.getIsd(), contactUsModel.getPhone());
		setJSISDParam(params, "isd", contactUsModel.getIsd(), contactUsModel.getPhone());


		params.put("comment", contactUsModel.getComment());
		params.put("subject", contactUsModel.getSubject());

		return params;
	}

	/**
	 * Flat newsletter request. Email and user type are passed through unchanged.
	 */
	public static RequestParams getSubscribeParam(String subscribeMail, String mUserType) {
		RequestParams params = new RequestParams();
		params.put("action", "user/subscribe-to-newsletter");
		params.put("user_type", mUserType);
		params.put("email", subscribeMail);
		return params;
	}

	/**
	 * Sends the full vet profile in one "vet_update" call. Apart from the title and the phone
	 * pairs, every field is put as returned by the model, so null getters simply drop their keys.
	 * A null model still produces a valid envelope with an empty request_data.
	 */
	public static String getVetUpdateParam(VetProfileModel vetProfileModel) throws JSONException, Exception {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "vet_update");
		jsonObject.put("device", "Android");

		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		if (vetProfileModel != null) {

			json_request_data.put("vet_registration_number", vetProfileModel.getPracticeNo());
			json_request_data.put("vet_practice_name", vetProfileModel.getPracticeName());
			String vet_title = vetProfileModel.getTitle();
			// The title is replaced by an empty string whenever CommonUtil.checkIfNotNull rejects
			// it, so "vet_title" is always present in request_data.
			json_request_data.put("vet_title", !CommonUtil.checkIfNotNull(vet_title) ? "" : vet_title);
			json_request_data.put("vet_first_name", vetProfileModel.getFname());
			json_request_data.put("vet_last_name", vetProfileModel.getLname());

			// Each of the three phone pairs (daytime, emergency, cell) writes a combined number
			// key and a separate ISD key from the same ISD and number. This keeps each pair blank
			// or filled together.
			setJSPhoneParam(json_request_data, "vet_tel_number", vetProfileModel.getDaytimeISD(), vetProfileModel.getDaytimeTel());
			setJSISDParam(json_request_data, "vet_tel_isd", vetProfileModel.getDaytimeISD(), vetProfileModel.getDaytimeTel());

			setJSPhoneParam(json_request_data, "vet_emergency_number", vetProfileModel.getEmergencyISD(), vetProfileModel.getEmergencyTel());
			setJSISDParam(json_request_data, "vet_emerg_isd", vetProfileModel.getEmergencyISD(), vetProfileModel.getEmergencyTel());

			json_request_data.put("vet_street", vetProfileModel.getStreet());
			json_request_data.put("vet_suburb", vetProfileModel.getSuburb());
			json_request_data.put("vet_town", vetProfileModel.getCity());
			json_request_data.put("vet_code", vetProfileModel.getArea());
			json_request_data.put("vet_country_id", vetProfileModel.getCountry());
			json_request_data.put("vet_province_id", vetProfileModel.getProvince());
			// "custom_province" is sent next to the province id, with no choice made between them
			// here.
			json_request_data.put("custom_province", vetProfileModel.getCustom_province());

			json_request_data.put("vet_preferred_contact_id", vetProfileModel.getPreferredContact());

			setJSPhoneParam(json_request_data, "vet_cell_number", vetProfileModel.getMobileISD(), vetProfileModel.getMobileTel());
			setJSISDParam(json_request_data, "vet_cell_isd", vetProfileModel.getMobileISD(), vetProfileModel.getMobileTel());

			json_request_data.put("vet_email", vetProfileModel.getEmail());
			// Latitude and longitude are sent under the short keys "lat" and "lon".
			json_request_data.put("lat", vetProfileModel.getLat());
			json_request_data.put("lon", vetProfileModel.getLng());
		}
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	} // getVetUpdateParam end

	/**
	 * Welfare counterpart of getVetUpdateParam. It also sends the account email and password, and
	 * it sends the organisation email separately as "welfare_email".
	 */
	public static String getWelfareUpdateParam(WelfareProfileModel m) throws JSONException, Exception {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "welfare_update");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		if (m != null) {

			json_request_data.put("email", m.getEmail());
			json_request_data.put("password", m.getPassword());
			json_request_data.put("welfare_name", m.getWelfareName());
			json_request_data.put("welfare_nop", m.getWelfareNPONo());

			String title = m.getTitle();

			// As in the vet builder, a title rejected by CommonUtil.checkIfNotNull becomes an
			// empty string rather than being left out.
			json_request_data.put("welfare_title_id", !CommonUtil.checkIfNotNull(title) ? "" : title);
			// The contact name is one field built as first name, a space, then last name. For
			// example "first" and "last" give "first last".
			json_request_data.put("welfare_contact_name", m.getFname() + " " + m.getLname());

			// The order of ISD-first or phone-first calls has no effect, because each helper
			// writes its own key.
			setJSISDParam(json_request_data, "welfare_tel_isd", m.getDaytimeISD(), m.getDaytimeTel());
			setJSPhoneParam(json_request_data, "welfare_tel_number", m.getDaytimeISD(), m.getDaytimeTel());

			setJSPhoneParam(json_request_data, "welfare_emergency_number", m.getEmergencyISD(), m.getEmergencyTel());
			setJSISDParam(json_request_data, "welfare_emrg_isd", m.getEmergencyISD(), m.getEmergencyTel());

			json_request_data.put("welfare_street", m.getStreet());
			json_request_data.put("welfare_suburb", m.getSuburb());
			json_request_data.put("welfare_town", m.getCity());
			json_request_data.put("welfare_code", m.getArea());
			json_request_data.put("welfare_country_id", m.getCountry());

			json_request_data.put("welfare_province_id", m.getProvince());
			json_request_data.put("custom_province", m.getCustom_province());

			json_request_data.put("welfare_preferred_contact_id", m.getPreferredContact());
			setJSISDParam(json_request_data, "welfare_cell_isd", m.getMobileISD(), m.getMobileTel());
			setJSPhoneParam(json_request_data, "welfare_cell_number", m.getMobileISD(), m.getMobileTel());
			json_request_data.put("welfare_email", m.getWelfareEmail());
			json_request_data.put("lat", m.getLatitude());
			json_request_data.put("lon", m.getLongitude());

		}



		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	} // getWelfareUpdateParam end

	/**
	 * Owner counterpart of the profile updates. It adds "owner_user_name" and sends the owner's
	 * own email as "owner_email".
	 */
	public static String getOwnerUpdateParam(PetOwnerProfileModel m) throws JSONException, Exception {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "owner_update");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		if (m != null) {

			json_request_data.put("owner_title_id", m.getTitle());

			json_request_data.put("owner_first_name", m.getFname());
			json_request_data.put("owner_last_name", m.getLname());
			setJSISDParam(json_request_data, "owner_dayno_isd", m.getDaytimeISD(), m.getDaytimeTel());

			setJSPhoneParam(json_request_data, "owner_daytime_number", m.getDaytimeISD(), m.getDaytimeTel());

			// The night-time pair takes its ISD from getEmergencyISD and its number from
			// getNightTimeTel.
			setJSISDParam(json_request_data, "owner_nightno_isd", m.getEmergencyISD(), m.getNightTimeTel());

			setJSPhoneParam(json_request_data, "owner_nighttime_number", m.getEmergencyISD(), m.getNightTimeTel());

			json_request_data.put("owner_street", m.getStreet());
			json_request_data.put("owner_suburb", m.getSuburb());
			json_request_data.put("owner_town", m.getCity());
			json_request_data.put("owner_code", m.getArea());
			json_request_data.put("owner_country_id", m.getCountry());

			json_request_data.put("owner_province_id", m.getProvince());
			json_request_data.put("custom_province", m.getCustom_province());

			json_request_data.put("owner_preferred_contact_id", m.getPreferredContact());
			setJSPhoneParam(json_request_data, "owner_cell_number", m.getMobileISD(), m.getMobileTel());

			setJSISDParam(json_request_data, "owner_cell_isd", m.getMobileISD(), m.getMobileTel());

			json_request_data.put("owner_user_name", m.getUsername());
			json_request_data.put("owner_email", m.getEmail());
			json_request_data.put("lat", m.getLatitude());
			json_request_data.put("lon", m.getLongitude());

		}
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	} // getOwnerUpdateParam end

	// forgetPassword

	public static String getResetPasswordEmailOrPhoneSubmitParam(String registerValue, String countryISD, Boolean isEmail) throws JSONException, Exception {
		// The forgot-password action is chosen from the user type stored in SessionManager. A type
		// matching none of the three leaves the action empty. The session must hold a user type,
		// because equals is called on it. request_data holds either the email or the phone pair,
		// and no access token is attached.
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request

		String action = "";
		if (SessionManager.getInstance().getUserType().equals(UserType.PET_OWNER)) {
			action = "owner_forget_password";
		} else if (SessionManager.getInstance().getUserType().equals(UserType.VET)) {
			action = "vet_forget_password";
		} else if (SessionManager.getInstance().getUserType().equals(UserType.WELFARE)) {
			action = "welfare_forget_password";
		}

		jsonObject.put("action", action);
		jsonObject.put("device", "Android");

		JSONObject json_request_data = new JSONObject();
		// isEmail is a Boolean that is unboxed here, so it must be non-null.
		if (isEmail) {
			json_request_data.put("email", registerValue);
		} else {
			setJSPhoneParam(json_request_data, "phone", countryISD, registerValue);
			setJSISDParam(json_request_data, "phone_isd", countryISD, registerValue);
		}

		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * Same as getResetPasswordEmailOrPhoneSubmitParam, except the user type comes from the
	 * argument instead of the session. The argument must be non-null.
	 */
	public static String getResetPasswordEmailOrPhoneSubmitParamWithUserType(String registerValue, String countryISD, Boolean isEmail, UserType userType) throws JSONException, Exception {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request

		String action = "";
		if (userType.equals(UserType.PET_OWNER)) {
			action = "owner_forget_password";
		} else if (userType.equals(UserType.VET)) {
			action = "vet_forget_password";
		} else if (userType.equals(UserType.WELFARE)) {
			action = "welfare_forget_password";
		}

		jsonObject.put("action", action);
		jsonObject.put("device", "Android");

		JSONObject json_request_data = new JSONObject();
		if (isEmail) {

			json_request_data.put("email", registerValue);
		} else {
			setJSPhoneParam(json_request_data, "phone", countryISD, registerValue);
			setJSISDParam(json_request_data, "phone_isd", countryISD, registerValue);
		}

		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	public static String getOtpSendParam(String registerValue, String otp, String vToken) throws Exception {
		// Sends the one-time code together with the verification token. The action suffix "_otp"
		// is chosen from the session's user type.
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request

		String action = "";
		if (SessionManager.getInstance().getUserType().equals(UserType.PET_OWNER)) {
			action = "owner_forget_password_otp";
		} else if (SessionManager.getInstance().getUserType().equals(UserType.VET)) {
			action = "vet_forget_password_otp";
		} else if (SessionManager.getInstance().getUserType().equals(UserType.WELFARE)) {
			action = "welfare_forget_password_otp";
		}

		jsonObject.put("action", action);
		jsonObject.put("device", "Android");

		JSONObject json_request_data = new JSONObject();

		json_request_data.put("vtoken", vToken);
		json_request_data.put("vcode", otp);

		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	} // getOtpSendParam end

	/**
	 * The string user type must be exactly "owner", "vet" or "welfare". Any other value, including
	 * "pet_owner", leaves the action empty. userType must be non-null for contentEquals.
	 */
	public static String getOtpSendParamWithUsertype(String userType, String registerValue, String otp, String vToken) throws Exception {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		String action = "";
		if (userType.contentEquals("owner")) {
			action = "owner_forget_password_otp";
		} else if (userType.contentEquals("vet")) {
			action = "vet_forget_password_otp";
		} else if (userType.contentEquals("welfare")) {
			action = "welfare_forget_password_otp";
		}

		jsonObject.put("action", action);
		jsonObject.put("device", "Android");

		JSONObject json_request_data = new JSONObject();

		// "vtoken" and "vcode" are the same pair of keys used by getOtpSendParam.
		json_request_data.put("vtoken", vToken);
		json_request_data.put("vcode", otp);

		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	} // getOtpSendParamWithUsertype end

	/*
	 * Get User Title API
	 */
	public static String getUserTitles() throws Exception {
		// The access token is written under two keys, "UserAccessToken" and "user_access_token",
		// both holding the same session value.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("action", "get_user_title");
		jsonObject.put("device", "Android");
		jsonObject.put("UserAccessToken", SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("request_data", new JSONObject());
		return jsonObject.toString();
	}

	/* Get Tempprary contacts */
	public static RequestParams getTemporaryContacts(String petId) throws Exception {
		// Flat request for one pet's temporary contacts. The pet id goes under "_pet_id".
		RequestParams params = new RequestParams();
		params.put("action", "pet/temporary-contact-list");
		params.put("_pet_id", petId);
		return params;
	}

	/* Get Lits of the Country with ISD codes */
	public static RequestParams getCountryIds() throws Exception {
		// Holds only the action path, with no filter fields.
		RequestParams params = new RequestParams();
		params.put("action", "master/countries");
		return params;
	}

	/**
	 * Delegates with an empty country id, so "_country_id" is still sent but empty.
	 */
	public static RequestParams getProvinceIds() throws Exception {
		return getProvinceIds("");
	}

	/* Get Lits of the States with Province */
	public static RequestParams getProvinceIds(String countryId) throws Exception {
		// The country id is passed through unchanged to filter the provinces.
		RequestParams params = new RequestParams();
		params.put("action", "master/provinces");
		params.put("_country_id", countryId);
		return params;
	}


	/* Change Password; the action depends on the logged in user type */

	public static String getChangePasswordParam(String old_password, String new_password) throws Exception {
		// The action comes from the session's user type, as in the other session-based builders.
		// The request carries the access token along with the old and new passwords.
		JSONObject jsonObject = new JSONObject();
		String action = "";
		if (SessionManager.getInstance().getUserType().equals(UserType.PET_OWNER)) {
			action = "owner_change_password";
		} else if (SessionManager.getInstance().getUserType().equals(UserType.VET)) {
			action = "vet_change_password";
		} else if (SessionManager.getInstance().getUserType().equals(UserType.WELFARE)) {
			action = "welfare_change_password";
		}

		jsonObject.put("action", action);
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject request_data = new JSONObject();
		request_data.put("old_password", old_password);
		request_data.put("new_password", new_password);
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();

	}// getChangePasswordParam end

	/**
	 * Final forgot-password step using the session's user type. It carries the new password with
	 * the code and token pair, and no access token is attached.
	 */
	public static String getForgetPasswordParam(String new_password, String vcode, String vtoken) throws Exception {
		JSONObject jsonObject = new JSONObject();

		String action = "";
		if (SessionManager.getInstance().getUserType().equals(UserType.PET_OWNER)) {
			action = "owner_forget_password_newpass";
		} else if (SessionManager.getInstance().getUserType().equals(UserType.VET)) {
			action = "vet_forget_password_newpass";
		} else if (SessionManager.getInstance().getUserType().equals(UserType.WELFARE)) {
			action = "welfare_forget_password_newpass";
		}

		jsonObject.put("action", action);
		jsonObject.put("device", "Android");

		JSONObject request_data = new JSONObject();
		request_data.put("password", new_password);
		request_data.put("vcode", vcode);
		request_data.put("vtoken", vtoken);
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();

	}

	/**
	 * String-typed twin of getForgetPasswordParam. It accepts "owner", "vet" or "welfare" only,
	 * and any other value gives an empty action.
	 */
	public static String getForgetPasswordParamWithUsertype(String userType, String new_password, String vcode, String vtoken) throws Exception {
		JSONObject jsonObject = new JSONObject();

		String action = "";
		if (userType.contentEquals("owner")) {
			action = "owner_forget_password_newpass";
		} else if (userType.contentEquals("vet")) {
			action = "vet_forget_password_newpass";
		} else if (userType.contentEquals("welfare")) {
			action = "welfare_forget_password_newpass";
		}
		jsonObject.put("action", action);
		jsonObject.put("device", "Android");
		JSONObject request_data = new JSONObject();
		request_data.put("password", new_password);
		request_data.put("vcode", vcode);
		request_data.put("vtoken", vtoken);
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();

	}// getForgetPasswordParamWithUsertype end

	/* Mobile Verification Phone No */

	public static String getMobileVerifyParam(String otp, String mobileNo, String usertype) throws Exception {
		// The caller passes the whole action string. The phone is combined with the static
		// UserDataHelper.USER_COUNTRY_ISD instead of an argument, and no separate ISD key is sent.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("action", usertype);
		jsonObject.put("device", "Android");
		JSONObject request_data = new JSONObject();
		setJSPhoneParam(request_data, "phone", UserDataHelper.USER_COUNTRY_ISD, mobileNo);

		request_data.put("vcode", otp);
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();
	}

	/* Mobile Verification Phone No - Resend OTP */
	public static String getMobileVerifyResendOTPParam(String mobileNo, String user_type) throws Exception {
		// Resend keys are "pet_owner", "vet" and "welfare". This differs from the "owner" key
		// accepted by the *WithUsertype builders. An unmatched value sends an empty action.
		JSONObject jsonObject = new JSONObject();

		String action = "";
		if (user_type.contentEquals("pet_owner")) {
			action = "owner_send_otp";
		} else if (user_type.contentEquals("vet")) {
			action = "vet_send_otp";
		} else if (user_type.contentEquals("welfare")) {
			action = "welfare_send_otp";
		}
		jsonObject.put("action", action);
		jsonObject.put("device", "Android");
		JSONObject request_data = new JSONObject();
		// Only the combined phone key is written. Its ISD comes from the static USER_COUNTRY_ISD
		// field.
		setJSPhoneParam(request_data, "phone", UserDataHelper.USER_COUNTRY_ISD, mobileNo);
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();
	}

	/* Add / Edit other Contact */

	public static String getOwnerOtherContactsUpdateParam(String mOtherContactsJSON) throws Exception {
		// mOtherContactsJSON must be the text of a JSON array. new JSONArray throws a
		// JSONException for anything else, and a null argument also fails before a request is
		// built.
		JSONObject jObj = new JSONObject();
		jObj.put("action", "owner_update_other_contact");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jObj.put("device", "Android");

		JSONObject j_request_data = new JSONObject();
		// The parsed array is nested as a real JSON array, so the contacts are not double-encoded
		// as a string.
		j_request_data.put("other_contact", new JSONArray(mOtherContactsJSON));
		jObj.put("request_data", j_request_data);
		return jObj.toString();
	}

	/* Remove Other Contact */

	public static String getOwnerOtherContactDelete(String otherContactId) throws Exception {
		// Sends only the id of the contact to remove. The id goes under "_other_contact_id".
		JSONObject jObj = new JSONObject();
		JSONObject j_request_data = new JSONObject();

		jObj.put("action", "owner_delete_other_contact");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jObj.put("device", "Android");


		j_request_data.put("_other_contact_id", otherContactId);
		jObj.put("request_data", j_request_data);

		return jObj.toString();
	}

	/**
	 * API: Profile Image Upload and Delete
	 *
	 * @param imageString image for upload
	 * @param isRemove    <b>true</b> to send "remove" instead of the image
	 *
	 * @return JSON String : <code>{@link String}</code>
	 *
	 * @throws Exception
	 */
	public static String getProfileImageUploadParams(String imageString, boolean isRemove) throws Exception {
		// The action, token and image key all depend on the session's user type. For example, VET
		// gives "vet_update" with "vet_image". A type matching none of the three leaves the
		// envelope with only "device" and an empty request_data.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("device", "Android");
		// The image is resolved before the user-type check, so the BitmapUtil conversion runs
		// whenever isRemove is false.
		String image = (isRemove ? "remove" : BitmapUtil.getBase64ImageString(imageString));
		JSONObject request_data = new JSONObject();
		if (SessionManager.getInstance().getUserType().equals(UserType.PET_OWNER)) {
			jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
			jsonObject.put("action", "owner_update");
			request_data.put("owner_image", image);
		} else if (SessionManager.getInstance().getUserType().equals(UserType.VET)) {
			jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
			jsonObject.put("action", "vet_update");
			request_data.put("vet_image", image);
		} else if (SessionManager.getInstance().getUserType().equals(UserType.WELFARE)) {
			jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
			jsonObject.put("action", "welfare_update");
			request_data.put("welfare_image", image);
		}
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();
	}

	/**
	 * Convenience overload that always uploads, never removes.
	 */
	public static String getProfileImageUploadParams(String imageString) throws Exception {
		return getProfileImageUploadParams(imageString, false);
	}

	/**
	 * Parameters for the first pet registration step, taken from the data entered in
	 * {@link LayoutRegisterPetPOStep101}.
	 */
	public static RequestParams getPetRegister01Param() throws JSONException {
		// First pet-registration step. Every field is read from the static
		// LayoutRegisterPetPOStep101.UserEnteredData, so that screen must have stored its input
		// first. The vet or welfare practice fields depend on the session's user type and on
		// whether a practice was picked from a list.
		RequestParams params = new RequestParams();

		params.put("action", "pet/chip-register-step1");

		// "_owner_id" is added only when the fragment's companion already holds an owner id
		// accepted by CommonUtil.checkIfNotNull.
		if (CommonUtil.checkIfNotNull(RegisterPetPOFragment.Companion.getMOwnerID())) {
			params.put("_owner_id", RegisterPetPOFragment.Companion.getMOwnerID());
		}

		params.put("_title_id", LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerTitleId);
		params.put("owner_first_name", LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerFirstName);
		params.put("owner_last_name", LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerLastName);

		setJSPhoneParam(params, "owner_cell_number", LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerCellNumberISD,LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerCellNumber);
		setJSISDParam(params, "owner_cell_isd", LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerCellNumberISD,LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerCellNumber);

		params.put("owner_email", LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerEmail);
		params.put("pet_chip_no", LayoutRegisterPetPOStep101.UserEnteredData.enteredMicrochipNumber);
		params.put("pet_reg_date", LayoutRegisterPetPOStep101.UserEnteredData.enteredChipRegisteredDate);
		params.put("pet_chip_implant_date", LayoutRegisterPetPOStep101.UserEnteredData.enteredChipDateOfImplant);
		// The boolean is sent as the number 1 or 0.
		params.put("pet_chip_iml_by_vet", LayoutRegisterPetPOStep101.UserEnteredData.wasTheMicrochipImplantedByThisVet ? 1 : 0);
		params.put("chip_impl_per_name", LayoutRegisterPetPOStep101.UserEnteredData.nameOfThePersonWhoImplantedTheChip);

		params.put("pet_name", LayoutRegisterPetPOStep101.UserEnteredData.enteredPetName);

		String enteredVetPractiseName = "";
		String enteredVetPractiseNo = "";
		String enteredVetPractiseNumber = "";
		String enteredVetContactNumberISD = "";

		// For pet owners, chip_reg_by_type defaults to "vet" and chip_reg_by_id to empty. Both are
		// replaced by the trimmed type and id of a selected practice model. The typed practice
		// name is kept only when no model is selected, because the block below overwrites it.
		if (SessionManager.getInstance().getUserType().equals(UserType.PET_OWNER)) {
			String chip_reg_by_type = "vet";
			String chip_reg_by_id = "";
			if (LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel != null) {
				chip_reg_by_type = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getType().trim();
				chip_reg_by_id = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getId().trim();
			}
			params.put("chip_reg_by_type", chip_reg_by_type);
			params.put("chip_reg_by_id", chip_reg_by_id);
			enteredVetPractiseName = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseName;
		}

		// When a practice model is selected, its name, registration number, cell number and ISD
		// win over typed text. Without one, all of these except an owner's typed name stay as
		// empty strings.
		if (LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel != null) {
			enteredVetPractiseNo = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getReg();
			enteredVetPractiseNumber = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getCell();
			enteredVetPractiseName = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getName();
			enteredVetContactNumberISD = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getIsd();
		}

		// Adopted-owner fields are sent only for welfare users. They are put raw, without the
		// phone helpers.
		if (SessionManager.getInstance().getUserType().equals(UserType.WELFARE)) {

			params.put("pet_adopted_owner_name", LayoutRegisterPetPOStep101.UserEnteredData.enteredAdoptedOwnerName);
			params.put("pet_adopted_owner_email", LayoutRegisterPetPOStep101.UserEnteredData.enteredAdoptedOwnerEmail);
			params.put("pet_adopted_owner_isd", LayoutRegisterPetPOStep101.UserEnteredData.enteredAdoptedOwnerCellNumberISD);
			params.put("pet_adopted_owner_mobile", LayoutRegisterPetPOStep101.UserEnteredData.enteredAdoptedOwnerCellNumber);
		}

		params.put("pet_vet_wel_practice", enteredVetPractiseNo);
		params.put("pet_vet_wel_name", enteredVetPractiseName);

		// The practice phone pair uses the values resolved above. With no model selected, both the
		// ISD and the number are the empty strings set at the start.
		setJSPhoneParam(params, "pet_vet_wel_tel_number" ,enteredVetContactNumberISD, enteredVetPractiseNumber);
		setJSISDParam(params, "pet_vet_wel_tel_isd" ,enteredVetContactNumberISD, enteredVetPractiseNumber);

		return params;
	}

	/**
	 * When value is accepted by CommonUtil.checkIfNotNull, the second operand alone decides, so
	 * jsonObject and key are not tested on that path. Callers must pass a non-null object.
	 */
	public static void setJSParam(final JSONObject jsonObject, String key, String value, boolean checkNull) throws JSONException {
		// puts a non-empty value, or any non-null value when checkNull is set
		if ((jsonObject != null && CommonUtil.checkIfNotNull(key) && checkNull && value != null) || CommonUtil.checkIfNotNull(value)) {
			jsonObject.put(key, value);
		}
	}

	/**
	 * Two-argument form with checkNull false. It writes only values that CommonUtil.checkIfNotNull
	 * accepts.
	 */
	public static void setJSParam(final JSONObject jsonObject, String key, String value) throws JSONException {
		setJSParam(jsonObject, key, value, false);
	}

	/**
	 * RequestParams twin of the JSONObject setJSParam, with the same condition and the same need
	 * for a non-null params object.
	 */
	public static void setJSParam(final RequestParams params, String key, String value, boolean checkNull) throws JSONException {
		// puts a non-empty value, or any non-null value when checkNull is set
		if ((params != null && CommonUtil.checkIfNotNull(key) && checkNull && value != null) || CommonUtil.checkIfNotNull(value)) {
			params.put(key, value);
		}
	}

	/**
	 * Writes only values accepted by CommonUtil.checkIfNotNull.
	 */
	public static void setJSParam(final RequestParams params, String key, String value) throws JSONException {
		setJSParam(params, key, value, false);
	}

	/**
	 * Writes the ISD and number joined with no separator. For example "+44" and "7700900123" give
	 * "+447700900123". It writes an empty string instead when the number is non-null but rejected
	 * by CommonUtil.checkIfNotNull. value1 is concatenated as-is, so callers pass a real ISD.
	 */
	public static void setJSPhoneParam(final JSONObject jsonObject, String key, String value1, String value2) throws JSONException {
		if (jsonObject != null && CommonUtil.checkIfNotNull(key)) {
			if (value2 != null && !CommonUtil.checkIfNotNull(value2)) {
				jsonObject.put(key, "");
			} else {
				jsonObject.put(key, value1 + value2);
			}
		}
	}

	/**
	 * Delegates to setJSISDPhoneParam. The ISD key is blanked under exactly the same number test
	 * as setJSPhoneParam, so a phone pair is always empty or filled together.
	 */
	public static void setJSISDParam(final RequestParams params, String key, String value1, String value2) throws JSONException {
		setJSISDPhoneParam(params,key,value1,value2); }

	/**
	 * Writes the ISD alone. The number is used only to decide whether to blank it.
	 */
	public static void setJSISDPhoneParam(final RequestParams params, String key, String value1, String value2) throws JSONException {
		if (params != null && CommonUtil.checkIfNotNull(key)) {
			if (value2 != null && !CommonUtil.checkIfNotNull(value2)) {
				params.put(key, "");
			} else {
				params.put(key, value1);
			}
		}
	}

	/**
	 * RequestParams form of the JSONObject setJSPhoneParam, with the same concatenation and
	 * blanking rule.
	 */
	public static void setJSPhoneParam(final RequestParams params, String key, String value1, String value2) throws JSONException {
		if (params != null && CommonUtil.checkIfNotNull(key)) {
			if (value2 != null && !CommonUtil.checkIfNotNull(value2)) {
				params.put(key, "");
			} else {
				params.put(key, value1 + value2);
			}
		}
	}


	/**
	 * JSONObject form of the ISD writer. With a null ISD and an accepted number, org.json's put
	 * drops the key.
	 */
	public static void setJSISDPhoneParam(final JSONObject jsonObject, String key, String value1, String value2) throws JSONException {
		if (jsonObject != null && CommonUtil.checkIfNotNull(key)) {
			if (value2 != null && !CommonUtil.checkIfNotNull(value2)) {
				jsonObject.put(key, "");
			} else {
				jsonObject.put(key, value1);
			}
		}
	}

	/**
	 * Same delegation as the RequestParams setJSISDParam.
	 */
	public static void setJSISDParam(final JSONObject jsonObject, String key, String value1, String value2) throws JSONException {
		setJSISDPhoneParam(jsonObject,key,value1,value2); }

	/**
	 * A chip number rejected by CommonUtil.checkIfNotNull is replaced by an empty string, so
	 * "chip_number" is always present.
	 */
	public static String getPetSearchParamByChip(String chipNumber) throws Exception {

		JSONObject jObj = new JSONObject();

		jObj.put("action", "pet_search_details");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject inObjRequestData = new JSONObject();
		inObjRequestData.put("chip_number", !CommonUtil.checkIfNotNull(chipNumber) ? "" : chipNumber);
		jObj.put("request_data", inObjRequestData);

		return jObj.toString();
	}


	/**
	 * Lookup call with an empty request_data.
	 */
	public static String getSpecieParam() throws Exception {

		JSONObject jObj = new JSONObject();
		jObj.put("action", "get_specie");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject inObjRequestData = new JSONObject();
		jObj.put("request_data", inObjRequestData);

		return jObj.toString();
	}



	/**
	 * Lookup call with an empty request_data, like getSpecieParam.
	 */
	public static String getBreedParam() throws Exception {

		JSONObject jObj = new JSONObject();
		jObj.put("action", "get_breed");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject inObjRequestData = new JSONObject();
		jObj.put("request_data", inObjRequestData);

		return jObj.toString();
	}

	/**
	 * The caller names the popup action. request_data is empty.
	 */
	public static String getPopup(String action) throws Exception {
		JSONObject jsonObject = new JSONObject();
		// Json Comman Request
		jsonObject.put("action", action);
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject json_request_data = new JSONObject();
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * The caller names the action and supplies the popup id, sent under "_popup_id".
	 */
	public static String getPopupUpdate(String action, String popupId) throws Exception {
		JSONObject jsonObject = new JSONObject();
		// Json Comman Request
		jsonObject.put("action", action);
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject json_request_data = new JSONObject();
		json_request_data.put("_popup_id", popupId);
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * "pet_is_deceased" is fixed to "0", so the list asked for is of pets not marked deceased.
	 */
	public static RequestParams getLivePetListParam() {

		RequestParams params = new RequestParams();

		params.put("action", "owner/my-pets");
		params.put("pet_is_deceased", "0");

		return params;
	}


	/*---------------------------------chip batch uploads */

	public static String getChipBatchUploadParam(String entered_chip_number,boolean fromVet) throws Exception {

		// fromVet picks between the vet and welfare batch-upload actions. The chip number is sent
		// unchanged under "pet_chip_no".
		JSONObject jObj = new JSONObject();

		jObj.put("action", fromVet ? "vet_chip_batch_upload" : "welfare_chip_batch_upload");

		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		inObjRequestData.put("pet_chip_no",entered_chip_number);

		jObj.put("request_data", inObjRequestData);

		return jObj.toString();
	}


	/**
	 * Same shape as getChipBatchUploadParam, with the stored-chip lookup actions.
	 */
	public static String getFindChipParam(String entered_chip_number,boolean fromVet) throws Exception {

		JSONObject jObj = new JSONObject();

		jObj.put("action", fromVet ? "vet_find_stored_chip" : "welfare_find_stored_chip");

		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		inObjRequestData.put("pet_chip_no",entered_chip_number);

		jObj.put("request_data", inObjRequestData);

		return jObj.toString();
	}


	// --------------------------------------------------------------------pet reminder

	public static String getReminderPetListParam() throws Exception {

		// Envelope with an empty request_data for the list of pets that have reminders.
		JSONObject jObj = new JSONObject();


		jObj.put("action","owner_reminder_pets");

		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		jObj.put("request_data", inObjRequestData);

		return jObj.toString();
	}



	/**
	 * Flat request for one pet's reminders. The pet id goes under "_pet_id".
	 */
	public static RequestParams getOwnerReminderListParam(String petId) {
		RequestParams params = new RequestParams();
		params.put("action", "pet/get-pet-reminders");
		params.put("_pet_id", petId);

		return params;
	}

	/**
	 * "_reminder_id" is sent only when the reminder already has one accepted by
	 * CommonUtil.checkIfNotNull. "delete" set to "1" is added only when needToRemove is true.
	 * reminder must be non-null.
	 */
	public static RequestParams setOwnerReminderParam(Reminder reminder, boolean needToRemove) {
		RequestParams params = new RequestParams();

		params.put("action", "pet/set-pet-reminder");

		params.put("reminder_date", reminder.getReminder_date());
		params.put("reminder_type", reminder.getReminder_type());
		if (CommonUtil.checkIfNotNull(reminder.getReminder_id())) {
			params.put("_reminder_id", reminder.getReminder_id());
		}
		params.put("_pet_id", reminder.getPet_id());

		if (needToRemove) {
			params.put("delete", "1");
		}
		return params;
	}

	/**
	 * The owner phone uses the static USER_COUNTRY_ISD and is written as a single combined key,
	 * without a separate ISD key.
	 */
	public static String getPetCertificateEmailParam(String petUpdateToken, String emailId, String mobileNo) throws Exception {
		JSONObject jObj = new JSONObject();

		jObj.put("action", "pet_certificate_email");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		inObjRequestData.put("pet_update_token",petUpdateToken);
		inObjRequestData.put("owner_email",emailId);

		setJSPhoneParam(inObjRequestData,"owner_phone", UserDataHelper.USER_COUNTRY_ISD, mobileNo);

		jObj.put("request_data", inObjRequestData);

		return jObj.toString();
	}

	/**
	 * Static-content request with an empty request_data.
	 */
	public static String getAboutBackhomeParam() throws Exception {
		JSONObject jObj = new JSONObject();

		jObj.put("action", "about_backhome");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		jObj.put("request_data", inObjRequestData);
		return jObj.toString();
	}

	/**
	 * Same shape as getAboutBackhomeParam, with a different action.
	 */
	public static String getAboutBackhomePtyParam() throws Exception {
		JSONObject jObj = new JSONObject();

		jObj.put("action", "about_backhome_pty");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		jObj.put("request_data", inObjRequestData);
		return jObj.toString();
	}

	/**
	 * Same shape, with the team action.
	 */
	public static String getAboutTeamParam() throws Exception {
		JSONObject jObj = new JSONObject();

		jObj.put("action", "about_team");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		jObj.put("request_data", inObjRequestData);
		return jObj.toString();
	}

	/**
	 * Same shape, with the product action.
	 */
	public static String getBackhomeProductsParam() throws Exception {
		JSONObject jObj = new JSONObject();

		jObj.put("action", "about_product");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		jObj.put("request_data", inObjRequestData);
		return jObj.toString();
	}

	/**
	 * Same shape, with the relocation action.
	 */
	public static String getRelocationParam() throws Exception {
		JSONObject jObj = new JSONObject();

		jObj.put("action", "about_relocation");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		jObj.put("request_data", inObjRequestData);
		return jObj.toString();
	}

	/**
	 * Uses the generic "pet_update" action. The pet is identified by its update token, and only
	 * the deceased year is sent.
	 */
	public static String getUpdateDeceasedPetParam(String petUpdateToken, String deceasedYear) throws Exception {
		JSONObject jObj = new JSONObject();

		jObj.put("action", "pet_update");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());


		JSONObject inObjRequestData = new JSONObject();

		inObjRequestData.put("pet_update_token",petUpdateToken);
		inObjRequestData.put("pet_deceased_year",deceasedYear);

		jObj.put("request_data", inObjRequestData);

		return jObj.toString();
	}

	/**
	 * Builds a nested JSON object and sends it as the text of one "_raw_data" parameter.
	 * "_pet_ids" is the comma-joined id list, for example ids "12" and "15" give "12,15". Empty or
	 * null lists leave their keys out, so "_raw_data" can be "{}".
	 */
	public static RequestParams getUpdateTemporaryContactParam(UpdatePetModel updatePetModel) throws Exception {
		RequestParams params = new RequestParams();

		params.put("action", "pet/update-temporary-contact-batch");

		//temporary contact
		JSONObject json = new JSONObject();
		if (updatePetModel.alsoUpdateList != null && updatePetModel.alsoUpdateList.size() > 0) {
			json.put("_pet_ids", TextUtils.join(",", updatePetModel.alsoUpdateList));
		}

		if (updatePetModel.temporaryAddressList != null && updatePetModel.temporaryAddressList.size() > 0) {
			JSONArray jsonArray = new JSONArray();
			for (UpdatePetModel.UpdateTemporaryAddressModel m : updatePetModel.temporaryAddressList) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("_temp_address_id", m._temp_address_id);
				jsonObject.put("temp_address_fdate", m.temp_address_fdate);
				jsonObject.put("temp_address_edate", m.temp_address_edate);
				jsonObject.put("temp_address_contact_name", m.temp_address_contact_name);

				// Each contact's phone pair goes through the JSONObject helpers, so number and ISD
				// blank together.
				setJSPhoneParam(jsonObject,"temp_address_contact_number",m.temp_address_contact_number_isd,m.temp_address_contact_number );
				setJSISDParam(jsonObject,"temp_address_contact_number_isd",m.temp_address_contact_number_isd,m.temp_address_contact_number );

				jsonObject.put("temp_address_email", m.temp_address_email);
				jsonObject.put("temp_address_street", m.temp_address_street);
				jsonObject.put("temp_address_suburb", m.temp_address_suburb);
				jsonObject.put("temp_address_town", m.temp_address_town);
				jsonObject.put("temp_address_code", m.temp_address_code);

				// Country and province are renamed here from the model's temp_address_* fields to
				// "_country_id", "_province_id" and "province_name".
				jsonObject.put("_country_id", m.temp_address_country);

				jsonObject.put("_province_id", m.temp_address_province_id);
				jsonObject.put("province_name", m.temp_address_cust_province);

				jsonArray.put(jsonObject);
			}
			json.put("temp_contacts", jsonArray);
		}
		params.put("_raw_data", json.toString());
		return params;
	}

	/**
	 * The action is chosen as follows: is_first_update with updatePet gives "pet/update-pet",
	 * is_first_update without updatePet gives "pet/chip-register-step2", and otherwise
	 * "pet/chip-register-step3". The same flag decides whether pet fields or owner fields are
	 * sent. "_pet_id" is sent in both branches.
	 */
	public static RequestParams getUpdatePetDetailsParam(UpdatePetModel updatePetModel, boolean updatePet) throws Exception {
		RequestParams params = new RequestParams();

		if (updatePetModel.is_first_update) {
			if (updatePet) {
				params.put("action", "pet/update-pet");
			} else {
				params.put("action", "pet/chip-register-step2");
			}
		} else {
			params.put("action", "pet/chip-register-step3");
		}

		params.put("_pet_id", updatePetModel.pet_id);
		if (updatePetModel.is_first_update) {
			setJSParam(params, "pet_name", updatePetModel.pet_name);
			setJSParam(params, "pet_species_id", updatePetModel.pet_species_id);
			// A typed other-breed name is sent in place of the breed id, never next to it.
			if (CommonUtil.checkIfNotNull(updatePetModel.pet_other_breed_name)) {
				setJSParam(params, "pet_breed_name", updatePetModel.pet_other_breed_name);
			} else {
				setJSParam(params, "pet_breed_id", updatePetModel.pet_breed_id);
			}
			// A gender id of "0" is left out, so only a chosen gender is sent.
			if (CommonUtil.checkIfNotNull(updatePetModel.pet_gender_id) && !updatePetModel.pet_gender_id.equals("0")) {
				setJSParam(params, "pet_gender_id", updatePetModel.pet_gender_id);
			}

			if (CommonUtil.checkIfNotNull(updatePetModel.pet_dob)) {
				setJSParam(params, "pet_dob", updatePetModel.pet_dob, !updatePetModel.isUpdatingPetDetails);
			}

			// The deceased year and "pet_is_deceased" are added only for a four-character value
			// other than "0".
			if (CommonUtil.checkIfNotNull(updatePetModel.pet_deceased_year) && !updatePetModel.pet_deceased_year.equals("0") && updatePetModel.pet_deceased_year.length() == 4) {
				setJSParam(params, "pet_deceased_year", updatePetModel.pet_deceased_year);
				params.add("pet_is_deceased", "1");
			}

			setJSParam(params, "pet_sterialize", updatePetModel.pet_sterialize);

			setJSParam(params, "pet_colour", updatePetModel.pet_colour);
			setJSParam(params, "pet_markings", updatePetModel.pet_markings);

			// Fields given isUpdatingPetDetails as checkNull are sent whenever they are non-null
			// during an update, even if CommonUtil.checkIfNotNull rejects them. Otherwise only
			// accepted values go out.
			setJSParam(params, "pet_kusa_reg_conf", updatePetModel.pet_kusa_reg_conf, false);
			setJSParam(params, "pet_kusa_reg", updatePetModel.pet_kusa_reg, updatePetModel.isUpdatingPetDetails);
			setJSParam(params, "pet_reg_name", updatePetModel.pet_reg_name);
			setJSParam(params, "pet_med_cond", updatePetModel.pet_med_cond, updatePetModel.isUpdatingPetDetails);

			setJSParam(params, "insurance_company_name", updatePetModel.insurance_company_name, updatePetModel.isUpdatingPetDetails);
			setJSParam(params, "pet_policy_no", updatePetModel.pet_policy_no, updatePetModel.isUpdatingPetDetails);

			// The insurance ISD is sent under two keys with the same value.
			setJSParam(params, "pet_insurance_isd", updatePetModel.pet_insurance_phone_isd, updatePetModel.isUpdatingPetDetails);
			setJSParam(params, "insurance_company_isd", updatePetModel.pet_insurance_phone_isd, updatePetModel.isUpdatingPetDetails);
			setJSParam(params, "pet_insurance_phone", updatePetModel.pet_insurance_phone, updatePetModel.isUpdatingPetDetails);

			setJSParam(params, "pet_adopted_owner_name", updatePetModel.pet_adopted_owner_name);
			setJSParam(params, "pet_adopted_owner_email", updatePetModel.pet_adopted_owner_email);
			setJSParam(params, "pet_adopted_owner_isd", updatePetModel.pet_adopted_owner_isd);
			setJSParam(params, "pet_adopted_owner_mobile", updatePetModel.pet_adopted_owner_mobile);

		} else {
			// Owner branch: "_owner_id" is put directly, and the other owner fields go through
			// setJSParam.
			params.put("_owner_id", updatePetModel.owner_id);

			setJSParam(params, "_title_id", updatePetModel.owner_title_id);
			setJSParam(params, "owner_first_name", updatePetModel.owner_first_name);
			setJSParam(params, "owner_last_name", updatePetModel.owner_last_name);

			setJSParam(params, "owner_street", updatePetModel.owner_street);
			setJSParam(params, "owner_suburb", updatePetModel.owner_suburb);
			setJSParam(params, "owner_town", updatePetModel.owner_town);
			setJSParam(params, "owner_code", updatePetModel.owner_code);
			setJSParam(params, "_country_id", updatePetModel.owner_country_id);


			// Each owner ISD goes through setJSParam, while its number is combined by
			// setJSPhoneParam. So the ISD key follows the update flag, but the number key follows
			// the phone helper's blanking rule.
			setJSParam(params, "owner_dayno_isd", updatePetModel.owner_tell_isd, updatePetModel.isUpdatingPetDetails);
			setJSPhoneParam(params, "owner_daytime_number", updatePetModel.owner_tell_isd, updatePetModel.owner_daytime_number);

			setJSParam(params, "owner_nightno_isd", updatePetModel.owner_emer_isd, updatePetModel.isUpdatingPetDetails);
			setJSPhoneParam(params, "owner_nighttime_number", updatePetModel.owner_emer_isd, updatePetModel.owner_nighttime_number);

			setJSParam(params, "owner_cell_isd", updatePetModel.owner_cell_isd, updatePetModel.isUpdatingPetDetails);
			setJSPhoneParam(params, "owner_cell_number", updatePetModel.owner_cell_isd, updatePetModel.owner_cell_number);

			setJSParam(params, "_province_id", updatePetModel.owner_province_id);
			setJSParam(params, "province_name", updatePetModel.custom_province);
		}

		return params;
	}

	/**
	 * Gathers the static UserEnteredData of steps 101, 200 and 301 into an UpdatePetModel and
	 * passes it on with updatePet false. As a result, is_updation true gives
	 * "pet/chip-register-step2" and false gives "pet/chip-register-step3". The pet id comes from
	 * LayoutRegisterPetPOStep102.
	 */
	public static RequestParams getUpdatePetDetails1Param(boolean is_updation) throws Exception {
		UpdatePetModel model = new UpdatePetModel();
		model.is_first_update = is_updation;
		model.pet_id = LayoutRegisterPetPOStep102.petId;
		model.owner_id = LayoutRegisterPetPOStep200.mPetModel.getOwnerId();

		model.pet_update_token = (LayoutRegisterPetPOStep200.mPetModel != null ? LayoutRegisterPetPOStep200.mPetModel.getPetUpdateToken() : "");
		model.pet_med_cond = LayoutRegisterPetPOStep200.UserEnteredData.petMedicalCondition;
		model.pet_name = LayoutRegisterPetPOStep200.UserEnteredData.petName;
		model.pet_reg_name = LayoutRegisterPetPOStep200.UserEnteredData.petRegistrationName;
		model.pet_date_death = "";
		// A blank deceased year has length zero, so the deceased fields are not added by
		// getUpdatePetDetailsParam.
		model.pet_deceased_year = "";
		// The KUSA boolean becomes "1" or "0". getUpdatePetDetailsParam sends it under
		// "pet_kusa_reg_conf".
		model.pet_kusa_reg_conf = LayoutRegisterPetPOStep200.UserEnteredData.isKUSARegistered ? "1" : "0";
		model.pet_kusa_reg = LayoutRegisterPetPOStep200.UserEnteredData.kusaRegistrationNumber;
		model.insurance_company_name = LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompany;
		model.pet_policy_no = LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPolicyNumber;
		model.pet_insurance_phone = LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPhone;
		model.pet_insurance_phone_isd = LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPhoneISD;
		// The sterilised flag is set through setSterilised. getUpdatePetDetailsParam reads it back
		// as pet_sterialize.
		model.setSterilised(LayoutRegisterPetPOStep200.UserEnteredData.isSterilised);

		model.owner_title_id = LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerTitleId;
		model.owner_first_name = LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerFirstName;
		model.owner_last_name = LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerLastName;

		model.owner_daytime_number = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneDayTime;
		model.owner_nighttime_number = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneEvening;
		model.owner_cell_number = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhone;

		model.owner_tell_isd = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneDayTimeISD;
		model.owner_emer_isd = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneEveningISD;
		model.owner_cell_isd = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneISD;

		model.owner_email = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerEmail;

		model.owner_street = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerAddressStreet;
		model.owner_suburb = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerAddressSuburb;
		model.owner_town = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerAddressTownCity;
		model.owner_code = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerAddressTownPostalCode;
		model.owner_country_id = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerCountryId;
		model.owner_province_id = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerProvinceId;
		model.custom_province = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerCustomProvince;

		model.pet_dob = LayoutRegisterPetPOStep200.UserEnteredData.dateOfBirth;
		model.pet_colour = LayoutRegisterPetPOStep200.UserEnteredData.petColor;
		model.pet_markings = LayoutRegisterPetPOStep200.UserEnteredData.petMarking;

		model.pet_species_id = LayoutRegisterPetPOStep200.UserEnteredData.petSpeciesId;
		model.pet_breed_id = LayoutRegisterPetPOStep200.UserEnteredData.petBreedId;
		model.pet_gender_id = LayoutRegisterPetPOStep200.UserEnteredData.petGenderId;
		model.pet_other_breed_name = LayoutRegisterPetPOStep200.UserEnteredData.petOtherBreedName;

		// Both lists start empty. getUpdatePetDetailsParam reads neither of them.
		model.otherContactList = new ArrayList<>();
		model.temporaryAddressList = new ArrayList<>();

		return getUpdatePetDetailsParam(model, false);
	}

	/**
	 * Partial vet update. Each plain field is sent only when CommonUtil.checkIfNotNull accepts it,
	 * so empty inputs leave the stored values out of the request. The phone pairs go through the
	 * helpers and are written whenever the model is non-null.
	 */
	public static String getVetUpdateParam2(UpdateVetModel m) throws Exception {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "vet_update");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		if (m != null) {

			if (CommonUtil.checkIfNotNull(m.vet_registration_number)) {
				json_request_data.put("vet_registration_number", m.vet_registration_number);
			}

			if (CommonUtil.checkIfNotNull(m.vet_practice_name)) {
				json_request_data.put("vet_practice_name", m.vet_practice_name);
			}

			if (CommonUtil.checkIfNotNull(m.vet_title)) {
				json_request_data.put("vet_title", m.vet_title);
			}

			if (CommonUtil.checkIfNotNull(m.vet_first_name)) {
				json_request_data.put("vet_first_name", m.vet_first_name);
			}

			if (CommonUtil.checkIfNotNull(m.vet_last_name)) {
				json_request_data.put("vet_last_name", m.vet_last_name);
			}

			setJSPhoneParam(json_request_data,"vet_tel_number",m.vet_tell_isd,m.vet_tel_number);
			setJSISDParam(json_request_data,"vet_tel_isd",m.vet_tell_isd,m.vet_tel_number);
			setJSPhoneParam(json_request_data,"vet_emergency_number",m.vet_emer_isd,m.vet_emergency_number);
			setJSISDParam(json_request_data,"vet_emerg_isd",m.vet_emer_isd,m.vet_emergency_number);
			// The cell ISD is written here while its number is written further down. Both use the
			// same number test, so they still blank together.
			setJSISDParam(json_request_data,"vet_cell_isd",m.vet_cell_isd,m.vet_cell_number);
			if (CommonUtil.checkIfNotNull(m.vet_street)) {
				json_request_data.put("vet_street", m.vet_street);
			}

			if (CommonUtil.checkIfNotNull(m.vet_suburb)) {
				json_request_data.put("vet_suburb", m.vet_suburb);
			}

			if (CommonUtil.checkIfNotNull(m.vet_town)) {
				json_request_data.put("vet_town", m.vet_town);
			}

			if (CommonUtil.checkIfNotNull(m.vet_code)) {
				json_request_data.put("vet_code", m.vet_code);
			}

			if (CommonUtil.checkIfNotNull(m.vet_country_id)) {
				json_request_data.put("vet_country_id", m.vet_country_id);
			}

			if (CommonUtil.checkIfNotNull(m.vet_preferred_contact_id)) {
				json_request_data.put("vet_preferred_contact_id", m.vet_preferred_contact_id);
			}

			setJSPhoneParam(json_request_data,"vet_cell_number",m.vet_cell_isd,m.vet_cell_number);

			if (CommonUtil.checkIfNotNull(m.vet_email)) {
				json_request_data.put("vet_email", m.vet_email);
			}

			if (CommonUtil.checkIfNotNull(m.vet_user_name)) {
				json_request_data.put("vet_user_name", m.vet_user_name);
			}

			if (CommonUtil.checkIfNotNull(m.lat)) {
				json_request_data.put("lat", m.lat);
			}

			if (CommonUtil.checkIfNotNull(m.lon)) {
				json_request_data.put("lon", m.lon);
			}
		}

		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * Partial welfare update following the same rule as getVetUpdateParam2. Plain fields are sent
	 * only when CommonUtil.checkIfNotNull accepts them.
	 */
	public static String getWelfareOrgUpdateParam2(UpdateWelfareModel m) throws Exception {
		JSONObject jsonObject = new JSONObject();

		// Json Comman Request
		jsonObject.put("action", "welfare_update");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject json_request_data = new JSONObject();
		if (m != null) {
			if (CommonUtil.checkIfNotNull(m.email)) {
				json_request_data.put("email", m.email);
			}

			if (CommonUtil.checkIfNotNull(m.password)) {
				json_request_data.put("password", m.password);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_name)) {
				json_request_data.put("welfare_name", m.welfare_name);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_nop)) {
				json_request_data.put("welfare_nop", m.welfare_nop);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_title_id)) {
				json_request_data.put("welfare_title_id", m.welfare_title_id);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_contact_name)) {
				json_request_data.put("welfare_contact_name", m.welfare_contact_name);
			}

			setJSPhoneParam(json_request_data, "welfare_tel_number", m.welfare_tell_isd,m.welfare_tel_number);

			// The landline number is paired with welfare_cell_isd, and "welfare_cell_isd" below is
			// blanked by the landline number's test.
			setJSPhoneParam(json_request_data, "welfare_landline_number", m.welfare_cell_isd, m.welfare_landline_number);

			setJSPhoneParam(json_request_data, "welfare_emergency_number", m.welfare_emer_isd, m.welfare_emergency_number);

			setJSISDParam(json_request_data, "welfare_tel_isd", m.welfare_tell_isd, m.welfare_tel_number);
			setJSISDParam(json_request_data, "welfare_cell_isd", m.welfare_cell_isd, m.welfare_landline_number);
			setJSISDParam(json_request_data, "welfare_emerg_isd", m.welfare_emer_isd, m.welfare_emergency_number);

			if (CommonUtil.checkIfNotNull(m.welfare_street)) {
				json_request_data.put("welfare_street", m.welfare_street);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_suburb)) {
				json_request_data.put("welfare_suburb", m.welfare_suburb);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_town)) {
				json_request_data.put("welfare_town", m.welfare_town);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_code)) {
				json_request_data.put("welfare_code", m.welfare_code);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_country_id)) {
				json_request_data.put("welfare_country_id", m.welfare_country_id);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_province_id)) {
				json_request_data.put("welfare_province_id", m.welfare_province_id);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_preferred_contact_id)) {
				json_request_data.put("welfare_preferred_contact_id", m.welfare_preferred_contact_id);
			}

			if (CommonUtil.checkIfNotNull(m.lat)) {
				json_request_data.put("lat", m.lat);
			}

			if (CommonUtil.checkIfNotNull(m.lon)) {
				json_request_data.put("lon", m.lon);
			}

			// "welfare_cell_number" is sent raw, without an ISD prefix.
			if (CommonUtil.checkIfNotNull(m.welfare_cell_number)) {
				json_request_data.put("welfare_cell_number", m.welfare_cell_number);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_email)) {
				json_request_data.put("welfare_email", m.welfare_email);
			}

			if (CommonUtil.checkIfNotNull(m.welfare_user_name)) {
				json_request_data.put("welfare_user_name", m.welfare_user_name);
			}
		}

		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * Flat chip lookup. The chip number is sent unchanged under "pet_chip_no".
	 */
	public static RequestParams searchPetWithMicrochip(String chipNo) throws Exception {
		RequestParams params = new RequestParams();
		params.put("action", "pet/search-by-chip-no");
		params.put("pet_chip_no", chipNo);
		return params;
	}

	/**
	 * JSON-string chip search using the "pet_search" action and the key "chip_number".
	 */
	public static String getFindOwnerParam(String entered_chip_number) throws JSONException, Exception {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("action", "pet_search");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject json_request_data = new JSONObject();
		json_request_data.put("chip_number", entered_chip_number);
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * type selects the fields. "email" sends only the email, "phone" only the combined cell
	 * number, and both "emailAndPhone" and "emailOrPhone" send both. An unknown type sends only
	 * the action, and type must be non-null.
	 */
	public static RequestParams searchOwnerWithEmailOrPassword(String enteredEmail, String enteredPhone, String type, String isd) throws Exception {
		RequestParams params = new RequestParams();
		params.put("action", "pet_search_details");
		if (type.contentEquals("email")) {
			params.put("owner_email", enteredEmail);
		} else if (type.contentEquals("phone")) {
			setJSPhoneParam(params, "owner_cell_number", isd, enteredPhone);

		} else if (type.contentEquals("emailAndPhone")) {
			params.put("owner_email", enteredEmail);

			setJSPhoneParam(params, "owner_cell_number", isd, enteredPhone);
		} else if (type.contentEquals("emailOrPhone")) {
			params.put("owner_email", enteredEmail);
			setJSPhoneParam(params, "owner_cell_number", isd, enteredPhone);
		}
		return params;
	}

	/**
	 * Wraps a request_data object built by the caller in the "pet_update" envelope without
	 * changing its contents.
	 */
	public static String getOwnerUpdateParamAfterSearch(JSONObject requestJsonObj) throws JSONException, Exception {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("action", "pet_update");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("request_data", requestJsonObj);

		String s = jsonObject.toString();

		// the request holds the access token, so only its size is logged
		Log.d(TAG, "getOwnerUpdateParamAfterSearch; s length : " + s.length());

		Log.d(TAG, "getOwnerUpdateParamAfterSearch; s length : " + s.length());

		return s;
	}

	/**
	 * Same wrapper as getOwnerUpdateParamAfterSearch, without the logging.
	 */
	public static String getPetUpdateAfterSearchParam(JSONObject requestJsonObj) throws JSONException, Exception {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("action", "pet_update");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("request_data", requestJsonObj);
		return jsonObject.toString();
	}

	/**
	 * Same "pet_update" wrapper, used for temporary-address changes.
	 */
	public static String getUpdatePetTemporaryAddressAfterSearch(JSONObject requestJsonObj) throws JSONException, Exception
	{
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("action", "pet_update");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("request_data", requestJsonObj);
		return jsonObject.toString();
	}

	/**
	 * Wraps a caller-built request_data under the image-upload action.
	 */
	public static String getPetUpdateImageParam(JSONObject requestJsonObj) throws JSONException, Exception {
		JSONObject jsonObject = new JSONObject();


		jsonObject.put("action", "pet_update_image");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("request_data", requestJsonObj);
		return jsonObject.toString();
	}

	/**
	 * The pet is identified by its update token and the image by "_pet_image_id".
	 */
	public static String getPetDeleteImageParam(String pet_update_token,String _pet_image_id) throws JSONException, Exception {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("action", "pet_delete_image");
		jsonObject.put("device", "Android");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject json_request_data = new JSONObject();
		json_request_data.put("pet_update_token", pet_update_token);
		json_request_data.put("_pet_image_id", _pet_image_id);
		jsonObject.put("request_data", json_request_data);
		return jsonObject.toString();
	}

	/**
	 * "owner_token" is added only when it is not the empty string. ownerToken must be non-null,
	 * because equalsIgnoreCase is called on it.
	 */
	public static String PetTransferRequest(String updateToken,String ownerToken) throws Exception
	{
		JSONObject jsonObject = new JSONObject();
		JSONObject json_request_data = new JSONObject();

		jsonObject.put("action", "pet_transfer");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("device", "Android");

		json_request_data.put("pet_update_token",updateToken);
		if(!ownerToken.equalsIgnoreCase(""))
		{
			json_request_data.put("owner_token",ownerToken);
		}

		jsonObject.put("request_data", json_request_data);

		return jsonObject.toString();

	}

	/**
	 * Asks for the owner's pending transfer requests, with an empty request_data.
	 */
	public static String PetTransferRequestList() throws Exception
	{
		JSONObject jsonObject = new JSONObject();
		JSONObject json_request_data = new JSONObject();

		jsonObject.put("action", "owner_pet_transfer_rq");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("device", "Android");
		jsonObject.put("request_data", json_request_data);

		return jsonObject.toString();
	}

	/**
	 * The reply type string is passed through as given, together with the transfer token.
	 */
	public static String PetTransferReplay(String transferToken,String type) throws Exception
	{
		JSONObject jsonObject = new JSONObject();
		JSONObject json_request_data = new JSONObject();

		jsonObject.put("action", "owner_pet_transfer_rq_replay");
		jsonObject.put("user_access_token",SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("device", "Android");

		json_request_data.put("transfer_token",transferToken);
		json_request_data.put("type",type);
		jsonObject.put("request_data", json_request_data);

		return jsonObject.toString();
	}

	/**
	 * Email and phone are both sent. The phone pair is blanked when the number is rejected, and a
	 * null email drops its key.
	 */
	public static String getOwnerList(String email, String mobile,String isd)throws Exception
	{
		JSONObject jsonObject = new JSONObject();
		JSONObject json_request_data = new JSONObject();


		jsonObject.put("action", "owner_search");
		jsonObject.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		jsonObject.put("device", "Android");
		json_request_data.put("email",email);
		setJSPhoneParam(json_request_data, "phone", isd, mobile);
		setJSISDParam(json_request_data,"phone_isd",isd,mobile);
		jsonObject.put("request_data", json_request_data);

		return jsonObject.toString();

	}

	/**
	 * Wraps the caller's lost-pet object as request_data, unchanged.
	 */
	public static String getSendSmsLostPetParam(JSONObject jsonObject) throws JSONException, Exception {
		JSONObject requestParam = new JSONObject();
		requestParam.put("action", "pet_lost");
		requestParam.put("device", "Android");
		requestParam.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		requestParam.put("request_data", jsonObject);

		return requestParam.toString();
	}

	/**
	 * request_data here is an empty string rather than an empty object.
	 */
	public static String getPreferredContactMethods()throws JSONException, Exception {
		JSONObject requestParam = new JSONObject();
		requestParam.put("action", "get_preferred_contact");
		requestParam.put("device", "Android");
		requestParam.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		requestParam.put("request_data", "");

		return requestParam.toString();
	}



	/**
	 * The caller supplies the action. The email and code go inside request_data, and no token is
	 * attached.
	 */
	public static String getEmailVerifyParam(String otp, String email,String usertype) throws Exception {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("action", usertype);
		jsonObject.put("device", "Android");
		JSONObject request_data = new JSONObject();
		request_data.put("vcode", otp);
		request_data.put("email", email);
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();
	}


	/**
	 * Email form of the OTP resend. It uses the same "pet_owner", "vet" and "welfare" keys as
	 * getMobileVerifyResendOTPParam.
	 */
	public static String getEmailVerifyResendOTPParam(String email, String user_type) throws Exception {
		JSONObject jsonObject = new JSONObject();

		String action = "";
		if (user_type.contentEquals("pet_owner")) {
			action = "owner_send_otp";
		} else if (user_type.contentEquals("vet")) {
			action = "vet_send_otp";
		} else if (user_type.contentEquals("welfare")) {
			action = "welfare_send_otp";
		}
		jsonObject.put("action", action);
		jsonObject.put("device", "Android");
		JSONObject request_data = new JSONObject();
		request_data.put("email", email);
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();
	}


	/**
	 * request_data carries the code and the verification token. The caller again names the action.
	 */
	public static String getEmailVerifyParamOTPVerfify(String otp, String vtoken,String email,String usertype) throws Exception {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("action", usertype);
		jsonObject.put("device", "Android");
		JSONObject request_data = new JSONObject();

		request_data.put("vcode", otp);
		request_data.put("vtoken",vtoken);
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();
	}


	/**
	 * Same payload as getForgetPasswordParamWithUsertype, but the owner key is "pet_owner" instead
	 * of "owner".
	 */
	public static String getForgetPasswordParamWithUsertype2(String userType, String new_password, String vcode, String vtoken) throws Exception {
		JSONObject jsonObject = new JSONObject();

		String action = "";
		if (userType.contentEquals("pet_owner")) {
			action = "owner_forget_password_newpass";
		} else if (userType.contentEquals("vet")) {
			action = "vet_forget_password_newpass";
		} else if (userType.contentEquals("welfare")) {
			action = "welfare_forget_password_newpass";
		}
		jsonObject.put("action", action);
		jsonObject.put("device", "Android");
		JSONObject request_data = new JSONObject();
		request_data.put("password", new_password);
		request_data.put("vcode", vcode);
		request_data.put("vtoken", vtoken);
		jsonObject.put("request_data", request_data);
		return jsonObject.toString();

	}


	/**
	 * The pet id is added only when accepted by CommonUtil.checkIfNotNull. The location is sent
	 * only when both coordinates are accepted, trimmed and joined with a comma. For example "
	 * -33.9 " and "18.4 " give "-33.9,18.4".
	 */
	public static RequestParams getOwnerMissingPetAlertParam(String petId, String latitude, String longitude) throws Exception {
		RequestParams params = new RequestParams();
		params.put("action", "pet/send-missing-pet-alert");
		if (CommonUtil.checkIfNotNull(petId)) {
			params.put("_pet_id", petId);
		}
		if (CommonUtil.checkIfNotNull(latitude) && CommonUtil.checkIfNotNull(longitude)) {
			params.put("gps_location", latitude.trim() + "," + longitude.trim());
		}
		return params;
	}

	/**
	 * The pet id is optional in the same way as in the missing-pet alert.
	 */
	public static RequestParams getOwnerFoundPetAlertParam(String petId) throws Exception {
		RequestParams params = new RequestParams();
		params.put("action", "pet/send-found-pet-alert");

		if (CommonUtil.checkIfNotNull(petId)) {
			params.put("_pet_id", petId);
		}

		return params;
	}

	/*---------------------------------Notification History */
	public static String getOwnerNotificationParam() throws Exception {
		// Unlike most envelopes, the notification requests carry no "request_data" key at all.
		JSONObject jObj = new JSONObject();
		jObj.put("action", "owner_notification");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		return jObj.toString();
	}

	public static String getVetNotificationParam() throws Exception {
		JSONObject jObj = new JSONObject();
		jObj.put("action", "vet_notification");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		return jObj.toString();
	}

	public static String getWelfareNotificationParam() throws Exception {
		JSONObject jObj = new JSONObject();
		jObj.put("action", "welfare_notification");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		return jObj.toString();
	}

	/**
	 * Delete-all requests are also sent without a "request_data" key.
	 */
	public static String getOwnerAllDeleteParam() throws Exception {
		JSONObject jObj = new JSONObject();
		jObj.put("action", "owner_delete_all_notification");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		return jObj.toString();
	}

	public static String getVetAllDeleteParam() throws Exception {
		JSONObject jObj = new JSONObject();
		jObj.put("action", "vet_delete_all_notification");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		return jObj.toString();
	}

	public static String getWelfareAllDeleteParam() throws Exception {
		JSONObject jObj = new JSONObject();
		jObj.put("action", "welfare_delete_all_notification");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		return jObj.toString();
	}

	/**
	 * The notification id is wrapped in request_data under "_notification_id".
	 */
	public static String getOwnerSingleDeleteParam(String _notification_id) throws Exception {
		JSONObject jObj = new JSONObject();
		jObj.put("action", "owner_delete_single_notification");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject inObjRequestData = new JSONObject();
		inObjRequestData.put("_notification_id", _notification_id);
		jObj.put("request_data", inObjRequestData);
		return jObj.toString();
	}

	public static String getVetSingleDeleteParam(String _notification_id) throws Exception {
		JSONObject jObj = new JSONObject();
		jObj.put("action", "vet_delete_single_notification");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		JSONObject inObjRequestData = new JSONObject();
		inObjRequestData.put("_notification_id", _notification_id);

		jObj.put("request_data", inObjRequestData);

		return jObj.toString();
	}

	public static String getWelfareSingleDeleteParam(String _notification_id) throws Exception {
		JSONObject jObj = new JSONObject();
		jObj.put("action", "welfare_delete_single_notification");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject inObjRequestData = new JSONObject();
		inObjRequestData.put("_notification_id", _notification_id);
		jObj.put("request_data", inObjRequestData);
		return jObj.toString();
	}
	/*--------------------------Logout */

	public static String getOwnerLogoutParam() throws Exception {

		// The logout envelope carries an empty request_data object.
		JSONObject jObj = new JSONObject();

		jObj.put("action", "owner_logout");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject jj = new JSONObject();
		jObj.put("request_data", jj);

		return jObj.toString();
	}


	public static String getVetLogoutParam() throws Exception {

		JSONObject jObj = new JSONObject();

		jObj.put("action", "vet_logout");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject jj = new JSONObject();
		jObj.put("request_data", jj);

		return jObj.toString();
	}
	public static String getWelfareLogoutParam() throws Exception {

		JSONObject jObj = new JSONObject();

		jObj.put("action", "welfare_logout");
		jObj.put("device", "Android");
		jObj.put("user_access_token", SessionManager.getInstance().getUserAccessToken());
		JSONObject jj = new JSONObject();
		jObj.put("request_data", jj);

		return jObj.toString();
	}

	/**
	 * Built with Gson from HashMaps instead of org.json. The key order in the output therefore
	 * follows HashMap iteration, not the order of the put calls.
	 */
	public static String getCampaignDetails(String email) {
		Map<String, Object> params = new HashMap<>();
		params.put("action", "campaign_details");
		params.put("device", "Android");
		params.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		Map<String, String> request_data = new HashMap<>();
		request_data.put("vet_user_email", email);

		params.put("request_data", request_data);
		return new Gson().toJson(params);
	}

	/**
	 * Same Gson-built shape as getCampaignDetails, with the summary action.
	 */
	public static String getCampaignSummary(String email) {
		Map<String, Object> params = new HashMap<>();
		params.put("action", "campaign_summary");
		params.put("device", "Android");
		params.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		Map<String, String> request_data = new HashMap<>();
		request_data.put("vet_user_email", email);

		params.put("request_data", request_data);
		return new Gson().toJson(params);
	}

	/**
	 * Same shape, with the about action.
	 */
	public static String getCampaignAbout(String email) {
		Map<String, Object> params = new HashMap<>();
		params.put("action", "campaign_about");
		params.put("device", "Android");
		params.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		Map<String, String> request_data = new HashMap<>();
		request_data.put("vet_user_email", email);

		params.put("request_data", request_data);
		return new Gson().toJson(params);
	}

	/**
	 * Same shape, with the terms action.
	 */
	public static String getCampaignTnc(String email) {
		Map<String, Object> params = new HashMap<>();
		params.put("action", "campaign_tnc");
		params.put("device", "Android");
		params.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		Map<String, String> request_data = new HashMap<>();
		request_data.put("vet_user_email", email);

		params.put("request_data", request_data);
		return new Gson().toJson(params);
	}

	public static String getCampaignPrizeWinners(String email)
	{
		// Same shape, with the prize-winners action. The vet's email is sent under
		// "vet_user_email".
		Map<String, Object> params = new HashMap<>();
		params.put("action", "campaign_prize_winners");
		params.put("device", "Android");
		params.put("user_access_token", SessionManager.getInstance().getUserAccessToken());

		Map<String, String> request_data = new HashMap<>();
		request_data.put("vet_user_email", email);

		params.put("request_data", request_data);
		return new Gson().toJson(params);
	}

}
