/*
 * Holds one pet owner's details as strings: name and title, phone numbers each beside an ISD
 * dialling-prefix field, a postal address with a province and a separate custom_province, a
 * preferred contact method, login name, email and map coordinates. Values are only read through
 * getters.
 */
package com.at.virbac.bh.data;

/**
 * Plain bean for a pet owner profile, the owner counterpart of model.VetProfileModel and
 * model.WelfareProfileModel. All fields start as "".
 */
public class PetOwnerProfileModel {
    /**
     * Every field, coordinates included, is a String. An unfilled value is the empty string, not
     * null, so callers can compare or concatenate without null checks.
     */
    private String title = "",
                    fname = "",
                    lname = "",
                    daytimeISD = "",
                    daytimeTel = "",
                    emergencyISD = "",
                    nightTimeTel = "",
                    street = "",
                    suburb = "",
                    city = "",
                    area = "",
                    country = "",
                    province = "",
                    custom_province = "",
                    preferredContact = "",
                    mobileISD = "",
                    mobileTel = "",
                    username = "",
                    email = "",
                    latitude = "",
                    longitude = "";

    public String getTitle() {
        return title;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getDaytimeISD() {
        return daytimeISD;
    }

    public String getDaytimeTel() {
        return daytimeTel;
    }

    public String getEmergencyISD() {
        return emergencyISD;
    }

    public String getNightTimeTel() {
        return nightTimeTel;
    }

    public String getStreet() {
        return street;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCustom_province() {
        return custom_province;
    }

    public String getPreferredContact() {
        return preferredContact;
    }

    public String getMobileISD() {
        return mobileISD;
    }

    public String getMobileTel() {
        return mobileTel;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Latitude comes back as text. It is empty unless filled, so check it before parsing it as a
     * number.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
