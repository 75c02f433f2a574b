/*
 * A plain bean of seven string fields, each with a getter and a setter and no checks, so a setter
 * given null stores null in place of the "" default.
 */
package com.at.virbac.bh.model;

/**
 * What the contact form sends (see RPCreator.getContactUsParam). All fields start as "".
 */
public class ContactUsModel {
    private String name = "";
    private String email = "";
    private String company = "";
    private String phone = "";
    private String subject = "";
    private String comment = "";
    private String isd = "";

    /**
     * A new model has every field set to "", so no getter returns null unless a setter stored
     * null.
     */
    public ContactUsModel() {
    }

    public String getName() {
        return name;
    }

    /**
     * Setters store the value exactly as given, with no trimming, so the caller must tidy form
     * input before setting it.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsd() {
        return isd;
    }

    public void setIsd(String isd) {
        this.isd = isd;
    }
}
