/*
 * Holds one welfare organisation's profile and session details in public static string fields that
 * the whole app shares. parse fills the fields from a JSON object, and clearData resets every one
 * of them to the empty string. Each field starts as "", so code that reads a field before any
 * parse gets an empty string, never null. parse reads each key with optString and passes the
 * result through CommonUtil.replaceIfNull. Each phone number also goes through
 * PhoneUtil.phoneISDTrimmer together with the ISD code that was parsed just before it. Nothing
 * here is synchronized, so a parse and a read on different threads can see a half-updated profile.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.helper.PhoneUtil;
import com.at.virbac.bh.util.CommonUtil;

import org.json.JSONObject;

public class WelfareOrgData {

    /**
     * Latitude and longitude are kept as strings, exactly as they arrive from the JSON.
     */
    public static String WELFARE_ID = "", WELFARE_NAME = "", WELFARE_NOP = "", LAT = "", LNG = "";
    public static String WELFARE_EMERGENCY_NUMBER = "";
    public static String WELFARE_EMER_ISD = "";
    public static String WELFARE_CELL_NUMBER = "";
    public static String WELFARE_CELL_ISD = "";
    public static String WELFARE_CONTACT_NAME = "";
    public static String WELFARE_EMAIL = "";

    //Address
    public static String WELFARE_STREET = "";
    public static String WELFARE_SUBURB = "";
    public static String WELFARE_TOWN = "";
    public static String WELFARE_CODE = "";
    public static String WELFARE_COUNTRY_ID = "";
    public static String WELFARE_COUNTRY_NAME = "";
    public static String WELFARE_PROVINCE_ID = "";
    public static String WELFARE_PROVINCE_NAME = "";
    public static String WELFARE_IMAGE = "";
    public static String WELFARE_USERNAME = "";
    public static String TITLE_ID = "";
    public static String TITLE_NAME = "";
    public static String USER_TYPE = "";
    public static String USER_TOKEN = "";
    public static String WELFARE_TEL_NUMBER = "";
    public static String WELFARE_TEL_ISD = "";


    /**
     * Each field is overwritten one after another; fields without a matching key take whatever
     * optString and replaceIfNull return for an absent key.
     */
    public static void parse(JSONObject jsonObject) {

        // A null object returns at once and leaves the previous profile untouched; it does not
        // clear it.
        if (jsonObject == null) return;

        // org.json's optString returns an empty string when a key is missing, so a partial object
        // never throws here.
        WELFARE_ID = CommonUtil.replaceIfNull(jsonObject.optString("_welfare_id"));
        WELFARE_NAME = CommonUtil.replaceIfNull(jsonObject.optString("welfare_name"));
        WELFARE_NOP = CommonUtil.replaceIfNull(jsonObject.optString("welfare_nop"));
        WELFARE_CONTACT_NAME = CommonUtil.replaceIfNull(jsonObject.optString("welfare_contact_name"));
        WELFARE_COUNTRY_NAME = CommonUtil.replaceIfNull(jsonObject.optString("country_name"));
        // The ISD code has to be assigned before the next line, because phoneISDTrimmer reads
        // WELFARE_TEL_ISD as its first argument.
        WELFARE_TEL_ISD = CommonUtil.replaceIfNull(jsonObject.optString("welfare_tel_isd"));
        WELFARE_TEL_NUMBER = PhoneUtil.phoneISDTrimmer(WELFARE_TEL_ISD, CommonUtil.replaceIfNull(jsonObject.optString("welfare_tel_number")));
        // Same ordering rule as for the telephone number: the emergency ISD is stored first so
        // that the trimmer gets the current value.
        WELFARE_EMER_ISD = CommonUtil.replaceIfNull(jsonObject.optString("welfare_emrg_isd"));
        WELFARE_EMERGENCY_NUMBER = PhoneUtil.phoneISDTrimmer(WELFARE_EMER_ISD, CommonUtil.replaceIfNull(jsonObject.optString("welfare_emergency_number")));
        // The cell ISD is likewise parsed before the cell number that depends on it.
        WELFARE_CELL_ISD = CommonUtil.replaceIfNull(jsonObject.optString("welfare_cell_isd"));
        WELFARE_CELL_NUMBER = PhoneUtil.phoneISDTrimmer(WELFARE_CELL_ISD, CommonUtil.replaceIfNull(jsonObject.optString("welfare_cell_number")));
        WELFARE_EMAIL = CommonUtil.replaceIfNull(jsonObject.optString("welfare_email"));
        WELFARE_STREET = CommonUtil.replaceIfNull(jsonObject.optString("welfare_street"));
        WELFARE_SUBURB = CommonUtil.replaceIfNull(jsonObject.optString("welfare_suburb"));
        WELFARE_TOWN = CommonUtil.replaceIfNull(jsonObject.optString("welfare_town"));
        WELFARE_CODE = CommonUtil.replaceIfNull(jsonObject.optString("welfare_code"));
        WELFARE_COUNTRY_ID = CommonUtil.replaceIfNull(jsonObject.optString("_country_id"));
        WELFARE_COUNTRY_NAME = CommonUtil.replaceIfNull(jsonObject.optString("country_name"));
        WELFARE_PROVINCE_ID = CommonUtil.replaceIfNull(jsonObject.optString("_province_id"));
        WELFARE_PROVINCE_NAME = CommonUtil.replaceIfNull(jsonObject.optString("province_name"));
        LAT = CommonUtil.replaceIfNull(jsonObject.optString("lat"));
        // The longitude comes from the key "lon", not "lng".
        LNG = CommonUtil.replaceIfNull(jsonObject.optString("lon"));
        WELFARE_IMAGE = CommonUtil.replaceIfNull(jsonObject.optString("welfare_image"));
        WELFARE_USERNAME = CommonUtil.replaceIfNull(jsonObject.optString("welfare_user_name"));


        // The title and the session values (user type and token) come from the same JSON object as
        // the organisation details.
        TITLE_ID = CommonUtil.replaceIfNull(jsonObject.optString("_title_id"));
        TITLE_NAME = CommonUtil.replaceIfNull(jsonObject.optString("title_name"));
        USER_TYPE = CommonUtil.replaceIfNull(jsonObject.optString("user_type"));
        USER_TOKEN = CommonUtil.replaceIfNull(jsonObject.optString("user_token"));

    }


    /**
     * Resets every field declared above to "", not null, which is the same state as at startup, so
     * code that checks for empty strings works the same after a logout as before the first parse.
     */
    public static void clearData() {

        WELFARE_ID = "";
        USER_TOKEN = "";
        USER_TYPE = "";
        TITLE_ID = "";
        TITLE_NAME = "";
        LAT = "";
        LNG = "";
        WELFARE_CELL_NUMBER = "";
        WELFARE_CODE = "";
        WELFARE_CONTACT_NAME = "";
        WELFARE_EMAIL = "";
        WELFARE_EMERGENCY_NUMBER = "";
        WELFARE_IMAGE = "";
        WELFARE_NAME = "";
        WELFARE_NOP = "";
        WELFARE_PROVINCE_ID = "";
        WELFARE_STREET = "";
        WELFARE_SUBURB = "";
        WELFARE_TEL_NUMBER = "";
        WELFARE_TOWN = "";
        WELFARE_USERNAME = "";
        WELFARE_COUNTRY_ID = "";
        WELFARE_COUNTRY_NAME = "";
        WELFARE_PROVINCE_NAME = "";

        // The ISD codes are cleared as well, so a later trimmer call cannot pick up a code left
        // over from an earlier profile.
        WELFARE_TEL_ISD = "";
        WELFARE_EMER_ISD = "";
        WELFARE_CELL_ISD = "";

    }
}
