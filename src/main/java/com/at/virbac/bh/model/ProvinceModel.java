/*
 * Holds a province's id, name and country id, parsed from JSON, and orders provinces by name. The
 * two parse methods build lists in the same way as the other models. compareTo lets a list of
 * provinces be sorted by name, for instance with Collections.sort.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    PROVINCE
 */
public class ProvinceModel implements Comparable<ProvinceModel>
{

    private static final String TAG = "VBH_ProvinceModel";
    // -------------------------------
    private String _province_id = null;
    /**
     * These fields, like _province_id above, default to null rather than empty strings. An
     * instance from the no-argument constructor or from a null JSON object therefore returns null
     * from every getter.
     */
    private String province_name = null;
    private String country_id = null;
    // ----------------------------------------------------------------------
    public ProvinceModel(){}
    // ----------------------------------------------------------------------
    // Fill the fields from a JSON object; a null object leaves the defaults
    public ProvinceModel(JSONObject JO)
    {
        if(JO == null) return;

        set_province_id(CommonUtil.replaceIfNull(JO.optString("_province_id")));
        setProvince_name(CommonUtil.replaceIfNull(JO.optString("province_name")));
        // The JSON key is _country_id, while the field and its accessors drop the underscore.
        setCountry_id(CommonUtil.replaceIfNull(JO.optString("_country_id")));
    }
    // ----------------
    public String get_province_id() {
        return _province_id;
    }

    public void set_province_id(String _province_id) {
        this._province_id = _province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }
    // ----------------------------------------------------------------------
    public static final ArrayList<ProvinceModel> parse(JSONArray jArray)
    {
        ArrayList<ProvinceModel> list = new ArrayList<ProvinceModel>();
        if(jArray == null) return list;
        // Entries that are not objects are skipped, and a null array returns an empty list.
        for(int i=0; i<jArray.length(); i++){
            JSONObject obj =  jArray.optJSONObject(i);
            if(obj != null) list.add(new ProvinceModel(obj));
        }
        return list;
    }

    public static final ArrayList<ProvinceModel> parse(String jsonStr){
        if(jsonStr != null)
        {
            try{
                // Null or malformed text ends in a new empty list after the exception is printed.
                return parse(new JSONArray(jsonStr));
            }catch(JSONException e){
                e.printStackTrace();
            }
        }
        return new ArrayList<ProvinceModel>();
    }

    // ----------------------------------------------------------------------

    @Override
    public String toString() {
        return "ProvinceModel{" +
                "_province_id='" + _province_id + '\'' +
                ", province_name='" + province_name + '\'' +
                ", _country_id='" + country_id + '\'' +
                '}';
    }

 // ----------------------------------------------------------------------
    @Override
    public int compareTo(ProvinceModel another)
    {
        if(another != null)
        {
            // Equal names give 0. Otherwise String.compareTo orders by character code, so
            // uppercase letters sort before lowercase and "Gauteng" comes before "Limpopo" with a
            // negative result.
            if (this.getProvince_name().equals(another.getProvince_name())) return 0;
            return this.getProvince_name().compareTo(another.getProvince_name());
        }
        // A null argument is treated as equal rather than raising an exception.
        return 0;
    }



}// end class
