/*
 * Gives typed access to the sixteen child views of the fragment_deceased_pets layout, whose root
 * is a plain LinearLayout. A caller either goes through inflate, which parses the layout and
 * passes its root to bind, or calls bind on an existing tree. bind resolves every id in a fixed
 * sequence and either calls the private constructor or throws. The fields include two
 * MaterialSpinner views, a RecyclerView and two TextViewRegular views, all final and assigned
 * once.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FragmentDeceasedPetsBinding implements ViewBinding {
  /**
   * Unlike the two contact bindings, this root is a LinearLayout, so both getRoot and the cast in
   * bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btnCancel;

  @NonNull
  public final TextViewMedium btnConfirmAndSave;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayoutCompat llSearchPets;

  @NonNull
  public final LinearLayoutCompat llYear;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final RelativeLayout rlSpinnerPets;

  @NonNull
  public final RelativeLayout rlSpinnerYear;

  /**
   * Typed as a plain ImageView, so any ImageView subclass placed under this id is accepted.
   */
  @NonNull
  public final ImageView sivBack;

  /**
   * The two MaterialSpinner fields are distinct views under different ids, and bind looks them up
   * independently.
   */
  @NonNull
  public final MaterialSpinner spinPet;

  @NonNull
  public final MaterialSpinner spinYearPet;

  @NonNull
  public final TextViewRegular tvReminderErrorSelectPetName;

  @NonNull
  public final TextViewRegular tvYearErrorSelectPetName;

  /**
   * Only assigns references. No listeners, adapters or spinner items are set here, so callers
   * configure those after binding.
   */
  private FragmentDeceasedPetsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnCancel, @NonNull TextViewMedium btnConfirmAndSave,
      @NonNull FrameLayout flSubContainer, @NonNull ImageView ivNotification,
      @NonNull LinearLayoutCompat llSearchPets, @NonNull LinearLayoutCompat llYear,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppbar, @NonNull RelativeLayout rlSpinnerPets,
      @NonNull RelativeLayout rlSpinnerYear, @NonNull ImageView sivBack,
      @NonNull MaterialSpinner spinPet, @NonNull MaterialSpinner spinYearPet,
      @NonNull TextViewRegular tvReminderErrorSelectPetName,
      @NonNull TextViewRegular tvYearErrorSelectPetName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmAndSave = btnConfirmAndSave;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.llSearchPets = llSearchPets;
    this.llYear = llYear;
    this.mRecyclerView = mRecyclerView;
    this.rlBack = rlBack;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.rlSpinnerPets = rlSpinnerPets;
    this.rlSpinnerYear = rlSpinnerYear;
    this.sivBack = sivBack;
    this.spinPet = spinPet;
    this.spinYearPet = spinYearPet;
    this.tvReminderErrorSelectPetName = tvReminderErrorSelectPetName;
    this.tvYearErrorSelectPetName = tvYearErrorSelectPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not turned into layout params,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentDeceasedPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeceasedPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_deceased_pets, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, because addView is called without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds all sixteen ids beneath a LinearLayout root. When several ids are
   * absent, only the first in this sequence is named.
   */
  @NonNull
  public static FragmentDeceasedPetsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextViewMedium btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_and_save;
      TextViewMedium btnConfirmAndSave = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAndSave == null) {
        break missingId;
      }

      id = R.id.flSubContainer;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_search_pets;
      LinearLayoutCompat llSearchPets = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPets == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayoutCompat llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The RecyclerView is only located here; it is given no adapter or layout manager.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      id = R.id.rl_spinner_pets;
      RelativeLayout rlSpinnerPets = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerPets == null) {
        break missingId;
      }

      id = R.id.rl_spinner_year;
      RelativeLayout rlSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerYear == null) {
        break missingId;
      }

      id = R.id.sivBack;
      ImageView sivBack = ViewBindings.findChildViewById(rootView, id);
      if (sivBack == null) {
        break missingId;
      }

      id = R.id.spin_pet;
      MaterialSpinner spinPet = ViewBindings.findChildViewById(rootView, id);
      if (spinPet == null) {
        break missingId;
      }

      id = R.id.spin_year_pet;
      MaterialSpinner spinYearPet = ViewBindings.findChildViewById(rootView, id);
      if (spinYearPet == null) {
        break missingId;
      }

      // This id is mixed case while most of its neighbours use underscores, and the lookup must
      // match the exact resource name.
      id = R.id.tvReminderErrorSelectPetName;
      TextViewRegular tvReminderErrorSelectPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderErrorSelectPetName == null) {
        break missingId;
      }

      id = R.id.tv_year_error_select_pet_name;
      TextViewRegular tvYearErrorSelectPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearErrorSelectPetName == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned non-null. The root cast happens last and
      // throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDeceasedPetsBinding((LinearLayout) rootView, btnCancel, btnConfirmAndSave,
          flSubContainer, ivNotification, llSearchPets, llYear, mRecyclerView, rlBack,
          rlNotificationAppbar, rlSpinnerPets, rlSpinnerYear, sivBack, spinPet, spinYearPet,
          tvReminderErrorSelectPetName, tvYearErrorSelectPetName);
    }
    // Example: if btn_cancel and btn_confirm_and_save are present but flSubContainer is not, id
    // holds that third id and the exception reports its resource name. spin_pet and every later id
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
