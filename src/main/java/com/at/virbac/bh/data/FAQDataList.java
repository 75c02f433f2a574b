/*
 * Shared static list of FAQ categories; clearList empties it in place and returns false only if
 * clearing throws.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.model.FAQCategory;

import java.util.ArrayList;
import java.util.List;

public class FAQDataList {

    public static List<FAQCategory> faqDataList = new ArrayList<FAQCategory>();

    public static boolean clearList(){
        try {
            faqDataList.clear();
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
