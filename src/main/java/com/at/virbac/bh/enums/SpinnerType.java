/*
 * Identifies four spinner kinds, each tagged with a lowercase string key stored in nameStr.
 */
package com.at.virbac.bh.enums;

public enum SpinnerType {
    TITLE("title"),
    PREFERRED_CONTACT("preferred_contact"),
    COUNTRY("country"),
    PROVINCE("province");

    public String nameStr;

    SpinnerType(String nameStr) {
        this.nameStr = nameStr;
    }
}
