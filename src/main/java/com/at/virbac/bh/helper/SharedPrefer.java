/*
 * Saves and reads app settings in one private SharedPreferences file named by MY_PREFS_NAME,
 * opened each time through VirbacBH.getAppContext(). Each save opens an editor, puts one value and
 * applies it, and each getter reopens the same file and supplies its own default when the key is
 * absent. The public key constants let callers save and read under matching names. Notification
 * visibility and notification priority are both derived from one stored integer.
 */
package com.at.virbac.bh.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.at.virbac.bh.application.VirbacBH;

public class SharedPrefer {
    private static final String MY_PREFS_NAME = "VirbacBH_SharedPrefs";
    public static final String USER_DATA = "userData";
    public static final String FCM_TOKEN = "_fcm_token";
    public static final String USER_EMAIL = "_user_email";
    public static final String NOTIFICATION_VISIBILITY = "notification_visibility";
    public static final String POST_MEDIA_LIMIT = "post_media_limit";
    public static final String COLLABORATION_FILTER = "collaboration_filter";
    public static final String NOTIFICATION_RINGTONE = "notification_ringtone";
    public static final String NOTIFICATION_VIBRATE = "notification_vibrate";
    public static final String FIRST_RUN = "first_run";
    public static final String IS_OWNER_SAVED = "owner_save";
    public static final String NOTIFICATION_UNREAD_COUNT = "notification_unread_count";
    public static final String VET_PROFILE_UPDATE = "_vet_profile_update";
    public static final String ALLOWED_COUNTRY_CODES = "_allowed_country_codes";
    public static final String REGISTER_ANOTHER_CHIP = "_register_another_chip";
    public static final String LAST_IMAGE_ID = "last_image_id";
    public static final String LAST_UPLOAD_TYPE = "last_upload_type";
    public static final String LAST_VOLUME_STATE = "last_volume_state";

    public static void removeAll() {
        // This clears every key in the file, including the FCM token, user data and first-run
        // flag. apply updates the in-memory copy at once, so later reads see the cleared state
        // even before the disk write finishes.
        VirbacBH.getAppContext()
                .getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }

    //Save boolean to sharedpreference

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    //get boolean from sharedpreference
    public static boolean getBoolean(String key) {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key returns false, so an unsaved flag cannot be told apart from one saved as
        // false.
        return prefs.getBoolean(key, false);
    }

    //save integer to sharedpreference
    public static void saveInt(String key, int value) {
        SharedPreferences.Editor editor = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    //get Int from sharedpreference
    public static int getInt(String key) {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // The default is -1, so a stored -1 looks the same as a missing key. Reading a key that
        // was saved with another type throws ClassCastException.
        return prefs.getInt(key, -1);
    }

    //save float to sharedpreference
    public static void saveFloat(String key, float value) {
        SharedPreferences.Editor editor = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }
    //get float from sharedpreference

    public static float getFloat(String key) {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // As with getInt, -1.0f is returned for a missing key.
        return prefs.getFloat(key, -1.0f);
    }
    //save long to sharedpreference

    public static void saveLong(String key, long value) {
        SharedPreferences.Editor editor = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }
    //get long from sharedpreference

    public static long getLong(String key) {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key gives -1 here, while getRatingLaterTimestamp gives 0 for the same case.
        return prefs.getLong(key, -1);
    }

    public static long getRatingLaterTimestamp(String key) {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // This reads the same long storage as getLong, but a missing key yields 0 instead of -1.
        return prefs.getLong(key, 0);
    }

    //save string to sharedpreference
    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    //get string from sharedpreference
    public static String getString(String key) {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // This returns null when the key is absent, unlike getUserID, which returns an empty
        // string.
        return prefs.getString(key, null);
    }

    public static String getRingtone() {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // If no ringtone was saved, the result is the system default notification sound URI, given
        // as a string.
        return prefs.getString(NOTIFICATION_RINGTONE, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());
    }

    public static boolean getNotificationBoolean(String key) {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // The default is true, so a notification toggle counts as on until it is explicitly saved
        // as false.
        return prefs.getBoolean(key, true);
    }

    public static float getVolumeState() {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing volume state reads as 0, not the -1 that getFloat would give.
        return prefs.getFloat(LAST_VOLUME_STATE, 0);
    }

    public static String getUserID() {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // The user ID is the value stored under USER_EMAIL, and it is an empty string when nothing
        // was saved.
        return prefs.getString(SharedPrefer.USER_EMAIL, "");
    }

    public static int getNotificationVisibility() {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // The stored setting uses 1, 0 and -1. A missing key defaults to 1, so the result is
        // VISIBILITY_PUBLIC.
        int vi = prefs.getInt(SharedPrefer.NOTIFICATION_VISIBILITY, 1);
        int visibility;
        switch (vi) {
            case 1:
                visibility = NotificationCompat.VISIBILITY_PUBLIC;
                break;
            case 0:
                visibility = NotificationCompat.VISIBILITY_PRIVATE;
                break;
            case -1:
                visibility = NotificationCompat.VISIBILITY_SECRET;
                break;
            // Any other stored number, such as 5, also falls back to public visibility.
            default:
                visibility = NotificationCompat.VISIBILITY_PUBLIC;
                break;
        }
        return visibility;
    }

    public static int getNotificationPriority() {
        SharedPreferences prefs = VirbacBH.getAppContext().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // This reads the same NOTIFICATION_VISIBILITY key as getNotificationVisibility, so one
        // setting drives both. For example, a stored 0 gives VISIBILITY_PRIVATE there and
        // PRIORITY_MIN here, and a stored -1 gives VISIBILITY_SECRET and PRIORITY_LOW.
        int vi = prefs.getInt(SharedPrefer.NOTIFICATION_VISIBILITY, 1);
        int priority;
        switch (vi) {
            case 1:
                priority = NotificationCompat.PRIORITY_MAX;
                break;
            case 0:
                priority = NotificationCompat.PRIORITY_MIN;
                break;
            case -1:
                priority = NotificationCompat.PRIORITY_LOW;
                break;
            default:
                priority = NotificationCompat.PRIORITY_MAX;
                break;
        }
        return priority;
    }


}
