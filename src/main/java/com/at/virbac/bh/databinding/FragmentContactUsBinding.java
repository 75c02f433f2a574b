/*
 * Gives typed access to seven views of the fragment_contact_us layout, rooted at a
 * LinearLayoutCompat. inflate builds the view tree and passes its root to bind. bind resolves each
 * id beneath that root, then either calls the private constructor or throws with the name of the
 * first id it could not find. Instances hold only final references and do no further work.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.ui.ViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contactUsMainContainer;

  /**
   * Declared with the ViewPager class from the app's helper.ui package, so the view under
   * R.id.container must be an instance of that class for bind to succeed.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final FrameLayout flContactUsChildContainer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final TabLayout tabLayoutContactUs;

  private FragmentContactUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contactUsMainContainer, @NonNull ViewPager container,
      @NonNull FrameLayout flContactUsChildContainer, @NonNull ImageView ivNotification,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppbar,
      @NonNull TabLayout tabLayoutContactUs) {
    this.rootView = rootView;
    this.contactUsMainContainer = contactUsMainContainer;
    this.container = container;
    this.flContactUsChildContainer = flContactUsChildContainer;
    this.ivNotification = ivNotification;
    this.rlBack = rlBack;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.tabLayoutContactUs = tabLayoutContactUs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contact_us_main_container;
      LinearLayoutCompat contactUsMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMainContainer == null) {
        break missingId;
      }

      id = R.id.container;
      // Because the generic lookup is unchecked, a view of the wrong class under this id throws
      // ClassCastException on assignment instead of taking the break.
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_contact_us_child_container;
      FrameLayout flContactUsChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContactUsChildContainer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlNotificationAppbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      id = R.id.tab_layout_contact_us;
      TabLayout tabLayoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContactUs == null) {
        break missingId;
      }

      // The root cast comes after all seven child checks, so a wrong root type only shows up once
      // every child has been found.
      return new FragmentContactUsBinding((LinearLayoutCompat) rootView, contactUsMainContainer,
          container, flContactUsChildContainer, ivNotification, rlBack, rlNotificationAppbar,
          tabLayoutContactUs);
    }
    // If, say, contact_us_main_container and container are found but fl_contact_us_child_container
    // is not, id still holds the third id here, and its resource name becomes the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
