/*
 * Strips a leading ISD code from a phone number and trims the rest, returning an empty string when
 * the number fails CommonUtil.checkIfNotNull.
 */
package com.at.virbac.bh.helper;

import com.at.virbac.bh.util.CommonUtil;

public class PhoneUtil {
    public static String phoneISDTrimmer(String isdCode, String phoneNumberWithISD) {
        String newNumber;
        if (CommonUtil.checkIfNotNull(phoneNumberWithISD)) {
            if (isdCode != null) {
                // The prefix check runs before trimming, so with isdCode "+91" the input "+91
                // 98765" gives "98765", but " +91 98765" gives "+91 98765".
                if (phoneNumberWithISD.startsWith(isdCode)) {
                    newNumber = phoneNumberWithISD.substring(isdCode.length()).trim();
                } else {
                    newNumber = phoneNumberWithISD.trim();
                }
            } else {
                newNumber = phoneNumberWithISD.trim();
            }

        } else {
            newNumber = "";
        }
        return newNumber;
    }
}
