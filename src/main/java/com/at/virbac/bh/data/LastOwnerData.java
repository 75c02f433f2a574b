/*
 * Static snapshot of an owner profile parsed from JSON, kept apart from OwnerData. It has no owner
 * id, preferred-contact fields or FCM token, and it stores "user_token" as ACCESS_TOKEN. parse
 * copies each key through optString and CommonUtil.replaceIfNull, so absent keys become "". Each
 * phone number is then passed to PhoneUtil.phoneISDTrimmer together with its own dialling code.
 * clearData resets the fields it lists back to "".
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.helper.PhoneUtil;
import com.at.virbac.bh.util.CommonUtil;

import org.json.JSONObject;

public class LastOwnerData {

    private static final String TAG = "VBH_OwnerData";

    /**
     * Process-wide mutable statics, so every reader sees the most recent parse or clear.
     */
    public static String OWNER_FIRST_NAME = "", OWNER_LAST_NAME = "", OWNER_DAYNO_ISD = "", OWNER_DAYTIME_NUMBER = "",
            OWNER_NIGHTNO_ISD = "", OWNER_NIGHTTIME_NUMBER = "", OWNER_CELL_ISD = "", OWNER_CELL_NUMBER = "", OWNER_EMAIL = "", OWNER_STREET = "",
            OWNER_SUBURB = "", OWNER_TOWN = "", OWNER_CODE = "", OWNER_COUNTRY_ID = "", OWNER_COUNTRY_NAME = "", OWNER_PROVINCE_ID = "",
            OWNER_PROVINCE_NAME = "", OWNER_KUSA_NO = "", OWNER_IMAGE = "", LAT = "", LNG = "", OWNER_USER_NAME = "",
            OWNER_TITLE_ID = "", OWNER_TITLE_NAME = "", USER_TYPE = "", ACCESS_TOKEN = "";

    /**
     * A null object returns at once and keeps all previous values; it does not clear them the way
     * AppContactsData.parse does. A non-null object overwrites every field, because optString
     * supplies "" for missing keys.
     */
    public static void parse(JSONObject resultJson) {

        if (resultJson == null) {
            return;
        }

        OWNER_FIRST_NAME = CommonUtil.replaceIfNull(resultJson.optString("owner_first_name"));
        OWNER_LAST_NAME = CommonUtil.replaceIfNull(resultJson.optString("owner_last_name"));
        // Each dialling code is assigned before its number is trimmed, because phoneISDTrimmer
        // takes that code as input. Reordering these lines would trim against the previous owner's
        // code.
        OWNER_DAYNO_ISD = CommonUtil.replaceIfNull(resultJson.optString("owner_dayno_isd"));
        OWNER_DAYTIME_NUMBER = CommonUtil.replaceIfNull(resultJson.optString("owner_daytime_number"));
        OWNER_DAYTIME_NUMBER = PhoneUtil.phoneISDTrimmer(OWNER_DAYNO_ISD, OWNER_DAYTIME_NUMBER);
        OWNER_NIGHTNO_ISD = CommonUtil.replaceIfNull(resultJson.optString("owner_nightno_isd"));
        OWNER_NIGHTTIME_NUMBER = CommonUtil.replaceIfNull(resultJson.optString("owner_nighttime_number"));
        OWNER_NIGHTTIME_NUMBER = PhoneUtil.phoneISDTrimmer(OWNER_NIGHTNO_ISD, OWNER_NIGHTTIME_NUMBER);
        OWNER_CELL_ISD = CommonUtil.replaceIfNull(resultJson.optString("owner_cell_isd"));
        OWNER_CELL_NUMBER = CommonUtil.replaceIfNull(resultJson.optString("owner_cell_number"));
        OWNER_CELL_NUMBER = PhoneUtil.phoneISDTrimmer(OWNER_CELL_ISD, OWNER_CELL_NUMBER);
        OWNER_EMAIL = CommonUtil.replaceIfNull(resultJson.optString("owner_email"));
        OWNER_STREET = CommonUtil.replaceIfNull(resultJson.optString("owner_street"));
        OWNER_SUBURB = CommonUtil.replaceIfNull(resultJson.optString("owner_suburb"));
        OWNER_TOWN = CommonUtil.replaceIfNull(resultJson.optString("owner_town"));
        OWNER_CODE = CommonUtil.replaceIfNull(resultJson.optString("owner_code"));
        // Id keys carry a leading underscore in the response, while the matching names do not.
        OWNER_COUNTRY_ID = CommonUtil.replaceIfNull(resultJson.optString("_country_id"));
        OWNER_COUNTRY_NAME = CommonUtil.replaceIfNull(resultJson.optString("country_name"));
        OWNER_PROVINCE_ID = CommonUtil.replaceIfNull(resultJson.optString("_province_id"));
        OWNER_PROVINCE_NAME = CommonUtil.replaceIfNull(resultJson.optString("province_name"));
        OWNER_KUSA_NO = CommonUtil.replaceIfNull(resultJson.optString("owner_kusa_no"));
        OWNER_IMAGE = CommonUtil.replaceIfNull(resultJson.optString("owner_image"));
        LAT = CommonUtil.replaceIfNull(resultJson.optString("lat"));
        // The response key "lon" feeds LNG.
        LNG = CommonUtil.replaceIfNull(resultJson.optString("lon"));
        OWNER_USER_NAME = CommonUtil.replaceIfNull(resultJson.optString("owner_user_name"));
        OWNER_TITLE_ID = CommonUtil.replaceIfNull(resultJson.optString("_title_id"));
        OWNER_TITLE_NAME = CommonUtil.replaceIfNull(resultJson.optString("title_name"));
        USER_TYPE = CommonUtil.replaceIfNull(resultJson.optString("user_type"));
        // The session token arrives under "user_token" and is kept here as ACCESS_TOKEN.
        ACCESS_TOKEN = CommonUtil.replaceIfNull(resultJson.optString("user_token"));
    }

    /**
     * Sets the listed fields back to ""; USER_TYPE is not among them.
     */
    public static final void clearData(){
        ACCESS_TOKEN = ""; OWNER_CELL_NUMBER = ""; OWNER_CODE = ""; OWNER_DAYTIME_NUMBER = ""; OWNER_EMAIL = ""; OWNER_FIRST_NAME = ""; OWNER_IMAGE = ""; 
        OWNER_KUSA_NO = ""; OWNER_LAST_NAME = ""; OWNER_NIGHTTIME_NUMBER = ""; OWNER_PROVINCE_ID = ""; OWNER_STREET = ""; 
        OWNER_SUBURB = ""; OWNER_TITLE_ID = ""; OWNER_TOWN = ""; OWNER_USER_NAME = ""; OWNER_COUNTRY_ID = ""; 
        OWNER_COUNTRY_NAME = ""; OWNER_PROVINCE_NAME = ""; OWNER_TITLE_NAME = ""; OWNER_DAYNO_ISD = ""; OWNER_NIGHTNO_ISD = "";
        OWNER_CELL_ISD = ""; LAT = ""; LNG = "";
    }
}
