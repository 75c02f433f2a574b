/*
 * Tells the user no pet was found for a chip number and offers a contact action or a new search.
 * The chip number given at construction is written into the message line during onCreate. The
 * contact button dismisses and then calls the optional ContactCallback, while the other two
 * controls only dismiss. Taps outside are ignored.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public class PetNotFoundDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "VBH_LogoutDialog";

    private TextViewMedium dialogButtonContact = null;
    private TextViewMedium dialogButtonCancel = null;
    private String ChipNo="";
    private ContactCallback mContactCallback = null;

    public PetNotFoundDialog(Context context) {
        super(context);
    }

    public PetNotFoundDialog(Context context, String chipNo, ContactCallback contactCallback) {
        this(context);
        ChipNo = chipNo;
        mContactCallback = contactCallback;
    }
    /**
     * Leaves ChipNo empty, so the message line ends up blank instead of keeping the layout's text.
     */
    public PetNotFoundDialog(Context context, ContactCallback contactCallback) {
        this(context);
        mContactCallback = contactCallback;
    }

    public static PetNotFoundDialog getInstance(Context context, ContactCallback listener) {
        return new PetNotFoundDialog(context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setContentView(R.layout.dialog_transfer_ownership_pet_not_found);
        setPrimaryUI();
        setCanceledOnTouchOutside(false);
    }

    private void setPrimaryUI() {
        TextView view = (TextView)findViewById(R.id.dialog_msg2_tv);
        // Unlike the owner dialog, this text is set unconditionally, so an empty chip number
        // blanks the line.
        view.setText(ChipNo);
        findViewById(R.id.imv_cross).setOnClickListener(this);
        dialogButtonContact = (TextViewMedium) findViewById(R.id.bt_contact_us);
        dialogButtonCancel = (TextViewMedium) findViewById(R.id.bt_search_again);

        dialogButtonContact.setOnClickListener(this);
        dialogButtonCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the contact id calls back; the search-again button and the cross just dismiss.
        int id = v.getId();
        if (id == R.id.bt_contact_us) {
            dismiss();
            if (mContactCallback != null) {
                mContactCallback.onContact();
            }
        } else {
            dismiss();
        }
    }

    public interface ContactCallback {
        void onContact();
    }
}
