/*
 * Shows the outcome of a pet ownership transfer in a dialog. The constructor or getInstance stores
 * the pet name, the owner name and the response type. onCreate then inflates the status layout and
 * fills it through setPrimaryUI. The response type chooses one of three sets of HTML title, body
 * and footer texts, which are rendered with HTMLUtil.fromHtml. The OK button and the cross icon
 * both just dismiss the dialog.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.at.virbac.bh.R;
import com.at.virbac.bh.enums.TransferResponse;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.HTMLUtil;

public class TransferRequestResponseDialog extends Dialog {

    private TransferResponse resType;
    private String petName;
    private String ownerName;

    public TransferRequestResponseDialog(Context context, String petName, String ownerName, TransferResponse resType) {
        super(context);
        this.petName = petName;
        this.ownerName = ownerName;
        this.resType = resType;
    }

    /**
     * Static factory with the same arguments as the constructor; each call builds a new dialog.
     */
    public static TransferRequestResponseDialog getInstance(Context context, String petName, String ownerName, TransferResponse resType) {
        return new TransferRequestResponseDialog(context, petName, ownerName, resType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window's own background transparent so only the inflated layout's background
        // shows.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setContentView(R.layout.dialog_transfer_ownership_status);
        // Must follow setContentView, because setPrimaryUI looks up that layout's views with
        // findViewById.
        setPrimaryUI();
    }

    /**
     * Set primary ui for this dialog
     */
    private void setPrimaryUI() {

        // All three texts start empty, so a response type outside the three handled values leaves
        // the header and message blank and sends the footer through the empty-text branch below.
        String body = "";
        String footer = "";
        String title = "";
        if (resType == TransferResponse.ACCEPT) {
            title = "Transfer Ownership <br/><b>Successfully Completed</b>";
            body = "Thank you for accepting transfer ownership<br/>of PET <b>" + petName + "</b><br/>to OWNER <b>" + ownerName + "</b>";
            footer = "Details of <b>" + petName + "</b> have now been successfully transferred from your account to the new owner";
        } else if (resType == TransferResponse.REJECT) {
            title = "Transfer Ownership <br/><b>Rejected</b>";
            body = "You have rejected the transfer of ownership <br/>of PET <b>" + petName + "</b><br/>to OWNER <b>" + ownerName + "</b>";
            footer = "An email has been sent to the new owner and to BackHome in order to resolve this issue. Please feel free to contact us.";
        } else if (resType == TransferResponse.REPORT) {
            title = "Transfer Ownership <br/><b>Report</b>";
            // REPORT sets no footer, so the footer stays empty.
            body = "Your report has been sent and BackHome will contact you shortly to resolve the issue. If you wish, please Contact Us.</b>";
        }

        ((TextView) findViewById(R.id.tv_dialog_header)).setText(HTMLUtil.fromHtml(title));
        ((TextView) findViewById(R.id.dialog_msg_tv)).setText(HTMLUtil.fromHtml(body));
        // The footer view is shown only when CommonUtil.checkIfNotNull accepts the footer text.
        // Otherwise it is set to GONE so it takes no space in the layout.
        if (CommonUtil.checkIfNotNull(footer)) {
            findViewById(R.id.dialog_msg2_tv).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.dialog_msg2_tv)).setText(HTMLUtil.fromHtml(footer));
        } else {
            findViewById(R.id.dialog_msg2_tv).setVisibility(View.GONE);
        }

        findViewById(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.imv_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
