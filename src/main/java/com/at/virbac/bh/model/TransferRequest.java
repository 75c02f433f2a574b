/*
 * Holds one pet transfer request between an old and a new owner: ids, reporter, status, date,
 * display names, an image value and three show_ values, all kept as strings. The constructor
 * copies each value from a JSON object through the setters, and parseJSONArray builds a list from
 * a JSON array or its text. Unlike the other models here, the fields get no empty-string defaults,
 * so a request built from null JSON has every field null.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferRequest {

    /**
     * Fields are public as well as having getters and setters, so callers can write them directly
     * without the constructor's conversion.
     */
    public String _request_id;
    public String request_old_owner_id;
    public String request_new_owner_id;
    public String request_report_by;
    public String request_pet_id;
    public String request_status;
    public String request_date;
    public String pet_name;
    public String old_owner;
    public String new_owner;
    public String image;
    public String show_accept;
    public String show_decline;
    public String show_report;

    public TransferRequest(JSONObject jsonObj) {
        // Returns before any setter runs, leaving every field at Java's default null.
        if (jsonObj == null)
            return;

        // optString gives "" for a missing key or JSON null and turns other values into text, so a
        // numeric id 7 is stored as "7"; each value then passes through CommonUtil.replaceIfNull.
        set_request_id(CommonUtil.replaceIfNull(jsonObj.optString("_request_id")));
        setRequest_old_owner_id(CommonUtil.replaceIfNull(jsonObj.optString("request_old_owner_id")));
        setRequest_new_owner_id(CommonUtil.replaceIfNull(jsonObj.optString("request_new_owner_id")));
        setRequest_report_by(CommonUtil.replaceIfNull(jsonObj.optString("request_report_by")));
        setRequest_pet_id(CommonUtil.replaceIfNull(jsonObj.optString("request_pet_id")));
        setRequest_status(CommonUtil.replaceIfNull(jsonObj.optString("request_status")));
        setRequest_date(CommonUtil.replaceIfNull(jsonObj.optString("request_date")));
        setPet_name(CommonUtil.replaceIfNull(jsonObj.optString("pet_name")));
        setOld_owner(CommonUtil.replaceIfNull(jsonObj.optString("old_owner")));
        setNew_owner(CommonUtil.replaceIfNull(jsonObj.optString("new_owner")));
        setImage(CommonUtil.replaceIfNull(jsonObj.optString("image")));
        // The show_ values stay text, so a JSON true arrives as "true" and a JSON 1 as "1";
        // nothing here turns them into booleans.
        setShow_accept(CommonUtil.replaceIfNull(jsonObj.optString("show_accept")));
        setShow_decline(CommonUtil.replaceIfNull(jsonObj.optString("show_decline")));
        setShow_report(CommonUtil.replaceIfNull(jsonObj.optString("show_report")));
    }

    public String get_request_id() {
        return _request_id;
    }

    public void set_request_id(String _request_id) {
        this._request_id = _request_id;
    }

    public String getRequest_old_owner_id() {
        return request_old_owner_id;
    }

    public void setRequest_old_owner_id(String request_old_owner_id) {
        this.request_old_owner_id = request_old_owner_id;
    }

    public String getRequest_new_owner_id() {
        return request_new_owner_id;
    }

    public void setRequest_new_owner_id(String request_new_owner_id) {
        this.request_new_owner_id = request_new_owner_id;
    }

    public String getRequest_report_by() {
        return request_report_by;
    }

    public void setRequest_report_by(String request_report_by) {
        this.request_report_by = request_report_by;
    }

    public String getRequest_pet_id() {
        return request_pet_id;
    }

    public void setRequest_pet_id(String request_pet_id) {
        this.request_pet_id = request_pet_id;
    }

    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
    }

    public String getRequest_date() {
        return request_date;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getOld_owner() {
        return old_owner;
    }

    public void setOld_owner(String old_owner) {
        this.old_owner = old_owner;
    }

    public String getNew_owner() {
        return new_owner;
    }

    public void setNew_owner(String new_owner) {
        this.new_owner = new_owner;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShow_accept() {
        return show_accept;
    }

    public void setShow_accept(String show_accept) {
        this.show_accept = show_accept;
    }

    public String getShow_decline() {
        return show_decline;
    }

    public void setShow_decline(String show_decline) {
        this.show_decline = show_decline;
    }

    public String getShow_report() {
        return show_report;
    }

    public void setShow_report(String show_report) {
        this.show_report = show_report;
    }

    /**
     * A null array gives an empty list. The length is read once, and entries that are not JSON
     * objects are skipped, so [{"pet_name":"Rex"}, 3] yields one request.
     */
    public static ArrayList<TransferRequest> parseJSONArray(JSONArray jsonArray) {
        ArrayList<TransferRequest> list = new ArrayList<>();
        if (jsonArray != null) {
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObj = jsonArray.optJSONObject(i);
                if (jsonObj != null) {
                    TransferRequest req = new TransferRequest(jsonObj);
                    list.add(req);
                }
            }
        }

        return list;
    }

    /**
     * Text that does not parse as a JSON array is caught, its stack trace printed and an empty
     * list returned.
     */
    public final static ArrayList<TransferRequest> parseJSONArray(String str) {
        try {
            JSONArray jsonArray = new JSONArray(str);
            return parseJSONArray(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
