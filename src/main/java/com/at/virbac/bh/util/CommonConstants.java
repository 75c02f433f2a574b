package com.at.virbac.bh.util;

/**
 * App-wide constant values.
 */
public class CommonConstants {
    // the otpAction value that asks for an OTP check before an email or mobile change is saved
    public static final String OTP_ACTION = "otp";
}
