/*
 * Represents one vet or welfare organisation entry with an id, name, registration value, three
 * phone numbers with their ISD codes, and a type. An instance is filled in one of two ways: from a
 * JSON object whose keys differ from the field names, or from the static values currently held in
 * VetData or WelfareOrgData. The two static parse methods turn a JSON array, or its text, into a
 * list of these models. They return an empty list rather than null when given null or text that
 * fails to parse.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.data.VetData;
import com.at.virbac.bh.data.WelfareOrgData;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VetWelModel {
    /**
     * All ten fields start as empty strings, so the no-argument constructor and a null JSON object
     * both give an entry with every value empty.
     */
    private String id = "", name = "", reg = "", cell = "", isd = "", home = "", isd_home = "", mob = "", isd_mob = "", type = "";

    public VetWelModel() {
    }

    /**
     * Maps JSON keys to fields: "cell_isd" to isd, "cell2" and "cell_isd2" to home and isd_home,
     * and "cell3" and "cell_isd3" to mob and isd_mob. optString yields an empty string for a
     * missing key, and each result passes through CommonUtil.replaceIfNull before it is stored.
     */
    public VetWelModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            setId(CommonUtil.replaceIfNull(jsonObject.optString("id")));
            setName(CommonUtil.replaceIfNull(jsonObject.optString("name")));
            setReg(CommonUtil.replaceIfNull(jsonObject.optString("reg")));
            setCell(CommonUtil.replaceIfNull(jsonObject.optString("cell")));
            setIsd(CommonUtil.replaceIfNull(jsonObject.optString("cell_isd")));
            setHome(CommonUtil.replaceIfNull(jsonObject.optString("cell2")));
            setIsd_home(CommonUtil.replaceIfNull(jsonObject.optString("cell_isd2")));
            setMob(CommonUtil.replaceIfNull(jsonObject.optString("cell3")));
            setIsd_mob(CommonUtil.replaceIfNull(jsonObject.optString("cell_isd3")));
            setType(CommonUtil.replaceIfNull(jsonObject.optString("type")));
        }
    }

    /**
     * Copies the values VetData or WelfareOrgData hold at this moment, so later reassignments
     * there do not reach this model. The emergency number goes into home with isd_home, and the
     * telephone number into mob with isd_mob. type is not set on either branch, so it stays empty.
     */
    public VetWelModel(boolean isVet) {
        if (isVet) {
            setId(VetData.VET_ID);
            setName(VetData.VET_PRACTICE_NAME);
            setReg(VetData.VET_REGISTRATION_NUMBER);
            setCell(VetData.VET_CELL_NUMBER);
            setIsd(VetData.VET_CELL_ISD);
            setHome(VetData.VET_EMERGENCY_NUMBER);
            setIsd_home(VetData.VET_EMER_ISD);
            setMob(VetData.VET_TEL_NUMBER);
            setIsd_mob(VetData.VET_TEL_ISD);
        } else {
            setId(WelfareOrgData.WELFARE_ID);
            setName(WelfareOrgData.WELFARE_NAME);
            setReg(WelfareOrgData.WELFARE_NOP);
            setCell(WelfareOrgData.WELFARE_CELL_NUMBER);
            setIsd(WelfareOrgData.WELFARE_CELL_ISD);
            setHome(WelfareOrgData.WELFARE_EMERGENCY_NUMBER);
            setIsd_home(WelfareOrgData.WELFARE_EMER_ISD);
            setMob(WelfareOrgData.WELFARE_TEL_NUMBER);
            setIsd_mob(WelfareOrgData.WELFARE_TEL_ISD);
        }
    }

    public String getIsd() {
        return isd;
    }

    public void setIsd(String isd) {
        this.isd = isd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReg() {
        return reg;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getIsd_home() {
        return isd_home;
    }

    public void setIsd_home(String isd_home) {
        this.isd_home = isd_home;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getIsd_mob() {
        return isd_mob;
    }

    public void setIsd_mob(String isd_mob) {
        this.isd_mob = isd_mob;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints only id, name, reg, cell and type; the other two numbers and all ISD codes are left
     * out.
     */
    @Override
    public String toString() {
        return "VetWelModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", reg='" + reg + '\'' +
                ", cell='" + cell + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Walks the array by index and skips any element that is not a JSON object, because
     * optJSONObject returns null for it. For example, [{"id":"1"}, 7, {"id":"2"}] yields two
     * models in array order. A null array gives an empty list.
     */
    public static ArrayList<VetWelModel> parse(JSONArray jsonArray) {
        ArrayList<VetWelModel> vetWelModelArrayList = new ArrayList<VetWelModel>();
        if (jsonArray == null) {
            return vetWelModelArrayList;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                vetWelModelArrayList.add(new VetWelModel(jsonObject));
            }
        }
        return vetWelModelArrayList;
    }

    /**
     * Parses the text as a JSON array and hands it to the JSONArray overload. Null text, or text
     * that fails to parse such as "{}" or "abc", produces an empty list; the JSONException is
     * printed and not rethrown.
     */
    public final static ArrayList<VetWelModel> parse(String jsonString) {
        ArrayList<VetWelModel> vetWelModelArrayList = new ArrayList<VetWelModel>();
        if (jsonString == null) {
            return vetWelModelArrayList;
        }
        try {
            vetWelModelArrayList = parse(new JSONArray(jsonString));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return vetWelModelArrayList;
    }
}
