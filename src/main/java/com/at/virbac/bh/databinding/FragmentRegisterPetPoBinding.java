/*
 * Holds typed references to the register pet layout: five plain views plus seven included step
 * layouts, each wrapped in its own binding class. Both inflate methods inflate the layout and then
 * call bind. Bind finds each view under the LinearLayout root, stops at the first one absent, and
 * otherwise passes them all to the private constructor. Callers reach a step's inner views through
 * the matching nested binding field, such as viewLayoutRegisterPetStep2, rather than through this
 * class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

public final class FragmentRegisterPetPoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final ImageView ivNotificationRegister;

  @NonNull
  public final ScrollView registerScrollView;

  @NonNull
  public final RelativeLayout rlBackRegisterPo;

  @NonNull
  public final RelativeLayout rlNotificationRegisterAppBar;

  /**
   * Each nested binding is built in bind from the view found under its include id in this same
   * hierarchy.
   */
  @NonNull
  public final LayoutRegisterPetStep101Binding viewLayoutRegisterPetStep101;

  @NonNull
  public final LayoutRegisterPetStep102Binding viewLayoutRegisterPetStep102;

  @NonNull
  public final LayoutRegisterPetStep103Binding viewLayoutRegisterPetStep103;

  @NonNull
  public final LayoutRegisterPetStep2Binding viewLayoutRegisterPetStep2;

  @NonNull
  public final LayoutRegisterPetStep301Binding viewLayoutRegisterPetStep301;

  @NonNull
  public final LayoutRegisterPetStep302Binding viewLayoutRegisterPetStep302;

  @NonNull
  public final LayoutRegisterPetStep303Binding viewLayoutRegisterPetStep303;

  /**
   * Private; receives the nested bindings already built, never the raw include views.
   */
  private FragmentRegisterPetPoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubContainer, @NonNull ImageView ivNotificationRegister,
      @NonNull ScrollView registerScrollView, @NonNull RelativeLayout rlBackRegisterPo,
      @NonNull RelativeLayout rlNotificationRegisterAppBar,
      @NonNull LayoutRegisterPetStep101Binding viewLayoutRegisterPetStep101,
      @NonNull LayoutRegisterPetStep102Binding viewLayoutRegisterPetStep102,
      @NonNull LayoutRegisterPetStep103Binding viewLayoutRegisterPetStep103,
      @NonNull LayoutRegisterPetStep2Binding viewLayoutRegisterPetStep2,
      @NonNull LayoutRegisterPetStep301Binding viewLayoutRegisterPetStep301,
      @NonNull LayoutRegisterPetStep302Binding viewLayoutRegisterPetStep302,
      @NonNull LayoutRegisterPetStep303Binding viewLayoutRegisterPetStep303) {
    this.rootView = rootView;
    this.flSubContainer = flSubContainer;
    this.ivNotificationRegister = ivNotificationRegister;
    this.registerScrollView = registerScrollView;
    this.rlBackRegisterPo = rlBackRegisterPo;
    this.rlNotificationRegisterAppBar = rlNotificationRegisterAppBar;
    this.viewLayoutRegisterPetStep101 = viewLayoutRegisterPetStep101;
    this.viewLayoutRegisterPetStep102 = viewLayoutRegisterPetStep102;
    this.viewLayoutRegisterPetStep103 = viewLayoutRegisterPetStep103;
    this.viewLayoutRegisterPetStep2 = viewLayoutRegisterPetStep2;
    this.viewLayoutRegisterPetStep301 = viewLayoutRegisterPetStep301;
    this.viewLayoutRegisterPetStep302 = viewLayoutRegisterPetStep302;
    this.viewLayoutRegisterPetStep303 = viewLayoutRegisterPetStep303;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPetPoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters. Passing true for
   * attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentRegisterPetPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_pet___po, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPetPoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The five plain views are checked first, then the included layouts in step order. Id is
    // reassigned before every lookup, so a break leaves it at the failing id.
    missingId: {
      id = R.id.fl_sub_container;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      id = R.id.iv_notification_register;
      ImageView ivNotificationRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationRegister == null) {
        break missingId;
      }

      id = R.id.register_scroll_view;
      ScrollView registerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (registerScrollView == null) {
        break missingId;
      }

      id = R.id.rl_back_register_po;
      RelativeLayout rlBackRegisterPo = ViewBindings.findChildViewById(rootView, id);
      if (rlBackRegisterPo == null) {
        break missingId;
      }

      id = R.id.rl_notification_register_app_bar;
      RelativeLayout rlNotificationRegisterAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationRegisterAppBar == null) {
        break missingId;
      }

      // For an included layout only its root view is looked up here by the include id. The found
      // view is then handed to that step's binding class before the next step is searched.
      id = R.id.view_layout_register_pet_step1_01;
      View viewLayoutRegisterPetStep101 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutRegisterPetStep101 == null) {
        break missingId;
      }
      // Built as soon as its view is found. If this nested bind throws, the exception leaves this
      // method directly, so later steps are never searched and the labelled block's reporting is
      // skipped.
      LayoutRegisterPetStep101Binding binding_viewLayoutRegisterPetStep101 = LayoutRegisterPetStep101Binding.bind(viewLayoutRegisterPetStep101);

      id = R.id.view_layout_register_pet_step1_02;
      View viewLayoutRegisterPetStep102 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutRegisterPetStep102 == null) {
        break missingId;
      }
      LayoutRegisterPetStep102Binding binding_viewLayoutRegisterPetStep102 = LayoutRegisterPetStep102Binding.bind(viewLayoutRegisterPetStep102);

      id = R.id.view_layout_register_pet_step1_03;
      View viewLayoutRegisterPetStep103 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutRegisterPetStep103 == null) {
        break missingId;
      }
      LayoutRegisterPetStep103Binding binding_viewLayoutRegisterPetStep103 = LayoutRegisterPetStep103Binding.bind(viewLayoutRegisterPetStep103);

      // Example: if view_layout_register_pet_step2 is absent, steps 1_01 to 1_03 have already been
      // bound, id holds R.id.view_layout_register_pet_step2, and the message names it. The three
      // nested bindings built so far are discarded.
      id = R.id.view_layout_register_pet_step2;
      View viewLayoutRegisterPetStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutRegisterPetStep2 == null) {
        break missingId;
      }
      LayoutRegisterPetStep2Binding binding_viewLayoutRegisterPetStep2 = LayoutRegisterPetStep2Binding.bind(viewLayoutRegisterPetStep2);

      id = R.id.view_layout_register_pet_step3_01;
      View viewLayoutRegisterPetStep301 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutRegisterPetStep301 == null) {
        break missingId;
      }
      LayoutRegisterPetStep301Binding binding_viewLayoutRegisterPetStep301 = LayoutRegisterPetStep301Binding.bind(viewLayoutRegisterPetStep301);

      id = R.id.view_layout_register_pet_step3_02;
      View viewLayoutRegisterPetStep302 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutRegisterPetStep302 == null) {
        break missingId;
      }
      LayoutRegisterPetStep302Binding binding_viewLayoutRegisterPetStep302 = LayoutRegisterPetStep302Binding.bind(viewLayoutRegisterPetStep302);

      id = R.id.view_layout_register_pet_step3_03;
      View viewLayoutRegisterPetStep303 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutRegisterPetStep303 == null) {
        break missingId;
      }
      LayoutRegisterPetStep303Binding binding_viewLayoutRegisterPetStep303 = LayoutRegisterPetStep303Binding.bind(viewLayoutRegisterPetStep303);

      // Passes the nested bindings, not the include views, so the step fields hold binding
      // objects. The root cast requires the layout root to be a LinearLayout.
      return new FragmentRegisterPetPoBinding((LinearLayout) rootView, flSubContainer,
          ivNotificationRegister, registerScrollView, rlBackRegisterPo,
          rlNotificationRegisterAppBar, binding_viewLayoutRegisterPetStep101,
          binding_viewLayoutRegisterPetStep102, binding_viewLayoutRegisterPetStep103,
          binding_viewLayoutRegisterPetStep2, binding_viewLayoutRegisterPetStep301,
          binding_viewLayoutRegisterPetStep302, binding_viewLayoutRegisterPetStep303);
    }
    // For an include, the reported name is the include's id in this layout, not an id inside the
    // step layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
