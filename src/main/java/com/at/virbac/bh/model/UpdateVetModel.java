/*
 * Holds the values of a vet profile being edited, all as public strings that start empty. These
 * include phone numbers with separate ISD codes and coordinates kept as text in lat and lon.
 * clearData sets every one of the twenty-two fields back to an empty string so the instance can be
 * reused.
 */
package com.at.virbac.bh.model;

public class UpdateVetModel {
    private static final String TAG = "VBH_UpdateVetModel";
    public String vet_registration_number = "",
            vet_practice_name = "",
            vet_title = "",
            vet_first_name = "",
            vet_last_name = "",
            vet_tel_number = "",
            vet_emergency_number = "",
            vet_street = "",
            vet_suburb = "",
            vet_town = "",
            vet_code = "",
            vet_country_id = "",
            vet_province_id = "",
            vet_preferred_contact_id = "",
            vet_cell_number = "",
            vet_cell_isd = "",
            vet_tell_isd = "",
            vet_emer_isd = "",
            vet_email = "",
            vet_user_name = "",
            lat = "",
            lon = "";

    /**
     * Fields are reset in a different order from their declaration and each needs its own line, so
     * a new field must be added here too or it will keep its value across a reset.
     */
    public void clearData() {
        vet_registration_number = "";
        vet_practice_name = "";
        vet_title = "";
        vet_first_name = "";
        vet_last_name = "";
        vet_tel_number = "";
        vet_emergency_number = "";
        vet_street = "";
        vet_suburb = "";
        vet_town = "";
        vet_code = "";
        vet_cell_isd = "";
        vet_tell_isd = "";
        vet_emer_isd = "";
        vet_country_id = "";
        vet_province_id = "";
        vet_preferred_contact_id = "";
        vet_cell_number = "";
        vet_email = "";
        vet_user_name = "";
        lat = "";
        lon = "";
    }
}
