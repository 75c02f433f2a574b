/*
 * Binds the allocate-chip-owner screen. inflate creates the layout and passes its root to bind,
 * which resolves each required view by id, wraps the four included layouts in their own binding
 * objects, and throws naming the first id it cannot find. On success the private constructor
 * stores the root and every reference in final fields, so an instance mirrors the view tree as it
 * stood during bind.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

/**
 * Four of the fields are nested bindings of included layouts rather than views; callers reach
 * those layouts' views through them.
 */
public final class FragmentAllocateChipOwnerBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayoutCompat there and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextViewMedium btnAllocateOwner;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final LayoutRegisterPetStep101Layout02VetBinding includeLayoutRegisterPetStep101Layout02Vet;

  @NonNull
  public final LayoutRegisterPetStep101Layout02WelfareOrgBinding includeLayoutRegisterPetStep101Layout02WelfareOrg;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LayoutRegisterPetStep101Layout01MicrochipNumberBinding llTop101;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutRegisterPetStep2Binding viewLayoutRegisterPetStep2;

  /**
   * Typed as plain View, so bind accepts any view class under this id and no type mismatch can
   * occur for it.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way in is bind, after all its view arguments have been found non-null.
   */
  private FragmentAllocateChipOwnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextViewMedium btnAllocateOwner, @NonNull FrameLayout flSubContainer,
      @NonNull LayoutRegisterPetStep101Layout02VetBinding includeLayoutRegisterPetStep101Layout02Vet,
      @NonNull LayoutRegisterPetStep101Layout02WelfareOrgBinding includeLayoutRegisterPetStep101Layout02WelfareOrg,
      @NonNull ImageView ivNotification,
      @NonNull LayoutRegisterPetStep101Layout01MicrochipNumberBinding llTop101,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull ScrollView scrollView, @NonNull LayoutRegisterPetStep2Binding viewLayoutRegisterPetStep2,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnAllocateOwner = btnAllocateOwner;
    this.flSubContainer = flSubContainer;
    this.includeLayoutRegisterPetStep101Layout02Vet = includeLayoutRegisterPetStep101Layout02Vet;
    this.includeLayoutRegisterPetStep101Layout02WelfareOrg = includeLayoutRegisterPetStep101Layout02WelfareOrg;
    this.ivNotification = ivNotification;
    this.llTop101 = llTop101;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.scrollView = scrollView;
    this.viewLayoutRegisterPetStep2 = viewLayoutRegisterPetStep2;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root has no parent and its layout_*
   * attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentAllocateChipOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only on request, so the view handed to
   * bind is always this layout's root. Passing attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static FragmentAllocateChipOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_allocate_chip_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id before searching. The first null exits the labeled block with that
   * id still set, and the method then throws instead of building a partial binding. Example: if
   * fl_sub_container is absent, the block exits right after btn_allocate_owner succeeds, and no
   * include is bound.
   */
  @NonNull
  public static FragmentAllocateChipOwnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_allocate_owner;
      TextViewMedium btnAllocateOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnAllocateOwner == null) {
        break missingId;
      }

      id = R.id.fl_sub_container;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      // The include is located by its own id. Its root view, not the parent, is what the nested
      // bind below receives.
      id = R.id.include_layout_register_pet_step1_01_layout_02_vet;
      View includeLayoutRegisterPetStep101Layout02Vet = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutRegisterPetStep101Layout02Vet == null) {
        break missingId;
      }
      LayoutRegisterPetStep101Layout02VetBinding binding_includeLayoutRegisterPetStep101Layout02Vet = LayoutRegisterPetStep101Layout02VetBinding.bind(includeLayoutRegisterPetStep101Layout02Vet);

      id = R.id.include_layout_register_pet_step1_01_layout_02_welfare_org;
      View includeLayoutRegisterPetStep101Layout02WelfareOrg = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutRegisterPetStep101Layout02WelfareOrg == null) {
        break missingId;
      }
      LayoutRegisterPetStep101Layout02WelfareOrgBinding binding_includeLayoutRegisterPetStep101Layout02WelfareOrg = LayoutRegisterPetStep101Layout02WelfareOrgBinding.bind(includeLayoutRegisterPetStep101Layout02WelfareOrg);

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_top_101;
      View llTop101 = ViewBindings.findChildViewById(rootView, id);
      if (llTop101 == null) {
        break missingId;
      }
      LayoutRegisterPetStep101Layout01MicrochipNumberBinding binding_llTop101 = LayoutRegisterPetStep101Layout01MicrochipNumberBinding.bind(llTop101);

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

      id = R.id.view_layout_register_pet_step2;
      View viewLayoutRegisterPetStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutRegisterPetStep2 == null) {
        break missingId;
      }
      LayoutRegisterPetStep2Binding binding_viewLayoutRegisterPetStep2 = LayoutRegisterPetStep2Binding.bind(viewLayoutRegisterPetStep2);

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat, even
      // though every id matched.
      return new FragmentAllocateChipOwnerBinding((LinearLayoutCompat) rootView, btnAllocateOwner,
          flSubContainer, binding_includeLayoutRegisterPetStep101Layout02Vet,
          binding_includeLayoutRegisterPetStep101Layout02WelfareOrg, ivNotification,
          binding_llTop101, rlBack, rlNotificationAppBar, scrollView,
          binding_viewLayoutRegisterPetStep2, viewTop);
    }
    // Reached only through a break, so id holds the missing view's resource id, which
    // getResourceName renders as a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
