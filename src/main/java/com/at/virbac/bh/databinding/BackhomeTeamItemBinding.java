/*
 * Holds typed references to the views of the backhome_team_item layout so callers can reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the view tree
 * and passes it to bind, or by calling bind on a view tree that already exists. bind looks up each
 * required child by id. It either returns a binding with every child populated or throws, naming
 * the first id it could not find. All fields are final and set once in the private constructor, so
 * a binding keeps pointing at the same views for its whole life.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class BackhomeTeamItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CardView cvTeamMember;

    public final AppCompatImageView ivTeamMember;

    public final CircularProgressBar progressBar;

    /**
     * Refers to the same object as rootView: bind casts the root itself rather than looking it up,
     * so this container is also what getRoot() returns.
     */
    public final RelativeLayout rootContainer;

    public final TextViewMedium tvMemberDesignation;

    public final TextViewMedium tvMemberEmail;

    public final TextViewMedium tvMemberLocation;

    public final TextViewSemiBold tvMemberName;

    public final TextViewMedium tvMemberPhone;

    /**
     * Private so instances come only from bind, which rejects any missing child view before
     * calling it.
     */
    private BackhomeTeamItemBinding(RelativeLayout rootView, CardView cvTeamMember,
            AppCompatImageView ivTeamMember, CircularProgressBar progressBar,
            RelativeLayout rootContainer, TextViewMedium tvMemberDesignation,
            TextViewMedium tvMemberEmail, TextViewMedium tvMemberLocation,
            TextViewSemiBold tvMemberName, TextViewMedium tvMemberPhone) {
        this.rootView = rootView;
        this.cvTeamMember = cvTeamMember;
        this.ivTeamMember = ivTeamMember;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.tvMemberDesignation = tvMemberDesignation;
        this.tvMemberEmail = tvMemberEmail;
        this.tvMemberLocation = tvMemberLocation;
        this.tvMemberName = tvMemberName;
        this.tvMemberPhone = tvMemberPhone;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BackhomeTeamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BackhomeTeamItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters; attaching happens below, and the same root is then bound.
        View root = inflater.inflate(R.layout.backhome_team_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; the single-argument
            // overload passes null with false, so it never reaches this call.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BackhomeTeamItemBinding bind(View rootView) {
        // Views are looked up in order; the first missing one breaks out so its id can be reported.
        int id;
        missingId: {
            id = R.id.cv_team_member;
            CardView cvTeamMember = ViewBindings.findChildViewById(rootView, id);
            if (cvTeamMember == null) {
                break missingId;
            }

            id = R.id.iv_team_member;
            AppCompatImageView ivTeamMember = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamMember == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Casting rather than looking up means a root that is not a RelativeLayout fails here
            // with ClassCastException, after the first three lookups have already succeeded.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.tv_member_designation;
            TextViewMedium tvMemberDesignation = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberDesignation == null) {
                break missingId;
            }

            id = R.id.tv_member_email;
            TextViewMedium tvMemberEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberEmail == null) {
                break missingId;
            }

            id = R.id.tv_member_location;
            TextViewMedium tvMemberLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberLocation == null) {
                break missingId;
            }

            id = R.id.tv_member_name;
            TextViewSemiBold tvMemberName = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberName == null) {
                break missingId;
            }

            id = R.id.tv_member_phone;
            TextViewMedium tvMemberPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPhone == null) {
                break missingId;
            }

            return new BackhomeTeamItemBinding((RelativeLayout) rootView, cvTeamMember, ivTeamMember,
                    progressBar, rootContainer, tvMemberDesignation, tvMemberEmail, tvMemberLocation,
                    tvMemberName, tvMemberPhone);
        }
        // Runs only after a break, so id holds the first missing one; for example, if only
        // tv_member_phone is absent, every earlier lookup succeeds and the message ends with that
        // entry's resource name, of the form package:id/tv_member_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
