/*
 * Carries a vet practice profile as private strings, each with a getter and a setter, all starting
 * as empty strings. Setters store whatever they receive, including null, without trimming or
 * checks. A getter therefore returns null only after null was set. Coordinates are held as text in
 * lat and lng, and phone numbers keep their ISD codes in separate fields. toString gives a
 * one-line dump of most of the fields.
 */
package com.at.virbac.bh.model;

public class VetProfileModel {
    /**
     * Twenty-three fields. The name fields are spelled fName and lName but are reached through
     * getFname/setFname and getLname/setLname, so search for both spellings when renaming.
     */
    private String  email = "",
                    username = "",
                    practiceName = "",
                    practiceNo = "",
                    title = "",
                    fName = "",
                    lName = "",
                    street = "",
                    suburb = "",
                    city = "",
                    area = "",
                    country = "",
                    province = "",
                    custom_province = "",
                    preferredContact = "",
                    daytimeTel = "",
                    emergencyTel = "",
                    mobileTel = "",
                    daytimeISD = "",
                    emergencyISD = "",
                    mobileISD = "",
                    lat = "",
                    lng = "";

    /**
     * The three ISD codes are stored apart from daytimeTel, emergencyTel and mobileTel; nothing in
     * this class joins a code to its number.
     */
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

    /**
     * Each plain setter replaces its field with the argument exactly as given, with no validation
     * or defaulting.
     */
    public void setEmail(String email){
        this.email = email;
    }
    public void setUsername(String username){
        this.username = username;
    }
    public void setPracticeName(String practiceName){
        this.practiceName = practiceName;
    }
    public void setPracticeNo(String practiceNo){
        this.practiceNo = practiceNo;
    }
    public void setTitle(String title){
        this.title = title;
    }
    /**
     * Writes the field fName; the accessor names use a lower-case n.
     */
    public void setFname(String fname){
        this.fName = fname;
    }
    public void setLname(String lname){
        this.lName = lname;
    }
    public void setStreet(String street){
        this.street = street;
    }
    public void setSuburb(String suburb){
        this.suburb = suburb;
    }
    public void setCity(String city){
        this.city = city;
    }
    public void setArea(String area){
        this.area = area;
    }
    public void setCountry(String country){
        this.country = country;
    }
    public void setProvince(String province){
        this.province = province;
    }

    /**
     * custom_province is kept separate from province, and neither setter clears the other, so both
     * can hold values at once.
     */
    public String getCustom_province() {
        return custom_province;
    }

    public void setCustom_province(String custom_province) {
        this.custom_province = custom_province;
    }

    public void setPreferredContact(String preferredContact){
        this.preferredContact = preferredContact;
    }
    public void setDaytimeTel(String daytimeTel){
        this.daytimeTel = daytimeTel;
    }
    public void setEmergencyTel(String emergencyTel){
        this.emergencyTel = emergencyTel;
    }
    public void setMobileTel(String mobileTel){
        this.mobileTel = mobileTel;
    }
    /**
     * Getters return the stored reference directly; because of the empty-string defaults, a field
     * never set reads as an empty string, not null.
     */
    public String getEmail(){
        return this.email;
    }
    public String getUsername(){
        return this.username;
    }
    public String getPracticeName(){
        return this.practiceName;
    }
    public String getPracticeNo(){
        return this.practiceNo;
    }
    public String getTitle(){
        return this.title;
    }
    public String getFname(){
        return this.fName;
    }
    public String getLname(){
        return this.lName;
    }
    public String getStreet(){
        return this.street;
    }
    public String getSuburb(){
        return this.suburb;
    }
    public String getCity(){
        return this.city;
    }
    public String getArea(){
        return this.area;
    }
    public String getCountry(){
        return this.country;
    }
    public String getProvince(){
        return this.province;
    }
    public String getPreferredContact(){
        return this.preferredContact;
    }
    public String getDaytimeTel(){
        return this.daytimeTel;
    }
    public String getEmergencyTel(){
        return this.emergencyTel;
    }
    public String getMobileTel(){
        return this.mobileTel;
    }

    /**
     * Latitude and longitude stay as strings; no numeric conversion or range check is done here.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Lists twenty of the twenty-three fields; the three ISD codes are not part of the output.
     */
    @Override
    public String toString() {
        return "VetProfileModel{" +
                "email='" + email + '\'' +
                ", username='" + username + '\'' +
                ", practiceName='" + practiceName + '\'' +
                ", practiceNo='" + practiceNo + '\'' +
                ", title='" + title + '\'' +
                ", fName='" + fName + '\'' +
                ", lName='" + lName + '\'' +
                ", street='" + street + '\'' +
                ", suburb='" + suburb + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", custom_province='" + custom_province + '\'' +
                ", preferredContact='" + preferredContact + '\'' +
                ", daytimeTel='" + daytimeTel + '\'' +
                ", emergencyTel='" + emergencyTel + '\'' +
                ", mobileTel='" + mobileTel + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                '}';
    }
}
