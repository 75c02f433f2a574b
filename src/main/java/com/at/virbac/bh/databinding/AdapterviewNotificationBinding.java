/*
 * Binds the adapterview_notification layout, which has a LinearLayout root, to nine typed views.
 * They are a SwipeRevealLayout from the swipereveallayout library, a CardView, two image views, a
 * CircularProgressBar and four text views. inflate always finishes in bind, which resolves each
 * view by id in field order. bind either returns a fully populated holder or throws, naming the
 * first id it could not find. Every field is final and is set once by the private constructor.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class AdapterviewNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final ImageView ivDeleteNotification;

  /**
   * Filled from the id loggerProfile, not from an id matching the field name. Layout edits must
   * keep that id, and a missing view is reported as id/loggerProfile.
   */
  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final SwipeRevealLayout srlNotificationHolder;

  @NonNull
  public final TextViewMedium tvNotificationBody;

  @NonNull
  public final TextViewSemiBold tvNotificationDay;

  @NonNull
  public final TextViewSemiBold tvNotificationTiming;

  @NonNull
  public final TextViewSemiBold tvNotificationTitle;

  private AdapterviewNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvProfile, @NonNull ImageView ivDeleteNotification,
      @NonNull AppCompatImageView ivProfile, @NonNull CircularProgressBar progressBar,
      @NonNull SwipeRevealLayout srlNotificationHolder,
      @NonNull TextViewMedium tvNotificationBody, @NonNull TextViewSemiBold tvNotificationDay,
      @NonNull TextViewSemiBold tvNotificationTiming,
      @NonNull TextViewSemiBold tvNotificationTitle) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.ivDeleteNotification = ivDeleteNotification;
    this.ivProfile = ivProfile;
    this.progressBar = progressBar;
    this.srlNotificationHolder = srlNotificationHolder;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationDay = tvNotificationDay;
    this.tvNotificationTiming = tvNotificationTiming;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterviewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterviewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is this layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.adapterview_notification, parent, false);
    // When attachToParent is true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterviewNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id on the missing
    // view.
    missingId: {
      id = R.id.cv_profile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.iv_delete_notification;
      ImageView ivDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteNotification == null) {
        break missingId;
      }

      // The lookup id here differs from the field name, so searching the layout for iv_profile
      // will not find this view.
      id = R.id.loggerProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srl_notification_holder;
      // The SwipeRevealLayout is found the same way as the other views. The lookups after it run
      // only once it has been found.
      SwipeRevealLayout srlNotificationHolder = ViewBindings.findChildViewById(rootView, id);
      if (srlNotificationHolder == null) {
        break missingId;
      }

      id = R.id.tv_notification_body;
      TextViewMedium tvNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBody == null) {
        break missingId;
      }

      id = R.id.tv_notification_day;
      TextViewSemiBold tvNotificationDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDay == null) {
        break missingId;
      }

      id = R.id.tv_notification_timing;
      TextViewSemiBold tvNotificationTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTiming == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextViewSemiBold tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. The ten arguments must follow the constructor's
      // order: three of them share the TextViewSemiBold type, so swapping day, timing and title
      // would still compile but bind the wrong views.
      return new AdapterviewNotificationBinding((LinearLayout) rootView, cvProfile,
          ivDeleteNotification, ivProfile, progressBar, srlNotificationHolder, tvNotificationBody,
          tvNotificationDay, tvNotificationTiming, tvNotificationTitle);
    }
    // For example, if srl_notification_holder and tv_notification_title are both missing, checking
    // stops at the fifth lookup and only srl_notification_holder is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
