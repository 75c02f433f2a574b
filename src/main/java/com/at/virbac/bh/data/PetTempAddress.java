/*
 * Holds one temporary address record for a pet, with a date range, address parts, country and
 * province ids and names, and a contact person's details, as seventeen strings. It converts the
 * record between a server JSON object, an Android Parcel, and lists built from a JSON array or its
 * text. The JSON constructor sets the contact ISD prefix before the contact number, because the
 * number is passed through PhoneUtil.phoneISDTrimmer together with that prefix. The JSON key
 * province_name feeds two fields, and no key is read for the pet id, which keeps its empty default
 * until a setter changes it. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.at.virbac.bh.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.at.virbac.bh.helper.PhoneUtil;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetTempAddress implements Parcelable {
    
	/**
     * DEBUG TAG
     */
	private static final String TAG = "VBH_" + PetTempAddress.class.getSimpleName();

    private String _tempAddressId = "";

    private String tempAddressPetId = "";

    /**
     * The start and end dates are kept as the strings the server sends; nothing in this class
     * parses or compares them.
     */
    private String tempAddressFdate = "";

    private String tempAddressEdate = "";

    private String tempAddressStreet = "";

    private String tempAddressSuburb = "";

    private String tempAddressTown = "";

    private String tempAddressCode = "";

    /**
     * Filled from the _country_id key, which lacks the temp_address_ prefix the other address keys
     * use.
     */
    private String tempAddressCountryID = "";

    private String tempAddressProvinceId = "";

    /**
     * Read from the same province_name key as province_name below, so after JSON parsing both
     * fields hold the same text.
     */
    private String tempAddressCustProvince = "";

    private String tempAddressContactName = "";

    /**
     * Holds the value returned by PhoneUtil.phoneISDTrimmer for the raw number and the ISD prefix,
     * not the raw JSON value.
     */
    private String tempAddressContactNumber = "";
    
    private String tempAddressContactNumberISD = "";

    private String tempAddressEmail = "";

    private String country_name = "";

    private String province_name = "";
    
    public PetTempAddress() {
    }
    
    /**
     * Reads all seventeen strings in the order writeToParcel writes them; a read added, removed or
     * moved on one side only shifts every later value into the wrong field.
     */
    protected PetTempAddress(Parcel in) {

        set_tempAddressId(in.readString());
        setTempAddressPetId(in.readString());
        setTempAddressFdate(in.readString());
        setTempAddressEdate(in.readString());
        setTempAddressStreet(in.readString());
        setTempAddressSuburb(in.readString());
        setTempAddressTown(in.readString());
        setTempAddressCode(in.readString());
        setTempAddressCountryID(in.readString());
        setTempAddressProvinceId(in.readString());
        setTempAddressCustProvince(in.readString());
        setTempAddressContactName(in.readString());
        setTempAddressContactNumber(in.readString());
        setTempAddressContactNumberISD(in.readString());
        setTempAddressEmail(in.readString());
        setCountry_name(in.readString());
        setProvince_name(in.readString());
    }

    public PetTempAddress(JSONObject jsonObject) {
       
        // A null object leaves every field at its empty-string default instead of throwing.
        if (jsonObject == null)
        {
            return;
        }
        
        
        // No key is read for tempAddressPetId, so after this constructor it holds the empty
        // default and changes only through setTempAddressPetId.
        set_tempAddressId(CommonUtil.replaceIfNull(jsonObject.optString("_temp_address_id")));
        setTempAddressFdate(CommonUtil.replaceIfNull(jsonObject.optString("temp_address_fdate")));
        setTempAddressEdate(CommonUtil.replaceIfNull(jsonObject.optString("temp_address_edate")));
        setTempAddressStreet(CommonUtil.replaceIfNull(jsonObject.optString("temp_address_street")));
        setTempAddressSuburb(CommonUtil.replaceIfNull(jsonObject.optString("temp_address_suburb")));
        setTempAddressTown(CommonUtil.replaceIfNull(jsonObject.optString("temp_address_town")));
        setTempAddressCode(CommonUtil.replaceIfNull(jsonObject.optString("temp_address_code")));
        // The country and province ids come from _country_id and _province_id, keys without the
        // temp_address_ prefix.
        setTempAddressCountryID(CommonUtil.replaceIfNull(jsonObject.optString("_country_id")));
        setTempAddressProvinceId(CommonUtil.replaceIfNull(jsonObject.optString("_province_id")));
        // The province_name key is read here and again for setProvince_name, so both fields get
        // the same value from one key.
        setTempAddressCustProvince(CommonUtil.replaceIfNull(jsonObject.optString("province_name")));
        setTempAddressContactName(CommonUtil.replaceIfNull(jsonObject.optString("temp_address_contact_name")));
        // The ISD prefix must be set first because the next statement reads it back through the
        // getter; if the two were swapped, the trimmer would receive the empty default instead of
        // the real prefix.
        setTempAddressContactNumberISD(CommonUtil.replaceIfNull(jsonObject.optString("temp_address_contact_number_isd")));
        // optString gives an empty string for an absent contact number, and that value still goes
        // through the trimmer with the prefix set just above.
        setTempAddressContactNumber(PhoneUtil.phoneISDTrimmer(getTempAddressContactNumberISD(),CommonUtil.replaceIfNull(jsonObject.optString("temp_address_contact_number"))));
        setTempAddressEmail(CommonUtil.replaceIfNull(jsonObject.optString("temp_address_email")));
        setCountry_name(CommonUtil.replaceIfNull(jsonObject.optString("country_name")));
        setProvince_name(CommonUtil.replaceIfNull(jsonObject.optString("province_name")));
        
    }

    public String get_tempAddressId() {
        return _tempAddressId;
    }

    public void set_tempAddressId(String tempAddressId) {
        this._tempAddressId = tempAddressId;
    }

    public String getTempAddressPetId() {
        return tempAddressPetId;
    }

    public void setTempAddressPetId(String tempAddressPetId) {
        this.tempAddressPetId = tempAddressPetId;
    }

    public String getTempAddressFdate() {
        return tempAddressFdate;
    }

    public void setTempAddressFdate(String tempAddressFdate) {
        this.tempAddressFdate = tempAddressFdate;
    }

    public String getTempAddressEdate() {
        return tempAddressEdate;
    }

    public void setTempAddressEdate(String tempAddressEdate) {
        this.tempAddressEdate = tempAddressEdate;
    }

    public String getTempAddressStreet() {
        return tempAddressStreet;
    }

    public void setTempAddressStreet(String tempAddressStreet) {
        this.tempAddressStreet = tempAddressStreet;
    }

    public String getTempAddressSuburb() {
        return tempAddressSuburb;
    }

    public void setTempAddressSuburb(String tempAddressSuburb) {
        this.tempAddressSuburb = tempAddressSuburb;
    }

    public String getTempAddressTown() {
        return tempAddressTown;
    }

    public void setTempAddressTown(String tempAddressTown) {
        this.tempAddressTown = tempAddressTown;
    }

    public String getTempAddressCode() {
        return tempAddressCode;
    }

    public void setTempAddressCode(String tempAddressCode) {
        this.tempAddressCode = tempAddressCode;
    }

    public String getTempAddressCountryID() {
        return tempAddressCountryID;
    }

    public void setTempAddressCountryID(String tempAddressCountryID) {
        this.tempAddressCountryID = tempAddressCountryID;
    }

    public String getTempAddressProvinceId() {
        return tempAddressProvinceId;
    }

    public void setTempAddressProvinceId(String tempAddressProvinceId) {
        this.tempAddressProvinceId = tempAddressProvinceId;
    }

    public String getTempAddressCustProvince() {
        return tempAddressCustProvince;
    }

    public void setTempAddressCustProvince(String tempAddressCustProvince) {
        this.tempAddressCustProvince = tempAddressCustProvince;
    }

    public String getTempAddressContactName() {
        return tempAddressContactName;
    }

    public void setTempAddressContactName(String tempAddressContactName) {
        this.tempAddressContactName = tempAddressContactName;
    }

    public String getTempAddressContactNumber() {
        return tempAddressContactNumber;
    }

    public void setTempAddressContactNumber(String tempAddressContactNumber) {
        this.tempAddressContactNumber = tempAddressContactNumber;
    }

    public String getTempAddressEmail() {
        return tempAddressEmail;
    }

    public String getTempAddressContactNumberISD() {
		return tempAddressContactNumberISD;
	}

	public void setTempAddressContactNumberISD(String tempAddressContactNumberISD) {
		this.tempAddressContactNumberISD = tempAddressContactNumberISD;
	}

	public void setTempAddressEmail(String tempAddressEmail) {
        this.tempAddressEmail = tempAddressEmail;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    @Override
    public String toString() {
        // The country id is printed under the label tempAddressCountry, which differs from its
        // field name tempAddressCountryID.
        return "PetTempAddress{" +
                "_tempAddressId='" + _tempAddressId + '\'' +
                ", tempAddressPetId='" + tempAddressPetId + '\'' +
                ", tempAddressFdate='" + tempAddressFdate + '\'' +
                ", tempAddressEdate='" + tempAddressEdate + '\'' +
                ", tempAddressStreet='" + tempAddressStreet + '\'' +
                ", tempAddressSuburb='" + tempAddressSuburb + '\'' +
                ", tempAddressTown='" + tempAddressTown + '\'' +
                ", tempAddressCode='" + tempAddressCode + '\'' +
                ", tempAddressCountry='" + tempAddressCountryID + '\'' +
                ", tempAddressProvinceId='" + tempAddressProvinceId + '\'' +
                ", tempAddressCustProvince='" + tempAddressCustProvince + '\'' +
                ", tempAddressContactName='" + tempAddressContactName + '\'' +
                ", tempAddressContactNumber='" + tempAddressContactNumber + '\'' +
                ", tempAddressContactNumberISD='" + tempAddressContactNumberISD + '\'' +
                ", tempAddressEmail='" + tempAddressEmail + '\'' +
                ", country_name='" + country_name + '\'' +
                ", province_name='" + province_name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    	// This order is the contract the Parcel constructor reads by. The contact number written
    	// here is the trimmed value, so a round trip through a Parcel does not trim it again.
    	parcel.writeString(get_tempAddressId());
    	parcel.writeString(getTempAddressPetId());
    	parcel.writeString(getTempAddressFdate());
    	parcel.writeString(getTempAddressEdate());
    	parcel.writeString(getTempAddressStreet());
    	parcel.writeString(getTempAddressSuburb());
    	parcel.writeString(getTempAddressTown());
    	parcel.writeString(getTempAddressCode());
    	parcel.writeString(getTempAddressCountryID());
    	parcel.writeString(getTempAddressProvinceId());
    	parcel.writeString(getTempAddressCustProvince());
    	parcel.writeString(getTempAddressContactName());
    	parcel.writeString(getTempAddressContactNumber());
    	parcel.writeString(getTempAddressContactNumberISD());
    	parcel.writeString(getTempAddressEmail());
    	parcel.writeString(getCountry_name());
    	parcel.writeString(getProvince_name());
    }
    
    /**
     * Android calls this to rebuild instances from a Parcel; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<PetTempAddress> CREATOR = new Creator<PetTempAddress>() {
        @Override
        public PetTempAddress createFromParcel(Parcel in) {
            return new PetTempAddress(in);
        }

        @Override
        public PetTempAddress[] newArray(int size) {
            return new PetTempAddress[size];
        }
    };
    

    /**
     * Returns list of {@link PetTempAddress} from JSONArray
     * 
     * @param jsonArray from JSONArray
     * @return list of {@link PetTempAddress} from JSONArray
     */
    public static final ArrayList<PetTempAddress> parse(JSONArray jsonArray) {
        ArrayList<PetTempAddress> resultList;
        JSONObject jsonObject;
        PetTempAddress model;

        // A null array gives a new empty list, so callers can iterate the result without a null
        // check.
        if (jsonArray == null)
            return new ArrayList<PetTempAddress>();

        resultList = new ArrayList<PetTempAddress>();

        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject returns null for non-object entries, which are skipped, so [{...},
            // null, {...}] yields two addresses.
            jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                model = new PetTempAddress(jsonObject);
                resultList.add(model);
            }
        }

        return resultList;
    }

    
    /**
     * Returns list of {@link PetTempAddress} from A json string
     * 
     * @param jsonString JSON string
     * 
     * @return list of {@link PetTempAddress} from
     */
    public static final ArrayList<PetTempAddress> parse(String jsonString) {
        // A null string and malformed JSON both reach the empty list at the end; the JSONException
        // is only printed, so a caller sees the same result as for an empty array.
        try {
            if (jsonString != null) {
                return parse(new JSONArray(jsonString));
            }
        } catch (JSONException e) {
			e.printStackTrace();
        }
        return new ArrayList<PetTempAddress>();
    }

}
