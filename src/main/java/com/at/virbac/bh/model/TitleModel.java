/*
 * Holds a title id and a title name, empty by default, and turns a JSON array or its text into a
 * list of titles by the same rules as the species model.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TitleModel {

    private String _title_id;
    private String title_name;

    public TitleModel() {
        this._title_id = "";
        this.title_name = "";
    }

    /**
     * Null JSON keeps both fields empty; a missing key becomes "" through optString before
     * CommonUtil.replaceIfNull, and a numeric value such as 2 is stored as "2".
     */
    public TitleModel(JSONObject jsonObject) {
        this._title_id = "";
        this.title_name = "";
        if (jsonObject != null) {
            set_title_id(CommonUtil.replaceIfNull(jsonObject.optString("_title_id")));
            setTitle_name(CommonUtil.replaceIfNull(jsonObject.optString("title_name")));
        }
    }

    public String get_title_id() {
        return _title_id;
    }

    public void set_title_id(String _title_id) {
        this._title_id = _title_id;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    /**
     * A null array gives an empty list; entries that are not JSON objects are skipped.
     */
    public static ArrayList<TitleModel> parse(JSONArray jsonArray) {
        ArrayList<TitleModel> models = new ArrayList<TitleModel>();
        if (jsonArray == null)
            return models;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                models.add(new TitleModel(jsonObject));
            }
        }

        return models;
    }

    /**
     * Returns an empty list for null or unparsable text, never null.
     */
    public static ArrayList<TitleModel> parse(String str) {
        if (str != null) {
            try {
                JSONArray jsonArray = new JSONArray(str);
                return parse(jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }
}
