/*
 * Holds the state of one pet update as public string fields: pet details, owner contact details,
 * adoption and insurance details. All of these start as empty strings, and the object also carries
 * four flags and three lists. Callers read and write the fields directly. setSterilised and
 * setPetDeceasedYear turn raw input into the stored text form. clearData returns the whole object,
 * including its contact and temporary-address rows, to its starting state so one instance can be
 * reused for the next update. The two nested static classes each describe a single row, and those
 * rows are kept in otherContactList and temporaryAddressList.
 */
package com.at.virbac.bh.model;

import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.NameUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every string field starts as an empty string rather than null, and nothing in this class assigns
 * null, so a field is null only if a caller sets it so.
 */
public class UpdatePetModel {
    /**
     * Public log tag; the other model classes keep theirs private.
     */
    public static final String TAG = "VBH_UpdatePetModel";
    /**
     * Ids, dates and yes/no values are all kept as text here; pet_sterialize, for one, holds "1"
     * or "0" once setSterilised has run.
     */
    public String
            pet_id = "",
            owner_id = "",
            pet_update_token = "",
            pet_med_cond = "",//Medical Condition
            pet_name = "",
            pet_reg_name = "",
            pet_date_death = "",//death date
            pet_kusa_reg_conf = "",
            pet_kusa_reg = "",
            insurance_company_name = "",
            pet_policy_no = "",
            pet_insurance_phone = "",
            pet_insurance_phone_isd="",
            pet_sterialize = "",
            pet_deceased_year = "",
            pet_adopted_owner_name = "",
            pet_adopted_owner_email = "",
            pet_adopted_owner_isd="",
            pet_adopted_owner_mobile = "",
            owner_title_id = "",
            owner_first_name = "",
            owner_last_name = "",
            owner_daytime_number = "",
            owner_nighttime_number = "",
            owner_cell_number = "",
            owner_email = "",
            owner_street = "",
            owner_suburb = "",
            owner_town = "",
            owner_code = "",
            owner_country_id = "",
            owner_province_id = "",
            custom_province = "",
            pet_colour = "",
            pet_markings = "",
            owner_cell_isd = "",
            owner_tell_isd = "",
            owner_emer_isd = "",
            pet_species_id = "",
            pet_breed_id = "",
            pet_other_breed_name = "",
            pet_gender_id = "",
            pet_dob = "";

    /**
     * These flags and lists are not strings, so they must be reset one by one. clearData does this
     * for all of them.
     */
    public boolean is_first_update = false;
    /**
     * clearData empties all three lists in place rather than replacing them, so a reference to one
     * of them taken earlier sees the emptied list afterwards; a list is recreated only when it was
     * found null.
     */
    public List<String> alsoUpdateList = new ArrayList<>();
    /**
     * Each element is one UpdateOtherContactModel row, printed through that class's own toString
     * when the outer model is printed.
     */
    public ArrayList<UpdateOtherContactModel> otherContactList = new ArrayList<>();
    /**
     * Each element is one UpdateTemporaryAddressModel row carrying its own dates, contact and
     * address text.
     */
    public ArrayList<UpdateTemporaryAddressModel> temporaryAddressList = new ArrayList<>();
    /**
     * Starts false and is reset to false by clearData; no method in this class sets it to true.
     */
    public boolean isAnyValueEntered = false;
    public boolean isUpdatingPetDetails = false;
    public boolean isUpdatingPetTemporaryAddress = false;

    /**
     * Stores true as "1" and false as "0"; after clearData the same field reads as an empty string
     * until this is called again.
     */
    public void setSterilised(boolean sterialize) {
        this.pet_sterialize = sterialize ? "1" : "0";
    }

