/*
 * Wraps the slidingmenumain layout, whose root view is itself a SlidingMenu and has no child views
 * to look up. bind checks the root for null, casts it, and stores the same object both as the root
 * and as the public slidingmenumain field.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.sliding.SlidingMenu;

public final class SlidingmenumainBinding implements ViewBinding {
  @NonNull
  private final SlidingMenu rootView;

  @NonNull
  public final SlidingMenu slidingmenumain;

  private SlidingmenumainBinding(@NonNull SlidingMenu rootView,
      @NonNull SlidingMenu slidingmenumain) {
    this.rootView = rootView;
    this.slidingmenumain = slidingmenumain;
  }

  @Override
  @NonNull
  public SlidingMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingmenumainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingmenumainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slidingmenumain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingmenumainBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Makes no child lookup: the field is the root itself, so getRoot and slidingmenumain return
    // the same SlidingMenu. A root of another type throws ClassCastException.
    SlidingMenu slidingmenumain = (SlidingMenu) rootView;

    return new SlidingmenumainBinding((SlidingMenu) rootView, slidingmenumain);
  }
}
