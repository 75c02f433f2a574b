/*
 * Binds a vet practice details block under a LinearLayout root. It holds a CardView, an
 * AppCompatEditText for a practice name, a search icon, a ProgressBar, a RecyclerView and an error
 * TextViewMedium, grouped in further layouts. The two inflate overloads build the tree and
 * delegate to bind. LayoutRegisterPetStep101Binding instead passes bind the root of its include of
 * this layout. bind resolves all nine children by id into final fields and throws on the first one
 * it cannot find, so a returned binding never holds a null view.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class LayoutRegisterPetStep101Layout02PoVetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPoVetDetails;

  @NonNull
  public final AppCompatEditText etVetPractiseName;

  @NonNull
  public final ImageView imvIconSearch;

  /**
   * Found by a child lookup under its own id, so this is a view inside the root, not the root
   * itself, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llPoVetDetails;

  @NonNull
  public final ProgressBar pbSearchVetPractiseName;

  /**
   * Typed as FrameLayout, so the view under rl_search_vet_practise_name must be a FrameLayout or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlSearchVetPractiseName;

  /**
   * Typed as RelativeLayout; the view under rl_vet_wel_view must match, for the same reason.
   */
  @NonNull
  public final RelativeLayout rlVetWelView;

  @NonNull
  public final TextViewMedium tvErrorPleaseEnterVetPractiseName;

  @NonNull
  public final RecyclerView vetWelRecycler;

  private LayoutRegisterPetStep101Layout02PoVetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPoVetDetails, @NonNull AppCompatEditText etVetPractiseName,
      @NonNull ImageView imvIconSearch, @NonNull LinearLayout llPoVetDetails,
      @NonNull ProgressBar pbSearchVetPractiseName, @NonNull FrameLayout rlSearchVetPractiseName,
      @NonNull RelativeLayout rlVetWelView,
      @NonNull TextViewMedium tvErrorPleaseEnterVetPractiseName,
      @NonNull RecyclerView vetWelRecycler) {
    this.rootView = rootView;
    this.cvPoVetDetails = cvPoVetDetails;
    this.etVetPractiseName = etVetPractiseName;
    this.imvIconSearch = imvIconSearch;
    this.llPoVetDetails = llPoVetDetails;
    this.pbSearchVetPractiseName = pbSearchVetPractiseName;
    this.rlSearchVetPractiseName = rlSearchVetPractiseName;
    this.rlVetWelView = rlVetWelView;
    this.tvErrorPleaseEnterVetPractiseName = tvErrorPleaseEnterVetPractiseName;
    this.vetWelRecycler = vetWelRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout02PoVetDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout02PoVetDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent; layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.layout_register_pet_step1_01_layout_02_po_vet_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout02PoVetDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nine lookups run in declaration order and stop at the first absent id. For example, if
    // the ProgressBar is missing, the block breaks with id equal to
    // R.id.pb_search_vet_practise_name, and the last four views are never searched.
    missingId: {
      id = R.id.cv_po_vet_details;
      CardView cvPoVetDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPoVetDetails == null) {
        break missingId;
      }

      id = R.id.et_vet_practise_name;
      AppCompatEditText etVetPractiseName = ViewBindings.findChildViewById(rootView, id);
      if (etVetPractiseName == null) {
        break missingId;
      }

      id = R.id.imv_icon_search;
      ImageView imvIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvIconSearch == null) {
        break missingId;
      }

      id = R.id.ll_po_vet_details;
      LinearLayout llPoVetDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPoVetDetails == null) {
        break missingId;
      }

      id = R.id.pb_search_vet_practise_name;
      ProgressBar pbSearchVetPractiseName = ViewBindings.findChildViewById(rootView, id);
      if (pbSearchVetPractiseName == null) {
        break missingId;
      }

      id = R.id.rl_search_vet_practise_name;
      FrameLayout rlSearchVetPractiseName = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchVetPractiseName == null) {
        break missingId;
      }

      id = R.id.rl_vet_wel_view;
      RelativeLayout rlVetWelView = ViewBindings.findChildViewById(rootView, id);
      if (rlVetWelView == null) {
        break missingId;
      }

      id = R.id.tv_error_please_enter_vet_practise_name;
      TextViewMedium tvErrorPleaseEnterVetPractiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPleaseEnterVetPractiseName == null) {
        break missingId;
      }

      id = R.id.vet_wel_recycler;
      RecyclerView vetWelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vetWelRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new LayoutRegisterPetStep101Layout02PoVetDetailsBinding((LinearLayout) rootView,
          cvPoVetDetails, etVetPractiseName, imvIconSearch, llPoVetDetails,
          pbSearchVetPractiseName, rlSearchVetPractiseName, rlVetWelView,
          tvErrorPleaseEnterVetPractiseName, vetWelRecycler);
    }
    // getResourceName gives the full package:type/entry name of the first missing view for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
