/*
 * Holds the app's contact details as shared static strings, filled from a JSON object.
 * parse(String) turns text into a JSONObject and hands it to parse(JSONObject). That method first
 * clears every field and then copies each key through CommonUtil.replaceIfNull. ToString renders
 * all fields for logging.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.util.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AppContactsData {

	/**
	 * Mutable statics shared by the whole process; each successful parse(JSONObject) overwrites
	 * all thirteen of them.
	 */
	public static String id = "", email = "", email2 = "", contact_person = "", telephone1 = "", telephone2 = "",
			call_time = "", facsimile = "", fax_to_email = "", location = "", postal_address = "", gps_latitude = "", gps_longitude = "";

	public static final void parse(JSONObject resultJson) {

		// Clearing before the null check means parse(null) leaves every field empty instead of
		// keeping the previous contact data.
		clearData();

		if (resultJson == null) {
			return;
		}

		// optString returns "" for a missing key, so trim never sees null. id, location,
		// postal_address and the two coordinates are stored untrimmed.
		id = CommonUtil.replaceIfNull(resultJson.optString("id"));
		email = CommonUtil.replaceIfNull(resultJson.optString("email").trim());
		email2 = CommonUtil.replaceIfNull(resultJson.optString("email2").trim());
		contact_person = CommonUtil.replaceIfNull(resultJson.optString("contact_person").trim());
		telephone1 = CommonUtil.replaceIfNull(resultJson.optString("telephone1").trim());
		telephone2 = CommonUtil.replaceIfNull(resultJson.optString("telephone2").trim());
		call_time = CommonUtil.replaceIfNull(resultJson.optString("call_time").trim());
		facsimile = CommonUtil.replaceIfNull(resultJson.optString("facsimile").trim());
		fax_to_email = CommonUtil.replaceIfNull(resultJson.optString("fax_to_email").trim());
		location = CommonUtil.replaceIfNull(resultJson.optString("location"));
		postal_address = CommonUtil.replaceIfNull(resultJson.optString("postal_address"));
		gps_latitude = CommonUtil.replaceIfNull(resultJson.optString("gps_latitude"));
		gps_longitude = CommonUtil.replaceIfNull(resultJson.optString("gps_longitude"));
	}

	/**
	 * Null text, or text that the JSONObject constructor rejects, stops before parse(JSONObject)
	 * runs. The existing values therefore stay as they were, and only the parse error is printed.
	 */
	public static final void parse(String content) {
		if (content != null) {
			try {
				JSONObject jsonObject = new JSONObject(content);
				parse(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static final void clearData(){
		id = ""; 
		email = ""; 
		email2 = ""; 
		contact_person = ""; 
		telephone1 = ""; 
		telephone2 = "";
		call_time = ""; 
		facsimile = ""; 
		fax_to_email = "";
		location = ""; 
		postal_address = ""; 
		gps_latitude = "";
		gps_longitude = "";
	}

	/**
	 * Each field goes on its own line, and the final field ends with "." instead of a newline.
	 */
	public static final String ToString() {

		StringBuffer sb = new StringBuffer();
		sb.append("AppContactsData: \n");
		sb.append("id = " + id + "\n");
		sb.append("email = " + email + "\n");
		sb.append("email2 = " + email2 + "\n");
		sb.append("contact_person = " + contact_person + "\n");
		sb.append("telephone1 = " + telephone1 + "\n");
		sb.append("telephone2 = " + telephone2 + "\n");
		sb.append("call_time = " + call_time + "\n");
		sb.append("facsimile = " + facsimile + "\n");
		sb.append("fax_to_email = " + fax_to_email + "\n");
		sb.append("location = " + location + "\n");
		sb.append("postal_address = " + postal_address + "\n");
		sb.append("gps_latitude = " + gps_latitude + "\n");
		sb.append("gps_longitude = " + gps_longitude + ".");
		return sb.toString();
	}
}
