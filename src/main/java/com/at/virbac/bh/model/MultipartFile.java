package com.at.virbac.bh.model;

/**
 * One part of a multipart request. With a media type (e.g. "image/*") the value is the path of
 * the file to upload under key; without one the value is sent as a plain text field.
 */
public class MultipartFile {
    private String key = "";
    private String value = "";
    private String mediaType = "";

    public MultipartFile() {
    }

    public MultipartFile(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return "MultipartFile{key='" + key + "', value='" + value + "', mediaType='" + mediaType + "'}";
    }
}
