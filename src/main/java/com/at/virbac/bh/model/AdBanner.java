/*
 * Holds one ad banner record of six string fields, filled from a JSON object or restored from an
 * Android Parcel. The static parse methods turn a JSON array, or its text, into a list of banners
 * and skip elements that are not objects. Null or malformed input gives an empty list instead of
 * an exception. writeToParcel and the Parcel constructor must write and read the six strings in
 * the same order, because CREATOR relies on that order to rebuild instances passed between Android
 * components.
 */
package com.at.virbac.bh.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBanner implements Parcelable {

    /**
     * Fields start as empty strings, so a default-built instance, or one made from a null JSON
     * object, reads as empty rather than null.
     */
    private String _banner_id = "";
    private String banner_title = "";
    private String banner_content = "";
    private String banner_image = "";
    private String banner_link = "";
    private String banner_create_time = "";

    public AdBanner() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; reordering either side
     * shifts values into the wrong fields.
     */
    protected AdBanner(Parcel in) {
        _banner_id = in.readString();
        banner_title = in.readString();
        banner_content = in.readString();
        banner_image = in.readString();
        banner_link = in.readString();
        banner_create_time = in.readString();
    }

    /**
     * Each key is read with optString, which gives an empty string for a missing key, and the
     * result then passes through CommonUtil.replaceIfNull. A null object returns early and keeps
     * the empty defaults.
     */
    public AdBanner(JSONObject adBanner) {
        if(adBanner == null)
            return;
        set_banner_id(CommonUtil.replaceIfNull(adBanner.optString("_banner_id")));
        setBanner_title(CommonUtil.replaceIfNull(adBanner.optString("banner_title")));
        setBanner_content(CommonUtil.replaceIfNull(adBanner.optString("banner_content")));
        setBanner_image(CommonUtil.replaceIfNull(adBanner.optString("banner_image")));
        setBanner_link(CommonUtil.replaceIfNull(adBanner.optString("banner_link")));
        setBanner_create_time(CommonUtil.replaceIfNull(adBanner.optString("banner_create_time")));
    }

    public static final Creator<AdBanner> CREATOR = new Creator<AdBanner>() {
        @Override
        public AdBanner createFromParcel(Parcel in) {
            return new AdBanner(in);
        }

        @Override
        public AdBanner[] newArray(int size) {
            return new AdBanner[size];
        }
    };

    public String get_banner_id() {
        return _banner_id;
    }

    public void set_banner_id(String _banner_id) {
        this._banner_id = _banner_id;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public String getBanner_content() {
        return banner_content;
    }

    public void setBanner_content(String banner_content) {
        this.banner_content = banner_content;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public String getBanner_link() {
        return banner_link;
    }

    public void setBanner_link(String banner_link) {
        this.banner_link = banner_link;
    }

    public String getBanner_create_time() {
        return banner_create_time;
    }

    public void setBanner_create_time(String banner_create_time) {
        this.banner_create_time = banner_create_time;
    }

    /**
     * Builds one AdBanner per array element. A null array gives an empty list, and elements that
     * are not JSON objects are skipped, so an array of an object, a number and an object yields
     * two banners.
     */
    public static ArrayList<AdBanner> parse(JSONArray jsonArray) {
        ArrayList<AdBanner> items = new ArrayList<>();
        if(jsonArray == null)
            return items;
        for(int i = 0; i<jsonArray.length(); i++) {
            JSONObject jo = jsonArray.optJSONObject(i);
            if (jo != null)
                items.add(new AdBanner(jo));
        }
        return items;
    }
    /**
     * Parses the text as a JSON array and delegates to the array overload. Null text and malformed
     * JSON both return a new empty list; malformed JSON also prints the stack trace instead of
     * rethrowing.
     */
    public static final ArrayList<AdBanner> parse(String jsonStr) {
        try {
            if(jsonStr != null)
                return parse(new JSONArray(jsonStr));
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        return "AdBanner{" +
                "_banner_id='" + _banner_id + '\'' +
                ", banner_title='" + banner_title + '\'' +
                ", banner_content='" + banner_content + '\'' +
                ", banner_image='" + banner_image + '\'' +
                ", banner_link='" + banner_link + '\'' +
                ", banner_create_time='" + banner_create_time + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._banner_id);
        dest.writeString(this.banner_title);
        dest.writeString(this.banner_content);
        dest.writeString(this.banner_image);
        dest.writeString(this.banner_link);
        dest.writeString(this.banner_create_time);
    }
}
