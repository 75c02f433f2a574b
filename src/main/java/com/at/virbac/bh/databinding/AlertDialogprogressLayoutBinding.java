/*
 * Binds the alert_dialogprogress_layout layout, whose root is a RelativeLayout, to two views:
 * circleBg, held as a plain View, and imgLoader, an ImageView. inflate delegates to bind, which
 * checks both ids in order and throws, naming the first one that is missing.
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

public final class AlertDialogprogressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so any widget with this id satisfies the lookup and no narrowing cast can fail
   * on it.
   */
  @NonNull
  public final View circleBg;

  @NonNull
  public final ImageView imgLoader;

  private AlertDialogprogressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View circleBg, @NonNull ImageView imgLoader) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.imgLoader = imgLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogprogressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogprogressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alert_dialogprogress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogprogressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.circleBg;
      // If circleBg is missing, imgLoader is never searched, and the message names only
      // id/circleBg.
      View circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.img_loader;
      ImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      // Reached only when both views exist. The RelativeLayout cast fails if the layout root has
      // another type.
      return new AlertDialogprogressLayoutBinding((RelativeLayout) rootView, circleBg, imgLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
