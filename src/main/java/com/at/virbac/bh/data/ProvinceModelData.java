/*
 * Keeps the shared list of provinces and answers lookups on it: a model by exact name or id, an id
 * from a name, and name lists for display. Each lookup is a linear scan that returns the first
 * match, so duplicate names or ids resolve to the earliest entry. clearList empties the list in
 * place.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.model.ProvinceModel;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;

public class ProvinceModelData {
    public static ArrayList<ProvinceModel> provinceList = new ArrayList<>();
    private static final String TAG = "VBH_ProvinceModelData";

    /**
     * Empties the list in place and swallows any exception; the result is false in every case, so
     * it tells the caller nothing.
     */
    public static boolean clearList() {
        try {
            provinceList.clear();
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Uses case-sensitive equals on each province name; returns null when
     * CommonUtil.checkIfNotNull rejects the name or nothing matches.
     */
    public static final ProvinceModel getProvinceModelFromName(String provinceName) {
        if (!CommonUtil.checkIfNotNull(provinceName)) return null;
        if (provinceList != null) {
            for (ProvinceModel province : provinceList) {
                if (province.getProvince_name().equals(provinceName)) {
                    return province;
                }
            }
        }
        return null;
    }

    public static final ProvinceModel getProvinceModelFromId(String provinceId) {
        if (!CommonUtil.checkIfNotNull(provinceId)) return null;
        if (provinceList != null) {
            for (ProvinceModel province : provinceList) {
                if (province.get_province_id().equals(provinceId)) {
                    return province;
                }
            }
        }
        return null;
    }

    public static final String getProvinceIdFromName(String provinceName) {
        ProvinceModel provinceModel = getProvinceModelFromName(provinceName);
        // Returns null, not an empty string, when no province has this name.
        return provinceModel != null ? provinceModel.get_province_id() : null;
    }

    /**
     * Keeps names whose country id equals countryId; the flag only decides whether the result is
     * sorted alphabetically. When countryId fails the check, the result is an empty list.
     */
    public static final ArrayList<String> getProvinceNameList(String countryId, boolean inclusiveSelect) {
        ArrayList<String> list = new ArrayList<>();
        if (provinceList != null && CommonUtil.checkIfNotNull(countryId)) {
            for (ProvinceModel province : provinceList) {
                if (province.getCountry_id().equals(countryId)) {
                    list.add(province.getProvince_name());
                }
            }
            if (inclusiveSelect) {
                Collections.sort(list);
            }
            return list;
        }
        return list;
    }

    public static final ArrayList<String> getCompleteProvinceNameList(boolean inclusiveSelect) {
        ArrayList<String> list = new ArrayList<>();
        if (provinceList == null) return list;
        for (ProvinceModel province : provinceList) {
            list.add(province.getProvince_name());
        }
        if (inclusiveSelect) {
            Collections.sort(list);
        }
        return list;
    }

}
