/*
 * Wraps item_simple_spinner_item, whose root view is itself the one medium-weight text view, so
 * the binding needs no child lookup.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class ItemSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextViewMedium rootView;

  @NonNull
  public final TextViewMedium text1;

  private ItemSimpleSpinnerItemBinding(@NonNull TextViewMedium rootView,
      @NonNull TextViewMedium text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextViewMedium getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // A null view throws at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView refer to the same object; a root that is not a TextViewMedium fails here
    // with ClassCastException rather than a missing-id error.
    TextViewMedium text1 = (TextViewMedium) rootView;

    return new ItemSimpleSpinnerItemBinding((TextViewMedium) rootView, text1);
  }
}
