/*
 * Gives typed access to the five children of the item_faq_inner layout under a LinearLayout root:
 * a FrameLayout, an ImageView, a RelativeLayout, and a header and a content text view. inflate
 * builds the item, and bind resolves each child by id. The binding is constructed only when none
 * is missing; otherwise bind throws a NullPointerException naming the first absent id.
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

public final class ItemFaqInnerBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flExpand;

    @NonNull
    public final ImageView imvFaqInnerItemHeader;

    @NonNull
    public final RelativeLayout rlExpand;

    @NonNull
    public final TextViewMedium tvFaqInnerItemContent;

    @NonNull
    public final TextViewSemiBold tvFaqInnerItemHeader;

    private ItemFaqInnerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flExpand,
            @NonNull ImageView imvFaqInnerItemHeader, @NonNull RelativeLayout rlExpand,
            @NonNull TextViewMedium tvFaqInnerItemContent,
            @NonNull TextViewSemiBold tvFaqInnerItemHeader) {
        this.rootView = rootView;
        this.flExpand = flExpand;
        this.imvFaqInnerItemHeader = imvFaqInnerItemHeader;
        this.rlExpand = rlExpand;
        this.tvFaqInnerItemContent = tvFaqInnerItemContent;
        this.tvFaqInnerItemHeader = tvFaqInnerItemHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the item is detached and root layout attributes from the
        // XML are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means inflate returns the item itself. When attachToParent is true
        // the item is added afterward, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_faq_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqInnerBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides the reported id. With both rl_expand and
        // tv_faq_inner_item_header absent, the break happens at rl_expand first and only that name
        // appears.
        missingId: {
            id = R.id.fl_expand;
            FrameLayout flExpand = ViewBindings.findChildViewById(rootView, id);
            if (flExpand == null) {
                break missingId;
            }

            id = R.id.imv_faq_inner_item_header;
            ImageView imvFaqInnerItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (imvFaqInnerItemHeader == null) {
                break missingId;
            }

            id = R.id.rl_expand;
            RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
            if (rlExpand == null) {
                break missingId;
            }

            id = R.id.tv_faq_inner_item_content;
            TextViewMedium tvFaqInnerItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqInnerItemContent == null) {
                break missingId;
            }

            id = R.id.tv_faq_inner_item_header;
            TextViewSemiBold tvFaqInnerItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqInnerItemHeader == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new ItemFaqInnerBinding((LinearLayout) rootView, flExpand, imvFaqInnerItemHeader,
                    rlExpand, tvFaqInnerItemContent, tvFaqInnerItemHeader);
        }
        // getResourceName gives the full resource name of the failed id for the message; id is not
        // reassigned after the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
