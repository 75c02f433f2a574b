/*
 * Holds one pet chip record: the chip number, linked pet, vet, owner and title ids, and the
 * owner's title, names, email and phone parts, plus an upload flag and a numeric id. Instances are
 * built empty, from a chip number, or from one JSON object. The static parse methods turn a JSON
 * array or its text into a list and stamp each item's upload flag. RfidChipModelCursor reads every
 * field through the getters when saving and writes the assigned id back with setId, while
 * RfidChipModel_ describes the same fields to ObjectBox. Two display helpers join the name and
 * phone parts and show "-" when nothing is set.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RfidChipModel {
    /**
     * Starts at 0; RfidChipModelCursor.put passes it as the object id on every save and stores the
     * id it gets back here, so a saved model keeps pointing at its stored record.
     */
    private long id;
    private String pet_chip_no;
    private String _pet_id;
    private String _vet_id;
    private String _owner_id;
    private String _title_id;
    private String title_name;
    private String owner_first_name;
    private String owner_last_name;
    private String owner_email;
    private String owner_cell_isd;
    private String owner_cell_number;

    /**
     * Not read from JSON; only parse or setUploaded change it, and RfidChipModelCursor stores it
     * as 1 or 0.
     */
    private boolean isUploaded;

    public RfidChipModel() {
        this.id = 0;
        this.pet_chip_no = "";
        this._pet_id = "";
        this._vet_id = "";
        this._owner_id = "";
        this._title_id = "";
        this.title_name = "";
        this.owner_first_name = "";
        this.owner_last_name = "";
        this.owner_email = "";
        this.owner_cell_isd = "";
        this.owner_cell_number = "";
        this.isUploaded= false;
    }

    /**
     * The chip number is kept exactly as passed, null included; every other string is empty and
     * the flag is false.
     */
    public RfidChipModel(String pet_chip_no) {
        this.id = 0;
        this.pet_chip_no = pet_chip_no;
        this._pet_id = "";
        this._vet_id = "";
        this._owner_id = "";
        this._title_id = "";
        this.title_name = "";
        this.owner_first_name = "";
        this.owner_last_name = "";
        this.owner_email = "";
        this.owner_cell_isd = "";
        this.owner_cell_number = "";
        this.isUploaded= false;
    }

    /**
     * Defaults are set first so a null object still gives a fully empty model. For each key,
     * org.json's optString gives "" when the key is absent or JSON null and turns other values
     * into text, so "pet_chip_no": 123 is stored as "123"; the result then passes through
     * CommonUtil.replaceIfNull. id and isUploaded are left at 0 and false.
     */
    public RfidChipModel(JSONObject jsonObject) {
        this.id = 0;
        this.pet_chip_no = "";
        this._pet_id = "";
        this._vet_id = "";
        this._owner_id = "";
        this._title_id = "";
        this.title_name = "";
        this.owner_first_name = "";
        this.owner_last_name = "";
        this.owner_email = "";
        this.owner_cell_isd = "";
        this.owner_cell_number = "";
        this.isUploaded= false;

        if (jsonObject != null) {
            setPet_chip_no(CommonUtil.replaceIfNull(jsonObject.optString("pet_chip_no")));
            set_pet_id(CommonUtil.replaceIfNull(jsonObject.optString("_pet_id")));
            set_vet_id(CommonUtil.replaceIfNull(jsonObject.optString("_vet_id")));

            set_owner_id(CommonUtil.replaceIfNull(jsonObject.optString("_owner_id")));
            set_title_id(CommonUtil.replaceIfNull(jsonObject.optString("_title_id")));
            setTitle_name(CommonUtil.replaceIfNull(jsonObject.optString("title_name")));

            setOwner_first_name(CommonUtil.replaceIfNull(jsonObject.optString("owner_first_name")));
            setOwner_last_name(CommonUtil.replaceIfNull(jsonObject.optString("owner_last_name")));
            setOwner_email(CommonUtil.replaceIfNull(jsonObject.optString("owner_email")));

            setOwner_cell_isd(CommonUtil.replaceIfNull(jsonObject.optString("owner_cell_isd")));
            setOwner_cell_number(CommonUtil.replaceIfNull(jsonObject.optString("owner_cell_number")));
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPet_chip_no() {
        return pet_chip_no;
    }

    public void setPet_chip_no(String pet_chip_no) {
        this.pet_chip_no = pet_chip_no;
    }

    public String get_pet_id() {
        return _pet_id;
    }

    public void set_pet_id(String _pet_id) {
        this._pet_id = _pet_id;
    }

    public String get_vet_id() {
        return _vet_id;
    }

    public void set_vet_id(String _vet_id) {
        this._vet_id = _vet_id;
    }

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

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    /**
     * A null array gives an empty list. Entries that are not JSON objects are skipped because
     * optJSONObject returns null for them, so [{"pet_chip_no":"A"}, 5] with isFromServer true
     * yields one model with chip "A" and isUploaded true.
     */
    public static ArrayList<RfidChipModel> parse(JSONArray jsonArray, boolean isFromServer) {
        ArrayList<RfidChipModel> models = new ArrayList<>();
        if (jsonArray == null)
            return models;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                RfidChipModel model = new RfidChipModel(jsonObject);
                model.setUploaded(isFromServer);
                models.add(model);
            }
        }

        return models;
    }

    /**
     * Never returns null: null text, or text that is not a JSON array, gives an empty list, the
     * latter after printing the stack trace.
     */
    public static ArrayList<RfidChipModel> parse(String str, boolean isFromServer) {
        if (str != null) {
            try {
                JSONArray jsonArray = new JSONArray(str);
                return parse(jsonArray, isFromServer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Joins title, first and last name with single spaces and trims only the ends. Title "", first
     * "Ann", last "Lee" gives " Ann Lee", returned as "Ann Lee"; title "Dr" with an empty first
     * name keeps the inner double space, "Dr  Lee"; all three empty trims to "" and returns "-".
     */
    public String getOwnerFullName() {
        String fullName = this.title_name + " " + this.owner_first_name + " " + this.owner_last_name;
        if (!fullName.trim().isEmpty())
            return fullName.trim();
        else
            return "-";
    }

    /**
     * Same pattern for the phone: ISD "+91" with an empty number gives "+91 ", returned as "+91",
     * and both empty gives "-".
     */
    public String getOwnerCellNo() {
        String isd_cell = this.owner_cell_isd + " " + this.owner_cell_number;
        if (!isd_cell.trim().isEmpty())
            return isd_cell.trim();
        else
            return "-";
    }


    @Override
    public String toString() {
        return "RfidChipModel{" +
                "id=" + id +
                ", pet_chip_no='" + pet_chip_no + '\'' +
                ", _pet_id='" + _pet_id + '\'' +
                ", _vet_id='" + _vet_id + '\'' +
                ", _owner_id='" + _owner_id + '\'' +
                ", _title_id='" + _title_id + '\'' +
                ", title_name='" + title_name + '\'' +
                ", owner_first_name='" + owner_first_name + '\'' +
                ", owner_last_name='" + owner_last_name + '\'' +
                ", owner_email='" + owner_email + '\'' +
                ", owner_cell_isd='" + owner_cell_isd + '\'' +
                ", owner_cell_number='" + owner_cell_number + '\'' +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
