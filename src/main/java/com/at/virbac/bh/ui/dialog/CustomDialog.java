/*
 * Base class for the app's dialogs. Its constructors pass straight through to Dialog, and it
 * defines the listener interfaces that subclasses such as DialogInfo accept for OK and cancel
 * actions.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog
{

    public CustomDialog(Context context)
    {
        super(context);
    }

    protected CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    public CustomDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    /**
     * OK listener that is handed a string result when the dialog confirms.
     */
    public interface OnKEYOkListenerWithString
    {
        void onOk(String cameraCode);
    }

    public interface OnKEYOkListener
    {
        void onOk();
    }

    public interface OnKEYCancelListener
    {
        void onCancel();
    }
}
