/*
 * Confirms that an ownership transfer request was started, with a line worded for the logged-in
 * user type and an inline contact link. onCreate binds the views, fills the role-specific line,
 * then wires the listeners, which includes turning the third message into a clickable span. Each
 * of the three controls dismisses the dialog before calling the optional CallBack: the cross and
 * the OK button both report onOk, and the link reports onContactUs.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.at.virbac.bh.R;
import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.helper.session.SessionManager;
import com.at.virbac.bh.util.StringUtil;
import com.at.virbac.bh.util.font.TextViewMedium;

/**
 * This dialog should be shown after transfer ownership request has been initiated.
 * This dialog can be show from Owner and Clinic.
 * Layout - dialog_transfer_ownership_initiated.xml
 */
public class TransferRequestInitiatedDialog extends Dialog {
    private static final String TAG = "VBH_TransferRequestInitiatedDialog";

    private TextViewMedium dialogMsg2Tv = null, dialogMsg3Tv = null, dialogButtonOk = null;

    private CallBack mCallBack = null;

    public TransferRequestInitiatedDialog(Context context, CallBack callBack) {
        super(context);
        mCallBack = callBack;
    }

    public static TransferRequestInitiatedDialog getInstance(Context context, CallBack callBack) {
        return new TransferRequestInitiatedDialog(context, callBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setContentView(R.layout.dialog_transfer_ownership_initiated);
        setPrimaryUI();
        // setData and setListeners use the view fields that setPrimaryUI binds, so this order must
        // be kept.
        setData();
        setListeners();
    }

    /**
     * Shared by the cross icon and the OK button, so the caller cannot tell which one was used.
     */
    private void onOK() {
        dismiss();
        if (mCallBack != null) {
            mCallBack.onOk();
        }
    }

    private void onContactUs() {
        dismiss();
        if (mCallBack != null) {
            mCallBack.onContactUs();
        }
    }

    private void setPrimaryUI() {
        dialogMsg2Tv = (TextViewMedium) findViewById(R.id.dialog_msg2_tv);
        dialogMsg3Tv = (TextViewMedium) findViewById(R.id.dialog_msg3_tv);
        dialogButtonOk = (TextViewMedium) findViewById(R.id.bt_ok);
    }

    private void setData() {
        // Only PET_OWNER gets the owner-worded line; every other user type gets the text about
        // owners monitoring the transfer.
        if (SessionManager.getInstance().getUserType().equals(UserType.PET_OWNER))
            dialogMsg2Tv.setText(StringUtil.getStringFromResource(getContext(), R.string.monitor_this_by_going_to_transfer_ownership_in_the_main_menu_or_in_my_pets));
        else
            dialogMsg2Tv.setText(StringUtil.getStringFromResource(getContext(), R.string.owners_can_monitor_this_by_going_to_transfer_ownership));
    }

    private void setListeners() {
        findViewById(R.id.imv_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOK();
            }
        });

        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOK();
            }
        });

        setSpannedText(dialogMsg3Tv);
    }

    private void setSpannedText(TextView textView) {
        String msg = StringUtil.getStringFromResource(getContext(), R.string.if_you_have_questions_about_this_please_contact_us);
        SpannableString spannableString = new SpannableString(msg);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                onContactUs();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Forces an underline on the link text; its colour comes from setLinkTextColor
                // below.
                ds.setUnderlineText(true);
            }
        };

        // The span runs from the last "contact us" up to, but not including, the last period, so
        // text ending in "please contact us." marks exactly "contact us". The text must contain
        // both, with the period after the phrase; an index of -1 or a reversed range makes setSpan
        // throw.
        int startingIndex = msg.lastIndexOf("contact us");
        int endingIndex = msg.lastIndexOf(".");

        spannableString.setSpan(clickableSpan, startingIndex, endingIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod is needed for taps to reach the ClickableSpan's onClick, and the
        // transparent highlight hides the tap flash.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.color_18));
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public interface CallBack {
        void onOk();

        void onContactUs();
    }
}
