/*
 * Keeps the shared title list, maps between title names and ids, and reads a title spinner.
 * getTitleNameList puts a prompt at position 0, and getSelectedTitleName treats position 0 as no
 * choice, so the spinner must be filled from that list.
 */
package com.at.virbac.bh.data;

import android.widget.Spinner;

import com.at.virbac.bh.R;
import com.at.virbac.bh.model.TitleModel;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TitleModelData {
    public static List<TitleModel> titleList = new ArrayList<>();
    private static final String TAG = "VBH_TitleModelData";

    public static boolean clearList() {
        try {
            titleList.clear();
        } catch (Exception ignored) {
        }
        return false;
    }


    /**
     * Trims both sides before comparing, so " Dr " matches "Dr", and returns the trimmed id;
     * returns "" when nothing matches.
     */
    public static final String getIdFromTitleName(String title) {
        if (!CommonUtil.checkIfNotNull(title)) return "";
        if (titleList != null) {
            for (TitleModel tModel : titleList) {
                if (tModel.getTitle_name().trim().equals(title.trim())) {
                    return tModel.get_title_id().trim();
                }
            }
        }
        return "";
    }

    /**
     * The id comparison is exact with no trimming, while the returned name is trimmed.
     */
    public static final String getNameFromTitleId(String titleId) {
        if (!CommonUtil.checkIfNotNull(titleId)) return "";
        if (titleList != null) {
            for (TitleModel tModel : titleList) {
                if (tModel.get_title_id().equals(titleId)) {
                    return tModel.getTitle_name().trim();
                }
            }
        }
        return "";
    }


    public static final ArrayList<String> getTitleNameList() {
        ArrayList<String> list = new ArrayList<>();
        if (titleList == null) return list;
        for (TitleModel title : titleList) {
            list.add(title.getTitle_name());
        }
        // The prompt is inserted after the loop at index 0, which moves every title down by one
        // position.
        list.add(0, StringUtil.getStringFromResource(R.string.select_title));
        return list;
    }

    public static String getSelectedTitleName(Spinner spinnerTitle) {
        if (spinnerTitle == null) return "";
        // Position 0 is the prompt added by getTitleNameList, so it counts as no selection.
        if (spinnerTitle.getSelectedItemPosition() == 0) {
            return "";
        } else {
            return spinnerTitle.getSelectedItem().toString();
        }
    }

    /**
     * Chains the two lookups, so the result depends on the spinner label matching a stored title
     * name after trimming.
     */
    public static String getSelectedTitleId(Spinner spinnerTitle) {
        return getIdFromTitleName(getSelectedTitleName(spinnerTitle));

    }


}
