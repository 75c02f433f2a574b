/*
 * Copies the logged-in user's identity and contact details into one set of static fields, whatever
 * the user's role. setUserData parses the login JSON into that role's own holder and then reads
 * the holder's fields, so the holder must be filled before the copy. refreshUserData runs it again
 * from the user type and login data kept in SessionManager.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.helper.session.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDataHelper {
    public static UserType USER_TYPE = null;
    public static String USER_MAP_KEY = "";
    public static boolean IS_FIRST_APP_LOGIN = false;
    public static String USER_ACCESS_TOKEN = "";
    /**
     * Has no initializer, so it stays null until setUserData first runs.
     */
    public static String USER_ID;
    public static String USER_FULL_NAME = "";
    public static String USER_EMAIL = "";
    public static String USER_PHONE = "";
    public static String USER_COUNTRY_ISD = "";
    public static String USER_DAYTIME_PHONE = "";
    public static String USER_DAYTIME_ISD = "";
    public static String USER_NIGHTIME_PHONE = "";
    public static String USER_NIGHTIME_ISD = "";
    public static String USER_PROFILE_PICTURE = "";


    public static void setUserData(UserType userType, JSONObject fullLoginData) {
        USER_TYPE = userType;
        // Only the token, id, first-login flag and email are reset here; name, phones and picture
        // keep their old values when the type is null or matches no branch.
        USER_ACCESS_TOKEN = "";
        USER_ID = "";
        IS_FIRST_APP_LOGIN = false;
        USER_EMAIL = "";
        if (userType != null) {
            // Each branch fills a different phone mapping. For a vet, the daytime slot takes the
            // emergency number and the nighttime slot takes the tel number; for welfare it is the
            // other way round.
            if (userType.equals(UserType.PET_OWNER)) {
                OwnerData.parse(fullLoginData);
                USER_ID = OwnerData.OWNER_ID;
                USER_FULL_NAME = OwnerData.OWNER_FIRST_NAME + " " + OwnerData.OWNER_LAST_NAME;
                USER_EMAIL = OwnerData.OWNER_EMAIL;
                USER_PROFILE_PICTURE = OwnerData.OWNER_IMAGE;
                USER_PHONE = OwnerData.OWNER_CELL_NUMBER;
                USER_COUNTRY_ISD = OwnerData.OWNER_CELL_ISD;
                USER_DAYTIME_PHONE = OwnerData.OWNER_DAYTIME_NUMBER;
                USER_DAYTIME_ISD = OwnerData.OWNER_DAYNO_ISD;
                USER_NIGHTIME_PHONE = OwnerData.OWNER_NIGHTTIME_NUMBER;
                USER_NIGHTIME_ISD = OwnerData.OWNER_NIGHTNO_ISD;

            } else if (userType.equals(UserType.VET)) {
                VetData.parse(fullLoginData);
                USER_ID = VetData.VET_ID;
                USER_FULL_NAME = VetData.VET_FIRSTNAME + " " + VetData.VET_LASTNAME;
                USER_EMAIL = VetData.VET_EMAIL;
                USER_PROFILE_PICTURE = VetData.VET_IMAGE;
                USER_PHONE = VetData.VET_CELL_NUMBER;
                USER_COUNTRY_ISD = VetData.VET_CELL_ISD;
                USER_DAYTIME_PHONE = VetData.VET_EMERGENCY_NUMBER;
                USER_DAYTIME_ISD = VetData.VET_EMER_ISD;
                USER_NIGHTIME_PHONE = VetData.VET_TEL_NUMBER;
                USER_NIGHTIME_ISD = VetData.VET_TEL_ISD;
            } else if (userType.equals(UserType.WELFARE)) {
                WelfareOrgData.parse(fullLoginData);
                USER_ID = WelfareOrgData.WELFARE_ID;
                USER_FULL_NAME = WelfareOrgData.WELFARE_USERNAME;
                USER_EMAIL = WelfareOrgData.WELFARE_EMAIL;
                USER_PROFILE_PICTURE = WelfareOrgData.WELFARE_IMAGE;
                USER_PHONE = WelfareOrgData.WELFARE_CELL_NUMBER;
                USER_COUNTRY_ISD = WelfareOrgData.WELFARE_CELL_ISD;
                USER_DAYTIME_PHONE = WelfareOrgData.WELFARE_TEL_NUMBER;
                USER_DAYTIME_ISD = WelfareOrgData.WELFARE_TEL_ISD;
                USER_NIGHTIME_PHONE = WelfareOrgData.WELFARE_EMERGENCY_NUMBER;
                USER_NIGHTIME_ISD = WelfareOrgData.WELFARE_EMER_ISD;
            }
        }
        // The token is read from the top-level "user_token" key and also stored in SessionManager.
        // The first-login flag is true only when the trimmed value equals "1", ignoring case.
        if (fullLoginData != null) {
            USER_ACCESS_TOKEN = fullLoginData.optString("user_token");
            SessionManager.getInstance().setUserAccessToken(fullLoginData.optString("user_token"));
            IS_FIRST_APP_LOGIN = fullLoginData.optString("is_first_app_login").trim().equalsIgnoreCase("1");
        }

    }

    /**
     * Text that is not a JSON object is only printed, so all fields keep their earlier values. The
     * broad catch also hides failures inside setUserData, which can leave the fields partly
     * updated.
     */
    public static final void setUserData(UserType userType, String fullLoginData) {
        try {
            setUserData(userType, new JSONObject(fullLoginData));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void refreshUserData() {
        SessionManager sm = SessionManager.getInstance();
        setUserData(sm.getUserType(), sm.getFullLoginData());
    }


}
