/*
 * Distinguishes email and mobile sign-in, each with a lowercase key in nameStr.
 */
package com.at.virbac.bh.enums;

public enum RegisterLoginMethod {
    EMAIL("email"),
    MOBILE("mobile");

    public String nameStr;

    RegisterLoginMethod(String nameStr) {
        this.nameStr = nameStr;
    }
}
