/*
 * Shows a one-button information dialog with an optional header and a message that scrolls. Header
 * and message are passed in the constructor and applied in onCreate. Tapping OK dismisses the
 * dialog and then runs the registered OK listeners in the order they were added.
 */
package com.at.virbac.bh.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.Button;
import com.at.virbac.bh.util.font.TextView;

import java.util.ArrayList;
import java.util.List;

public class DialogInfo extends CustomDialog {

    private static final String TAG = "VBH_" + DialogInfo.class.getSimpleName();

    private String message;
    /**
     * Starts empty so the single-argument constructor leaves the header the layout defines; a null
     * header from the other constructor would make trim throw in onCreate.
     */
    private String headerTxt = "";

    /**
     * Every listener added here runs on OK; there is no way to remove one.
     */
    private List<OnKEYOkListener> onOkList = new ArrayList<>();

    public DialogInfo(Context context, String message) {
        super(context);
        this.message = message;
    }

    public DialogInfo(Context context, String msgHeaderText, String message,
                      OnKEYOkListener onOkListener) {
        super(context);
        this.headerTxt = msgHeaderText;
        this.message = message;
        setOnKEYOkListener(onOkListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_info);
        // A header made only of spaces counts as no header and is not applied.
        if (!headerTxt.trim().isEmpty()) {
            setDialogHeaderText(headerTxt);
        }
        setDialogMessage(message);
        ((Button)findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                runOnOk();
            }
        });
    }

    /**
     * Only works after setContentView has run in onCreate; before that findViewById finds no view
     * and setText throws.
     */
    public void setDialogHeaderText(String msgHeaderText) {
        TextView msgHeaderTxtView = findViewById(R.id.msg_header_txt);
        msgHeaderTxtView.setText(msgHeaderText);
    }

    /**
     * The ScrollingMovementMethod lets a message longer than the text view be scrolled inside it.
     */
    public void setDialogMessage(String msg) {
        TextView infoTV = findViewById(R.id.message_tv);
        infoTV.setText(msg);

        try {
            infoTV.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
            // scrolling is optional; the message is already shown
        }
    }

    /**
     * Null is ignored; the same listener added twice is called twice.
     */
    public void setOnKEYOkListener(OnKEYOkListener okListener) {
        if (okListener != null) {
            onOkList.add(okListener);
        }
    }

    protected void runOnOk() {
        for (OnKEYOkListener okListener : onOkList) {
            okListener.onOk();
        }
    }
}
