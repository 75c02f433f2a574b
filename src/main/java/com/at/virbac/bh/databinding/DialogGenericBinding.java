/*
 * Binds the dialog_generic layout, exposing a button row container, OK and cancel buttons, header
 * and message text views and a close image under a LinearLayout root. Callers use inflate to build
 * and bind in one step, or call bind on an existing view. bind checks six child ids in order and
 * throws naming the first one it cannot find, so a returned binding has no null fields.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

public final class DialogGenericBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * No field here aliases the root; every public field comes from an id lookup.
     */
    public final LinearLayout buttonLl;

    public final AppCompatButton dialogButtonCancel;

    public final AppCompatButton dialogButtonOk;

    public final AppCompatTextView dialogHeaderTv;

    public final AppCompatTextView dialogMsgTv;

    public final ImageView imvClose;

    private DialogGenericBinding(LinearLayout rootView, LinearLayout buttonLl,
            AppCompatButton dialogButtonCancel, AppCompatButton dialogButtonOk,
            AppCompatTextView dialogHeaderTv, AppCompatTextView dialogMsgTv, ImageView imvClose) {
        this.rootView = rootView;
        this.buttonLl = buttonLl;
        this.dialogButtonCancel = dialogButtonCancel;
        this.dialogButtonOk = dialogButtonOk;
        this.dialogHeaderTv = dialogHeaderTv;
        this.dialogMsgTv = dialogMsgTv;
        this.imvClose = imvClose;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached and gets no parent-derived
     * layout parameters.
     */
    public static DialogGenericBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogGenericBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_generic, parent, false);
        // Attaching is done here at the caller's request, not by the inflater; parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogGenericBinding bind(View rootView) {
        // Views are looked up in order; the first missing one breaks out so its id can be reported.
        int id;
        missingId: {
            // The order of lookups decides which id is reported: if both button_ll and imv_close
            // are absent, only button_ll is named.
            id = R.id.button_ll;
            LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
            if (buttonLl == null) {
                break missingId;
            }

            id = R.id.dialog_button_cancel;
            AppCompatButton dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonCancel == null) {
                break missingId;
            }

            id = R.id.dialog_button_ok;
            AppCompatButton dialogButtonOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonOk == null) {
                break missingId;
            }

            id = R.id.dialog_header_tv;
            AppCompatTextView dialogHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeaderTv == null) {
                break missingId;
            }

            id = R.id.dialog_msg_tv;
            AppCompatTextView dialogMsgTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogMsgTv == null) {
                break missingId;
            }

            id = R.id.imv_close;
            ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
            if (imvClose == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all six lookups succeed; a root of another
            // type then throws ClassCastException instead of the missing-id error.
            return new DialogGenericBinding((LinearLayout) rootView, buttonLl, dialogButtonCancel,
                    dialogButtonOk, dialogHeaderTv, dialogMsgTv, imvClose);
        }
        // Reached only through a break; for example, if dialog_msg_tv alone is missing, id equals
        // R.id.dialog_msg_tv and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
