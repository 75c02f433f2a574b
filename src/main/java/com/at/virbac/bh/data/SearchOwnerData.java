/*
 * Holds the latest owner search result in one shared object; a null argument keeps the previous
 * result.
 */
package com.at.virbac.bh.data;

import org.json.JSONObject;

public class SearchOwnerData {
    public static JSONObject searchOwnerJsonObj = new JSONObject();

    public static void parse(JSONObject jsObj) {
        if (jsObj == null) return;
        searchOwnerJsonObj = jsObj;
    }

    public static void clearData() {
        searchOwnerJsonObj = new JSONObject();
    }

}
