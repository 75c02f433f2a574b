/*
 * Static helpers that build and show message dialogs. Most overloads resolve string resources and
 * a default title, then go through show into showDialog, which creates a DialogInfo, makes it
 * non-cancelable if asked, and shows it. For example, showErrorMsg(context, resId) resolves the
 * text, adds a null listener and the error title, and reaches showDialog with isNonCancelable
 * false. showSiteMaintenanceMsg instead uses a one-button DialogGeneric with the info header.
 */
package com.at.virbac.bh.ui.dialog;

import android.content.Context;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.StringUtil;

public class ShowDialog {
    public static void showDialog(final Context context, String title, String msg, CustomDialog.OnKEYOkListener listener, boolean isNonCancelable) {
        // A null message is shown as the literal text "null" rather than passed on as null.
        if (msg == null)
            msg = "null";
        DialogInfo customDialog = new DialogInfo(context, title, msg, listener);
        // Only true changes the dialog; otherwise its default cancelable state is kept.
        if (isNonCancelable)
            customDialog.setCancelable(false);

        if (!customDialog.isShowing())
            customDialog.show();

    }

    public static void show(final Context activity, String header, String message, CustomDialog.OnKEYOkListener onKEYOkListener, boolean isNonCancelable) {
        showDialog(activity, header, message, onKEYOkListener, isNonCancelable);
    }

    public static void show(final Context activity, String header, String message, CustomDialog.OnKEYOkListener onKEYOkListener) {
        show(activity, header, message, onKEYOkListener, false);
    }

    public static void showInfoMsg(Context context, String message, CustomDialog.OnKEYOkListener onKEYOkListener) {
        show(context, StringUtil.getStringFromResource(context, R.string.info_cap), message, onKEYOkListener);
    }

    public static void showInfoMsg(Context context, String message) {
        showInfoMsg(context, message, null);
    }

    public static void showInfoMsg(Context context, int resId) {
        showInfoMsg(context, StringUtil.getStringFromResource(context, resId));
    }

    public static void showInfoMsg(Context context, int resId, CustomDialog.OnKEYOkListener onKEYOkListener) {
        showInfoMsg(context, StringUtil.getStringFromResource(context, resId), onKEYOkListener);
    }

    public static void showErrorMsg(Context context, String message, CustomDialog.OnKEYOkListener onKEYOkListener) {
        show(context, StringUtil.getStringFromResource(context, R.string.error_cap_), message, onKEYOkListener);
    }

    /**
     * This is the only shortcut that passes true, so a back press does not cancel this error
     * dialog.
     */
    public static void showNonCancelableErrorMsg(Context context, String message, CustomDialog.OnKEYOkListener onKEYOkListener) {
        show(context, StringUtil.getStringFromResource(context, R.string.error_cap_), message, onKEYOkListener, true);
    }

    public static void showErrorMsg(Context context, int resId) {
        showErrorMsg(context, StringUtil.getStringFromResource(context, resId));
    }

    public static void showErrorMsg(Context context, int resId, CustomDialog.OnKEYOkListener onKEYOkListener) {
        showErrorMsg(context, StringUtil.getStringFromResource(context, resId), onKEYOkListener);
    }

    public static void showErrorMsg(Context context, String message) {
        showErrorMsg(context, message, null);
    }


    public static void showSiteMaintenanceMsg(Context context, String message) {
        // Builds a DialogGeneric with no listener and one button, and shows it right away.
        DialogGeneric.getInstance(context, DialogGeneric.DialogType.ONE_BUTTON, null).setHeader(DialogGeneric.DialogHeader.INFO).setMessage(message).show();
    }


}
