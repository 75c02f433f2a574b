/*
 * Lists the kinds of profile update, each paired with a lowercase key string held in the public
 * nameStr field.
 */
package com.at.virbac.bh.enums;

public enum ProfileUpdateAPI {
    EMAIL("email"),
    MOBILE("mobile"),
    CONTACT_INFO("contact_info"),
    PREFERRED_CONTACT("preferred_contact"),
    ADDRESS("address"),
    OTHER_CONTACTS("other_contacts");

    public String nameStr;

    ProfileUpdateAPI(String nameStr) {
        this.nameStr = nameStr;
    }
}
