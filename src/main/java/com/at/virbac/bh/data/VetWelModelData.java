/*
 * Holds a shared list of VetWelModel entries plus the entry currently selected. It can produce the
 * names for display or find a model by a partial name.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.model.VetWelModel;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class VetWelModelData {
    public static List<VetWelModel> list = new ArrayList<>();
    private static final String TAG = "VBH_VetWelModel";

    /**
     * Empties the list and swallows any exception; it always returns false.
     */
    public static boolean clearList() {
        try {
            list.clear();
        } catch (Exception ignored) {
        }
        return false;
    }

    public static VetWelModel selectedVetWelModel = null;

    /**
     * Returns null rather than an empty list when there are no entries, so callers must check for
     * null.
     */
    public static final ArrayList<String> getNames() {
        ArrayList<String> dataList = null;
        if (list != null && list.size() > 0) {
            dataList = new ArrayList<>();
            for (VetWelModel model : list) {
                dataList.add(model.getName());
            }
        }
        return dataList;
    }

    public static VetWelModel getModelFromName(String name) {
        if (!CommonUtil.checkIfNotNull(name)) return null;
        if (list != null) {
            for (VetWelModel model : list) {
                // This is a substring match after trimming, not equality. The query " Hill"
                // matches "Hill Vets" and also "Churchill", and the first model in list order
                // wins.
                if (model.getName().trim().contains(name.trim())) {
                    return model;
                }
            }
        }
        return null;
    }

}
