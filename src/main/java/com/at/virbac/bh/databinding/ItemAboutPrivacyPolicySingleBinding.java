/*
 * Gives typed access to the views of one item_about_privacy_policy_single layout: a semibold
 * title, a medium detail text, a RelativeLayout, a FrameLayout, an ImageView and two nested
 * LinearLayouts. Both inflate methods produce the item and call bind, which checks seven children
 * by id in a fixed order and throws naming the first absent one. The root LinearLayout is also
 * exposed as the cardview field, so it is reachable both through getRoot and through that field.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class ItemAboutPrivacyPolicySingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind assigns it from the root rather than from a child lookup.
     */
    @NonNull
    public final LinearLayout cardview;

    @NonNull
    public final TextViewMedium detailTv;

    @NonNull
    public final LinearLayout detailsTvLl1;

    @NonNull
    public final RelativeLayout rlExpand;

    @NonNull
    public final FrameLayout showHideFl;

    @NonNull
    public final ImageView showHideIv;

    @NonNull
    public final LinearLayout showHideLl;

    @NonNull
    public final TextViewSemiBold titleTv;

    private ItemAboutPrivacyPolicySingleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardview, @NonNull TextViewMedium detailTv,
            @NonNull LinearLayout detailsTvLl1, @NonNull RelativeLayout rlExpand,
            @NonNull FrameLayout showHideFl, @NonNull ImageView showHideIv,
            @NonNull LinearLayout showHideLl, @NonNull TextViewSemiBold titleTv) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.detailTv = detailTv;
        this.detailsTvLl1 = detailsTvLl1;
        this.rlExpand = rlExpand;
        this.showHideFl = showHideFl;
        this.showHideIv = showHideIv;
        this.showHideLl = showHideLl;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutPrivacyPolicySingleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the item is inflated detached and its root layout attributes from the
        // XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutPrivacyPolicySingleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item, not the parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_about_privacy_policy_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutPrivacyPolicySingleBinding bind(@NonNull View rootView) {
        // The root is cast first, before any lookup. A root that is not a LinearLayout therefore
        // fails with ClassCastException even when every child is present.
        LinearLayout cardview = (LinearLayout) rootView;

        int id;
        // id keeps the last id tried. If detail_tv is found but details_tv_ll1 is not, the break
        // leaves id at details_tv_ll1 and that name goes into the message.
        missingId: {
            id = R.id.detail_tv;
            TextViewMedium detailTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTv == null) {
                break missingId;
            }

            id = R.id.details_tv_ll1;
            LinearLayout detailsTvLl1 = ViewBindings.findChildViewById(rootView, id);
            if (detailsTvLl1 == null) {
                break missingId;
            }

            id = R.id.rl_expand;
            RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
            if (rlExpand == null) {
                break missingId;
            }

            id = R.id.show_hide_fl;
            FrameLayout showHideFl = ViewBindings.findChildViewById(rootView, id);
            if (showHideFl == null) {
                break missingId;
            }

            id = R.id.show_hide_iv;
            ImageView showHideIv = ViewBindings.findChildViewById(rootView, id);
            if (showHideIv == null) {
                break missingId;
            }

            id = R.id.show_hide_ll;
            LinearLayout showHideLl = ViewBindings.findChildViewById(rootView, id);
            if (showHideLl == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextViewSemiBold titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // rootView is cast again here and passed along with cardview, so the constructor
            // receives the same view twice.
            return new ItemAboutPrivacyPolicySingleBinding((LinearLayout) rootView, cardview,
                    detailTv, detailsTvLl1, rlExpand, showHideFl, showHideIv, showHideLl, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
