/*
 * Holds the latest pet search array in one shared field; a null argument keeps the previous array.
 */
package com.at.virbac.bh.data;

import org.json.JSONArray;

public class SearchPetData {
    public static JSONArray searchPetJsonArray = new JSONArray();

    public static final void parse(JSONArray jsArr) {
        if (jsArr == null) return;
        searchPetJsonArray = jsArr;
    }

    public static final void clearData() {
        searchPetJsonArray = new JSONArray();
    }
}
