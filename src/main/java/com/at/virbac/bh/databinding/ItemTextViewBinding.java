/*
 * Wraps item_text_view, whose root is the single regular-weight text view, so bind only checks for
 * null and casts rather than searching children.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewRegular;

public final class ItemTextViewBinding implements ViewBinding {
  @NonNull
  private final TextViewRegular rootView;

  @NonNull
  public final TextViewRegular textView;

  private ItemTextViewBinding(@NonNull TextViewRegular rootView, @NonNull TextViewRegular textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextViewRegular getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view joins parent just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, so both fields point at one view; any other root type throws
    // ClassCastException.
    TextViewRegular textView = (TextViewRegular) rootView;

    return new ItemTextViewBinding((TextViewRegular) rootView, textView);
  }
}
