/*
 * Holds typed, final references to the views of the fragment_forgot_password_with_phone_no layout,
 * rooted at a LinearLayout, including a CountryCodePicker from the com.hbb20 library beside an
 * EditText. inflate inflates the layout and hands the root to bind; bind finds five required
 * children by id and either returns a filled holder or throws with the name of the first absent
 * view. The fields are fixed at construction and getRoot returns the view bind was given.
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
import com.hbb20.CountryCodePicker;

public final class FragmentForgotPasswordWithPhoneNoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewMedium btnRegisterByMobile;

    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final EditText etRegisterMobileNo;

    @NonNull
    public final ImageView imgRegisterMobileValidatorIcon;

    @NonNull
    public final AppCompatTextView tvRegisterMobileError;

    /**
     * Called only from bind once every lookup has returned a view, so each field is non-null for
     * the life of the instance.
     */
    private FragmentForgotPasswordWithPhoneNoBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewMedium btnRegisterByMobile, @NonNull CountryCodePicker ccp,
            @NonNull EditText etRegisterMobileNo, @NonNull ImageView imgRegisterMobileValidatorIcon,
            @NonNull AppCompatTextView tvRegisterMobileError) {
        this.rootView = rootView;
        this.btnRegisterByMobile = btnRegisterByMobile;
        this.ccp = ccp;
        this.etRegisterMobileNo = etRegisterMobileNo;
        this.imgRegisterMobileValidatorIcon = imgRegisterMobileValidatorIcon;
        this.tvRegisterMobileError = tvRegisterMobileError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordWithPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment; the caller must add
        // getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotPasswordWithPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; parent here only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_forgot_password_with_phone_no, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is invoked on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordWithPhoneNoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The five lookups stop at the first missing view; id then still holds that view's id, so
        // if ccp is missing after btn_register_by_email was found, the exception names ccp.
        missingId: {
            id = R.id.btn_register_by_mobile;
            TextViewMedium btnRegisterByMobile = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterByMobile == null) {
                break missingId;
            }

            id = R.id.ccp;
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            id = R.id.et_register_mobile_no;
            EditText etRegisterMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterMobileNo == null) {
                break missingId;
            }

            id = R.id.imgRegisterMobileValidatorIcon;
            ImageView imgRegisterMobileValidatorIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgRegisterMobileValidatorIcon == null) {
                break missingId;
            }

            id = R.id.tv_register_mobile_error;
            AppCompatTextView tvRegisterMobileError = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterMobileError == null) {
                break missingId;
            }

            // Only reached with all five views present; casting the root to LinearLayout throws
            // ClassCastException if the layout root is another type.
            return new FragmentForgotPasswordWithPhoneNoBinding((LinearLayout) rootView, btnRegisterByMobile, ccp,
                    etRegisterMobileNo, imgRegisterMobileValidatorIcon, tvRegisterMobileError);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
