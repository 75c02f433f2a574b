/*
 * Keeps static references to three chip-detail edit fields so that other code can reach them
 * without holding the views itself. Callers register each field through its setter, and clear()
 * drops all three references at once. setChipNumber writes only into the microchip number field,
 * and only after that field has been registered.
 */
package com.at.virbac.bh.data;

import androidx.appcompat.widget.AppCompatEditText;

import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.util.CommonUtil;

public class ViewHolderHelper {
    private static final String TAG = "VBH_ViewHolderHelper";

    /**
     * Each reference stays null until its setter runs, and clear() sets it back to null, so
     * callers of the getters must handle null.
     */
    private static AppCompatEditText mETMicroChipNumber;
    private static AppCompatEditText mETChipDetailsRegisteredDate;
    private static AppCompatEditText mETChipDetailsImplantDate;

    /**
     * Drops all three references together so that none of the registered views is still reachable
     * through this class afterwards.
     */
    public static final void clear() {
        DebugLog.d(TAG, "clear: ");
        mETMicroChipNumber = null;
        mETChipDetailsRegisteredDate = null;
        mETChipDetailsImplantDate = null;
    }

    public static final void setETMicroChipNumberView(AppCompatEditText microChipNumber) {
        DebugLog.d(TAG, "setETMicroChipNumberView: ");
        mETMicroChipNumber = microChipNumber;
    }

    public static final void setETChipDetailsRegisteredDate(AppCompatEditText ET) {
        DebugLog.d(TAG, "setETChipDetailsRegisteredDate: ");
        mETChipDetailsRegisteredDate = ET;
    }

    public static final AppCompatEditText getETChipDetailsRegisteredDate() {
        DebugLog.d(TAG, "getETChipDetailsRegisteredDate: ");
        return mETChipDetailsRegisteredDate;
    }

    /**
     * Unlike the other setters, this one logs nothing.
     */
    public static final void setmETChipDetailsImplantDate(AppCompatEditText mETChipDetailsImplantDate) {
        ViewHolderHelper.mETChipDetailsImplantDate = mETChipDetailsImplantDate;
    }

    public static final AppCompatEditText getETChipDetailsImplantDate() {
        return mETChipDetailsImplantDate;
    }

    // Puts the chip number into the registered microchip number field, if any.
    public static final void setChipNumber(String chipNumber) {
        DebugLog.d(TAG, "setChipNumber: chipNumber: " + ((chipNumber == null) ? "null" : chipNumber));
        // If CommonUtil.checkIfNotNull rejects the number, or no field is registered, the call
        // does nothing, and any text already in the field stays as it was.
        if (CommonUtil.checkIfNotNull(chipNumber) && mETMicroChipNumber != null) {
            mETMicroChipNumber.setText(chipNumber);
        }
    }
}
