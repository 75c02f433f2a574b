/*
 * Turns the team JSON into member objects. parse walks the array and builds one model for each
 * JSON object, and the constructor reads six string fields through optString and replaceIfNull.
 * The class has only getters, so a model keeps the values it was built with.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One member of the Backhome team as sent by "about/our-team". Fields default to empty strings.
 */
public class BackhomeTeamModel {
    private String name = "";
    private String designation = "";
    private String email = "";
    private String phone = "";
    private String region = "";
    private String image = "";

    /**
     * A null object leaves every field at "". optString gives "" for an absent key, and each value
     * read passes through replaceIfNull.
     */
    public BackhomeTeamModel(JSONObject json) {
        if (json != null) {
            name = CommonUtil.replaceIfNull(json.optString("name"));
            designation = CommonUtil.replaceIfNull(json.optString("designation"));
            email = CommonUtil.replaceIfNull(json.optString("email"));
            phone = CommonUtil.replaceIfNull(json.optString("phone"));
            region = CommonUtil.replaceIfNull(json.optString("region"));
            image = CommonUtil.replaceIfNull(json.optString("image"));
        }
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public String getImage() {
        return image;
    }

    /**
     * Non-object entries are skipped and a null array yields an empty list.
     */
    public static List<BackhomeTeamModel> parse(JSONArray jTeam) {
        // The list keeps the array's order without the skipped entries; for example, [object, 5,
        // object] gives two members.
        List<BackhomeTeamModel> list = new ArrayList<>();
        if (jTeam != null) {
            for (int i = 0; i < jTeam.length(); i++) {
                JSONObject jMember = jTeam.optJSONObject(i);
                if (jMember != null) {
                    list.add(new BackhomeTeamModel(jMember));
                }
            }
        }
        return list;
    }
}
