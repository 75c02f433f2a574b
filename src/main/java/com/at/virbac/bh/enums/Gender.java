/*
 * Pairs each gender with a display label and an identifier string.
 */
package com.at.virbac.bh.enums;

public enum Gender {
    MALE("Male", "7"),
    FEMALE("Female", "8");

    public String value, id;

    Gender(String value, String id) {
        this.value = value;
        this.id = id;
    }

}
