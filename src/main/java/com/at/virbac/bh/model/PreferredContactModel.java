/*
 * Holds one preferred-contact choice as an id and a display name. It is built from a single JSON
 * object or, through parse, from a JSON array. The string parse turns text into a JSONArray and
 * delegates to the array parse, so callers always get a list, which is empty when the input is
 * null or not a JSON array.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreferredContactModel
{
	/**
	 * Both fields default to empty strings, and these remain when the JSON object is null.
	 */
	private String _preferred_contact_id = "";
	private String preferred_contact_name= "";
	//--------------------------------------------------------------------------------------------------	
	public PreferredContactModel(){}
	
	//--------------------------------------------------------------------------------------------------
	// Fill the fields from a JSON object; a null object leaves the defaults
	public PreferredContactModel(JSONObject json) 
	{
		if(json!=null)
		{
			// Keys match the field names. A missing key reaches replaceIfNull as the empty string
			// that optString returns.
			set_preferred_contact_id(CommonUtil.replaceIfNull(json.optString("_preferred_contact_id")));
			setPreferred_contact_name(CommonUtil.replaceIfNull(json.optString("preferred_contact_name")));

		}
	}// end


//--------------------------------------------------------------------------------------------------
	public String get_preferred_contact_id() {
		return _preferred_contact_id;
	}

	public void set_preferred_contact_id(String _preferred_contact_id) {
		this._preferred_contact_id = _preferred_contact_id;
	}

	public String getPreferred_contact_name() {
		return preferred_contact_name;
	}

	public void setPreferred_contact_name(String preferred_contact_name) {
		this.preferred_contact_name = preferred_contact_name;
	}

//--------------------------------------------------------------------------------------------------
	@Override
	public String toString() {
		return "PreferredContactModel{_preferred_contact_id='"
				+ _preferred_contact_id + "', preferred_contact_name='"
				+ preferred_contact_name + "'}";
	}
//-------------------------------------------------------------------------------------------------- 	
	
    public static ArrayList<PreferredContactModel> parse(JSONArray jArray){

        // Non-object entries are skipped without error. For example, a three-element array whose
        // middle item is a string produces two models.
        ArrayList<PreferredContactModel> list = new ArrayList<PreferredContactModel>();
        if(jArray == null) return list;
        for(int i=0; i<jArray.length(); i++){
            JSONObject obj =  jArray.optJSONObject(i);
            if(obj != null) list.add(new PreferredContactModel(obj));
        }
        return list;
    }

   
    public static ArrayList<PreferredContactModel> parse(String jsonStr){
        if(jsonStr != null)
        {
            try{
                // Parsing errors are printed and swallowed, so the empty list after the try also
                // covers malformed text.
                return parse(new JSONArray(jsonStr));
            }catch(JSONException e){
                e.printStackTrace();
            }
        }
        return new ArrayList<PreferredContactModel>();
    }
//--------------------------------------------------------------------------------------------------
    
    
	
}// end class
