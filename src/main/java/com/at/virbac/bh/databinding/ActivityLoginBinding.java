/*
 * Gives typed, final references to the root LinearLayoutCompat and ten child views of the
 * activity_login layout. Callers go through inflate, which builds the tree and hands it to bind,
 * or call bind directly on an existing tree. bind either returns a complete binding or throws, so
 * no field is ever left unset.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final FrameLayout flPetOwner;

  @NonNull
  public final FrameLayout flVet;

  @NonNull
  public final FrameLayout flWelfare;

  /**
   * In this layout the view with id siv_back is a RelativeLayout, so the field, the lookup and the
   * constructor parameter all use that type. Changing the element type in the layout means
   * changing all three.
   */
  @NonNull
  public final RelativeLayout sivBack;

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

  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flFormContainer, @NonNull FrameLayout flPetOwner,
      @NonNull FrameLayout flVet, @NonNull FrameLayout flWelfare, @NonNull RelativeLayout sivBack,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no container layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is. The parent still shapes layout parameters,
    // attaching is done by addView, and bind always receives the layout's own root. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id,
    // skipping the return. The label and the later String can both be named missingId because
    // labels live in a separate namespace.
    missingId: {
      id = R.id.flFormContainer;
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
      // findChildViewById is generic, so the cast to RelativeLayout happens on this assignment. A
      // view of another class under siv_back throws ClassCastException instead of taking the
      // break.
      RelativeLayout sivBack = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that class or
      // a subclass.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, flFormContainer, flPetOwner,
          flVet, flWelfare, sivBack, tvPetOwner, tvVet, tvWelfare, tvWithEmail, tvWithPhoneNo);
    }
    // Turns the int id into its resource name, such as one ending in id/tvWithEmail, so the error
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
