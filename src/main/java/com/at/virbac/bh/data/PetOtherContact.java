/*
 * Holds one contact record of ten string fields and converts it between a server JSON object, an
 * Android Parcel, and lists built from a JSON array or its text. The JSON constructor maps each
 * snake_case key to one field, the parse methods wrap that constructor for whole arrays, and
 * writeToParcel and the Parcel constructor, joined by CREATOR, carry instances between Android
 * components. Every field defaults to an empty string, so the no-argument constructor or a null
 * JSON object gives empty values rather than null. The phone number and its ISD prefix live in
 * separate fields and are never combined here.
 */
package com.at.virbac.bh.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetOtherContact implements Parcelable {
    
	/**
     * DEBUG TAG
     */
	private static final String TAG = "VBH_" + PetOtherContact.class.getSimpleName();
    
    private String _otherContactId = "";

    private String otherContactOwnerId = "";

    private String otherContactOwnerTitleId = "";

    private String otherContactOwnerFname = "";

    private String otherContactOwnerLname = "";

    /**
     * The number is stored as received; its ISD prefix is kept apart in the next field and nothing
     * in this class joins the two.
     */
    private String otherContactPhone = "";
    
    private String otherContactPhoneIsd = "";

    private String otherContactEmail = "";

    private String otherContactIsDel = "";
    
    /**
     * Filled from its own title_name key, separately from the title id, so the title text comes
     * straight from the response with no lookup here.
     */
    private String titleName ="";
    

    public PetOtherContact() {
    }
    
    /**
     * Reads the ten strings in the same order writeToParcel writes them; inserting or reordering a
     * read on one side only shifts every following value into the wrong field.
     */
    protected PetOtherContact(Parcel in) {

        set_otherContactId(in.readString());
        setOtherContactOwnerId(in.readString());
        setOtherContactOwnerTitleId(in.readString());
        setOtherContactOwnerFname(in.readString());
        setOtherContactOwnerLname(in.readString());
        setOtherContactPhone(in.readString());
        setOtherContactPhoneIsd(in.readString());
        setOtherContactEmail(in.readString());
        setOtherContactIsDel(in.readString());
        setTitleName(in.readString());
        
    }

    public PetOtherContact(JSONObject jsonObject) {
       
        // A null object leaves all ten fields at their empty-string defaults instead of throwing.
        if (jsonObject == null)
        {
            return;
        }
        
        
        // optString yields an empty string for an absent key, so a response lacking, say,
        // other_contact_email still produces a complete instance with only that field empty.
        set_otherContactId(CommonUtil.replaceIfNull(jsonObject.optString("_other_contact_id")));
        setOtherContactOwnerId(CommonUtil.replaceIfNull(jsonObject.optString("other_contact_owner_id")));
        setOtherContactOwnerTitleId(CommonUtil.replaceIfNull(jsonObject.optString("other_contact_owner_title_id")));
        setOtherContactOwnerFname(CommonUtil.replaceIfNull(jsonObject.optString("other_contact_owner_fname")));
        setOtherContactOwnerLname(CommonUtil.replaceIfNull(jsonObject.optString("other_contact_owner_lname")));
        setOtherContactPhone(CommonUtil.replaceIfNull(jsonObject.optString("other_contact_phone")));
        // The ISD value is stored unchanged; unlike PetTempAddress, the phone number here is not
        // passed through PhoneUtil.
        setOtherContactPhoneIsd(CommonUtil.replaceIfNull(jsonObject.optString("other_contact_phone_isd")));
        setOtherContactEmail(CommonUtil.replaceIfNull(jsonObject.optString("other_contact_email")));
        setOtherContactIsDel(CommonUtil.replaceIfNull(jsonObject.optString("other_contact_isDel")));
        setTitleName(CommonUtil.replaceIfNull(jsonObject.optString("title_name")));
    }

    public String get_otherContactId() {
        return _otherContactId;
    }

    public void set_otherContactId(String otherContactId) {
        this._otherContactId = otherContactId;
    }

    public String getOtherContactOwnerId() {
        return otherContactOwnerId;
    }

    public void setOtherContactOwnerId(String otherContactOwnerId) {
        this.otherContactOwnerId = otherContactOwnerId;
    }

    public String getOtherContactOwnerTitleId() {
        return otherContactOwnerTitleId;
    }

    public void setOtherContactOwnerTitleId(String otherContactOwnerTitleId) {
        this.otherContactOwnerTitleId = otherContactOwnerTitleId;
    }

    public String getOtherContactOwnerFname() {
        return otherContactOwnerFname;
    }

    public void setOtherContactOwnerFname(String otherContactOwnerFname) {
        this.otherContactOwnerFname = otherContactOwnerFname;
    }

    public String getOtherContactOwnerLname() {
        return otherContactOwnerLname;
    }

    public void setOtherContactOwnerLname(String otherContactOwnerLname) {
        this.otherContactOwnerLname = otherContactOwnerLname;
    }

    public String getOtherContactPhone() {
        return otherContactPhone;
    }

    public void setOtherContactPhone(String otherContactPhone) {
        this.otherContactPhone = otherContactPhone;
    }

    public String getOtherContactPhoneIsd() {
		return otherContactPhoneIsd;
	}

	public void setOtherContactPhoneIsd(String otherContactPhoneIsd) {
		this.otherContactPhoneIsd = otherContactPhoneIsd;
	}

	public String getOtherContactEmail() {
        return otherContactEmail;
    }

    public void setOtherContactEmail(String otherContactEmail) {
        this.otherContactEmail = otherContactEmail;
    }

    public String getOtherContactIsDel() {
        return otherContactIsDel;
    }

    public void setOtherContactIsDel(String otherContactIsDel) {
        this.otherContactIsDel = otherContactIsDel;
    }

    
    public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	@Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    	// This order is the contract the Parcel constructor reads by; swapping the phone and ISD
    	// writes, for example, would swap those two values on the receiving side.
    	parcel.writeString(get_otherContactId());
    	parcel.writeString(getOtherContactOwnerId());
    	parcel.writeString(getOtherContactOwnerTitleId());
    	parcel.writeString(getOtherContactOwnerFname());
    	parcel.writeString(getOtherContactOwnerLname());
    	parcel.writeString(getOtherContactPhone());
    	parcel.writeString(getOtherContactPhoneIsd());
    	parcel.writeString(getOtherContactEmail());
    	parcel.writeString(getOtherContactIsDel());
    	parcel.writeString(getTitleName());
    }
    
    /**
     * Android calls this to rebuild instances from a Parcel; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<PetOtherContact> CREATOR = new Creator<PetOtherContact>() {
        @Override
        public PetOtherContact createFromParcel(Parcel in) {
            return new PetOtherContact(in);
        }

        @Override
        public PetOtherContact[] newArray(int size) {
            return new PetOtherContact[size];
        }
    };
    

    /**
     * Returns list of {@link PetOtherContact} from JSONArray
     * 
     * @param jsonArray from JSONArray
     * @return list of {@link PetOtherContact} from JSONArray
     */
    public static final ArrayList<PetOtherContact> parse(JSONArray jsonArray) {
        ArrayList<PetOtherContact> resultList;
        JSONObject jsonObject;
        PetOtherContact model;

        // A null array gives a new empty list, so callers need no null check on the result.
        if (jsonArray == null)
            return new ArrayList<PetOtherContact>();

        resultList = new ArrayList<PetOtherContact>();

        for (int i = 0; i < jsonArray.length(); i++) {
            // Entries that are not JSON objects come back null from optJSONObject and are skipped,
            // so [{...}, "x"] yields a one-element list.
            jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                model = new PetOtherContact(jsonObject);
                resultList.add(model);
            }
        }

        return resultList;
    }

    
    /**
     * Returns list of {@link PetOtherContact} from A json string
     * 
     * @param jsonString JSON string
     * 
     * @return list of {@link PetOtherContact} from
     */
    public static final ArrayList<PetOtherContact> parse(String jsonString) {
        // Both a null string and malformed JSON end in the empty list below; the JSONException is
        // only printed, so callers see the same result as for an empty array.
        try {
            if (jsonString != null) {
                return parse(new JSONArray(jsonString));
            }
        } catch (JSONException e) {
			e.printStackTrace();
        }
        return new ArrayList<PetOtherContact>();
    }

    @Override
	public String toString() {
		// All ten fields appear in declaration order, each wrapped in single quotes.
		return "PetOtherContact{_otherContactId='" + _otherContactId
				+ "', otherContactOwnerId='" + otherContactOwnerId
				+ "', otherContactOwnerTitleId='" + otherContactOwnerTitleId
				+ "', otherContactOwnerFname='" + otherContactOwnerFname
				+ "', otherContactOwnerLname='" + otherContactOwnerLname
				+ "', otherContactPhone='" + otherContactPhone
				+ "', otherContactPhoneIsd='" + otherContactPhoneIsd
				+ "', otherContactEmail='" + otherContactEmail
				+ "', otherContactIsDel='" + otherContactIsDel
				+ "', titleName='" + titleName
				+ "'}";
	}
    

}
