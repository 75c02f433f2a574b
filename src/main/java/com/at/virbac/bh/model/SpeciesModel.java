/*
 * Holds one species with its id, name and description, each starting as an empty string, and
 * builds lists of species from a JSON array or its text.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeciesModel {
    private static final String TAG = "VBH_SpeciesModel";
    private String _species_id;
    private String species_name;
    private String species_description;

    public SpeciesModel() {
        this._species_id = "";
        this.species_name = "";
        this.species_description = "";
    }

    /**
     * A null object leaves all three fields empty; otherwise each key goes through optString,
     * which yields "" for a missing key or JSON null, and then CommonUtil.replaceIfNull.
     */
    public SpeciesModel(JSONObject jsonObject) {
        this._species_id = "";
        this.species_name = "";
        this.species_description = "";
        if (jsonObject != null) {
            set_species_id(CommonUtil.replaceIfNull(jsonObject.optString("_species_id")));
            setSpecies_name(CommonUtil.replaceIfNull(jsonObject.optString("species_name")));
            setSpecies_description(CommonUtil.replaceIfNull(jsonObject.optString("species_description")));
        }
    }

    public String get_species_id() {
        return _species_id;
    }

    public void set_species_id(String _species_id) {
        this._species_id = _species_id;
    }

    public String getSpecies_name() {
        return species_name;
    }

    public void setSpecies_name(String species_name) {
        this.species_name = species_name;
    }

    public String getSpecies_description() {
        return species_description;
    }

    public void setSpecies_description(String species_description) {
        this.species_description = species_description;
    }

    /**
     * A null array gives an empty list, and entries that are not JSON objects are skipped, so
     * [{"species_name":"Dog"}, "x"] yields one model.
     */
    public final static ArrayList<SpeciesModel> parse(JSONArray jsonArray) {
        ArrayList<SpeciesModel> models = new ArrayList<>();
        if (jsonArray == null)
            return models;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                models.add(new SpeciesModel(jsonObject));
            }
        }

        return models;
    }

    /**
     * Null text, or text that does not parse as a JSON array, gives an empty list, after printing
     * the stack trace in the second case; the result is never null.
     */
    public final static ArrayList<SpeciesModel> parse(String str) {
        if (str != null) {
            try {
                JSONArray jsonArray = new JSONArray(str);
                return parse(jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }
}
