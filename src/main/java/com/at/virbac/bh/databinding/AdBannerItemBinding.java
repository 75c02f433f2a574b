/*
 * Binds the ad_banner_item layout, whose root is a CardView, to typed fields: an image view, a
 * LinearLayoutCompat, a CircularProgressBar and two text views. inflate always goes through bind.
 * bind checks the five child ids in a fixed order and throws, naming the first one that is absent.
 * The root is exposed twice, as getRoot() and as rootContainer, and both refer to the same
 * CardView object.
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
import com.at.virbac.bh.util.font.TextViewRegular;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class AdBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivAdBanner;

  @NonNull
  public final LinearLayoutCompat llClickButton;

  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Holds the same CardView as rootView, not a child view.
   */
  @NonNull
  public final CardView rootContainer;

  @NonNull
  public final TextViewRegular tvAdContent;

  @NonNull
  public final TextViewSemiBold tvAdTitle;

  private AdBannerItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivAdBanner,
      @NonNull LinearLayoutCompat llClickButton, @NonNull CircularProgressBar progressBar,
      @NonNull CardView rootContainer, @NonNull TextViewRegular tvAdContent,
      @NonNull TextViewSemiBold tvAdTitle) {
    this.rootView = rootView;
    this.ivAdBanner = ivAdBanner;
    this.llClickButton = llClickButton;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.tvAdContent = tvAdContent;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned View is the CardView root, not parent; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.ad_banner_item, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_ad_banner;
      AppCompatImageView ivAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBanner == null) {
        break missingId;
      }

      id = R.id.ll_click_button;
      LinearLayoutCompat llClickButton = ViewBindings.findChildViewById(rootView, id);
      if (llClickButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // There is no lookup for the root, because findChildViewById searches only below rootView
      // and would not find the root's own id. The cast throws ClassCastException if the root is
      // not a CardView. id is left unchanged here, since nothing can be missing.
      CardView rootContainer = (CardView) rootView;

      id = R.id.tv_ad_content;
      TextViewRegular tvAdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextViewSemiBold tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // rootView is passed twice after the same cast, once as the root and once as rootContainer.
      return new AdBannerItemBinding((CardView) rootView, ivAdBanner, llClickButton, progressBar,
          rootContainer, tvAdContent, tvAdTitle);
    }
    // id still holds the failed lookup's id. For example, if only tv_ad_title is absent, the four
    // earlier checks pass and the message names id/tv_ad_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
