/*
 * Keeps the shared species list and maps species names to models and ids, plus a name list for
 * display. Lookups scan in order and return the first exact, case-sensitive match.
 */
package com.at.virbac.bh.data;

import com.at.virbac.bh.model.SpeciesModel;
import com.at.virbac.bh.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;

public class SpeciesModelData {
    public static ArrayList<SpeciesModel> speciesList = new ArrayList<>();
    private static final String TAG = "VBH_SpeciesModelData";

    /**
     * Empties the list in place and swallows any exception; it returns false every time.
     */
    public static boolean clearList() {
        try {
            speciesList.clear();
        } catch (Exception ignored) {
        }
        return false;
    }

    public static final SpeciesModel getModelFromName(String speciesName) {
        if (!CommonUtil.checkIfNotNull(speciesName)) return null;
        if (speciesList != null) {
            for (SpeciesModel species : speciesList) {
                if (species.getSpecies_name().equals(speciesName)) {
                    return species;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the province lookup, an unknown name gives an empty string rather than null.
     */
    public static final String getSpeciesIdFromName(String speciesName) {
        SpeciesModel species = getModelFromName(speciesName);
        return (species != null) ? species.get_species_id() : "";
    }


    /**
     * Names come out in list order; the flag only turns on alphabetical sorting, and no prompt
     * entry is added.
     */
    public static final ArrayList<String> getSpeciesList(boolean inclusiveSelect) {
        ArrayList<String> list = new ArrayList<>();
        if (speciesList == null) return list;
        for (SpeciesModel species : speciesList) {
            list.add(species.getSpecies_name());
        }
        if (inclusiveSelect) {
            Collections.sort(list);
        }
        return list;
    }

}
