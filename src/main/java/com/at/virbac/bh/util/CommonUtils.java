/*
 * Strips leading zeros but keeps a lone zero: "0042" gives "42" and "000" gives "0".
 */
package com.at.virbac.bh.util;

public class CommonUtils {

    public static String removeLeadingZeros(String str) {
        str = str.replaceAll("^0+(?!$)", "");
        return str;
    }
}
