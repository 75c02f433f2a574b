/*
 * Holds the shared terms-and-conditions entries and finds an entry by the ImageView stored in it.
 */
package com.at.virbac.bh.data;

import android.widget.ImageView;

import com.at.virbac.bh.model.TermsConditionsModel;

import java.util.ArrayList;
import java.util.List;

public class TermsConditionsDataList {
    public static List<TermsConditionsModel> tcDataList = new ArrayList<>();
    private static final String TAG = "VBH_TermsConditionsDataList";

    public static boolean clearList() {
        try {
            tcDataList.clear();
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Compares each stored ImageView with equals and returns the first index that matches, or -1
     * when none does or the list is empty.
     */
    public static int getIndexOf(ImageView imageView) {
        int size = tcDataList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (tcDataList.get(i).getImageView().equals(imageView)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Uses the same match as getIndexOf but returns the model itself, or null.
     */
    public static TermsConditionsModel getBean(ImageView imageView) {
        int size = tcDataList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (tcDataList.get(i).getImageView().equals(imageView)) {
                    return tcDataList.get(i);
                }
            }
        }
        return null;
    }

}
