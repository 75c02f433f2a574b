/*
 * Binds the enlarged-image layout: inflate builds R.layout.activity_show_enlarged_image and passes
 * the root to bind. bind requires both ImageViews, border_cross and enlarged_iv, before the
 * private constructor stores them with the RelativeLayout root. If either is missing, bind throws
 * a NullPointerException naming that id.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

public final class ActivityShowEnlargedImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView borderCross;

  @NonNull
  public final ImageView enlargedIv;

  private ActivityShowEnlargedImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView borderCross, @NonNull ImageView enlargedIv) {
    this.rootView = rootView;
    this.borderCross = borderCross;
    this.enlargedIv = enlargedIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowEnlargedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowEnlargedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; it receives the root through addView below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_enlarged_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowEnlargedImageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.border_cross;
      ImageView borderCross = ViewBindings.findChildViewById(rootView, id);
      if (borderCross == null) {
        break missingId;
      }

      // Checked only after border_cross was found, so if both views are absent the error names
      // border_cross.
      id = R.id.enlarged_iv;
      ImageView enlargedIv = ViewBindings.findChildViewById(rootView, id);
      if (enlargedIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityShowEnlargedImageBinding((RelativeLayout) rootView, borderCross,
          enlargedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
