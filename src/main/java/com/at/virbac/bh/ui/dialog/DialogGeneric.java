/*
 * Builds a configurable alert dialog through chained setters that only record values; nothing
 * touches the views until onCreate runs setUI, which applies them to the dialog_generic layout.
 * Configuration must therefore finish before show(), because setters called after the dialog is
 * created change fields that are never read again. OK and Cancel both dismiss the dialog and then
 * report to the optional CallBack, while the close icon dismisses without any callback.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.at.virbac.bh.R;
import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.util.StringUtil;

import java.util.List;

public class DialogGeneric extends Dialog implements View.OnClickListener
{
    /**
     * Tag for DebugLog output from this class.
     */
    private static final String TAG = "VBH_" + DialogGeneric.class.getSimpleName();

    public enum DialogHeader
    {
        ERROR,
        INFO,
        SUCCESS,
        THANK_YOU,
        LOGIN_FAILED,
        NEW_UPDATE,
        PLEASE_NOTE
    }

    public enum DialogType
    {
        ONE_BUTTON,
        TWO_BUTTONS
    }

    public interface CallBack
    {
        void onOK();

        void onCancel();
    }

    private TextView dialogHeaderTV         = null;
    private TextView dialogMsgTV            = null;
    private Button   dialogButtonOK         = null;
    private Button   dialogButtonCancel     = null;
    private String   headerStr              = null;
    private String   messageStr             = null;
    private SpannableStringBuilder messageSpanStr = null;
    private Drawable okButtonDrawable       = null;
    private Drawable cancelButtonDrawable   = null;
    private String   okButtonFontColour     = null;
    private String   cancelButtonFontColour = null;
    private String   okButtonText           = null;
    private String   cancelButtonText       = null;
    /**
     * Both flags default to true; setHeaderGone and setMessageGone clear them so setUI hides that
     * part even when text has been set.
     */
    private boolean  isHeaderVisible        = true;
    private boolean  isMessageVisible       = true;
    private Context      mContext    = null;
    private CallBack     mCallbackObj   = null;
    private DialogType   mDialogType  = null;

    /**
     * Private so that instances come only from getInstance; dialogType must not be null, because
     * setUI calls equals on it.
     */
    private DialogGeneric(Context context, DialogType dialogType, final CallBack callBack)
    {
        super(context);
        mContext        = context;
        mDialogType     = dialogType;
        mCallbackObj    = callBack;
    }

    public static DialogGeneric getInstance(Context context, DialogType dialogType, @Nullable final CallBack callBack)
    {
        return new DialogGeneric(context, dialogType, callBack);
    }

    /**
     * Same as the three-argument form with no callback, so button taps only dismiss the dialog.
     */
    public static DialogGeneric getInstance(Context context, DialogType dialogType)
    {
        return new DialogGeneric(context, dialogType, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setUI has to run after setContentView, since it looks up views that exist only once the
        // layout is inflated.
        setContentView(R.layout.dialog_generic);
        setUI();
    }

    private void setUI()
    {
        // The close icon dismisses the dialog without calling onOK or onCancel.
        findViewById(R.id.imv_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        dialogHeaderTV      = (TextView)findViewById(R.id.dialog_header_tv);
        dialogMsgTV         = (TextView)findViewById(R.id.dialog_msg_tv);
        dialogButtonOK      = (Button)findViewById(R.id.dialog_button_ok);
        dialogButtonCancel  = (Button)findViewById(R.id.dialog_button_cancel);

        // The header starts hidden and is shown only when its flag is still true and headerStr was
        // set, so a dialog with no header text shows no empty header bar.
        dialogHeaderTV.setVisibility(View.GONE);
        dialogButtonOK.setOnClickListener(this);
        dialogButtonCancel.setOnClickListener(this);

        if (!isHeaderVisible)
        {
            dialogHeaderTV.setVisibility(View.GONE);
        }
        else if (headerStr != null)
        {
            dialogHeaderTV.setText(headerStr);
            dialogHeaderTV.setVisibility(View.VISIBLE);
        }

        // When neither message form was set, the message view keeps whatever visibility the layout
        // gives it.
        if (isMessageVisible)
        {
            // A plain string takes precedence over the spannable one when both are set. Either
            // message gets LinkMovementMethod, so links in it respond to taps.
            if (messageStr != null)
            {
                dialogMsgTV.setText(messageStr);
                dialogMsgTV.setVisibility(View.VISIBLE);
                dialogMsgTV.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else if (messageSpanStr != null)
            {
                dialogMsgTV.setText(messageSpanStr);
                dialogMsgTV.setVisibility(View.VISIBLE);
                dialogMsgTV.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        if (okButtonFontColour != null)
        {
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse, so a bad colour string makes
            // onCreate fail.
            dialogButtonOK.setTextColor(Color.parseColor(okButtonFontColour));
        }

        if (cancelButtonFontColour != null)
        {
            dialogButtonCancel.setTextColor(Color.parseColor(cancelButtonFontColour));
        }

        if (okButtonText != null)
        {
            dialogButtonOK.setText(okButtonText);
        }

        if (cancelButtonText != null)
        {
            dialogButtonCancel.setText(cancelButtonText);
        }

        if (okButtonDrawable != null)
        {
            dialogButtonOK.setBackground(okButtonDrawable);
        }

        if (cancelButtonDrawable != null)
        {
            dialogButtonCancel.setBackground(cancelButtonDrawable);
        }

        // With ONE_BUTTON the Cancel button is removed from the layout, so only onOK can fire;
        // TWO_BUTTONS leaves both buttons visible.
        if (mDialogType.equals(DialogType.ONE_BUTTON))
        {
            dialogButtonCancel.setVisibility(View.GONE);
        }
    }

    public DialogGeneric setHeader(String header)
    {
        headerStr = header;
        return this;
    }

    /**
     * Maps each preset header to a string resource and stores it through setHeader(String), so a
     * later call of either overload replaces the earlier header. A null argument leaves the
     * current header unchanged.
     */
    public DialogGeneric setHeader(DialogHeader dialogHeader)
    {
        if (dialogHeader != null)
        {
            if (dialogHeader.equals(DialogHeader.INFO))
            {
                setHeader(StringUtil.getStringFromResource(R.string.info));
            }
            else if (dialogHeader.equals(DialogHeader.ERROR))
            {
                setHeader(StringUtil.getStringFromResource(R.string.error_));
            }
            else if (dialogHeader.equals(DialogHeader.SUCCESS))
            {
                setHeader(StringUtil.getStringFromResource(R.string.success));
            }
            else if (dialogHeader.equals(DialogHeader.THANK_YOU))
            {
                setHeader(StringUtil.getStringFromResource(R.string.thank_you));
            }
            else if (dialogHeader.equals(DialogHeader.LOGIN_FAILED))
            {
                setHeader(StringUtil.getStringFromResource(R.string.login_failed));
            }
            else if(dialogHeader.equals(DialogHeader.NEW_UPDATE) )
            {
                setHeader(StringUtil.getStringFromResource(R.string.new_update));
            }
            else if(dialogHeader.equals(DialogHeader.PLEASE_NOTE))
            {
                setHeader(StringUtil.getStringFromResource(R.string.please_note));
            }
        }
        return this;
    }

    public DialogGeneric setHeaderGone()
    {
        isHeaderVisible = false;
        return this;
    }

    public DialogGeneric setMessageGone()
    {
        isMessageVisible = false;
        return this;
    }

    public DialogGeneric setMessage(String message)
    {
        // The full message text is written to the debug log each time it is set.
        DebugLog.d(TAG, "setUI: message: " + message);
        messageStr = message;
        return this;
    }

    /**
     * Only shown when no plain message was set, because setUI checks messageStr first.
     */
    public DialogGeneric setSpannableMessage(SpannableStringBuilder message)
    {
        messageSpanStr = message;
        return this;
    }

    public DialogGeneric setOKButtonText(String text)
    {
        okButtonText = text;
        return this;
    }

    public DialogGeneric setCancelButtonText(String text)
    {
        cancelButtonText = text;
        return this;
    }

    public DialogGeneric setOKButtonBackground(Drawable background)
    {
        okButtonDrawable = background;
        return this;
    }

    public DialogGeneric setCancelButtonBackground(Drawable background)
    {
        cancelButtonDrawable = background;
        return this;
    }

    public DialogGeneric setOKButtonFontColour(String colour)
    {
        okButtonFontColour = colour;
        return this;
    }

    public DialogGeneric setCancelButtonFontColour(String colour)
    {
        cancelButtonFontColour = colour;
        return this;
    }

    @Override
    public void onClick(View v)
    {
        // Dismissing first means the dialog is already closing when the callback runs, so the
        // callback can open another dialog or screen. Any other clicked view just closes the
        // dialog.
        this.dismiss();
        switch (v.getId())
        {
            case R.id.dialog_button_ok:
                if (mCallbackObj != null)
                {
                    mCallbackObj.onOK();
                }
                break;

            case R.id.dialog_button_cancel:
                if (mCallbackObj != null)
                {
                    mCallbackObj.onCancel();
                }
                break;
        }
    }

    /**
     * Only logs the shortcut groups, menu and device id it is given; it adds no shortcuts of its
     * own.
     */
    @Override
    public void onProvideKeyboardShortcuts(
            List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId)
    {
        DebugLog.d(TAG, "onProvideKeyboardShortcuts: ");
        if (data != null)
        {
            for (KeyboardShortcutGroup ksg : data)
            {
                DebugLog.d(TAG, "onProvideKeyboardShortcuts: ksg.toString()" + ksg.toString());
            }
        }

        if (menu != null)
        {
            DebugLog.d(TAG, "onProvideKeyboardShortcuts; menu       :" + menu.toString());
        }
        DebugLog.d(TAG, "onProvideKeyboardShortcuts; deviceId   : " + deviceId);
    }
}
