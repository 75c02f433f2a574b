/*
 * Gives typed, final references to five views of the fragment_relocation layout, whose root is
 * cast to LinearLayout. inflate builds the tree and passes its root to bind. bind looks up the
 * five ids in order, constructing the binding only when all are found and otherwise throwing a
 * NullPointerException with the first missing id's resource name.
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

public final class FragmentRelocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final TextViewMedium tvRelocationText;

  private FragmentRelocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubContainer, @NonNull ImageView ivNotification,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull TextViewMedium tvRelocationText) {
    this.rootView = rootView;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.tvRelocationText = tvRelocationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind sees the layout root rather than parent.
    // attachToParent true requires a non-null parent, which gets the root through addView.
    View root = inflater.inflate(R.layout.fragment_relocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each miss breaks out with id holding the failed id; only a complete set of lookups reaches
    // the return inside.
    missingId: {
      id = R.id.flSubContainer;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      // ivNotification and rlBack reuse R.id fields that other layouts also use. This is harmless
      // because each lookup searches only beneath this rootView.
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // R.id.rlNotificationAppBar, with capital B, is a separate id field from the
      // rlNotificationAppbar another layout uses, so the two layouts cannot share a lookup for it.
      id = R.id.rlNotificationAppBar;
      RelativeLayout rlNotificationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppBar == null) {
        break missingId;
      }

      id = R.id.tvRelocationText;
      TextViewMedium tvRelocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvRelocationText == null) {
        break missingId;
      }

      return new FragmentRelocationBinding((LinearLayout) rootView, flSubContainer, ivNotification,
          rlBack, rlNotificationAppBar, tvRelocationText);
    }
    // Maps the failed numeric id to its package:id/name form for the exception message; the method
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
