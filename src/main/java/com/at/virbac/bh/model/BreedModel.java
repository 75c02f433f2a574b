/*
 * Holds one breed record of five strings, including the id of the species the breed belongs to,
 * filled from a JSON object. The static parse methods turn a JSON array, or its text, into a list
 * of breeds. They skip elements that are not objects and return an empty list on null or malformed
 * input.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BreedModel {

    private static final String TAG = "VBH_BreedModel";
    private String _breed_id = "";
    private String breed_name = "";
    private String breed_description = "";
    /**
     * Kept as raw text, like breed_isActive below; no conversion to a number or boolean happens
     * here.
     */
    private String breed_species_id = "";
    private String breed_isActive = "";

    public BreedModel() {
    }

    /**
     * A null object leaves all five fields as empty strings. Otherwise each key is read with
     * optString, which yields an empty string for a missing key, and then passed through
     * CommonUtil.replaceIfNull.
     */
    public BreedModel(JSONObject jsonBreed) {
        if(jsonBreed!=null){
            set_breed_id(CommonUtil.replaceIfNull(jsonBreed.optString("_breed_id")));
            setBreed_name(CommonUtil.replaceIfNull(jsonBreed.optString("breed_name")));
            setBreed_description(CommonUtil.replaceIfNull(jsonBreed.optString("breed_description")));
            setBreed_species_id(CommonUtil.replaceIfNull(jsonBreed.optString("breed_species_id")));
            setBreed_isActive(CommonUtil.replaceIfNull(jsonBreed.optString("breed_isActive")));
        }
    }

    public String get_breed_id() {
        return _breed_id;
    }

    public void set_breed_id(String _breed_id) {
        this._breed_id = _breed_id;
    }

    public String getBreed_name() {
        return breed_name;
    }

    public void setBreed_name(String breed_name) {
        this.breed_name = breed_name;
    }

    public String getBreed_description() {
        return breed_description;
    }

    public void setBreed_description(String breed_description) {
        this.breed_description = breed_description;
    }

    public String getBreed_species_id() {
        return breed_species_id;
    }

    public void setBreed_species_id(String breed_species_id) {
        this.breed_species_id = breed_species_id;
    }

    public String getBreed_isActive() {
        return breed_isActive;
    }

    public void setBreed_isActive(String breed_isActive) {
        this.breed_isActive = breed_isActive;
    }

    /**
     * A null array gives an empty list. Elements that are not JSON objects are dropped, so the
     * result can be shorter than the array.
     */
    public static final ArrayList<BreedModel> parse(JSONArray jBreeds){
        ArrayList<BreedModel> arrBreed = new ArrayList<>();
        if(jBreeds == null)
            return arrBreed;
        for(int i = 0; i<jBreeds.length(); i++){
            JSONObject jBreed = jBreeds.optJSONObject(i);
            if(jBreed != null)
                arrBreed.add(new BreedModel(jBreed));
        }
        return arrBreed;
    }
    /**
     * Null or malformed text returns a new empty list; a JSONException is printed, not rethrown.
     */
    public static final ArrayList<BreedModel> parse(String jsonStr){
        try {
            if(jsonStr != null)
                return parse(new JSONArray(jsonStr));
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return new ArrayList<>();
    }
}
