package com.at.virbac.bh._debug;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log used across the app, so every debug line goes through one
 * place. A null message is logged as "null".
 */
public class DebugLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
