package com.at.virbac.bh.util;

/**
 * Splits a full name into first and last name.
 */
public class NameUtil {

    /**
     * Index 0 is the first word, index 1 the remaining words joined by single spaces, e.g. "Anna
     * Maria  Smith" gives {"Anna", "Maria Smith"} and "Anna" gives {"Anna", ""}. Null or blank
     * input gives {"", ""}.
     */
    public static String[] getFirstAndLastName(String name) {
        String[] names = new String[]{"", ""};
        if (name == null) return names;
        String trimmed = name.trim();
        if (trimmed.isEmpty()) return names;
        String[] parts = trimmed.split("\\s+", 2);
        names[0] = parts[0];
        if (parts.length > 1) {
            names[1] = parts[1].trim().replaceAll("\\s+", " ");
        }
        return names;
    }
}
