package com.at.virbac.bh.model;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Flat request fields for one API call, kept in insertion order. "action" names the API action
 * (AsyncWebClient turns it into the URL path); "_raw_data" holds a JSON text that HTTPClient sends
 * as the whole body instead of form fields. Values may be any object and are sent as their string
 * form; a null value is kept out of the body.
 */
public class RequestParams {

    private final Map<String, Object> params = new LinkedHashMap<>();

    public RequestParams() {
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public void add(String key, String value) {
        params.put(key, value);
    }

    public Object get(String key) {
        return params.get(key);
    }

    /**
     * All non-null fields as an application/x-www-form-urlencoded body.
     */
    public RequestBody convertFormBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue().toString());
            }
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "RequestParams" + params;
    }
}
