/*
 * Holds one notification, made either by parsing a JSON object or from a bare timestamp.
 * JSON-built instances fill the six string fields and leave dateTimestamp at 0. Timestamp-built
 * instances set only dateTimestamp and leave every string null. getTimestamp derives a time from
 * notification_create_time through DateTimeUtil rather than reading dateTimestamp, so the two
 * construction paths expose time differently. The static parseJSONArray turns an array, or its
 * text, into a list.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.DateTimeUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Notification {
    /**
     * Set only by the long constructor. These fields are public and have no empty-string defaults,
     * unlike the other models here.
     */
    public long  dateTimestamp;
    public String _notification_id;
    public String notification_title;
    public String notification_image;
    public String notification_body;
    public String notification_is_read;
    public String notification_create_time;

    /**
     * A null object returns early and leaves every string field null. Otherwise each key goes
     * through optString, which yields an empty string for a missing key, and then through
     * CommonUtil.replaceIfNull.
     */
    public Notification(JSONObject jNotification) {
        if(jNotification == null)
            return;
        set_notification_id(CommonUtil.replaceIfNull(jNotification.optString("_notification_id")));
        setNotification_title(CommonUtil.replaceIfNull(jNotification.optString("notification_title")));
        setNotification_body(CommonUtil.replaceIfNull(jNotification.optString("notification_body")));
        setNotification_image(CommonUtil.replaceIfNull(jNotification.optString("notification_image")));
        setNotification_is_read(CommonUtil.replaceIfNull(jNotification.optString("notification_is_read")));
        setNotification_create_time(CommonUtil.replaceIfNull(jNotification.optString("notification_create_time")));
    }

    /**
     * The id is set to null explicitly, and the title, body, image, read flag and create time are
     * also left null.
     */
    public Notification(long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
        set_notification_id(null);
    }

    public String get_notification_id() {
        return _notification_id;
    }

    public void set_notification_id(String _notification_id) {
        this._notification_id = _notification_id;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public void setNotification_title(String notification_title) {
        this.notification_title = notification_title;
    }

    public String getNotification_image() {
        return notification_image;
    }

    public void setNotification_image(String notification_image) {
        this.notification_image = notification_image;
    }

    public String getNotification_body() {
        return notification_body;
    }

    public void setNotification_body(String notification_body) {
        this.notification_body = notification_body;
    }

    public String getNotification_is_read() {
        return notification_is_read;
    }

    public void setNotification_is_read(String notification_is_read) {
        this.notification_is_read = notification_is_read;
    }

    public String getNotification_create_time() {
        return notification_create_time;
    }

    /**
     * Converts the create-time text on each call; for a timestamp-built instance this passes null
     * to DateTimeUtil.
     */
    public long getTimestamp(){
        return DateTimeUtil.convertServerDateToTimestamp(notification_create_time);
    }

    public void setNotification_create_time(String notification_create_time) {
        this.notification_create_time = notification_create_time;
    }

    /**
     * Elements that are not JSON objects are skipped; a null array gives an empty list.
     */
    public static ArrayList<Notification> parseJSONArray(JSONArray jNotifications){
        ArrayList<Notification> arr = new ArrayList<>();
        if(jNotifications != null){
            int len = jNotifications.length();
            for(int i=0; i<len; i++) {
                JSONObject jNotification = jNotifications.optJSONObject(i);
                if(jNotification != null){
                    arr.add(new Notification(jNotification));
                }
            }
        }
        return arr;
    }
    /**
     * Malformed text prints the JSONException and returns an empty list.
     */
    public static final ArrayList<Notification> parseJSONArray(String jsonStr){
        try {
            return parseJSONArray(new JSONArray(jsonStr));
        } catch (JSONException je) {
            je.printStackTrace();
            return new ArrayList<>();
        }
    }
}