    /**
     * Keeps only the text after the last slash, so "14/03/2021" stores "2021". With no slash,
     * lastIndexOf gives -1, the start index becomes 0 and the whole string is kept. An input
     * ending in a slash, such as "12/", stores an empty string. Input that
     * CommonUtil.checkIfNotNull rejects leaves the previous year in place.
     */
    public void setPetDeceasedYear(String lastVaccinationDate) {
        if (CommonUtil.checkIfNotNull(lastVaccinationDate)) {
            try {
                pet_deceased_year = lastVaccinationDate.substring(lastVaccinationDate.lastIndexOf("/") + 1);
            } catch (Exception e) {
                // The exception is only printed, so pet_deceased_year keeps whatever value it held
                // before the call.
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the model so it can be reused. Every field is returned to its default value.
     */
    public void clearData() {
        // The resets are written out field by field and in a different order from the
        // declarations, so a newly added field needs its own line here or it will survive a reset.
        pet_id = "";
        owner_id = "";
        pet_update_token = "";
        pet_name = "";
        pet_reg_name = "";
        pet_date_death = "";
        pet_kusa_reg = "";
        insurance_company_name = "";
        pet_policy_no = "";
        pet_insurance_phone = "";
        pet_sterialize = "";
        pet_deceased_year = "";
        pet_adopted_owner_name = "";
        pet_adopted_owner_email = "";
        pet_adopted_owner_isd = "";
        pet_adopted_owner_mobile = "";
        owner_title_id = "";
        owner_first_name = "";
        owner_last_name = "";
        owner_daytime_number = "";
        owner_nighttime_number = "";
        owner_cell_number = "";
        owner_email = "";
        owner_street = "";
        owner_suburb = "";
        owner_town = "";
        owner_code = "";
        owner_country_id = "";
        owner_province_id = "";
        owner_cell_isd = "";
        owner_tell_isd = "";
        owner_emer_isd = "";
        pet_colour = "";
        pet_markings = "";
        pet_med_cond = "";
        pet_dob = "";
        pet_kusa_reg_conf = "";
        pet_insurance_phone_isd = "";
        custom_province = "";
        pet_species_id = "";
        pet_breed_id = "";
        pet_other_breed_name = "";
        pet_gender_id = "";
        // The four booleans go back to false, matching their initial values.
        is_first_update = false;
        isAnyValueEntered = false;
        isUpdatingPetDetails = false;
        isUpdatingPetTemporaryAddress = false;
        // After these three blocks every list is non-null and empty, whether it was populated,
        // already empty or set to null by a caller.
        if (otherContactList != null) {
            otherContactList.clear();
        } else {
            otherContactList = new ArrayList<>();
        }
        if (temporaryAddressList != null) {
            temporaryAddressList.clear();
        } else {
            temporaryAddressList = new ArrayList<>();
        }
        if (alsoUpdateList != null) {
            alsoUpdateList.clear();
        } else {
            alsoUpdateList = new ArrayList<>();
        }
    }

    /**
     * Builds a single-line dump of every string field and flag. The lists are rendered by
     * ArrayList's own toString, which calls the nested models' toString for each row, and
     * alsoUpdateList prints its strings as they are.
     */
    @Override
    public String toString() {
        return "UpdatePetModel{" +
                "pet_id='" + pet_id + '\'' +
                ", owner_id='" + owner_id + '\'' +
                ", pet_update_token='" + pet_update_token + '\'' +
                ", pet_med_cond='" + pet_med_cond + '\'' +
                ", pet_name='" + pet_name + '\'' +
                ", pet_reg_name='" + pet_reg_name + '\'' +
                ", pet_date_death='" + pet_date_death + '\'' +
                ", pet_kusa_reg_conf='" + pet_kusa_reg_conf + '\'' +
                ", pet_kusa_reg='" + pet_kusa_reg + '\'' +
                ", insurance_company_name='" + insurance_company_name + '\'' +
                ", pet_policy_no='" + pet_policy_no + '\'' +
                ", pet_insurance_phone='" + pet_insurance_phone + '\'' +
                ", pet_insurance_phone_isd='" + pet_insurance_phone_isd + '\'' +
                ", pet_sterialize='" + pet_sterialize + '\'' +
                ", pet_deceased_year='" + pet_deceased_year + '\'' +
                ", pet_adopted_owner_name='" + pet_adopted_owner_name + '\'' +
                ", pet_adopted_owner_email='" + pet_adopted_owner_email + '\'' +
                ", pet_adopted_owner_isd='" + pet_adopted_owner_isd + '\'' +
                ", pet_adopted_owner_mobile='" + pet_adopted_owner_mobile + '\'' +
                ", owner_title_id='" + owner_title_id + '\'' +
                ", owner_first_name='" + owner_first_name + '\'' +
                ", owner_last_name='" + owner_last_name + '\'' +
                ", owner_daytime_number='" + owner_daytime_number + '\'' +
                ", owner_nighttime_number='" + owner_nighttime_number + '\'' +
                ", owner_cell_number='" + owner_cell_number + '\'' +
                ", owner_email='" + owner_email + '\'' +
                ", owner_street='" + owner_street + '\'' +
                ", owner_suburb='" + owner_suburb + '\'' +
                ", owner_town='" + owner_town + '\'' +
                ", owner_code='" + owner_code + '\'' +
                ", owner_country_id='" + owner_country_id + '\'' +
                ", owner_province_id='" + owner_province_id + '\'' +
                ", custom_province='" + custom_province + '\'' +
                ", pet_colour='" + pet_colour + '\'' +
                ", pet_markings='" + pet_markings + '\'' +
                ", owner_cell_isd='" + owner_cell_isd + '\'' +
                ", owner_tell_isd='" + owner_tell_isd + '\'' +
                ", owner_emer_isd='" + owner_emer_isd + '\'' +
                ", pet_species_id='" + pet_species_id + '\'' +
                ", pet_breed_id='" + pet_breed_id + '\'' +
                ", pet_other_breed_name='" + pet_other_breed_name + '\'' +
                ", pet_gender_id='" + pet_gender_id + '\'' +
                ", pet_dob='" + pet_dob + '\'' +
                ", is_first_update=" + is_first_update +
                ", alsoUpdateList=" + alsoUpdateList +
                ", otherContactList=" + otherContactList +
                ", temporaryAddressList=" + temporaryAddressList +
                ", isAnyValueEntered=" + isAnyValueEntered +
                ", isUpdatingPetDetails=" + isUpdatingPetDetails +
                ", isUpdatingPetTemporaryAddress=" + isUpdatingPetTemporaryAddress +
                '}';
    }

    /**
     * One extra contact attached to the pet update, collected in otherContactList; its fields also
     * default to empty strings.
     */
    public static class UpdateOtherContactModel {
        public String _other_contact_id = "",
                other_contact_owner_title_id = "",
                other_contact_owner_fname = "",
                other_contact_owner_lname = "",
                other_contact_phone = "",
                other_contact_phone_isd="",
                other_contact_email = "";

        /**
         * Splits a full name through NameUtil.getFirstAndLastName and reads elements 0 and 1 of
         * the result, so that helper must return at least two entries. If
         * CommonUtil.checkIfNotNull rejects the input, both name fields keep their current values.
         */
        public void setFirstNameAndLastName(String zName) {
            if (CommonUtil.checkIfNotNull(zName)) {
                String[] nameArray = NameUtil.getFirstAndLastName(zName);
                other_contact_owner_fname = nameArray[0];
                other_contact_owner_lname = nameArray[1];
            }
        }

        /**
         * The output lists the id, title id, first and last name, phone and email.
         */
        @Override
        public String toString() {
            return "UpdateOtherContactModel{" +
                    "_other_contact_id='" + _other_contact_id + '\'' +
                    ", other_contact_owner_title_id='" + other_contact_owner_title_id + '\'' +
                    ", other_contact_owner_fname='" + other_contact_owner_fname + '\'' +
                    ", other_contact_owner_lname='" + other_contact_owner_lname + '\'' +
                    ", other_contact_phone='" + other_contact_phone + '\'' +
                    ", other_contact_email='" + other_contact_email + '\'' +
                    '}';
        }
    }

    /**
     * One temporary address entry, kept in temporaryAddressList; dates, country and province are
     * stored as plain text with no parsing or checks in this class.
     */
    public static class UpdateTemporaryAddressModel {
        public String _temp_address_id = "",
                temp_address_fdate = "",
                temp_address_edate = "",
                temp_address_contact_name = "",
                temp_address_contact_number_isd = "",
                temp_address_contact_number = "",
                temp_address_email = "",
                temp_address_street = "",
                temp_address_suburb = "",
                temp_address_town = "",
                temp_address_code = "",
                temp_address_cust_province = "",
                temp_address_country = "",
                temp_address_province_id = "";

        /**
         * Prints all fourteen fields in the same order as they are declared.
         */
        @Override
        public String toString() {
            return "UpdateTemporaryAddressModel{" +
                    "_temp_address_id='" + _temp_address_id + '\'' +
                    ", temp_address_fdate='" + temp_address_fdate + '\'' +
                    ", temp_address_edate='" + temp_address_edate + '\'' +
                    ", temp_address_contact_name='" + temp_address_contact_name + '\'' +
                    ", temp_address_contact_number_isd='" + temp_address_contact_number_isd + '\'' +
                    ", temp_address_contact_number='" + temp_address_contact_number + '\'' +
                    ", temp_address_email='" + temp_address_email + '\'' +
                    ", temp_address_street='" + temp_address_street + '\'' +
                    ", temp_address_suburb='" + temp_address_suburb + '\'' +
                    ", temp_address_town='" + temp_address_town + '\'' +
                    ", temp_address_code='" + temp_address_code + '\'' +
                    ", temp_address_cust_province='" + temp_address_cust_province + '\'' +
                    ", temp_address_country='" + temp_address_country + '\'' +
                    ", temp_address_province_id='" + temp_address_province_id + '\'' +
                    '}';
        }
    }

}
