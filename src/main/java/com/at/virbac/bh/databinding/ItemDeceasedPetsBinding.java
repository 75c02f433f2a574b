/*
 * Gives typed access to the item_deceased_pets layout: a CardView, an AppCompatImageView, a
 * CircularProgressBar and two text views under a RelativeLayout root. The inflate methods build
 * the item and defer to bind. bind finds each child by id and builds the binding only when all
 * five exist; otherwise it throws with the name of the first absent id.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class ItemDeceasedPetsBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvProfile;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final TextViewMedium tvDeceasedYear;

    @NonNull
    public final TextViewSemiBold tvPetName;

    private ItemDeceasedPetsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvProfile,
            @NonNull AppCompatImageView ivProfile, @NonNull CircularProgressBar progressBar,
            @NonNull TextViewMedium tvDeceasedYear, @NonNull TextViewSemiBold tvPetName) {
        this.rootView = rootView;
        this.cvProfile = cvProfile;
        this.ivProfile = ivProfile;
        this.progressBar = progressBar;
        this.tvDeceasedYear = tvDeceasedYear;
        this.tvPetName = tvPetName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeceasedPetsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the item comes back detached and its root layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeceasedPetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the item rather than the parent. Attaching is done
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_deceased_pets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeceasedPetsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups search below the root, so iv_profile is found even if it sits inside the
        // cv_profile card. If progress_bar is missing after the first two lookups succeed, id is
        // left at progress_bar and that name is reported.
        missingId: {
            id = R.id.cv_profile;
            CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
            if (cvProfile == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_deceased_year;
            TextViewMedium tvDeceasedYear = ViewBindings.findChildViewById(rootView, id);
            if (tvDeceasedYear == null) {
                break missingId;
            }

            id = R.id.tv_pet_name;
            TextViewSemiBold tvPetName = ViewBindings.findChildViewById(rootView, id);
            if (tvPetName == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout for this cast to succeed.
            return new ItemDeceasedPetsBinding((RelativeLayout) rootView, cvProfile, ivProfile,
                    progressBar, tvDeceasedYear, tvPetName);
        }
        // Reached only by a break, so id here is always the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
