/*
 * Holds one country record of six strings, read from JSON or from a Parcel. Parsing a JSON array
 * also has a side effect. The codes of each country whose SMS flag is exactly "1" are joined with
 * commas and passed to SharedPrefer.saveString under the key "_allowed_country_codes", so any
 * caller that parses countries also refreshes that stored value. The string overload parses the
 * text first; on null or malformed input it returns an empty list and saves nothing. The Parcel
 * constructor and writeToParcel share one field order, which CREATOR depends on.
 */
package com.at.virbac.bh.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.at.virbac.bh.helper.SharedPrefer;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Country implements Parcelable {

    private static final String TAG = "VBH_Country";
    private String _country_id = "";
    private String country_code = "";
    private String country_name = "";
    private String country_isd = "";
    private String country_flag = "";
    /**
     * Compared against "1" in parse; any other value, including the empty default, counts as not
     * allowed.
     */
    private String country_sms_is_allowed = "";

    public Country() {
    }

    /**
     * The field order must match writeToParcel exactly, otherwise values land in the wrong fields.
     */
    protected Country(Parcel in) {
        _country_id = in.readString();
        country_code = in.readString();
        country_name = in.readString();
        country_isd = in.readString();
        country_flag = in.readString();
        country_sms_is_allowed = in.readString();
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    /**
     * Missing keys come back from optString as empty strings before CommonUtil.replaceIfNull runs.
     * A null object returns early and keeps the empty defaults.
     */
    public Country(JSONObject jCountry) {
        if (jCountry == null)
            return;
        set_country_id(CommonUtil.replaceIfNull(jCountry.optString("_country_id")));
        setCountry_code(CommonUtil.replaceIfNull(jCountry.optString("country_code")));
        setCountry_name(CommonUtil.replaceIfNull(jCountry.optString("country_name")));
        setCountry_isd(CommonUtil.replaceIfNull(jCountry.optString("country_isd")));
        setCountry_flag(CommonUtil.replaceIfNull(jCountry.optString("country_flag")));
        setCountry_sms_is_allowed(CommonUtil.replaceIfNull(jCountry.optString("country_sms_is_allowed")));
    }

    public String get_country_id() {
        return _country_id;
    }

    public void set_country_id(String _country_id) {
        this._country_id = _country_id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCountry_isd() {
        return country_isd;
    }

    public void setCountry_isd(String country_isd) {
        this.country_isd = country_isd;
    }

    public String getCountry_flag() {
        return country_flag;
    }

    public void setCountry_flag(String country_flag) {
        this.country_flag = country_flag;
    }

    public String getCountry_sms_is_allowed() {
        return country_sms_is_allowed;
    }

    public void setCountry_sms_is_allowed(String country_sms_is_allowed) {
        this.country_sms_is_allowed = country_sms_is_allowed;
    }

    /**
     * A null array returns before anything is saved, so the stored code list is written only when
     * an actual array is given.
     */
    public static ArrayList<Country> parse(JSONArray jCountries) {
        ArrayList<Country> arrCountry = new ArrayList<>();
        if(jCountries == null)
            return arrCountry;

        // Comma-separated codes of countries where SMS is allowed
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i<jCountries.length(); i++){
            JSONObject jCountry = jCountries.optJSONObject(i);
            if(jCountry != null) {
                Country obj = new Country(jCountry);
                arrCountry.add(obj);
                // Only an exact "1" qualifies; values such as "true" or " 1" do not.
                if (obj.country_sms_is_allowed.equals("1")) {
                    // A comma separates consecutive allowed codes. For
                    // example, A=1, B=0, C=1 gives "A,C".
                    if (builder.length() > 0)
                        builder.append(',');
                    builder = builder.append(obj.getCountry_code());
                }
            }
        }
        // Runs even when no country qualifies, and then it passes an empty string; a zero-length
        // array also leads to an empty saved value.
        SharedPrefer.saveString("_allowed_country_codes", builder.toString());
        return arrCountry;
    }
    /**
     * Null text, or text that throws a JSONException, returns an empty list without reaching the
     * array overload, so no code list is saved in those cases.
     */
    public static ArrayList<Country> parse(String jsonStr){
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
        return "Country{" +
                "_country_id='" + _country_id + '\'' +
                ", country_code='" + country_code + '\'' +
                ", country_name='" + country_name + '\'' +
                ", country_isd='" + country_isd + '\'' +
                ", country_flag='" + country_flag + '\'' +
                ", country_sms_is_allowed='" + country_sms_is_allowed + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._country_id);
        dest.writeString(this.country_code);
        dest.writeString(this.country_name);
        dest.writeString(this.country_isd);
        dest.writeString(this.country_flag);
        dest.writeString(this.country_sms_is_allowed);
    }
}
