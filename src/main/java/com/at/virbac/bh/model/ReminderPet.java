/*
 * Represents a pet for reminder selection, holding its name, chip number and id, parsed from a
 * JSON array and able to be written to a Parcel. The array parse adds an extra first entry whose
 * name is the app's select_all string and whose chip number and id are both "0", so the real pets
 * start at index 1.
 */
package com.at.virbac.bh.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.at.virbac.bh.R;
import com.at.virbac.bh.application.VirbacBH;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReminderPet  implements Parcelable
{
    private String petName = "";
    private String petChipNo = "";
    private String pet_id = "";
    /**
     * The public no-argument constructor leaves all three fields as empty strings.
     */
    public ReminderPet(){}
    // create by pass parameter
    private ReminderPet(String _petName, String _chipno, String _petID)
    {
        petName= _petName;
        petChipNo=_chipno;
        pet_id=_petID;
    }
    /**
     * This constructor reads the object without a null check. parse calls it only after
     * optJSONObject has returned a non-null object.
     */
    private ReminderPet(JSONObject json) 
    {
        pet_id 			= CommonUtil.replaceIfNull(json.optString("_pet_id"));
        petName 		= CommonUtil.replaceIfNull(json.optString("pet_name"));
        petChipNo 		= CommonUtil.replaceIfNull(json.optString("pet_chip_no"));
    }

    // Parse the pets and put a "select all" entry first
    public static final ArrayList<ReminderPet> parse(JSONArray jArray)
    {
        // A null array returns an empty list with no select-all entry. An empty but non-null array
        // returns a list holding only that entry, and two pets give a list of size three.
        ArrayList<ReminderPet> list = new ArrayList<ReminderPet>();
        if(jArray == null) return list;
        for(int i=0; i<jArray.length(); i++){
            JSONObject obj =  jArray.optJSONObject(i);
            if(obj != null) list.add(new ReminderPet(obj));
        }
        // add options at the index 0
        list.add(0, new ReminderPet(VirbacBH.
                getAppContext().getString(R.string.select_all), "0", "0"));
        return list;
    }

    //----- Create parcel object data model---------------
    private ReminderPet(Parcel in) {
        // Reads must follow the order that writeToParcel uses: name, chip number, then pet id.
        petName  = in.readString();
        petChipNo    = in.readString();
        pet_id  = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(petName);
        dest.writeString(petChipNo);
        dest.writeString(pet_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

//Creator is the static field which creates new objects.

    public static final Parcelable.Creator<ReminderPet> CREATOR = new Parcelable.Creator<ReminderPet>() {
        public ReminderPet createFromParcel(Parcel in) {
            return new ReminderPet(in);
        }

        public ReminderPet[] newArray(int size) {
            return new ReminderPet[size];
        }
    };

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetChipNo() {
        return petChipNo;
    }

    public void setPetChipNo(String petChipNo) {
        this.petChipNo = petChipNo;
    }

    public String getPet_id() {
        return pet_id;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }
}// End class
