package com.at.virbac.bh.ui.uihelpers.search;

import java.util.ArrayList;

/**
 * One place suggestion from the autocomplete search: the full description plus the main and
 * secondary parts of its structured formatting.
 */
public class AddressPrediction {
    private String description = "";
    private String main_text = "";
    private String secondary_text = "";

    public AddressPrediction() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMain_text(String main_text) {
        this.main_text = main_text;
    }

    public String getSecondary_text() {
        return secondary_text;
    }

    public void setSecondary_text(String secondary_text) {
        this.secondary_text = secondary_text;
    }

    /**
     * The descriptions of the given predictions, in the same order.
     */
    public static ArrayList<String> getAddressPredictionDescriptionList(ArrayList<AddressPrediction> predictions) {
        ArrayList<String> descriptions = new ArrayList<>();
        if (predictions != null) {
            for (AddressPrediction prediction : predictions) {
                descriptions.add(prediction.getDescription());
            }
        }
        return descriptions;
    }
}
