/*
 * Holds typed, final references to the views of the fragment_forgot_password_with_email layout,
 * whose root is a LinearLayout. A caller gets an instance either from inflate, which inflates the
 * layout and passes its root to bind, or by calling bind on a view it already has. bind looks up
 * six required children by id and builds the holder only if all are present; otherwise it throws
 * naming the first missing one. Nothing is stored outside the instance, so each call produces an
 * independent holder over the views it was given.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;

public final class FragmentForgotPasswordWithEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewMedium btnRegisterByEmail;

    @NonNull
    public final EditText etRegisterEmail;

    @NonNull
    public final ImageView imgRegisterEmailValidateSuccess;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final TextViewRegular tvEmailHeader;

    @NonNull
    public final AppCompatTextView tvRegisterEmailError;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field of a constructed
     * instance is null.
     */
    private FragmentForgotPasswordWithEmailBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewMedium btnRegisterByEmail, @NonNull EditText etRegisterEmail,
            @NonNull ImageView imgRegisterEmailValidateSuccess, @NonNull LinearLayout llEmail,
            @NonNull TextViewRegular tvEmailHeader, @NonNull AppCompatTextView tvRegisterEmailError) {
        this.rootView = rootView;
        this.btnRegisterByEmail = btnRegisterByEmail;
        this.etRegisterEmail = etRegisterEmail;
        this.imgRegisterEmailValidateSuccess = imgRegisterEmailValidateSuccess;
        this.llEmail = llEmail;
        this.tvEmailHeader = tvEmailHeader;
        this.tvRegisterEmailError = tvRegisterEmailError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotPasswordWithEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent only supplies matching
        // layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_forgot_password_with_email, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordWithEmailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order and the first null breaks out of this labelled block, leaving
        // id set to the id that failed; for example, if btn_register_by_email is found but
        // et_register_email is not, the message names et_register_email and the later four are
        // never looked up.
        missingId: {
            id = R.id.btn_register_by_email;
            TextViewMedium btnRegisterByEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterByEmail == null) {
                break missingId;
            }

            id = R.id.et_register_email;
            EditText etRegisterEmail = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterEmail == null) {
                break missingId;
            }

            id = R.id.imgRegisterEmailValidateSuccess;
            ImageView imgRegisterEmailValidateSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgRegisterEmailValidateSuccess == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.tvEmailHeader;
            TextViewRegular tvEmailHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailHeader == null) {
                break missingId;
            }

            id = R.id.tv_register_email_error;
            AppCompatTextView tvRegisterEmailError = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterEmailError == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast means a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new FragmentForgotPasswordWithEmailBinding((LinearLayout) rootView, btnRegisterByEmail,
                    etRegisterEmail, imgRegisterEmailValidateSuccess, llEmail, tvEmailHeader, tvRegisterEmailError);
        }
        // Converts the numeric id into its full resource name so the exception message is readable
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
