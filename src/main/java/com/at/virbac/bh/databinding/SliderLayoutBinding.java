/*
 * Gives typed access to the slider_layout views: an InfiniteViewPager and six PagerIndicator views
 * placed under a RelativeLayout root. The inflate overloads build the view tree and pass its root
 * to bind. bind finds every child by id and returns an instance only when all seven are present;
 * otherwise it throws a NullPointerException naming the first id it could not find. Unlike several
 * sibling bindings, this one has no extra field that aliases the root.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.sliding.Indicators.PagerIndicator;
import com.at.virbac.bh.helper.sliding.Tricks.InfiniteViewPager;

public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InfiniteViewPager daimajiaSliderViewpager;

  @NonNull
  public final PagerIndicator defaultBottomLeftIndicator;

  @NonNull
  public final PagerIndicator defaultBottomRightIndicator;

  @NonNull
  public final PagerIndicator defaultCenterBottomIndicator;

  @NonNull
  public final PagerIndicator defaultCenterTopIndicator;

  @NonNull
  public final PagerIndicator defaultCenterTopLeftIndicator;

  @NonNull
  public final PagerIndicator defaultCenterTopRightIndicator;

  /**
   * Private, so bind is the only way to get an instance, and it supplies views it has already
   * null-checked.
   */
  private SliderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull InfiniteViewPager daimajiaSliderViewpager,
      @NonNull PagerIndicator defaultBottomLeftIndicator,
      @NonNull PagerIndicator defaultBottomRightIndicator,
      @NonNull PagerIndicator defaultCenterBottomIndicator,
      @NonNull PagerIndicator defaultCenterTopIndicator,
      @NonNull PagerIndicator defaultCenterTopLeftIndicator,
      @NonNull PagerIndicator defaultCenterTopRightIndicator) {
    this.rootView = rootView;
    this.daimajiaSliderViewpager = daimajiaSliderViewpager;
    this.defaultBottomLeftIndicator = defaultBottomLeftIndicator;
    this.defaultBottomRightIndicator = defaultBottomRightIndicator;
    this.defaultCenterBottomIndicator = defaultCenterBottomIndicator;
    this.defaultCenterTopIndicator = defaultCenterTopIndicator;
    this.defaultCenterTopLeftIndicator = defaultCenterTopLeftIndicator;
    this.defaultCenterTopRightIndicator = defaultCenterTopRightIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root, even when a parent
    // is given. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the exception code, with id still holding the failing
    // lookup's id.
    missingId: {
      id = R.id.daimajia_slider_viewpager;
      // Returns null when no descendant of the root carries the id. The six indicator lookups that
      // follow run in the same way, and the first one that fails stops the rest.
      InfiniteViewPager daimajiaSliderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (daimajiaSliderViewpager == null) {
        break missingId;
      }

      id = R.id.default_bottom_left_indicator;
      PagerIndicator defaultBottomLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomLeftIndicator == null) {
        break missingId;
      }

      id = R.id.default_bottom_right_indicator;
      PagerIndicator defaultBottomRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomRightIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_bottom_indicator;
      PagerIndicator defaultCenterBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterBottomIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_indicator;
      PagerIndicator defaultCenterTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_left_indicator;
      PagerIndicator defaultCenterTopLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopLeftIndicator == null) {
        break missingId;
      }

      id = R.id.default_center_top_right_indicator;
      PagerIndicator defaultCenterTopRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (defaultCenterTopRightIndicator == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new SliderLayoutBinding((RelativeLayout) rootView, daimajiaSliderViewpager,
          defaultBottomLeftIndicator, defaultBottomRightIndicator, defaultCenterBottomIndicator,
          defaultCenterTopIndicator, defaultCenterTopLeftIndicator, defaultCenterTopRightIndicator);
    }
    // Turns the integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
