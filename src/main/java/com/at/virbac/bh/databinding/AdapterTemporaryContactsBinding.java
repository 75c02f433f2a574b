/*
 * Binds the adapter_temporary_contacts layout, which has a FrameLayout root, to five typed child
 * views: a checkbox, a CardView, an image view, a CircularProgressBar and a text view. Both
 * inflate forms delegate to bind. bind checks each view in a fixed order and throws on the first
 * one absent, so an instance either has every field set or is never built.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class AdapterTemporaryContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCopy;

  @NonNull
  public final CardView cvTempProfile;

  @NonNull
  public final AppCompatImageView ivPetImage;

  @NonNull
  public final CircularProgressBar pbTemp;

  @NonNull
  public final TextViewSemiBold tvItemPetName;

  private AdapterTemporaryContactsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbCopy, @NonNull CardView cvTempProfile,
      @NonNull AppCompatImageView ivPetImage, @NonNull CircularProgressBar pbTemp,
      @NonNull TextViewSemiBold tvItemPetName) {
    this.rootView = rootView;
    this.cbCopy = cbCopy;
    this.cvTempProfile = cvTempProfile;
    this.ivPetImage = ivPetImage;
    this.pbTemp = pbTemp;
    this.tvItemPetName = tvItemPetName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemporaryContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemporaryContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root. A non-null parent still gives
    // that root its layout params.
    View root = inflater.inflate(R.layout.adapter_temporary_contacts, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; inflate(inflater) never takes it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemporaryContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed check jumps past the return to the throw, with id left on the failed lookup.
    missingId: {
      id = R.id.cb_copy;
      AppCompatCheckBox cbCopy = ViewBindings.findChildViewById(rootView, id);
      if (cbCopy == null) {
        break missingId;
      }

      id = R.id.cv_temp_profile;
      CardView cvTempProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvTempProfile == null) {
        break missingId;
      }

      id = R.id.iv_pet_image;
      AppCompatImageView ivPetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPetImage == null) {
        break missingId;
      }

      id = R.id.pb_temp;
      // The lookup only checks that a view with this id exists. If that view is of another type,
      // the assignment throws ClassCastException rather than the missing-view error below.
      CircularProgressBar pbTemp = ViewBindings.findChildViewById(rootView, id);
      if (pbTemp == null) {
        break missingId;
      }

      id = R.id.tv_item_pet_name;
      TextViewSemiBold tvItemPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPetName == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's root really is a FrameLayout.
      return new AdapterTemporaryContactsBinding((FrameLayout) rootView, cbCopy, cvTempProfile,
          ivPetImage, pbTemp, tvItemPetName);
    }
    // For example, if cb_copy is absent, the block exits at the first check. id is still
    // R.id.cb_copy, so the message names id/cb_copy even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
