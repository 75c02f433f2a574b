/*
 * Holds one pet image record as five string fields and converts it between a server JSON object,
 * an Android Parcel, and lists built from a JSON array or its text. The JSON constructor and the
 * parse methods create instances, and writeToParcel, the Parcel constructor and CREATOR carry them
 * between Android components. Every field starts as an empty string, so an instance from the
 * no-argument constructor or a null JSON object reports empty values rather than null.
 */
package com.at.virbac.bh.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetImage implements Parcelable {
    
	/**
     * DEBUG TAG
     */
	private static final String TAG = "VBH_" + PetImage.class.getSimpleName();

    private String _petImageId = "";

    private String petImagePetId = "";

    private String petImageUrl = "";

    private String petImageDate = "";

    private String petImageIsDel = "";

    public PetImage() {
    }
    
    /**
     * Reads the five strings in exactly the order writeToParcel writes them. A field added on one
     * side must be added at the same position on the other, or every later value shifts into the
     * wrong field.
     */
    protected PetImage(Parcel in) {
		set_petImageId(in.readString());
		setPetImagePetId(in.readString());
		setPetImageUrl(in.readString());
		setPetImageDate(in.readString());
		setPetImageIsDel(in.readString());
    }

    public PetImage(JSONObject jsonObject) {
       
        // A null object leaves all five fields at their empty-string defaults instead of throwing.
        if (jsonObject == null)
        {
            return;
        }
        
        
        // optString yields an empty string for an absent key, so a response missing, for example,
        // pet_image_url still builds an instance with only that field empty.
        set_petImageId(CommonUtil.replaceIfNull(jsonObject.optString("_pet_image_id")));
        setPetImagePetId(CommonUtil.replaceIfNull(jsonObject.optString("pet_image_pet_id")));
        setPetImageUrl(CommonUtil.replaceIfNull(jsonObject.optString("pet_image_url")));
        setPetImageDate(CommonUtil.replaceIfNull(jsonObject.optString("pet_image_date")));
        setPetImageIsDel(CommonUtil.replaceIfNull(jsonObject.optString("pet_image_isDel")));
        
    }

    public String get_petImageId() {
        return _petImageId;
    }

    public void set_petImageId(String imagePetId) {
        this._petImageId = imagePetId;
    }

    public String getPetImagePetId() {
        return petImagePetId;
    }

    public void setPetImagePetId(String imagePetId) {
        this.petImagePetId = imagePetId;
    }

    public String getPetImageUrl() {
        return petImageUrl;
    }

    public void setPetImageUrl(String imageUrl) {
        this.petImageUrl = imageUrl;
    }

    public String getPetImageDate() {
        return petImageDate;
    }

    public void setPetImageDate(String imageDate) {
        this.petImageDate = imageDate;
    }

    public String getPetImageIsDel() {
        return petImageIsDel;
    }

    public void setPetImageIsDel(String imageIsDel) {
        this.petImageIsDel = imageIsDel;
    }

    @Override
    public String toString() {
        return "PetImage{" +
                "_petImageId='" + _petImageId + '\'' +
                ", petImagePetId='" + petImagePetId + '\'' +
                ", petImageUrl='" + petImageUrl + '\'' +
                ", petImageDate='" + petImageDate + '\'' +
                ", petImageIsDel='" + petImageIsDel + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors; only plain strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    	parcel.writeString(get_petImageId());
    	parcel.writeString(getPetImagePetId());
    	parcel.writeString(getPetImageUrl());
    	parcel.writeString(getPetImageDate());
    	parcel.writeString(getPetImageIsDel());
    }
    
    /**
     * Android calls this to rebuild instances from a Parcel; createFromParcel delegates to the
     * protected constructor, which reads the fields in write order.
     */
    public static final Creator<PetImage> CREATOR = new Creator<PetImage>() {
        @Override
        public PetImage createFromParcel(Parcel in) {
            return new PetImage(in);
        }

        @Override
        public PetImage[] newArray(int size) {
            return new PetImage[size];
        }
    };
    

    /**
     * Returns list of {@link PetImage} from JSONArray
     * 
     * @param jsonArray from JSONArray
     * @return list of {@link PetImage} from JSONArray
     */
    public static final ArrayList<PetImage> parse(JSONArray jsonArray) {
        ArrayList<PetImage> resultList;
        JSONObject jsonObject;
        PetImage model;

        // A null array gives a new empty list, so callers can iterate the result without a null
        // check.
        if (jsonArray == null)
            return new ArrayList<PetImage>();

        resultList = new ArrayList<PetImage>();

        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject returns null for entries that are not objects, so those entries are
            // skipped and the list can be shorter than the array; [{...}, 5, {...}] yields two
            // images.
            jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                model = new PetImage(jsonObject);
                resultList.add(model);
            }
        }

        return resultList;
    }

    /**
     * Returns list of the non-empty strings in a JSONArray
     *
     * @param jsonArray from JSONArray
     * @return list of {@link String} from JSONArray
     */
    public static ArrayList<String> parseString(JSONArray jsonArray) {
        ArrayList<String> resultList;
        String str;

        if (jsonArray == null)
            return new ArrayList<>();

        resultList = new ArrayList<String>();

        for (int i = 0; i < jsonArray.length(); i++) {
            // optString turns non-string entries such as numbers into their text, so [3, "a.png"]
            // is checked as "3" and "a.png".
            str = jsonArray.optString(i);
            if (CommonUtil.checkIfNotNull(str)) {
                resultList.add(str);
            }
        }


        return resultList;
    }
    
    /**
     * Returns list of {@link PetImage} from A json string
     * 
     * @param jsonString JSON string
     * 
     * @return list of {@link PetImage} from
     */
    public static final ArrayList<PetImage> parse(String jsonString) {
        // A null string and malformed JSON both reach the empty list at the end, so a caller
        // cannot tell a parse failure from an empty array; the exception is only printed.
        try {
            if (jsonString != null) {
                return parse(new JSONArray(jsonString));
            }
        } catch (JSONException e) {
			e.printStackTrace();
        }
        return new ArrayList<PetImage>();
    }

}
