/*
 * Persists the app's session and settings as key/value pairs in one private SharedPreferences
 * file, reached through a single lazily created instance. Callers get the instance, then use typed
 * getters and setters. Each setter goes through the one shared editor and commits synchronously,
 * returning the commit result. Getters read with fixed defaults: "" for strings, false, 0, or
 * "0.0" for coordinates. Login state is a flag plus a full-data string and a user type, which the
 * createLoginSession overloads write together. clearLoginSession wipes the whole file except the
 * saved login credentials, so every other value, including the update timestamps and the launch
 * count, goes back to its default.
 */
package com.at.virbac.bh.helper.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.application.VirbacBH;
import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.util.CommonUtil;

/**
 * After the first getInstance call, one instance exists per process, and every public method works
 * on the same preferences file and the same editor.
 */
public class SessionManager {

    /**
     * getString returns this for absent keys, and clearNotificationPayload writes this same empty
     * text, so a cleared payload and a never-set payload read back alike.
     */
    public static final String DEFAULT_STRING_VALUE = "";
    /**
     * Public keys like this one can also be read and written directly through the public setString
     * and getString, which accept any key.
     */
    public static final String KEY_USER_TYPE = "_key_user_type_";
    /**
     * Name of the single preferences file. The constructor and clearLoginSession each open the
     * file by this name, so both must keep using the same value.
     */
    public static final String PREF_NAME = "VBH";
    public static final String KEY_USER_ACCESS_TOKEN = "UserAccessToken";
    private static final String KEY_IS_NEW_VERSION_AVAILABLE = "_is_new_version_available_";
    /**
     * Date and time keys like this hold longs read with default 0, so a value that was never
     * stored, or was wiped by clearLoginSession, reads as 0.
     */
    private static final String KEY_LAST_UPDATE_CHECK_DATE = "_last_update_check_date_";
    private static final String KEY_LAST_UPDATE_DIALOG_SHOWN_DATE = "_last_update_dialog_shown_date_";
    public static final String KEY_COMPETITION_EMAIL_ADDRESS = "_key_competition_email_address";
    public static final String KEY_RFID_SCANNER_INFO_SHOWN = "Key_RFIDScannerInfoShown";
    public static final String KEY_NOTIFICATION_PAYLOAD = "Notification_Payload";
    public static final String KEY_GCM_DEVICE = "GcmDevice";
    public static final String KEY_IS_GOOGLE_PLAY_SERVICE_AVAILABLE = "_key_is_google_play_service_available_";
    private static final String KEY_USER_LOGIN_EMAIL_ADDRESS = "_user_login_email_address_";
    private static final String KEY_USER_ISD_MOBILE = "_user_login_isd_mobile_";
    /**
     * This key and the other login email, mobile, ISD and password keys are the only ones
     * clearLoginSession restores after it wipes the file.
     */
    private static final String KEY_USER_LOGIN_PASSWORD = "_key_user_login_password";
    private static final String KEY_USER_LOGIN_MOBILE = "_user_login_email_mobile_";
    private static final String KEY_USER_LOGIN_MOBILE_PASSWORD = "_key_user_login_mobile_password";
    private static final String KEY_USER_ID = "_key_user_id_";
    private static final String KEY_CURRENT_ADDRESS = "_key_current_address_";
    private static final String KEY_CURRENT_LATITUDE = "_key_current_latitude_";
    private static final String KEY_CURRENT_LONGITUDE = "_key_current_longitude_";
    /**
     * Each update-time key from here down pairs with one setter and getter below. Each stores a
     * long, reads with default 0, and is not preserved by clearLoginSession.
     */
    private static final String KEY_T_AND_C_UPDATE_TIME = "_key_t_c_update_time";
    private static final String KEY_T_AND_C_SIMPLE_UPDATE_TIME = "_key_t_c_simple_update_time";
    private static final String KEY_PRIVACY_POLICY_UPDATE_TIME = "_key_privacy_policy_update_time";
    private static final String KEY_PRIVACY_POLICY_SIMPLE_UPDATE_TIME = "_key_privacy_policy_simple_update_time";
    private static final String KEY_FAQ_UPDATE_TIME = "_key_faq_update_time";
    private static final String KEY_TITLES_UPDATE_TIME = "_key_titles_update_time";
    private static final String KEY_BREED_LIST_UPDATE_TIME = "_key_breed_list_update_time";
    private static final String KEY_SPECIES_LIST_UPDATE_TIME = "_key_species_list_update_time";
    private static final String KEY_CONTACT_SUBJECT_UPDATE_TIME = "_key_contact_subject_update_time";
    private static final String KEY_COUNTRY_LIST_UPDATE_TIME = "_key_country_list_update_time";
    private static final String KEY_PROVINCE_LIST_UPDATE_TIME = "_key_province_list_update_time";
    private static final String KEY_ABOUT_VIRBAC_BACKHOME_UPDATE_TIME = "_key_about_virbac_backhome_update_time";
    private static final String KEY_ABOUT_BACKHOME_PTY_UPDATE_TIME = "_key_about_backhome_pty_update_time";
    private static final String KEY_BACKHOME_PRODUCTS_UPDATE_TIME = "_key_backhome_products_update_time";
    private static final String KEY_ABOUT_TEAM_UPDATE_TIME = "_key_about_team_update_time";
    private static final String KEY_ABOUT_RELOCATION_UPDATE_TIME = "_key_about_relocation_update_time";
    private static final String KEY_CONTACT_INFORMATION_UPDATE_TIME = "_key_contact_info_update_time";
    // Shared Preferences
    private static SessionManager sessionManagerObj;
    /**
     * Tag for DebugLog output from getInstance, setIsNewVersionAvailable and incrementLaunchCount.
     */
    private static final String TAG = "VBH_SessionManager";
    // Shared Preferences reference
    private SharedPreferences sPrefObj;
    // Editor reference for Shared preferences
    private SharedPreferences.Editor editorObj;
    // Context
    private Context context;

