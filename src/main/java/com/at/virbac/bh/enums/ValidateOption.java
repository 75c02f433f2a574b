/*
 * Marks which flow started a validation, each constant carrying a lowercase key string.
 */
package com.at.virbac.bh.enums;

public enum ValidateOption {
    FROM_ACCOUNT_DETAILS("from_account_details"),
    FROM_LOGIN_REGISTER("from_login_register"),
    FROM_FORGOT_PASSWORD("from_forgot_password");
    public String nameStr;

    ValidateOption(String nameStr) {
        this.nameStr = nameStr;
    }

}
