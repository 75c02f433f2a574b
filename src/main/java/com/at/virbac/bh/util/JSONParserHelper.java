package com.at.virbac.bh.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Strict reader over one JSONObject: every getter throws JSONException when the key is missing or
 * holds the wrong type, so parsers can skip a broken item in one catch.
 */
public class JSONParserHelper {

    private final JSONObject jsonObject;

    public JSONParserHelper(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public static JSONParserHelper getInstance(JSONObject jsonObject) {
        return new JSONParserHelper(jsonObject);
    }

    public String getString(String key) throws JSONException {
        return getJsonObject().getString(key);
    }

    public JSONObject getJSONObject(String key) throws JSONException {
        return getJsonObject().getJSONObject(key);
    }

    public JSONArray getJSONArray(String key) throws JSONException {
        return getJsonObject().getJSONArray(key);
    }

    private JSONObject getJsonObject() throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("No JSON object to read from");
        }
        return jsonObject;
    }
}
