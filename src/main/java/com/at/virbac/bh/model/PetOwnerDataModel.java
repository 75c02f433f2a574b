/*
 * Holds one pet owner's identity and contact strings and moves them between JSON, Android Parcels
 * and lists. Instances come from the JSON constructor, either singly or through the two parse
 * methods, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must handle
 * the eight fields in the same order, because a Parcel is read back by position. The string parse
 * wraps the JSONArray parse, and both return a new list that is empty rather than null when input
 * is missing or unreadable.
 */
package com.at.virbac.bh.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetOwnerDataModel  implements Parcelable
{
	/**
	 * No flags are reported because only plain strings are written to the Parcel, with no file
	 * descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * All eight fields start as empty strings, so an instance built with the no-argument
	 * constructor or from a null JSON object returns empty strings rather than null from its
	 * getters.
	 */
	private String _owner_id 		= "";          //a unique identifier
	private String _title_id 		= "";          // unique primary key
	private String title_name 		= "";          // value is a string
	private String owner_first_name = "";          
	private String owner_last_name 	= "";
	private String owner_email 		= "";
	private String owner_cell_isd 	= "";
	private String owner_cell_number= "";

	//------------------------------------------------------------------
	public PetOwnerDataModel(){}
	
//------------------------------------------------------------------
	// Fill the fields from a JSON object; a null object leaves the defaults
	public PetOwnerDataModel(JSONObject json) 
	{
		if(json!=null)
		{
			// Each JSON key is the field name itself. optString gives an empty string for a
			// missing key, and the result then passes through CommonUtil.replaceIfNull before it
			// is stored.
			set_owner_id(CommonUtil.replaceIfNull(json.optString("_owner_id")));
			set_title_id(CommonUtil.replaceIfNull(json.optString("_title_id")));
			setTitle_name(CommonUtil.replaceIfNull(json.optString("title_name")));
			setOwner_first_name(CommonUtil.replaceIfNull(json.optString("owner_first_name")));
			setOwner_last_name(CommonUtil.replaceIfNull(json.optString("owner_last_name")));
			setOwner_email(CommonUtil.replaceIfNull(json.optString("owner_email")));
			setOwner_cell_isd(CommonUtil.replaceIfNull(json.optString("owner_cell_isd")));
			setOwner_cell_number(CommonUtil.replaceIfNull(json.optString("owner_cell_number")));
		}

	}

	// ---------------------------------------------------
	public String get_owner_id() {
		return _owner_id;
	}

	public void set_owner_id(String _owner_id) {
		this._owner_id = _owner_id;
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

	public String getOwner_first_name() {
		return owner_first_name;
	}

	public void setOwner_first_name(String owner_first_name) {
		this.owner_first_name = owner_first_name;
	}

	public String getOwner_last_name() {
		return owner_last_name;
	}

	public void setOwner_last_name(String owner_last_name) {
		this.owner_last_name = owner_last_name;
	}

	public String getOwner_email() {
		return owner_email;
	}

	public void setOwner_email(String owner_email) {
		this.owner_email = owner_email;
	}

	public String getOwner_cell_isd() {
		return owner_cell_isd;
	}

	public void setOwner_cell_isd(String owner_cell_isd) {
		this.owner_cell_isd = owner_cell_isd;
	}

	public String getOwner_cell_number() {
		return owner_cell_number;
	}

	public void setOwner_cell_number(String owner_cell_number) {
		this.owner_cell_number = owner_cell_number;
	}
//----------------------------
	
	@Override
	public String toString() {
		// Each label is the same as the JSON key the field is read from.
		return "PetOwnerDataModel{_owner_id='" + _owner_id + "', _title_id='"
				+ _title_id + "', title_name='" + title_name
				+ "', owner_first_name='" + owner_first_name
				+ "', owner_last_name='" + owner_last_name + "', owner_email='"
				+ owner_email + "', owner_cell_isd='" + owner_cell_isd
				+ "', owner_cell_number='" + owner_cell_number + "'}";
	}
//------------------------------
	
	//Write data member variables to Parcel.
	@Override
	public void writeToParcel(Parcel dest, int flag) {
		// Keep this order identical to the reads in the Parcel constructor. Swapping two lines
		// would, for example, put the last name into the first-name field on the receiving side.
		dest.writeString(_owner_id);
		dest.writeString(_title_id);
		dest.writeString(title_name);
		dest.writeString(owner_first_name);
		dest.writeString(owner_last_name);
		dest.writeString(owner_email);
		dest.writeString(owner_cell_isd);
		dest.writeString(owner_cell_number);
	}

//Read data member variables from Parcel.
	protected PetOwnerDataModel(Parcel in) {
			_owner_id  			= in.readString();
			_title_id    	 	= in.readString();
			title_name 			= in.readString();
			owner_first_name 	= in.readString();
			owner_last_name  	= in.readString();
			owner_email  		= in.readString();
			owner_cell_isd   	= in.readString();
			owner_cell_number   = in.readString();
	}

//Creator is the static field which creates new objects. 
	//When you create an object of PetOwnerDataModel using Parcel Object, Parcelable CREATOR will be used.
	
	public static final Parcelable.Creator<PetOwnerDataModel> CREATOR = new Parcelable.Creator<PetOwnerDataModel>() {
			// Android calls this when it rebuilds the object from a Parcel, and it routes to the
			// protected Parcel constructor.
			public PetOwnerDataModel createFromParcel(Parcel in) {
				return new PetOwnerDataModel(in);
			}

			// Returns an array of nulls of the requested size, which the framework then fills.
			public PetOwnerDataModel[] newArray(int size) {
				return new PetOwnerDataModel[size];
			}
		};
	
//------------------------------------------------------------------------
    public static ArrayList<PetOwnerDataModel> parse(JSONArray jArray){
        // A null array yields an empty list. Entries that are not JSON objects are skipped, so
        // [{...}, 5, {...}] gives a list of two owners in their original order.
        ArrayList<PetOwnerDataModel> list = new ArrayList<PetOwnerDataModel>();
        if(jArray == null) return list;
        for(int i=0; i<jArray.length(); i++){
            JSONObject obj =  jArray.optJSONObject(i);
            if(obj != null) list.add(new PetOwnerDataModel(obj));
        }
        return list;
    }

   // ----------------
    public static ArrayList<PetOwnerDataModel> parse(String jsonStr){
        // A null string and text that is not a JSON array both end in a new empty list. The
        // JSONException is only printed and is not passed to the caller.
        if(jsonStr != null){
            try{
                return parse(new JSONArray(jsonStr));
            }catch(JSONException e){
                e.printStackTrace();
            }
        }
        return new ArrayList<PetOwnerDataModel>();
    }	
	
	
}// end class
