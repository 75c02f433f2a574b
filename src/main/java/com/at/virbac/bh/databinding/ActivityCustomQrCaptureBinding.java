/*
 * Wraps the root LinearLayout of the activity_custom_qr_capture layout, which exposes no child
 * views by id. inflate builds the tree and passes it to bind, and bind is the only path that
 * creates an instance.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.virbac.bh.R;

public final class ActivityCustomQrCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCustomQrCaptureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomQrCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomQrCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so the parent only supplies layout
    // parameters. Attaching happens in the next step, and a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_custom_qr_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomQrCaptureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCustomQrCaptureBinding((LinearLayout) rootView);
  }
}
