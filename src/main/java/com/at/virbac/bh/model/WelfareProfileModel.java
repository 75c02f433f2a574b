/*
 * Holds one welfare organisation's account and contact profile as plain strings, filled through
 * setters and read back through getters with no validation or conversion. Every field starts as an
 * empty string, so a getter returns "" rather than null until a setter stores something else; a
 * setter given null stores null. Nothing here ties fields together, so required combinations are
 * up to the callers that fill and read the model.
 */
package com.at.virbac.bh.model;

public class WelfareProfileModel
{

    /**
     * Login credentials kept alongside the profile, separate from welfareEmail, which belongs to
     * the organisation rather than the account.
     */
    private String email = "";
    private String password = "";
    private String welfareEmail = "";
    private String username = "";
    private String welfareName = "";
    /**
     * Registration number of the organisation; stored as text so any leading zeros or separators
     * survive unchanged.
     */
    private String welfareNPONo = "";


    private String title = "";

    /**
     * The getter and setter for this field are spelled getFname and setFname, with a lower-case n.
     */
    private String fName = "";

    private String lName = "";

    private String street = "";

    private String suburb = "";

    private String city = "";

    private String area = "";

    private String country = "";

    private String province = "";

    /**
     * Held next to province so a free-text province can be kept when the selectable province list
     * does not fit; both are independent and either may be empty.
     */
    private String custom_province = "";

    private String preferredContact = "";

    private String daytimeTel = "";
    private String emergencyTel = "";
    private String mobileTel = "";
    private String contactName = "";
    /**
     * Coordinates are kept as text, exactly as supplied; callers must parse them before doing any
     * arithmetic.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Written by setLandlineNo but read by getLandlineTel, so the setter and getter names do not
     * match.
     */
    private String landlineTel = "";

        /**
         * International dialling prefixes kept separately from the matching daytime, emergency and
         * mobile numbers, so a full number is the prefix joined with its number.
         */
        private String daytimeISD = "";
    private String emergencyISD = "";
    private String mobileISD = "";


    public String getDaytimeISD() {
        return daytimeISD;
    }

    public void setDaytimeISD(String daytimeISD) {
        this.daytimeISD = daytimeISD;
    }

    public String getEmergencyISD() {
        return emergencyISD;
    }

    public void setEmergencyISD(String emergencyISD) {
        this.emergencyISD = emergencyISD;
    }

    public String getMobileISD() {
        return mobileISD;
    }

    public void setMobileISD(String mobileISD) {
        this.mobileISD = mobileISD;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }
    public void setPassword(String password)
    {
        this.password = password;
    }
    public void setWelfareName(String name)
    {
        this.welfareName = name;
    }
    public void setWelfareNPONo(String welfareNPONo)
    {
        this.welfareNPONo = welfareNPONo;
    }
    public void setTitle(String title) { this.title = title; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public void setFname(String fname) { this.fName = fname; }
    public void setLname(String lname) { this.lName = lname; }
    public void setDaytimeTel(String dayTime) { this.daytimeTel = dayTime; }
    /**
     * Stores into landlineTel; the matching reader is getLandlineTel.
     */
    public void setLandlineNo(String landline) { this.landlineTel = landline; }
    public void setEmergencyTel(String emergency) { this.emergencyTel = emergency; }
    public void setStreet(String street) { this.street = street; }
    public void setSuburb(String suburb) { this.suburb = suburb; }
    public void setCity(String city) { this.city = city; }
    public void setArea(String area) { this.area = area; }
    public void setCountry(String country) { this.country = country; }
    public void setProvince(String province) { this.province = province; }
    public void setPreferredContact(String contact) { this.preferredContact = contact; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public void setMobileTel(String mobile) { this.mobileTel = mobile; }
    public void setWelfareEmail(String welfareEmail) { this.welfareEmail = welfareEmail; }
    public void setUsername(String username) { this.username = username; }
    public void setCustom_province(String custom_province) { this.custom_province = custom_province; }

    public String getEmail() { return email; }
    public String getPassword() { return password; }
    public String getWelfareName() { return welfareName; }
    public String getWelfareNPONo() { return welfareNPONo; }
    public String getTitle() { return title; }
    public String getFname() { return fName; }
    public String getLname() { return lName; }
    public String getContactName() { return contactName; }
    public String getDaytimeTel() { return daytimeTel; }
    public String getEmergencyTel() { return emergencyTel; }
    public String getLandlineTel() { return landlineTel; }
    public String getStreet() { return street; }
    public String getSuburb() { return suburb; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getPreferredContact() { return preferredContact; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public String getMobileTel() { return mobileTel; }
    public String getWelfareEmail() { return welfareEmail; }
    public String getUsername() { return username; }
    public String getCustom_province() { return custom_province; }

}
