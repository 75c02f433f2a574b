/*
 * Checks form fields one at a time. Each method first hides its error TextView, and on failure
 * sets a message from string resources, shows the view and returns false. Because every method
 * resets its own view, a caller can run several checks and combine the results to show all errors
 * at once. Emptiness comes from CommonUtil.checkIfNotNull and format rules from ValidatorUtil.
 * Overloads without a flag treat the field as required.
 */
package com.at.virbac.bh.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.at.virbac.bh.R;
import com.at.virbac.bh.enums.UserType;

public class Validators {
    private static final String TAG = "VBH_Validators";

    /**
     * Empty input fails only when the field is required. Otherwise it falls through to the format
     * check, so an empty optional address passes only if isValidEmailAddress accepts it.
     */
    public static boolean validateEmailAddress(Context context, String emailAddress, TextView textView, boolean isRequired) {
        textView.setVisibility(View.GONE);
        if (isRequired && !CommonUtil.checkIfNotNull(emailAddress)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_an_email_address));
            textView.setVisibility(View.VISIBLE);
            return false;
        } else if (!ValidatorUtil.isValidEmailAddress(emailAddress)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_a_valid_email_address));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    public static boolean validateEmailAddress(Context context, String emailAddress, TextView textView) {
        return validateEmailAddress(context, emailAddress, textView, true);
    }

    /**
     * Unlike the email check, the format check runs only on non-empty input, so an empty optional
     * number always passes.
     */
    public static boolean validateMobileNo(Context context, String mobileNo, TextView textView, boolean isRequired) {
        textView.setVisibility(View.GONE);
        if (isRequired && !CommonUtil.checkIfNotNull(mobileNo)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_mobile_number));
            textView.setVisibility(View.VISIBLE);
            return false;
        } else if (CommonUtil.checkIfNotNull(mobileNo) && !ValidatorUtil.isValidPhone(mobileNo)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_a_valid_mobile_number));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    public static boolean validateMobileNo(Context context, String mobileNo, TextView textView) {
        return validateMobileNo(context, mobileNo, textView, true);
    }

    /**
     * At least one of phone or email is needed, and both empty marks both views. A supplied value
     * must be well-formed, and phone is checked first, so when both are malformed only the phone
     * error shows. If either view is null, it returns false without any message.
     */
    public static boolean validateEmailOrPhone(Context context, String email, TextView emailTextView,
                                               String phone, TextView phoneTextView) {
        if (emailTextView != null && phoneTextView != null) {
            emailTextView.setVisibility(View.GONE);
            phoneTextView.setVisibility(View.GONE);
            if (!CommonUtil.checkIfNotNull(phone) && !CommonUtil.checkIfNotNull(email)) {
                phoneTextView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_cell_number));
                phoneTextView.setVisibility(View.VISIBLE);
                emailTextView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_an_email_address));
                emailTextView.setVisibility(View.VISIBLE);
                return false;
            } else if (CommonUtil.checkIfNotNull(phone) && !ValidatorUtil.isValidPhone(phone)) {
                phoneTextView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_a_valid_cell_number));
                phoneTextView.setVisibility(View.VISIBLE);
                return false;
            } else if (CommonUtil.checkIfNotNull(email) && !ValidatorUtil.isValidEmailAddress(email)) {
                emailTextView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_a_valid_email_address));
                emailTextView.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public static boolean validateVetPracticeNumber(Context context, String practiceNumber, TextView textView, UserType userType) {
        textView.setVisibility(View.GONE);
        // A null number counts as length 0, so null or empty fails, but only for a VET user. Any
        // other user type, or null, passes.
        if ((practiceNumber != null ? practiceNumber.length() : 0) < 1 && (userType != null && userType.equals(UserType.VET))) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.vet_practice_number_required));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    public static boolean validateWelNPONumber(Context context, String npoNumber, TextView textView, UserType userType) {
        textView.setVisibility(View.GONE);
        // Same rule as the practice number, applied to WELFARE users.
        if ((npoNumber != null ? npoNumber.length() : 0) < 1 && (userType != null && userType.equals(UserType.WELFARE))) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.wel_npo_number_required));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    public static boolean validateName(Context context, String name, TextView textView) {
        textView.setVisibility(View.GONE);
        // Null counts as length 0. For example, "Anna" with 4 characters fails and "Annie" with 5
        // passes.
        if ((name != null ? name.length() : 0) < 5) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.name_must_be_atleast_5_digits_long));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    public static boolean validatePassword(Context context, String password, TextView textView) {
        textView.setVisibility(View.GONE);
        // A missing password gets its own message before the format rule is applied.
        if (!CommonUtil.checkIfNotNull(password)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_password));
            textView.setVisibility(View.VISIBLE);
            return false;
        } else if (!ValidatorUtil.isValidPassword(password)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.password_must_contain_at_least_one_digit___));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    public static boolean validateConfirmPassword(Context context, String password, String confirmPassword, TextView textView) {
        textView.setVisibility(View.GONE);
        if (!CommonUtil.checkIfNotNull(confirmPassword)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_confirm_password));
            textView.setVisibility(View.VISIBLE);
            return false;
        } else if (!password.equals(confirmPassword)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.password_and_confirm_password_must_be_same));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    public static boolean validateConfirmEmail(Context context, String email, String confirmEmail, TextView textView) {
        textView.setVisibility(View.GONE);
        // A missing or malformed confirmation gets the same message, and only a well-formed one is
        // compared with email.
        if (!CommonUtil.checkIfNotNull(confirmEmail) || !ValidatorUtil.isValidEmailAddress(confirmEmail)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_confirm_email));
            textView.setVisibility(View.VISIBLE);
            return false;
        } else if (!email.equals(confirmEmail)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.email_and_confirm_email_must_be_same));
            textView.setVisibility(View.VISIBLE);
            return false;
        } else {
            return true;
        }
    }

    public static boolean validateConfirmPhone(Context context, String phone, String confirmPhone, TextView textView) {
        textView.setVisibility(View.GONE);
        // Same order as the email confirmation, using the phone format rule.
        if (!CommonUtil.checkIfNotNull(confirmPhone) || !ValidatorUtil.isValidPhone(confirmPhone)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_confirm_phone));
            textView.setVisibility(View.VISIBLE);
            return false;
        } else if (!phone.equals(confirmPhone)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.phone_and_confirm_phone_must_be_same));
            textView.setVisibility(View.VISIBLE);
            return false;
        } else {
            return true;
        }
    }

    public static boolean validateMicrochipNumber(Context context, String microchipNumber, TextView textView, boolean isOptional) {
        textView.setVisibility(View.GONE);
        if (!isOptional && !CommonUtil.checkIfNotNull(microchipNumber)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_microchip_number));
            textView.setVisibility(View.VISIBLE);
            return false;
        } else if (((isOptional && microchipNumber.length() > 0) || !isOptional) &&
                !ValidatorUtil.validateMicrochipNumber(microchipNumber)) {
            textView.setText(StringUtil.getStringFromResource(context, R.string.microchip_number_must_be_either_10_or_15_digits_long));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    public static boolean validateMicrochipNumber(Context context, String microchipNumber, TextView textView) {
        return validateMicrochipNumber(context, microchipNumber, textView, false);
    }

    public static boolean validateOtherContacts(Context context, String title, TextView titleTextView,
                                                String firstName, TextView firstNameTextView,
                                                String lastName, TextView lastNameTextView,
                                                String phone, TextView phoneTextView,
                                                String email, TextView emailTextView) {
        firstNameTextView.setVisibility(View.GONE);
        lastNameTextView.setVisibility(View.GONE);
        phoneTextView.setVisibility(View.GONE);
        emailTextView.setVisibility(View.GONE);

        // The contact block is optional as a whole. With all five values empty it passes, but once
        // any one is entered, both names and a valid email or phone are required.
        if(Abs.isAnyValueEntered(new String[]{title, firstName, lastName, email, phone})) {
            boolean namesValid = true;
            if(!CommonUtil.checkIfNotNull(firstName)) {
                firstNameTextView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_first_name));
                firstNameTextView.setVisibility(View.VISIBLE);
                namesValid = false;
            }

            if(!CommonUtil.checkIfNotNull(lastName)) {
                lastNameTextView.setText(StringUtil.getStringFromResource(context, R.string.please_enter_last_name));
                lastNameTextView.setVisibility(View.VISIBLE);
                namesValid = false;
            }

            // validateEmailOrPhone runs before namesValid is read, so its messages show even when
            // a name already failed. Putting namesValid first would short-circuit and skip it.
            return validateEmailOrPhone(context, email, emailTextView, phone, phoneTextView) && namesValid;
        }

        return true;
    }
}
