package com.at.virbac.bh.helper.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * Makes a field accept a phone number only: the phone keypad is shown and any character other
 * than a digit is dropped as it is typed or pasted. The field's other input filters are kept.
 */
public class MobileNumberFilterUtil {

    public static void setMobileNumberIntentFilter(Context context, EditText editText) {
        if (editText == null) return;
        editText.setInputType(InputType.TYPE_CLASS_PHONE);

        InputFilter digitsOnly = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isDigit(c)) {
                    if (sb != null) sb.append(c);
                } else if (sb == null) {
                    sb = new StringBuilder(source.subSequence(start, i));
                }
            }
            // null keeps the input as it is
            return sb == null ? null : sb.toString();
        };

        InputFilter[] current = editText.getFilters();
        InputFilter[] filters = new InputFilter[current.length + 1];
        System.arraycopy(current, 0, filters, 0, current.length);
        filters[current.length] = digitsOnly;
        editText.setFilters(filters);
    }
}
