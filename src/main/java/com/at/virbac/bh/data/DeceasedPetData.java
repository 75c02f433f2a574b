/*
 * Keeps the latest deceased-pet JSON array by reference; parse ignores null, and clearData swaps
 * in a new empty array.
 */
package com.at.virbac.bh.data;

import org.json.JSONArray;

public class DeceasedPetData {

	public static JSONArray deceasedPetJsonArray = new JSONArray();

	public static final void parse(JSONArray resultJson) {

		if (resultJson == null) {
			return;
		}

		deceasedPetJsonArray = resultJson;
	}


	public static final void clearData(){
		deceasedPetJsonArray = new JSONArray();
	}
}