    // Shared pref mode
    private static final int PRIVATE_MODE = 0;

    // All Shared Preferences Keys
    private static final String IS_LOGGED_IN = "_is_logged_in_";

    /**
     * Int counter with default 0. clearLoginSession does not preserve it, so a wipe also resets
     * the count to 0.
     */
    private static final String APP_LAUNCH_COUNT = "_app_launch_count_";
    /**
     * Holds the full login payload string written by setFullLoginData. clearLoginSession removes
     * it along with the logged-in flag.
     */
    private static final String FULLDATA = "_full_data_";

    // Constructor
    private SessionManager(Context context) {
        // The context is kept so that clearLoginSession can reopen the same preferences file
        // later.
        this.context = context;
        // PRIVATE_MODE is 0, the same value as Context.MODE_PRIVATE, so the file is private to
        // this app.
        sPrefObj = this.context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);

        // One editor is created here and reused by every setter. Edits put on it stay pending
        // until the next commit on it, which then writes all pending edits together.
        editorObj = sPrefObj.edit();
    }

    public static SessionManager getInstance(Context context) {

        // Index 1 of a freshly built stack trace is the method that called getInstance. It is used
        // only for the debug log line.
        String CALLER_CLASS_NAME = new Exception().getStackTrace()[1].getClassName();
        DebugLog.d(TAG, "callerClassName: " + CALLER_CLASS_NAME);

        // The context argument matters only when the instance is first created. Later calls return
        // the existing instance and ignore whatever context they pass.
        if (null == sessionManagerObj) {
            sessionManagerObj = new SessionManager(context);
        }
        return sessionManagerObj;
    }

    public static SessionManager getInstance() {
        // Passes the application context from VirbacBH.getAppContext(), so if this is the first
        // call, the instance is built on that context.
        return SessionManager.getInstance(VirbacBH.getAppContext().getApplicationContext());
    }

    public long getLastUpdateDialogShownDate() {
        return sPrefObj.getLong(KEY_LAST_UPDATE_DIALOG_SHOWN_DATE, 0);
    }

    /**
     * The commit result is returned: true once the value is written to disk.
     */
    public boolean setLastUpdateDialogShownDate(long updateCheckDate) {
        return editorObj.putLong(KEY_LAST_UPDATE_DIALOG_SHOWN_DATE, updateCheckDate).commit();
    }

    public long getLastUpdateCheckDate() {
        return sPrefObj.getLong(KEY_LAST_UPDATE_CHECK_DATE, 0);
    }

    public boolean setLastUpdateCheckDate(long updateCheckDate) {
        return editorObj.putLong(KEY_LAST_UPDATE_CHECK_DATE, updateCheckDate).commit();
    }

    public boolean isNewVersionAvailable() {
        return sPrefObj.getBoolean(KEY_IS_NEW_VERSION_AVAILABLE, false);
    }

    public boolean setIsNewVersionAvailable(boolean isNewVersionAvailable) {
        DebugLog.d(TAG, "setIsNewVersionAvailable(...): " + isNewVersionAvailable);
        return editorObj.putBoolean(KEY_IS_NEW_VERSION_AVAILABLE, isNewVersionAvailable).commit();
    }

    /**
     * Accepts any key. Passing a null value through SharedPreferences.Editor.putString removes the
     * key, after which getString returns "".
     */
    public boolean setString(String Key, String val) {
        return editorObj.putString(Key, val).commit();
    }

    public String getString(String Key) {
        return sPrefObj.getString(Key, DEFAULT_STRING_VALUE);
    }

    /**
     * Private helpers for the boolean flags. A missing key reads as false.
     */
    private boolean setBoolean(String Key, boolean val) {
        return editorObj.putBoolean(Key, val).commit();
    }

    private boolean getBoolean(String Key) {
        return sPrefObj.getBoolean(Key, false);
    }

    public boolean setFullLoginData(String getFullData) {
        return setString(FULLDATA, getFullData);
    }

    /**
     * The result of setUserType is dropped, so the return value reflects only the full-data
     * commit. A null userType writes nothing and leaves the previously stored type in place.
     */
    public boolean setFullLoginData(UserType userType, String fullData) {
        setUserType(userType);
        return setFullLoginData(fullData);
    }

    public String getFullLoginData() {
        return getString(FULLDATA);
    }

    public boolean createLoginSession() {
        return setBoolean(IS_LOGGED_IN, true);
    }

    public boolean isLoggedIn() {
        return getBoolean(IS_LOGGED_IN);
    }

    /**
     * Sets the logged-in flag first, then stores the data. Only the result of the second commit is
     * returned.
     */
    public boolean createLoginSession(String fullData) {
        createLoginSession();
        return setFullLoginData(fullData);
    }

    /**
     * Writes the user type, the logged-in flag and the full data in that order, as three separate
     * commits. A null type skips the first write.
     */
    public boolean createLoginSession(UserType userType, String fullData) {
        setUserType(userType);
        return createLoginSession(fullData);
    }

    public int getAppLaunchCount() {

        return sPrefObj.getInt(APP_LAUNCH_COUNT, 0);
    }

    public boolean setLaunchCount(int appLaunchCount) {
        return editorObj.putInt(APP_LAUNCH_COUNT, appLaunchCount).commit();
    }

    /**
     * Reads the count, adds one and commits. For example, a stored 3 becomes 4, and an absent
     * count reads as 0 and becomes 1. The log line reads back the value just committed.
     */
    public void incrementLaunchCount() {
        setLaunchCount(getAppLaunchCount() + 1);
        DebugLog.d(TAG, "LaunchCount: " + getAppLaunchCount());
    }

    public boolean resetLaunchCount() {
        return setLaunchCount(0);
    }

    /**
     * The five credential values are read into locals before the wipe, because clear() removes
     * every key, including these.
     */
    public void clearLoginSession() {
        String userLoginEmail = getUserLoginEmail();
        String userLoginPassword = getUserLoginPassword();
        String userLoginMobile = getUserLoginMobile();
        String userLoginMobilePassword = getUserLoginMobilePassword();
        String keyUserIsdMobile = getKeyUserIsdMobile();
        // clear() drops every key in the file: the login flag, full data, user type, access token,
        // launch count, update times, permission flags and payload. apply() updates the in-memory
        // copy at once and writes to disk in the background.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        // Each restore is its own commit. A value that was absent before the wipe is written back
        // as "", which getString reads the same way as an absent key.
        setUserLoginEmail(userLoginEmail);
        setUserLoginPassword(userLoginPassword);
        setUserLoginMobile(userLoginMobile);
        setUserLoginMobilePassword(userLoginMobilePassword);
        setKeyUserIsdMobile(keyUserIsdMobile);
    }

    public boolean setUserLoginEmail(String userLoginEmail) {
        return setString(KEY_USER_LOGIN_EMAIL_ADDRESS, userLoginEmail);
    }

    public String getUserLoginEmail() {
        return getString(KEY_USER_LOGIN_EMAIL_ADDRESS);
    }

    public boolean setUserLoginPassword(String password) {
        return setString(KEY_USER_LOGIN_PASSWORD, password);
    }

    public String getUserLoginPassword() {
        return getString(KEY_USER_LOGIN_PASSWORD);
    }

    public String getKeyUserIsdMobile() {
        return getString(KEY_USER_ISD_MOBILE);
    }

    public boolean setKeyUserIsdMobile(String isdCode) {
        return setString(KEY_USER_ISD_MOBILE, isdCode);
    }

    public boolean setUserLoginMobile(String userLoginMobile) {
        return setString(KEY_USER_LOGIN_MOBILE, userLoginMobile);
    }

    public String getUserLoginMobile() {
        return getString(KEY_USER_LOGIN_MOBILE);
    }

    public boolean setUserLoginMobilePassword(String userLoginMobilePass) {
        return setString(KEY_USER_LOGIN_MOBILE_PASSWORD, userLoginMobilePass);
    }

    public String getUserLoginMobilePassword() {
        return getString(KEY_USER_LOGIN_MOBILE_PASSWORD);
    }

    public boolean setUserAccessToken(String userAccessToken) {
        return setString(KEY_USER_ACCESS_TOKEN, userAccessToken);
    }

    public String getUserAccessToken() {
        return getString(KEY_USER_ACCESS_TOKEN);
    }

    public String getUserID() {
        return getString(KEY_USER_ID);
    }

    /**
     * A null type returns false without writing, so the previously stored type stays.
     */
    public boolean setUserType(UserType userType) {
        if (userType != null) {
            return setString(KEY_USER_TYPE, userType.toString());
        }
        return false;
    }

    public UserType getUserType() {
        // An absent key gives "" here, from getString's default.
        String userType = getString(KEY_USER_TYPE);
        if (CommonUtil.checkIfNotNull(userType)) {
            // UserType.valueOf matches the exact constant name and throws IllegalArgumentException
            // on any other text. The stored string is written by setUserType from
            // userType.toString().
            return UserType.valueOf(userType);
        }
        // Fallback when no type is stored, for example after clearLoginSession.
        return UserType.PET_OWNER;
    }

    public void setUserCurrentLocation(double latitude, double longitude) {
        // Coordinates are stored as text: a latitude of -33.86 becomes "-33.86", and
        // getUserCurrentLocation parses it back.
        editorObj.putString(KEY_CURRENT_LATITUDE, "" + latitude);
        editorObj.putString(KEY_CURRENT_LONGITUDE, "" + longitude);
        // This single commit flushes both puts. Its result is not returned.
        editorObj.commit();
    }

    /**
     * Returns {latitude, longitude}. Each missing value parses from "0.0" to 0.0, so an unset
     * location comes back as {0.0, 0.0}.
     */
    public double[] getUserCurrentLocation() {
        return new double[]{Double.parseDouble(sPrefObj.getString(KEY_CURRENT_LATITUDE, "0.0")),
                Double.parseDouble(sPrefObj.getString(KEY_CURRENT_LONGITUDE, "0.0"))};

    }

    /**
     * The caller chooses the key, which holds a boolean permission flag. It shares the file with
     * every other key here, so a matching name would overwrite that entry.
     */
    public void setKeyPermission(String key, boolean isPermission) {
        editorObj.putBoolean(key, isPermission);
        editorObj.commit();
    }

    /**
     * Reads false for a key never set and after clearLoginSession.
     */
    public boolean getKeyPermission(String key) {
        return sPrefObj.getBoolean(key, false);
    }

    public boolean setNotificationPayload(String payload) {
        // trim() throws NullPointerException for a null payload. The trimmed copy is used only for
        // the check. The stored value is the original payload, including any surrounding
        // whitespace.
        String payloadString = payload.trim();
        // If the trimmed text fails CommonUtil.checkIfNotNull, the earlier stored payload is left
        // as it is and false is returned.
        if (!CommonUtil.checkIfNotNull(payloadString)) {
            return false;
        }
        return setString(KEY_NOTIFICATION_PAYLOAD, payload);
    }

    public boolean clearNotificationPayload() {
        // Stores "" rather than removing the key, so getString returns the same "" as when no
        // payload was ever set.
        return setString(KEY_NOTIFICATION_PAYLOAD, "");
    }

    public void setIsGooglePlayServiceAvailable(boolean isGooglePlayServiceAvailable) {
        // The commit result from setBoolean is dropped, so callers cannot tell whether the write
        // succeeded.
        setBoolean(KEY_IS_GOOGLE_PLAY_SERVICE_AVAILABLE, isGooglePlayServiceAvailable);
    }

    public boolean getIsGooglePlayServiceAvailable() {
        return getBoolean(KEY_IS_GOOGLE_PLAY_SERVICE_AVAILABLE);
    }

    /**
     * This setter and each update-time setter below follow one pattern: a single long under its
     * own key, committed at once, read back with default 0.
     */
    public boolean setTCUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_T_AND_C_UPDATE_TIME, updateTime).commit();
    }

    public long getTCUpdateTime() {
        return sPrefObj.getLong(KEY_T_AND_C_UPDATE_TIME, 0);
    }

    public boolean setTCSimpleUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_T_AND_C_SIMPLE_UPDATE_TIME, updateTime).commit();
    }

    public long getTCSimpleUpdateTime() {
        return sPrefObj.getLong(KEY_T_AND_C_SIMPLE_UPDATE_TIME, 0);
    }

    public boolean setPrivacyPolicyUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_PRIVACY_POLICY_UPDATE_TIME, updateTime).commit();
    }

    public long getPrivacyPolicyUpdateTime() {
        return sPrefObj.getLong(KEY_PRIVACY_POLICY_UPDATE_TIME, 0);
    }

    public boolean setPrivacyPolicySimpleUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_PRIVACY_POLICY_SIMPLE_UPDATE_TIME, updateTime).commit();
    }

    public long getPrivacyPolicySimpleUpdateTime() {
        return sPrefObj.getLong(KEY_PRIVACY_POLICY_SIMPLE_UPDATE_TIME, 0);
    }

    public boolean setFAQUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_FAQ_UPDATE_TIME, updateTime).commit();
    }

    public long getFAQUpdateTime() {
        return sPrefObj.getLong(KEY_FAQ_UPDATE_TIME, 0);
    }

    public boolean setTitlesUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_TITLES_UPDATE_TIME, updateTime).commit();
    }

    public long getTitlesUpdateTime() {
        return sPrefObj.getLong(KEY_TITLES_UPDATE_TIME, 0);
    }

    public boolean setBreedListUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_BREED_LIST_UPDATE_TIME, updateTime).commit();
    }

    public long getBreedListUpdateTime() {
        return sPrefObj.getLong(KEY_BREED_LIST_UPDATE_TIME, 0);
    }

    public boolean setSpeciesListUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_SPECIES_LIST_UPDATE_TIME, updateTime).commit();
    }

    public long getSpeciesListUpdateTime() {
        return sPrefObj.getLong(KEY_SPECIES_LIST_UPDATE_TIME, 0);
    }

    public boolean setContactSubjectUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_CONTACT_SUBJECT_UPDATE_TIME, updateTime).commit();
    }

    public long getContactSubjectUpdateTime() {
        return sPrefObj.getLong(KEY_CONTACT_SUBJECT_UPDATE_TIME, 0);
    }

    public boolean setContactInformationUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_CONTACT_INFORMATION_UPDATE_TIME, updateTime).commit();
    }

    public long getContactInformationUpdateTime() {
        return sPrefObj.getLong(KEY_CONTACT_INFORMATION_UPDATE_TIME, 0);
    }

    public boolean setCountryListUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_COUNTRY_LIST_UPDATE_TIME, updateTime).commit();
    }

    public long getCountryListUpdateTime() {
        return sPrefObj.getLong(KEY_COUNTRY_LIST_UPDATE_TIME, 0);
    }

    public boolean setProvinceListUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_PROVINCE_LIST_UPDATE_TIME, updateTime).commit();
    }

    public long getProvinceListUpdateTime() {
        return sPrefObj.getLong(KEY_PROVINCE_LIST_UPDATE_TIME, 0);
    }

    public boolean setAboutVirbacBackhomeUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_ABOUT_VIRBAC_BACKHOME_UPDATE_TIME, updateTime).commit();
    }

    public long getAboutVirbacBackhomeUpdateTime() {
        return sPrefObj.getLong(KEY_ABOUT_VIRBAC_BACKHOME_UPDATE_TIME, 0);
    }

    public boolean setAboutBackhomePtyUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_ABOUT_BACKHOME_PTY_UPDATE_TIME, updateTime).commit();
    }

    public long getAboutBackhomePtyUpdateTime() {
        return sPrefObj.getLong(KEY_ABOUT_BACKHOME_PTY_UPDATE_TIME, 0);
    }

    public boolean setBackhomeProductsUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_BACKHOME_PRODUCTS_UPDATE_TIME, updateTime).commit();
    }

    public long getBackhomeProductsUpdateTime() {
        return sPrefObj.getLong(KEY_BACKHOME_PRODUCTS_UPDATE_TIME, 0);
    }

    public boolean setAboutTeamUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_ABOUT_TEAM_UPDATE_TIME, updateTime).commit();
    }

    public long getAboutTeamUpdateTime() {
        return sPrefObj.getLong(KEY_ABOUT_TEAM_UPDATE_TIME, 0);
    }

    public boolean setAboutRelocationUpdateTime(long updateTime) {
        return editorObj.putLong(KEY_ABOUT_RELOCATION_UPDATE_TIME, updateTime).commit();
    }

    public long getAboutRelocationUpdateTime() {
        return sPrefObj.getLong(KEY_ABOUT_RELOCATION_UPDATE_TIME, 0);
    }

    /**
     * Stays false until rFIDScannerInfoShown runs, and goes back to false after clearLoginSession.
     */
    public boolean isRFIDScannerInfoShown() {
        return sPrefObj.getBoolean(SessionManager.KEY_RFID_SCANNER_INFO_SHOWN, false);
    }

    /**
     * Only ever writes true. The flag is cleared only when clearLoginSession wipes the file.
     */
    public boolean rFIDScannerInfoShown() {
        return editorObj.putBoolean(SessionManager.KEY_RFID_SCANNER_INFO_SHOWN, true).commit();
    }

    public void settingSharedPreference() {
    }
}
