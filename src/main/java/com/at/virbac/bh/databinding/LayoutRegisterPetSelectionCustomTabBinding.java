/*
 * Holds typed references to the views of a three-tab header under a LinearLayout root. Each tab
 * has a RelativeLayout, an ImageView and a TextViewMedium. Callers either use one of the two
 * inflate overloads, which both end in bind, or pass an existing view tree straight to bind. bind
 * resolves every view by id once and stores it in a final field, so later access needs no lookups.
 * If any id is absent, bind throws instead of returning a partial object.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

/**
 * The constructor is private, so instances only come from bind, and every field is non-null once
 * bind returns.
 */
public final class LayoutRegisterPetSelectionCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRegisterPetSelectionTab01;

  @NonNull
  public final ImageView ivRegisterPetSelectionTab02;

  @NonNull
  public final ImageView ivRegisterPetSelectionTab03;

  /**
   * This field is not found by a child lookup: bind assigns the root view itself here, so it and
   * getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout llRegisterPetFragmentHeaderTab;

  @NonNull
  public final RelativeLayout rlRegisterPetSelectionTab01;

  @NonNull
  public final RelativeLayout rlRegisterPetSelectionTab02;

  @NonNull
  public final RelativeLayout rlRegisterPetSelectionTab03;

  @NonNull
  public final TextViewMedium tvRegisterPetSelectionTab01;

  @NonNull
  public final TextViewMedium tvRegisterPetSelectionTab02;

  @NonNull
  public final TextViewMedium tvRegisterPetSelectionTab03;

  private LayoutRegisterPetSelectionCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRegisterPetSelectionTab01, @NonNull ImageView ivRegisterPetSelectionTab02,
      @NonNull ImageView ivRegisterPetSelectionTab03, @NonNull LinearLayout llRegisterPetFragmentHeaderTab,
      @NonNull RelativeLayout rlRegisterPetSelectionTab01,
      @NonNull RelativeLayout rlRegisterPetSelectionTab02,
      @NonNull RelativeLayout rlRegisterPetSelectionTab03,
      @NonNull TextViewMedium tvRegisterPetSelectionTab01,
      @NonNull TextViewMedium tvRegisterPetSelectionTab02,
      @NonNull TextViewMedium tvRegisterPetSelectionTab03) {
    this.rootView = rootView;
    this.ivRegisterPetSelectionTab01 = ivRegisterPetSelectionTab01;
    this.ivRegisterPetSelectionTab02 = ivRegisterPetSelectionTab02;
    this.ivRegisterPetSelectionTab03 = ivRegisterPetSelectionTab03;
    this.llRegisterPetFragmentHeaderTab = llRegisterPetFragmentHeaderTab;
    this.rlRegisterPetSelectionTab01 = rlRegisterPetSelectionTab01;
    this.rlRegisterPetSelectionTab02 = rlRegisterPetSelectionTab02;
    this.rlRegisterPetSelectionTab03 = rlRegisterPetSelectionTab03;
    this.tvRegisterPetSelectionTab01 = tvRegisterPetSelectionTab01;
    this.tvRegisterPetSelectionTab02 = tvRegisterPetSelectionTab02;
    this.tvRegisterPetSelectionTab03 = tvRegisterPetSelectionTab03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterPetSelectionCustomTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetSelectionCustomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root rather than the parent. Attaching, when asked for,
    // is then done by hand below.
    View root = inflater.inflate(R.layout.layout_register_pet_selection_custom_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetSelectionCustomTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the view that was
    // missing. Lookups stop at the first absent id: if tab 02's image is missing, the block breaks
    // with id equal to R.id.iv_register_pet_selection_tab_02, and tab 03 and the later views are
    // never searched.
    missingId: {
      id = R.id.iv_register_pet_selection_tab_01;
      ImageView ivRegisterPetSelectionTab01 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPetSelectionTab01 == null) {
        break missingId;
      }

      id = R.id.iv_register_pet_selection_tab_02;
      ImageView ivRegisterPetSelectionTab02 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPetSelectionTab02 == null) {
        break missingId;
      }

      id = R.id.iv_register_pet_selection_tab_03;
      ImageView ivRegisterPetSelectionTab03 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPetSelectionTab03 == null) {
        break missingId;
      }

      // The header container is the root itself, so this cast, and the one in the return, throws
      // ClassCastException if the tree passed in is not rooted at a LinearLayout.
      LinearLayout llRegisterPetFragmentHeaderTab = (LinearLayout) rootView;

      id = R.id.rl_register_pet_selection_tab_01;
      RelativeLayout rlRegisterPetSelectionTab01 = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterPetSelectionTab01 == null) {
        break missingId;
      }

      id = R.id.rl_register_pet_selection_tab_02;
      RelativeLayout rlRegisterPetSelectionTab02 = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterPetSelectionTab02 == null) {
        break missingId;
      }

      id = R.id.rl_register_pet_selection_tab_03;
      RelativeLayout rlRegisterPetSelectionTab03 = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterPetSelectionTab03 == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_selection_tab_01;
      TextViewMedium tvRegisterPetSelectionTab01 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetSelectionTab01 == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_selection_tab_02;
      TextViewMedium tvRegisterPetSelectionTab02 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetSelectionTab02 == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_selection_tab_03;
      TextViewMedium tvRegisterPetSelectionTab03 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetSelectionTab03 == null) {
        break missingId;
      }

      return new LayoutRegisterPetSelectionCustomTabBinding((LinearLayout) rootView,
          ivRegisterPetSelectionTab01, ivRegisterPetSelectionTab02, ivRegisterPetSelectionTab03,
          llRegisterPetFragmentHeaderTab, rlRegisterPetSelectionTab01, rlRegisterPetSelectionTab02,
          rlRegisterPetSelectionTab03, tvRegisterPetSelectionTab01, tvRegisterPetSelectionTab02,
          tvRegisterPetSelectionTab03);
    }
    // getResourceName turns the recorded id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
