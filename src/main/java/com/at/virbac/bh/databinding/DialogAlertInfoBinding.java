/*
 * Gives typed access to the views of the dialog_alert_info layout: two RelativeLayout containers,
 * an OK button and two text views, plus the LinearLayoutCompat root. inflate creates the tree and
 * delegates to bind, and bind can also be called on an already inflated view. bind either returns
 * a binding in which every field is non-null or throws, naming the first absent id in lookup
 * order.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.Button;
import com.at.virbac.bh.util.font.TextView;

public final class DialogAlertInfoBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Holds the same object as rootView, since bind casts the root rather than searching for it.
     */
    public final LinearLayoutCompat LinearLayout1;

    public final RelativeLayout RelativeLayout01;

    public final RelativeLayout RelativeLayout1;

    public final Button btnOk;

    public final TextView messageTv;

    public final TextView msgHeaderTxt;

    /**
     * Reached only from bind, after every child lookup has succeeded.
     */
    private DialogAlertInfoBinding(LinearLayoutCompat rootView, LinearLayoutCompat LinearLayout1,
            RelativeLayout RelativeLayout01, RelativeLayout RelativeLayout1, Button btnOk,
            TextView messageTv, TextView msgHeaderTxt) {
        this.rootView = rootView;
        this.LinearLayout1 = LinearLayout1;
        this.RelativeLayout01 = RelativeLayout01;
        this.RelativeLayout1 = RelativeLayout1;
        this.btnOk = btnOk;
        this.messageTv = messageTv;
        this.msgHeaderTxt = msgHeaderTxt;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogAlertInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAlertInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached; the optional attach is done by addView below, and the
        // single-argument inflate passes a null parent with false, so that branch is skipped.
        View root = inflater.inflate(R.layout.dialog_alert_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAlertInfoBinding bind(View rootView) {
        // Views are looked up in order; the first missing one breaks out so its id can be reported.
        int id;
        missingId: {
            // The root cast comes before any lookup, so a root of the wrong type fails with
            // ClassCastException before any missing id could be reported.
            LinearLayoutCompat LinearLayout1 = (LinearLayoutCompat) rootView;

            id = R.id.RelativeLayout01;
            RelativeLayout RelativeLayout01 = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayout01 == null) {
                break missingId;
            }

            id = R.id.RelativeLayout1;
            RelativeLayout RelativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayout1 == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.message_tv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.msg_header_txt;
            TextView msgHeaderTxt = ViewBindings.findChildViewById(rootView, id);
            if (msgHeaderTxt == null) {
                break missingId;
            }

            return new DialogAlertInfoBinding((LinearLayoutCompat) rootView, LinearLayout1,
                    RelativeLayout01, RelativeLayout1, btnOk, messageTv, msgHeaderTxt);
        }
        // id still holds the value from the failing lookup; for example, if only message_tv is
        // absent, the two layouts and btn_ok are found and the message names message_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
