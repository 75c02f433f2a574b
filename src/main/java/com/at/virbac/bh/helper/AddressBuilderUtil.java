/*
 * Builds one comma-separated address line from any number of parts, skipping parts that
 * CommonUtil.checkIfNotNull rejects.
 */
package com.at.virbac.bh.helper;

import com.at.virbac.bh.util.CommonUtil;

public class AddressBuilderUtil {
    private static final String TAG = "VBH_AddressBuilderUtil";

    // Joins the non-empty parts with ", "
    public static final String buildAddress(boolean isLastWithComma, String... str) {
        // A null varargs array yields an empty string instead of throwing.
        if (str == null) return "";
        StringBuffer addressBuilder = new StringBuffer();
        for (String s : str) {
            if (CommonUtil.checkIfNotNull(s)) {
                // The separator goes only between kept parts, so ("a", null, "b") gives "a, b"
                // with no trailing comma.
                if (addressBuilder.length() > 0) addressBuilder.append(", ");
                addressBuilder.append(s);
            }
        }
        return addressBuilder.toString();
    }

    public static final String buildAddress(String... str) {
        return buildAddress(false, str);
    }
}
