/*
 * Gives typed, final references to the root and ten child views of the activity_forgot_password
 * layout. Both inflate overloads end in bind, which can also be called on a view tree inflated
 * elsewhere. Because the constructor is private, every instance comes from bind with all
 * references non-null. A binding holds no state beyond these references.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final FrameLayout flPetOwner;

  @NonNull
  public final FrameLayout flVet;

  @NonNull
  public final FrameLayout flWelfare;

  @NonNull
  public final ImageView sivBack;

  @NonNull
  public final TextViewSemiBold tvPetOwner;

  @NonNull
  public final TextViewSemiBold tvVet;

  @NonNull
  public final TextViewSemiBold tvWelfare;

  @NonNull
  public final TextViewMedium tvWithEmail;

  @NonNull
  public final TextViewMedium tvWithPhoneNo;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives as null.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFormContainer, @NonNull FrameLayout flPetOwner,
      @NonNull FrameLayout flVet, @NonNull FrameLayout flWelfare, @NonNull ImageView sivBack,
      @NonNull TextViewSemiBold tvPetOwner, @NonNull TextViewSemiBold tvVet,
      @NonNull TextViewSemiBold tvWelfare, @NonNull TextViewMedium tvWithEmail,
      @NonNull TextViewMedium tvWithPhoneNo) {
    this.rootView = rootView;
    this.flFormContainer = flFormContainer;
    this.flPetOwner = flPetOwner;
    this.flVet = flVet;
    this.flWelfare = flWelfare;
    this.sivBack = sivBack;
    this.tvPetOwner = tvPetOwner;
    this.tvVet = tvVet;
    this.tvWelfare = tvWelfare;
    this.tvWithEmail = tvWithEmail;
    this.tvWithPhoneNo = tvWithPhoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater only uses parent to build layout parameters,
    // and addView below does the attaching. bind then runs on the same root either way. Passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the lookup that failed and skips the return to reach the error
    // path. Lookups run in alphabetical order of id name, so if flVet and tvVet were both absent,
    // flVet is the one reported.
    missingId: {
      id = R.id.flFormContainer;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the break.
      FrameLayout flFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFormContainer == null) {
        break missingId;
      }

      id = R.id.flPetOwner;
      FrameLayout flPetOwner = ViewBindings.findChildViewById(rootView, id);
      if (flPetOwner == null) {
        break missingId;
      }

      id = R.id.flVet;
      FrameLayout flVet = ViewBindings.findChildViewById(rootView, id);
      if (flVet == null) {
        break missingId;
      }

      id = R.id.flWelfare;
      FrameLayout flWelfare = ViewBindings.findChildViewById(rootView, id);
      if (flWelfare == null) {
        break missingId;
      }

      id = R.id.siv_back;
      ImageView sivBack = ViewBindings.findChildViewById(rootView, id);
      if (sivBack == null) {
        break missingId;
      }

      id = R.id.tvPetOwner;
      TextViewSemiBold tvPetOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOwner == null) {
        break missingId;
      }

      id = R.id.tvVet;
      TextViewSemiBold tvVet = ViewBindings.findChildViewById(rootView, id);
      if (tvVet == null) {
        break missingId;
      }

      id = R.id.tvWelfare;
      TextViewSemiBold tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tvWithEmail;
      TextViewMedium tvWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvWithEmail == null) {
        break missingId;
      }

      id = R.id.tvWithPhoneNo;
      TextViewMedium tvWithPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithPhoneNo == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, flFormContainer, flPetOwner,
          flVet, flWelfare, sivBack, tvPetOwner, tvVet, tvWelfare, tvWithEmail, tvWithPhoneNo);
    }
    // getResourceName gives a package:type/entry string, for example one ending in id/flVet, so
    // the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
