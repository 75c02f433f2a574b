package com.at.virbac.bh.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.at.virbac.bh.R;

/**
 * Tells whether the device has a network connection.
 */
public class NetworkUtil {

    /**
     * True when a network is connected. Otherwise, with showToast set, the user is asked to check
     * the internet connection. A null context counts as not connected.
     */
    public static boolean isConnected(Context context, boolean showToast) {
        if (context == null) return false;
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnected();
        }
        if (!connected && showToast) {
            Toast.makeText(context, StringUtil.getStringFromResource(context, R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
        }
        return connected;
    }
}
