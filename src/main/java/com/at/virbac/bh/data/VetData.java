/*
 * Holds the logged-in vet's profile in static fields, read from a login or profile JSON object.
 * Each phone number is stored after PhoneUtil.phoneISDTrimmer has processed it with the matching
 * dialing code. parse also records in SharedPrefer whether the profile counts as updated.
 * clearData resets every field to an empty string but leaves that preference alone.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.helper.PhoneUtil;
import com.at.virbac.bh.helper.SharedPrefer;
import com.at.virbac.bh.util.CommonUtil;

import org.json.JSONObject;

public class VetData {
    public static String VET_ID = "";
    public static String VET_PRACTICE_NAME = "";
    public static String VET_REGISTRATION_NUMBER = "";
    public static String VET_FIRSTNAME = "";
    public static String VET_LASTNAME = "";
    public static String VET_TEL_NUMBER = "";
    public static String VET_EMER_ISD = "";
    public static String VET_CELL_ISD = "";
    public static String VET_TEL_ISD = "";
    public static String VET_EMERGENCY_NUMBER = "";
    public static String VET_CELL_NUMBER = "";
    public static String VET_EMAIL = "";
    public static String VET_STREET = "";
    public static String VET_SUBURB = "";
    public static String VET_TOWN = "";
    public static String VET_CODE = "";
    public static String VET_COUNTRY_ID = "";
    public static String VET_COUNTRY_NAME = "";
    public static String VET_PROVINCE_ID = "";
    public static String VET_PROVINCE_NAME = "";
    /**
     * Filled from the "lat" key; LNG below comes from "lon".
     */
    public static String LAT = "";
    public static String LNG = "";
    public static String VET_IMAGE = "";
    public static String VET_USERNAME = "";
    public static String VET_TITLE_ID = "";
    public static String VET_TITLE_NAME = "";
    /**
     * parse never sets this; only clearData writes it.
     */
    public static String USER_TYPE = "";
    public static String USER_TOKEN = "";

    /**
     * A null object returns at once and leaves every field as it was. Keys that are absent come
     * back from optString as empty strings.
     */
    public static void parse(JSONObject _json_object) {
        if (_json_object == null) return;
        VET_ID = CommonUtil.replaceIfNull(_json_object.optString("_vet_id"));
        VET_PRACTICE_NAME = CommonUtil.replaceIfNull(_json_object.optString("vet_practice_name"));
        VET_REGISTRATION_NUMBER = CommonUtil.replaceIfNull(_json_object.optString("vet_registration_number"));
        VET_FIRSTNAME = CommonUtil.replaceIfNull(_json_object.optString("vet_first_name"));
        VET_LASTNAME = CommonUtil.replaceIfNull(_json_object.optString("vet_last_name"));
        // Each ISD is read before its number because the trimmer takes the ISD as its first
        // argument. Swapping the two lines would pass the previous call's value.
        VET_TEL_ISD = CommonUtil.replaceIfNull(_json_object.optString("vet_tel_isd"));
        VET_TEL_NUMBER = PhoneUtil.phoneISDTrimmer(VET_TEL_ISD, CommonUtil.replaceIfNull(_json_object.optString("vet_tel_number")));
        VET_EMER_ISD = CommonUtil.replaceIfNull(_json_object.optString("vet_emerg_isd"));
        VET_EMERGENCY_NUMBER = PhoneUtil.phoneISDTrimmer(VET_EMER_ISD, CommonUtil.replaceIfNull(_json_object.optString("vet_emergency_number")));
        VET_CELL_ISD = CommonUtil.replaceIfNull(_json_object.optString("vet_cell_isd"));
        VET_CELL_NUMBER = PhoneUtil.phoneISDTrimmer(VET_CELL_ISD, CommonUtil.replaceIfNull(_json_object.optString("vet_cell_number")));
        VET_EMAIL = CommonUtil.replaceIfNull(_json_object.optString("vet_email"));
        VET_STREET = CommonUtil.replaceIfNull(_json_object.optString("vet_street"));
        VET_SUBURB = CommonUtil.replaceIfNull(_json_object.optString("vet_suburb"));
        VET_TOWN = CommonUtil.replaceIfNull(_json_object.optString("vet_town"));
        VET_CODE = CommonUtil.replaceIfNull(_json_object.optString("vet_code"));
        VET_COUNTRY_ID = CommonUtil.replaceIfNull(_json_object.optString("_country_id"));
        VET_COUNTRY_NAME = CommonUtil.replaceIfNull(_json_object.optString("country_name"));
        VET_PROVINCE_ID = CommonUtil.replaceIfNull(_json_object.optString("_province_id"));
        VET_PROVINCE_NAME = CommonUtil.replaceIfNull(_json_object.optString("province_name"));
        LAT = CommonUtil.replaceIfNull(_json_object.optString("lat"));
        LNG = CommonUtil.replaceIfNull(_json_object.optString("lon"));
        VET_IMAGE = CommonUtil.replaceIfNull(_json_object.optString("vet_image"));
        VET_USERNAME = CommonUtil.replaceIfNull(_json_object.optString("vet_user_name"));
        VET_TITLE_ID = CommonUtil.replaceIfNull(_json_object.optString("_title_id"));
        VET_TITLE_NAME = CommonUtil.replaceIfNull(_json_object.optString("title_name"));
        VET_TITLE_NAME = CommonUtil.replaceIfNull(_json_object.optString("title_name"));
        // This token is kept here separately from the one UserDataHelper stores in SessionManager.
        USER_TOKEN = CommonUtil.replaceIfNull(_json_object.optString("user_token"));

        // CHECK IF PROFILE UPDATED
        String _vet_is_updated = CommonUtil.replaceIfNull(_json_object.optString("vet_is_updated"));
        // Only the exact string "0" stores false; any other value stores true.
        if (_vet_is_updated.equals("0")) {
            SharedPrefer.saveBoolean("_vet_profile_update", false);
        } else {
            SharedPrefer.saveBoolean("_vet_profile_update", true);
        }

    }

    /**
     * The SharedPrefer profile flag and the copies in UserDataHelper are not reset here.
     */
    public static void clearData() {
        VET_ID = "";
        USER_TOKEN = "";
        VET_CELL_NUMBER = "";
        VET_CODE = "";
        VET_EMAIL = "";
        VET_IMAGE = "";
        VET_PROVINCE_ID = "";
        VET_STREET = "";
        VET_SUBURB = "";
        VET_TOWN = "";
        VET_USERNAME = "";
        VET_PRACTICE_NAME = "";
        VET_REGISTRATION_NUMBER = "";
        VET_FIRSTNAME = "";
        VET_LASTNAME = "";
        VET_TITLE_ID = "";
        VET_EMERGENCY_NUMBER = "";
        VET_TEL_NUMBER = "";
        VET_COUNTRY_ID = "";
        VET_COUNTRY_NAME = "";
        VET_PROVINCE_NAME = "";
        VET_TITLE_NAME = "";
        VET_TEL_ISD = "";
        VET_EMER_ISD = "";
        VET_CELL_ISD = "";
        LAT = "";
        LNG = "";
        USER_TYPE = "";
    }

}
