/*
 * Logs a fixed release-mode line for any cursor, never reading the cursor or the flag.
 */
package com.at.virbac.bh._debug;

import android.database.Cursor;
import android.util.Log;

public class DBDebugHelper {
    private static final String TAG = "VBH_DBDebugHelper";

    public static final void printCursor(Cursor cursor, boolean z) {
        Log.d(TAG, "printCursor: release mode.");
    }
}
