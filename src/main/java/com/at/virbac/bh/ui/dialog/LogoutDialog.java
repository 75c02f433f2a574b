/*
 * Asks the user to confirm logging out in a dialog that a tap outside cannot close. The logout
 * label dismisses and then calls the optional LogoutCallback, while the cross icon and the cancel
 * label only dismiss.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public class LogoutDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "VBH_LogoutDialog";

    private TextViewMedium dialogButtonLogout = null;
    private TextViewMedium dialogButtonCancel = null;

    private LogoutCallback mLogoutCallback = null;

    /**
     * Without a callback the logout label just closes the dialog.
     */
    public LogoutDialog(Context context) {
        super(context);
    }

    public LogoutDialog(Context context, LogoutCallback logoutCallback) {
        this(context);
        mLogoutCallback = logoutCallback;
    }

    public static LogoutDialog getInstance(Context context, LogoutCallback listener) {
        return new LogoutDialog(context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent decor background lets the layout's shape show without the default dialog
        // frame.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setContentView(R.layout.dialog_logout);
        setPrimaryUI();
        setCanceledOnTouchOutside(false);
    }

    private void setPrimaryUI() {
        findViewById(R.id.imv_cross).setOnClickListener(this);
        dialogButtonLogout = (TextViewMedium) findViewById(R.id.tv_logout);
        dialogButtonCancel = (TextViewMedium) findViewById(R.id.tv_cancel);

        dialogButtonLogout.setOnClickListener(this);
        dialogButtonCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the logout id triggers the callback; any other clicked view, such as the cross or
        // cancel, falls through to a plain dismiss.
        int id = v.getId();
        if (id == R.id.tv_logout) {
            dismiss();
            if (mLogoutCallback != null) {
                mLogoutCallback.onLogout();
            }
        } else {
            dismiss();
        }
    }

    public interface LogoutCallback {
        void onLogout();
    }
}
