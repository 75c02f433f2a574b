/*
 * Tells the user no owner was found, can fill in an e-mail line and a phone line, and offers a
 * contact action or a new search. Constructor arguments are stored and copied into the layout
 * during onCreate. The contact button dismisses and then calls the optional callback, while the
 * search-again button and the cross only dismiss. Taps outside do not close it.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public class OwnerNotFoundDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "VBH_LogoutDialog";

    private TextViewMedium dialogButtonContact = null;
    private TextViewMedium dialogButtonCancel = null;
    /**
     * An empty value means the layout's own text for that line is kept.
     */
    private String Email="";
    private String Phone="";
    private OwnerNotFoundCallback mOwnerNotFoundCallback = null;

    /**
     * This constructor leaves Email and Phone empty, so the layout text is kept; setPrimaryUI calls
     * equalsIgnoreCase on both, so values passed to the other constructor must be non-null.
     */
    public OwnerNotFoundDialog(Context context) {
        super(context);
    }

    public OwnerNotFoundDialog(Context context, String email, String phone, OwnerNotFoundCallback listener) {
        this(context);
        Email = email;
        Phone = phone;
        mOwnerNotFoundCallback = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setContentView(R.layout.dialog_transfer_ownership_owner_not_found);
        setPrimaryUI();
        setCanceledOnTouchOutside(false);
    }

    private void setPrimaryUI() {
        // Each line is overwritten only when its value is non-empty, so the two are independent:
        // passing only a phone keeps the layout's e-mail text and replaces the phone line.
        if (!Email.equalsIgnoreCase(""))
        {
            TextView view = (TextView)findViewById(R.id.dialog_msg1_tv);
            view.setText(Email);
        }
        if (!Phone.equalsIgnoreCase(""))
        {
            TextView view = (TextView)findViewById(R.id.dialog_msg2_tv);
            view.setText(Phone);
        }
        findViewById(R.id.imv_cross).setOnClickListener(this);
        dialogButtonContact = (TextViewMedium) findViewById(R.id.bt_contact_us);
        dialogButtonCancel = (TextViewMedium) findViewById(R.id.bt_search_again);

        dialogButtonContact.setOnClickListener(this);
        dialogButtonCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the contact id calls back; the search-again button and the cross fall into the
        // plain dismiss.
        int id = v.getId();
        if (id == R.id.bt_contact_us) {
            dismiss();
            if (mOwnerNotFoundCallback != null) {
                mOwnerNotFoundCallback.onOwnerNotFound();
            }
        } else {
            dismiss();
        }
    }

    public interface OwnerNotFoundCallback {
        void onOwnerNotFound();
    }
}
