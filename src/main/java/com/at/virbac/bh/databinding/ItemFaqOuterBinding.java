/*
 * Wraps the item_faq_outer layout so callers reach its header text view and inner LinearLayout
 * through typed fields. The inflate methods create the view and pass it to bind, and bind can also
 * take a view inflated elsewhere. bind finds both children before building the binding, so every
 * field of a returned binding is non-null.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class ItemFaqOuterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recycleViewFaqInner;

  @NonNull
  public final TextViewSemiBold tvFaqOuterItemHeader;

  private ItemFaqOuterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recycleViewFaqInner, @NonNull TextViewSemiBold tvFaqOuterItemHeader) {
    this.rootView = rootView;
    this.recycleViewFaqInner = recycleViewFaqInner;
    this.tvFaqOuterItemHeader = tvFaqOuterItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to that
    // parent without attaching it; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_faq_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqOuterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports the first
    // missing child by its resource name.
    missingId: {
      id = R.id.recycle_view_faq_inner;
      LinearLayout recycleViewFaqInner = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFaqInner == null) {
        break missingId;
      }

      id = R.id.tv_faq_outer_item_header;
      TextViewSemiBold tvFaqOuterItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqOuterItemHeader == null) {
        break missingId;
      }

      return new ItemFaqOuterBinding((LinearLayout) rootView, recycleViewFaqInner,
          tvFaqOuterItemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
