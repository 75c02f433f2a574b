package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewSemiBold;

/**
 * Implements ViewBinding; getRoot and the public final fields are its whole API.
 */
public final class FragmentChipRfidScannerBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final ImageView ivNotification;

  /**
   * ivViewInfo and ivViewPdf are AppCompatImageView while ivNotification is a plain ImageView, so
   * views under these ids must be of those classes or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageView ivViewInfo;

  @NonNull
  public final AppCompatImageView ivViewPdf;

  @NonNull
  public final LinearLayout llConnectRfidScanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * The id is rlNotificationAppBar with a capital B, a separate resource from the
   * rlNotificationAppbar used by the other layouts here.
   */
  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final TableLayout tableMain;

  @NonNull
  public final TextViewSemiBold tvsbConnectedDevice;

  @NonNull
  public final TextViewSemiBold tvsbNoDataFound;

  /**
   * Private, so instances come only from bind once all eleven children were found; it only stores
   * references.
   */
  private FragmentChipRfidScannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubContainer, @NonNull ImageView ivNotification,
      @NonNull AppCompatImageView ivViewInfo, @NonNull AppCompatImageView ivViewPdf,
      @NonNull LinearLayout llConnectRfidScanner, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull TableLayout tableMain, @NonNull TextViewSemiBold tvsbConnectedDevice,
      @NonNull TextViewSemiBold tvsbNoDataFound) {
    this.rootView = rootView;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.ivViewInfo = ivViewInfo;
    this.ivViewPdf = ivViewPdf;
    this.llConnectRfidScanner = llConnectRfidScanner;
    this.nestedScrollView = nestedScrollView;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.tableMain = tableMain;
    this.tvsbConnectedDevice = tvsbConnectedDevice;
    this.tvsbNoDataFound = tvsbNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChipRfidScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChipRfidScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root for bind; parent
    // only supplies LayoutParams and addView does any attaching.
    View root = inflater.inflate(R.layout.fragment_chip_rfid_scanner, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChipRfidScannerBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block to the error below, with its id kept in id.
    int id;
    missingId: {
      // Lookups run in a fixed order; if both fl_sub_container and table_main were absent, the
      // error names fl_sub_container only.
      id = R.id.fl_sub_container;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_view_info;
      AppCompatImageView ivViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivViewInfo == null) {
        break missingId;
      }

      id = R.id.iv_view_pdf;
      AppCompatImageView ivViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPdf == null) {
        break missingId;
      }

      id = R.id.ll_connect_rfid_scanner;
      LinearLayout llConnectRfidScanner = ViewBindings.findChildViewById(rootView, id);
      if (llConnectRfidScanner == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlNotificationAppBar;
      RelativeLayout rlNotificationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppBar == null) {
        break missingId;
      }

      id = R.id.table_main;
      TableLayout tableMain = ViewBindings.findChildViewById(rootView, id);
      if (tableMain == null) {
        break missingId;
      }

      id = R.id.tvsb_connected_device;
      TextViewSemiBold tvsbConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvsbConnectedDevice == null) {
        break missingId;
      }

      id = R.id.tvsb_no_data_found;
      TextViewSemiBold tvsbNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvsbNoDataFound == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentChipRfidScannerBinding((LinearLayout) rootView, flSubContainer,
          ivNotification, ivViewInfo, ivViewPdf, llConnectRfidScanner, nestedScrollView, rlBack,
          rlNotificationAppBar, tableMain, tvsbConnectedDevice, tvsbNoDataFound);
    }
    // id still holds the failed lookup; getResourceName gives package:id/name, for example ending
    // in id/table_main when that view is absent, and throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
