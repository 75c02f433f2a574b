/*
 * Builds a Google Places request URL from a template, a query and the API key, then fetches it
 * with loopj's AsyncHttpClient and reports the outcome to a Callback. The constructor does all the
 * URL work once: it swaps the host for the configured base URL, percent-encodes the query and
 * fills the template. requestAsync then only checks connectivity and sends a GET. A JSON object or
 * array body goes to the matching OnSuccess, while every failure path runs through one helper that
 * logs, calls OnFailure and shows a network error toast.
 */
package com.at.virbac.bh.ui.uihelpers.search;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.at.virbac.bh.R;
import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.NetworkUtil;
import com.at.virbac.bh.util.StringUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomGoogleAsync {

    private static final String TAG = "VBH" + "_" + CustomGoogleAsync.class.getSimpleName();
    private Context mContext = null;
    private String url = null;
    private Callback mCallBack = null;

    /**
     * The caller receives an object or an array depending on the body the server returned,
     * OnFailure for HTTP or parse errors, and OnNetworkNotConnected when no request was sent.
     */
    public static interface Callback {
        void OnSuccess(JSONArray jsonArray);
        void OnSuccess(JSONObject jsr);
        void OnFailure(int statusCode, String errString);
        void OnNetworkNotConnected();
    }

    /**
     * Instances are created through getInstance; url must hold %1$s for the query and %2$s for the
     * key, as the ApiUrl templates do.
     */
    private CustomGoogleAsync(Context context, String url, String query,  Callback callBack) {
        mContext = context;
        // The Places host is a setting (google_places_base_url), so requests go where it points.
        this.url = url.replace("https://maps.googleapis.com/", StringUtil.getStringFromResource(context, R.string.google_places_base_url));

        if (!CommonUtil.checkIfNotNull(query)) {
            query = "";
        }
        // Uri.encode percent-encodes the text, so "12 Main St" becomes "12%20Main%20St" before it
        // goes into the URL.
        query = Uri.encode(query);

        this.url = String.format(this.url, query, StringUtil.getStringFromResource(context, R.string.google_key));

        // Log the URL with the API key masked
        DebugLog.d(TAG, "CustomGoogleAsync; url :" + String.format(url, query, "***"));

        mCallBack = callBack;
    }

    public static CustomGoogleAsync getInstance(Context context,
                                                String url, String query, Callback callBack) {
        return new CustomGoogleAsync(context, url, query, callBack);
    }

    public void requestAsync() {
        final AsyncHttpClient client = new AsyncHttpClient();
        // The query is encoded already; loopj's own encoding would decode it again first.
        client.setURLEncodingEnabled(false);

        // When offline, no request is sent and no toast is shown; only OnNetworkNotConnected is
        // called.
        if (!NetworkUtil.isConnected(mContext, false)) {
            if (mCallBack != null) {
                mCallBack.OnNetworkNotConnected();
            }
            return;
        }

        JsonHttpResponseHandler jhrh = new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsr) {
                DebugLog.d(TAG, "jsr.toString(): " + jsr.toString());
                if (mCallBack != null) {
                    mCallBack.OnSuccess(jsr);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                DebugLog.d(TAG, "response.toString(): " + response.toString());
                if (mCallBack != null) {
                    mCallBack.OnSuccess(response);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Each failure overload calls super and then onF; this overload passes the raw
                // response body, while the JSON overloads pass the Throwable's message.
                super.onFailure(statusCode, headers, res, t);
                onF(statusCode, res, headers);
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONArray jsr) {
                super.onFailure(statusCode, headers, t, jsr);
                onF(statusCode, t.getMessage(), headers);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errroObj) {
                super.onFailure(statusCode, headers, t, errroObj);
                onF(statusCode, t.getMessage(), headers);
            }

            // Shared by the three failure overloads: it logs the status, message and headers,
            // notifies the callback, then shows the network_error toast for every failure.
            private void onF(int statusCode, String res, Header[] headers) {
                DebugLog.e(TAG, "statusCode : "+ statusCode);
                DebugLog.e(TAG, "responseString : "+ res);
                DebugLog.e(TAG + "_Error", "Headers: " + showHeadersMessage(headers));

                if (mCallBack != null) {
                    mCallBack.OnFailure(statusCode, res);
                }

                Toast.makeText(mContext, StringUtil.getStringFromResource(mContext, R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        };

        client.get(getUrl() , jhrh);

    }

    /**
     * Puts each header on its own line as "Name: value", each preceded by a newline; null gives
     * "NULL" and an empty array gives an empty string.
     */
    public static String showHeadersMessage(Header[] headers) {
        if (headers==null) return "NULL";

        StringBuffer s = new StringBuffer();
        for (int nIndex = 0; nIndex < headers.length; nIndex++) {
            s.append("\n");
            Header header = headers[nIndex];
            s.append(header.getName());
            s.append(": ");
            s.append(header.getValue());
        }

        return s.toString();
    }

    public String getUrl() {
        return url;
    }

    /**
     * Source-only annotation used to hold the URL templates; its fields are implicitly public
     * static final. AUTOCOMPLETE asks for English results limited to country ZA, with both
     * establishment and geocode types.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApiUrl {
        public static String AUTOCOMPLETE = "https://maps.googleapis.com/maps/api/place/autocomplete/json?input=%1$s&types[]=establishment&types[]=geocode&language=en&key=%2$s&components=country:ZA";
        public static String TEXT_SEARCH = "https://maps.googleapis.com/maps/api/place/textsearch/json?query=%1$s&key=%2$s";
    }

}
