/*
 * Wraps layout_custom_progressbar, whose LinearLayout root holds one GifImageView from the
 * pl.droidsonroids.gif library. Callers inflate it or bind an existing view, then use givDemo to
 * reach the animated image; bind refuses to return a binding without that child.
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

import pl.droidsonroids.gif.GifImageView;

public final class LayoutCustomProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView givDemo;

  private LayoutCustomProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView givDemo) {
    this.rootView = rootView;
    this.givDemo = givDemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachment follows below and, when
    // requested, needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block still gives the failure path: a null givDemo breaks
    // out and the exception names giv_demo.
    missingId: {
      id = R.id.giv_demo;
      GifImageView givDemo = ViewBindings.findChildViewById(rootView, id);
      if (givDemo == null) {
        break missingId;
      }

      return new LayoutCustomProgressbarBinding((LinearLayout) rootView, givDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
