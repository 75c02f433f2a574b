/*
 * Holds typed references to the views of the my_pet_item layout: a LinearLayoutCompat root with a
 * card, three image views, two inner linear layouts, a CircularProgressBar and three font text
 * views. inflate creates the view tree and hands it to bind. bind looks up ten children by id in
 * turn and builds the binding only if every one is present; otherwise it throws, naming the first
 * missing id's resource name. The root is bound twice, as the private rootView behind getRoot and
 * as the public rootContainer, both holding the same object.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class MyPetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSendCertMail;

  @NonNull
  public final AppCompatImageView ivViewCertificate;

  @NonNull
  public final LinearLayoutCompat llPetItem;

  @NonNull
  public final LinearLayoutCompat llTempContactsUpdate;

  /**
   * CircularProgressBar is an app helper view; bind requires it like any other child, so the
   * layout must contain it under progress_bar.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Not found by lookup: bind sets it by casting the root itself, so rootContainer == getRoot()
   * always holds.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final TextViewMedium tvChipNo;

  @NonNull
  public final TextViewSemiBold tvPetName;

  @NonNull
  public final TextViewMedium tvUpdatePet;

  /**
   * The root arrives twice, as rootView and as rootContainer, and bind passes the same cast view
   * for both.
   */
  private MyPetItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cvProfile,
      @NonNull AppCompatImageView ivProfile, @NonNull AppCompatImageView ivSendCertMail,
      @NonNull AppCompatImageView ivViewCertificate, @NonNull LinearLayoutCompat llPetItem,
      @NonNull LinearLayoutCompat llTempContactsUpdate, @NonNull CircularProgressBar progressBar,
      @NonNull LinearLayoutCompat rootContainer, @NonNull TextViewMedium tvChipNo,
      @NonNull TextViewSemiBold tvPetName, @NonNull TextViewMedium tvUpdatePet) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.ivProfile = ivProfile;
    this.ivSendCertMail = ivSendCertMail;
    this.ivViewCertificate = ivViewCertificate;
    this.llPetItem = llPetItem;
    this.llTempContactsUpdate = llTempContactsUpdate;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.tvChipNo = tvChipNo;
    this.tvPetName = tvPetName;
    this.tvUpdatePet = tvUpdatePet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; because attachToRoot is false, the returned view is
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.my_pet_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_profile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_send_cert_mail;
      AppCompatImageView ivSendCertMail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendCertMail == null) {
        break missingId;
      }

      id = R.id.iv_view_certificate;
      AppCompatImageView ivViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCertificate == null) {
        break missingId;
      }

      id = R.id.ll_pet_item;
      LinearLayoutCompat llPetItem = ViewBindings.findChildViewById(rootView, id);
      if (llPetItem == null) {
        break missingId;
      }

      id = R.id.ll_temp_contacts_update;
      LinearLayoutCompat llTempContactsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llTempContactsUpdate == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so a lookup would never find the
      // root's own id. The root is therefore taken by cast, and id is not updated, so this step
      // can never be the one reported missing. A root of the wrong type throws ClassCastException
      // instead.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_chip_no;
      TextViewMedium tvChipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChipNo == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextViewSemiBold tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_update_pet;
      TextViewMedium tvUpdatePet = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePet == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new MyPetItemBinding((LinearLayoutCompat) rootView, cvProfile, ivProfile,
          ivSendCertMail, ivViewCertificate, llPetItem, llTempContactsUpdate, progressBar,
          rootContainer, tvChipNo, tvPetName, tvUpdatePet);
    }
    // Converts the failing numeric id into its resource name, such as the entry for tv_chip_no, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends binding here, before any instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
