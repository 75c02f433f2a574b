/*
 * Binds the fragment_about_virbac layout. Its LinearLayout root holds back and notification app
 * bar views, header and footer images with a CircularProgressBar for each, a WebViewPro, two
 * country-list LinearLayouts and a FrameLayout child container. Both inflate overloads end in
 * bind, which looks up the eleven child IDs in a fixed order. It builds the instance only when all
 * of them resolve to views of the declared types. Because the constructor is private, the static
 * methods are the only way to get an instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.helper.WebViewPro;

public final class FragmentAboutVirbacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The footer and header images are separate fields, and each has its own CircularProgressBar
   * field further down. All four views must exist for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView aboutBackHomeImageFooter;

  @NonNull
  public final AppCompatImageView aboutBackHomeImageHeader;

  @NonNull
  public final FrameLayout flAboutVirbacChildContainer;

  @NonNull
  public final ImageView ivNotification;

  /**
   * llCountryList and llParentCountryList are both required. bind checks the child list before the
   * parent list, so a layout lacking both reports ll_country_list.
   */
  @NonNull
  public final LinearLayout llCountryList;

  @NonNull
  public final LinearLayout llParentCountryList;

  /**
   * The field is typed as the app's CircularProgressBar, unlike the plain ProgressBar in
   * FragmentAboutUsBhBinding. The view with this ID must be that class, or the generic lookup
   * throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progressBarFooter;

  @NonNull
  public final CircularProgressBar progressBarHeader;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final WebViewPro webview;

  private FragmentAboutVirbacBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aboutBackHomeImageFooter,
      @NonNull AppCompatImageView aboutBackHomeImageHeader,
      @NonNull FrameLayout flAboutVirbacChildContainer, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llCountryList, @NonNull LinearLayout llParentCountryList,
      @NonNull CircularProgressBar progressBarFooter,
      @NonNull CircularProgressBar progressBarHeader, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppBar, @NonNull WebViewPro webview) {
    this.rootView = rootView;
    this.aboutBackHomeImageFooter = aboutBackHomeImageFooter;
    this.aboutBackHomeImageHeader = aboutBackHomeImageHeader;
    this.flAboutVirbacChildContainer = flAboutVirbacChildContainer;
    this.ivNotification = ivNotification;
    this.llCountryList = llCountryList;
    this.llParentCountryList = llParentCountryList;
    this.progressBarFooter = progressBarFooter;
    this.progressBarHeader = progressBarHeader;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutVirbacBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutVirbacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and attachment happens here only when asked. Passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_about_virbac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutVirbacBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by ID.
    int id;
    // Each null lookup breaks to the shared throw with id holding the failing ID. For example, if
    // progress_bar_header is missing, the seven earlier IDs are found, progress_bar_header is
    // reported, and rlBack, rlNotificationAppBar and webview are skipped. Fixing one missing view
    // can therefore reveal the next on a later run.
    missingId: {
      id = R.id.about_back_home_image_footer;
      AppCompatImageView aboutBackHomeImageFooter = ViewBindings.findChildViewById(rootView, id);
      if (aboutBackHomeImageFooter == null) {
        break missingId;
      }

      id = R.id.about_back_home_image_header;
      AppCompatImageView aboutBackHomeImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (aboutBackHomeImageHeader == null) {
        break missingId;
      }

      id = R.id.fl_about_virbac_child_container;
      FrameLayout flAboutVirbacChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAboutVirbacChildContainer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_country_list;
      LinearLayout llCountryList = ViewBindings.findChildViewById(rootView, id);
      if (llCountryList == null) {
        break missingId;
      }

      id = R.id.ll_parent_country_list;
      LinearLayout llParentCountryList = ViewBindings.findChildViewById(rootView, id);
      if (llParentCountryList == null) {
        break missingId;
      }

      id = R.id.progress_bar_footer;
      CircularProgressBar progressBarFooter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFooter == null) {
        break missingId;
      }

      id = R.id.progress_bar_header;
      CircularProgressBar progressBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeader == null) {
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

      id = R.id.webview;
      WebViewPro webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type throws ClassCastException after
      // all eleven lookups succeeded.
      return new FragmentAboutVirbacBinding((LinearLayout) rootView, aboutBackHomeImageFooter,
          aboutBackHomeImageHeader, flAboutVirbacChildContainer, ivNotification, llCountryList,
          llParentCountryList, progressBarFooter, progressBarHeader, rlBack, rlNotificationAppBar,
          webview);
    }
    // Reached only via break. getResourceName gives the package:type/entry name of the first ID
    // that was not found, which becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
