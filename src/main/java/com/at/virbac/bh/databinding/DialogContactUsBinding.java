/*
 * Collects typed references to the views of the dialog_contact_us layout: an OK button, a close
 * image, three telephone text views and the email, technical email, timing and label text views,
 * under a LinearLayout root. inflate creates the tree and calls bind, and bind may also be used on
 * a view inflated elsewhere. bind looks up ten child ids in a fixed order. It either returns a
 * binding with all ten fields non-null or throws for the first absent id. The fields are final and
 * assigned only in the private constructor.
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

public final class DialogContactUsBinding implements ViewBinding {
    /**
     * Always a LinearLayout, because bind casts the root to that type when constructing the
     * binding.
     */
    private final LinearLayout rootView;

    public final AppCompatButton btnOk;

    public final AppCompatTextView emailLabeltv;

    public final AppCompatTextView emailTv;

    public final ImageView imvCross;

    public final AppCompatTextView technicalEmailTv;

    public final AppCompatTextView telTv1;

    public final AppCompatTextView telTv2;

    public final AppCompatTextView telTv3;

    public final AppCompatTextView teleLabel;

    public final AppCompatTextView timingTv;

    /**
     * Only bind calls this, and only after every lookup has returned non-null.
     */
    private DialogContactUsBinding(LinearLayout rootView, AppCompatButton btnOk,
            AppCompatTextView emailLabeltv, AppCompatTextView emailTv, ImageView imvCross,
            AppCompatTextView technicalEmailTv, AppCompatTextView telTv1, AppCompatTextView telTv2,
            AppCompatTextView telTv3, AppCompatTextView teleLabel, AppCompatTextView timingTv) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.emailLabeltv = emailLabeltv;
        this.emailTv = emailTv;
        this.imvCross = imvCross;
        this.technicalEmailTv = technicalEmailTv;
        this.telTv1 = telTv1;
        this.telTv2 = telTv2;
        this.telTv3 = telTv3;
        this.teleLabel = teleLabel;
        this.timingTv = timingTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, is used only to compute layout parameters here; the attach happens
        // in the next step, so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogContactUsBinding bind(View rootView) {
        // Views are looked up in order; the first missing one breaks out so its id can be reported.
        int id;
        missingId: {
            // Lookups run in the declared order, so when several ids are absent only the earliest
            // is reported, starting with btn_ok.
            id = R.id.btn_ok;
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.email_labeltv;
            AppCompatTextView emailLabeltv = ViewBindings.findChildViewById(rootView, id);
            if (emailLabeltv == null) {
                break missingId;
            }

            id = R.id.email_tv;
            AppCompatTextView emailTv = ViewBindings.findChildViewById(rootView, id);
            if (emailTv == null) {
                break missingId;
            }

            id = R.id.imv_cross;
            ImageView imvCross = ViewBindings.findChildViewById(rootView, id);
            if (imvCross == null) {
                break missingId;
            }

            id = R.id.technical_email_tv;
            AppCompatTextView technicalEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (technicalEmailTv == null) {
                break missingId;
            }

            // The three telephone views have separate ids and each must exist; a layout with only
            // tel_tv_1 and tel_tv_2 fails at tel_tv_3.
            id = R.id.tel_tv_1;
            AppCompatTextView telTv1 = ViewBindings.findChildViewById(rootView, id);
            if (telTv1 == null) {
                break missingId;
            }

            id = R.id.tel_tv_2;
            AppCompatTextView telTv2 = ViewBindings.findChildViewById(rootView, id);
            if (telTv2 == null) {
                break missingId;
            }

            id = R.id.tel_tv_3;
            AppCompatTextView telTv3 = ViewBindings.findChildViewById(rootView, id);
            if (telTv3 == null) {
                break missingId;
            }

            id = R.id.tele_label;
            AppCompatTextView teleLabel = ViewBindings.findChildViewById(rootView, id);
            if (teleLabel == null) {
                break missingId;
            }

            id = R.id.timing_tv;
            AppCompatTextView timingTv = ViewBindings.findChildViewById(rootView, id);
            if (timingTv == null) {
                break missingId;
            }

            // The root cast happens last, after all ten lookups, so a wrong root type surfaces as
            // ClassCastException only when every child is present.
            return new DialogContactUsBinding((LinearLayout) rootView, btnOk, emailLabeltv, emailTv,
                    imvCross, technicalEmailTv, telTv1, telTv2, telTv3, teleLabel, timingTv);
        }
        // For example, if timing_tv is the only absent view, the nine earlier lookups pass and the
        // message ends with the resource name of timing_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
