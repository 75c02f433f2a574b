package com.at.virbac.bh.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Format checks behind the form validators (see Validators for the messages shown).
 */
public class ValidatorUtil {

    // a phone number without its dialling code: 7 to 15 digits, an optional leading "+"
    private static final Pattern PHONE_PATTERN = Pattern.compile("^\\+?[0-9]{7,15}$");
    // microchip numbers are 10 or 15 digits long
    private static final Pattern MICROCHIP_PATTERN = Pattern.compile("^([0-9]{10}|[0-9]{15})$");
    private static final Pattern DIGIT_PATTERN = Pattern.compile(".*[0-9].*", Pattern.DOTALL);

    public static boolean isValidEmailAddress(String emailAddress) {
        return emailAddress != null && Patterns.EMAIL_ADDRESS.matcher(emailAddress.trim()).matches();
    }

    /**
     * Spaces are ignored, so "082 123 4567" counts as "0821234567".
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE_PATTERN.matcher(phone.replaceAll("\\s+", "")).matches();
    }

    /**
     * A password must contain at least one digit.
     */
    public static boolean isValidPassword(String password) {
        return password != null && DIGIT_PATTERN.matcher(password).matches();
    }

    public static boolean validateMicrochipNumber(String microchipNumber) {
        return microchipNumber != null && MICROCHIP_PATTERN.matcher(microchipNumber.trim()).matches();
    }
}
