/*
 * Gives typed, final references to the root LinearLayout and ten descendant views of the
 * activity_not_backhome_chip_msg layout, mixing framework, AppCompat and TextViewSemiBold widgets.
 * inflate creates the tree and defers to bind. bind looks up every child, throws on the first
 * absent one, and otherwise passes all of them to the private constructor. Callers reach the views
 * through the public fields and getRoot.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class ActivityNotBackhomeChipMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final FrameLayout flChildAboutBackhome;

  @NonNull
  public final ImageView ivNotification;

  /**
   * A LinearLayout found below the root, separate from rootView even though both have the same
   * class.
   */
  @NonNull
  public final LinearLayout llAboutBackhomeMain;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final TextViewSemiBold tvChipndoodleCom;

  @NonNull
  public final TextViewSemiBold tvFindmychipCoZa;

  @NonNull
  public final AppCompatTextView tvIfYourMicrochipIsAn;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  /**
   * Arguments arrive in the same alphabetical-by-id order that bind uses for its lookups.
   */
  private ActivityNotBackhomeChipMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull FrameLayout flChildAboutBackhome,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llAboutBackhomeMain,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull TextViewSemiBold tvChipndoodleCom, @NonNull TextViewSemiBold tvFindmychipCoZa,
      @NonNull AppCompatTextView tvIfYourMicrochipIsAn, @NonNull AppCompatTextView tvNeedHelp) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.flChildAboutBackhome = flChildAboutBackhome;
    this.ivNotification = ivNotification;
    this.llAboutBackhomeMain = llAboutBackhomeMain;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.tvChipndoodleCom = tvChipndoodleCom;
    this.tvFindmychipCoZa = tvFindmychipCoZa;
    this.tvIfYourMicrochipIsAn = tvIfYourMicrochipIsAn;
    this.tvNeedHelp = tvNeedHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotBackhomeChipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotBackhomeChipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true the root is added afterwards
    // with addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_not_backhome_chip_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotBackhomeChipMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Checks follow alphabetical id order, btn_close first and tv_need_help last, so when several
    // views are missing only the earliest in that order is named. A break jumps straight to the
    // error path below, with id left at the failed lookup.
    missingId: {
      id = R.id.btn_close;
      // The result type is inferred from this declaration, so a view under btn_close that is not
      // an AppCompatButton throws ClassCastException here rather than being reported as missing.
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fl_child_about_backhome;
      FrameLayout flChildAboutBackhome = ViewBindings.findChildViewById(rootView, id);
      if (flChildAboutBackhome == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_about_backhome_main;
      LinearLayout llAboutBackhomeMain = ViewBindings.findChildViewById(rootView, id);
      if (llAboutBackhomeMain == null) {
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

      id = R.id.tv_chipndoodle_com;
      TextViewSemiBold tvChipndoodleCom = ViewBindings.findChildViewById(rootView, id);
      if (tvChipndoodleCom == null) {
        break missingId;
      }

      id = R.id.tv_findmychip_co_za;
      TextViewSemiBold tvFindmychipCoZa = ViewBindings.findChildViewById(rootView, id);
      if (tvFindmychipCoZa == null) {
        break missingId;
      }

      id = R.id.tv_if_your_microchip_is_an;
      // Unlike the TextViewSemiBold lookups just above, this one uses the AppCompat type, so the
      // layout element for this id must be an AppCompatTextView or a subclass.
      AppCompatTextView tvIfYourMicrochipIsAn = ViewBindings.findChildViewById(rootView, id);
      if (tvIfYourMicrochipIsAn == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      AppCompatTextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityNotBackhomeChipMsgBinding((LinearLayout) rootView, btnClose,
          flChildAboutBackhome, ivNotification, llAboutBackhomeMain, rlBack, rlNotificationAppBar,
          tvChipndoodleCom, tvFindmychipCoZa, tvIfYourMicrochipIsAn, tvNeedHelp);
    }
    // The resource name, for example one ending in id/rl_back, replaces the bare integer in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
