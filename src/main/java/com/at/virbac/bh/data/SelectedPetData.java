/*
 * Shared static list of strings that any code can read or change.
 */
package com.at.virbac.bh.data;

import java.util.ArrayList;
import java.util.List;

public class SelectedPetData {
    public static List<String> list = new ArrayList<>();
}
