/*
 * Holds an editable welfare organisation profile as public strings that start empty. Alongside the
 * welfare fields it carries a top-level email and password pair, separate from welfare_email, plus
 * contact numbers with their ISD codes and coordinates kept as text. clearData sets all
 * twenty-four fields back to an empty string so the object can be reused.
 */
package com.at.virbac.bh.model;

public class UpdateWelfareModel {
    private static final String TAG = "VBH_UpdateWelfareModel";
    public String email = "",
            password = "",
            welfare_name = "",
            welfare_nop = "",
            welfare_title_id = "",
            welfare_contact_name = "",
            welfare_tel_number = "",
            welfare_landline_number = "",
            welfare_emergency_number = "",
            welfare_street = "",
            welfare_suburb = "",
            welfare_town = "",
            welfare_code = "",
            welfare_country_id = "",
            welfare_province_id = "",
            welfare_preferred_contact_id = "",
            lat = "",
            lon = "",
            welfare_cell_number = "",
            welfare_cell_isd = "",
            welfare_tell_isd = "",
            welfare_emer_isd = "",
            welfare_email = "",
            welfare_user_name = "";

    /**
     * The password is blanked together with every other field. The reset is written out one field
     * at a time, so any new field needs its own line here.
     */
    public void clearData() {
        email = "";
        password = "";
        welfare_name = "";
        welfare_nop = "";
        welfare_title_id = "";
        welfare_contact_name = "";
        welfare_tel_number = "";
        welfare_landline_number = "";
        welfare_emergency_number = "";
        welfare_street = "";
        welfare_suburb = "";
        welfare_town = "";
        welfare_code = "";
        welfare_cell_isd = "";
        welfare_tell_isd = "";
        welfare_emer_isd = "";
        welfare_country_id = "";
        welfare_province_id = "";
        welfare_preferred_contact_id = "";
        lat = "";
        lon = "";
        welfare_cell_number = "";
        welfare_email = "";
        welfare_user_name = "";
    }
}
