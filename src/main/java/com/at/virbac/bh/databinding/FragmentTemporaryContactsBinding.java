/*
 * Binds the temporary contacts screen's layout to typed view references. inflate loads the layout
 * and hands its root to bind. bind looks up all seventeen child ids in order and passes them, with
 * the root cast to LinearLayout, to the private constructor. Every field is final and set once,
 * and bind either returns a fully filled binding or throws a NullPointerException naming the first
 * missing id. Several views use the app's own classes, namely CircularProgressBar, TextViewMedium
 * and TextViewSemiBold, so the layout must declare compatible classes under the matching ids.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

/**
 * Holds direct references to the screen's views, so callers read fields instead of searching the
 * tree again.
 */
public final class FragmentTemporaryContactsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are TextViewMedium views rather than Button, so click handling goes on a text
   * view; bind checks only that they exist.
   */
  @NonNull
  public final TextViewMedium btnPetTemporaryAddressCancel;

  @NonNull
  public final TextViewMedium btnPetTemporaryAddressUpdate;

  @NonNull
  public final CardView cvPetList;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final FrameLayout flSubContainer;

  /**
   * An AppCompatImageView, unlike ivNotification, which is a plain ImageView; both are looked up
   * and checked the same way.
   */
  @NonNull
  public final AppCompatImageView imvPetImage;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llCopyFromOtherPet;

  @NonNull
  public final LinearLayout llPetNameIconContainer;

  /**
   * bind attaches no adapter or layout manager, so the caller must set both before this
   * RecyclerView can show any items.
   */
  @NonNull
  public final RecyclerView mSelectPetRecyclerView;

  /**
   * App-defined CircularProgressBar under the id progress_bar; only its presence is checked here.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  /**
   * The id scroll_view is also bound by the terms binding below, and each binding keeps its own
   * instance.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewSemiBold tvCopyTempAddressHeader;

  @NonNull
  public final TextViewSemiBold tvPetName;

  @NonNull
  public final TextViewSemiBold tvUpdatePetTemporaryAddressMessage;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentTemporaryContactsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnPetTemporaryAddressCancel,
      @NonNull TextViewMedium btnPetTemporaryAddressUpdate, @NonNull CardView cvPetList,
      @NonNull CardView cvProfile, @NonNull FrameLayout flSubContainer,
      @NonNull AppCompatImageView imvPetImage, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llCopyFromOtherPet, @NonNull LinearLayout llPetNameIconContainer,
      @NonNull RecyclerView mSelectPetRecyclerView, @NonNull CircularProgressBar progressBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull ScrollView scrollView, @NonNull TextViewSemiBold tvCopyTempAddressHeader,
      @NonNull TextViewSemiBold tvPetName,
      @NonNull TextViewSemiBold tvUpdatePetTemporaryAddressMessage) {
    this.rootView = rootView;
    this.btnPetTemporaryAddressCancel = btnPetTemporaryAddressCancel;
    this.btnPetTemporaryAddressUpdate = btnPetTemporaryAddressUpdate;
    this.cvPetList = cvPetList;
    this.cvProfile = cvProfile;
    this.flSubContainer = flSubContainer;
    this.imvPetImage = imvPetImage;
    this.ivNotification = ivNotification;
    this.llCopyFromOtherPet = llCopyFromOtherPet;
    this.llPetNameIconContainer = llPetNameIconContainer;
    this.mSelectPetRecyclerView = mSelectPetRecyclerView;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.scrollView = scrollView;
    this.tvCopyTempAddressHeader = tvCopyTempAddressHeader;
    this.tvPetName = tvPetName;
    this.tvUpdatePetTemporaryAddressMessage = tvUpdatePetTemporaryAddressMessage;
  }

  /**
   * Returns the stored LinearLayout, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent layout params and is left detached for the caller
   * to add.
   */
  @NonNull
  public static FragmentTemporaryContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout's root rather than parent, then
   * adds it by hand. A true attachToParent requires a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentTemporaryContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_temporary_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all seventeen ids below it; otherwise bind throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static FragmentTemporaryContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message below.
    int id;
    missingId: {
      // Lookups follow field order, so if this id and tv_pet_name are both absent, the message
      // names btn_pet_temporary_address_cancel.
      id = R.id.btn_pet_temporary_address_cancel;
      TextViewMedium btnPetTemporaryAddressCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPetTemporaryAddressCancel == null) {
        break missingId;
      }

      id = R.id.btn_pet_temporary_address_update;
      TextViewMedium btnPetTemporaryAddressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnPetTemporaryAddressUpdate == null) {
        break missingId;
      }

      id = R.id.cv_pet_list;
      CardView cvPetList = ViewBindings.findChildViewById(rootView, id);
      if (cvPetList == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.fl_sub_container;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      id = R.id.imv_pet_image;
      AppCompatImageView imvPetImage = ViewBindings.findChildViewById(rootView, id);
      if (imvPetImage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_copy_from_other_pet;
      LinearLayout llCopyFromOtherPet = ViewBindings.findChildViewById(rootView, id);
      if (llCopyFromOtherPet == null) {
        break missingId;
      }

      id = R.id.ll_pet_name_icon_container;
      LinearLayout llPetNameIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPetNameIconContainer == null) {
        break missingId;
      }

      // The id constant keeps the camel-case name mSelectPetRecyclerView, unlike the snake_case
      // ids around it, and the field uses it unchanged.
      id = R.id.mSelectPetRecyclerView;
      RecyclerView mSelectPetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSelectPetRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_notification_app_bar;
      RelativeLayout rlNotificationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_copy_temp_address_header;
      TextViewSemiBold tvCopyTempAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTempAddressHeader == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextViewSemiBold tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_update_pet_temporary_address_message;
      TextViewSemiBold tvUpdatePetTemporaryAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePetTemporaryAddressMessage == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the root is another view type.
      return new FragmentTemporaryContactsBinding((LinearLayout) rootView,
          btnPetTemporaryAddressCancel, btnPetTemporaryAddressUpdate, cvPetList, cvProfile,
          flSubContainer, imvPetImage, ivNotification, llCopyFromOtherPet, llPetNameIconContainer,
          mSelectPetRecyclerView, progressBar, rlBack, rlNotificationAppBar, scrollView,
          tvCopyTempAddressHeader, tvPetName, tvUpdatePetTemporaryAddressMessage);
    }
    // Converts the failed id to its package:type/entry name, for example ending in
    // id/progress_bar, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
