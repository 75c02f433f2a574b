/*
 * Three user kinds; PET_OWNER's key is "owner", not its constant name.
 */
package com.at.virbac.bh.enums;

public enum UserType {
    PET_OWNER("owner"),
    VET("vet"),
    WELFARE("welfare");
    public String nameStr;

    UserType(String nameStr) {
        this.nameStr = nameStr;
    }

}
