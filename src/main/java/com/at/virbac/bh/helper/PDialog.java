package com.at.virbac.bh.helper;

import android.app.Activity;

import com.at.virbac.bh.R;
import com.at.virbac.bh.ui.progress.ProgressDialogCustomGIF;

@SuppressWarnings("all")
public class PDialog {

    private static final String TAG = "VBH_PDialog";
    private static ProgressDialogCustomGIF pdGIF;//progress dialog custom

    /**
     * Each call closes any dialog still showing, then builds a new dialog and keeps it in pdGIF,
     * so dismissProgressDialog closes the one on screen.
     */
    public static void showProgressDialog(Activity activity) {
        try {
            dismissProgressDialog();
            pdGIF = new ProgressDialogCustomGIF(activity, R.style.ProgressDialogTheme);
            // Back press and outside touches cannot close it; only dismissProgressDialog does.
            pdGIF.setCancelable(false);
            pdGIF.setCanceledOnTouchOutside(false);
            if (pdGIF != null && !pdGIF.isShowing()) {
                pdGIF.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissProgressDialog() {
        try {
            if (pdGIF != null && pdGIF.isShowing()) {
                pdGIF.dismiss();
                pdGIF.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
