/*
 * Binds the reminder screen's layout to typed view references. inflate loads the layout resource
 * and hands its root to bind. bind looks up each required child id in a fixed order and, once all
 * are found, passes them with the root to the private constructor. Every field is final and set
 * once, so none is null after construction. bind either returns a fully filled binding or throws a
 * NullPointerException naming the first id it cannot find. Seven RelativeLayout, check box and
 * text view triples share the suffixes Ahc, Dc, Dcv, Deworm, Sumd, Tf and Vaccine.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Implements ViewBinding so a caller can reach the inflated tree through getRoot and each required
 * child through its own public field.
 */
public final class FragmentReminderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the root view to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of seven RelativeLayout containers, one per suffix; each is found by its snake_case id,
   * such as cal_ahc for this field and cal_vaccine for calVaccine.
   */
  @NonNull
  public final RelativeLayout calAhc;

  @NonNull
  public final RelativeLayout calDc;

  @NonNull
  public final RelativeLayout calDcv;

  @NonNull
  public final RelativeLayout calDeworm;

  @NonNull
  public final RelativeLayout calSumd;

  @NonNull
  public final RelativeLayout calTf;

  @NonNull
  public final RelativeLayout calVaccine;

  /**
   * Check boxes paired with the containers above by suffix; bind requires all seven, so a layout
   * that drops one fails at binding time rather than when the box is first used.
   */
  @NonNull
  public final AppCompatCheckBox cbAhc;

  @NonNull
  public final AppCompatCheckBox cbDc;

  @NonNull
  public final AppCompatCheckBox cbDcv;

  @NonNull
  public final AppCompatCheckBox cbDeworm;

  @NonNull
  public final AppCompatCheckBox cbSumd;

  @NonNull
  public final AppCompatCheckBox cbTf;

  @NonNull
  public final AppCompatCheckBox cbVaccine;

  /**
   * Typed as AppCompatTextView; ids map the same way, et_ahc to etAhc through et_vaccine to
   * etVaccine.
   */
  @NonNull
  public final AppCompatTextView etAhc;

  @NonNull
  public final AppCompatTextView etDc;

  @NonNull
  public final AppCompatTextView etDcv;

  @NonNull
  public final AppCompatTextView etDeworm;

  @NonNull
  public final AppCompatTextView etSumd;

  @NonNull
  public final AppCompatTextView etTf;

  @NonNull
  public final AppCompatTextView etVaccine;

  /**
   * The id fl_sub_container is also looked up in the other two bindings in this package, and each
   * binding holds its own instance from its own inflated tree.
   */
  @NonNull
  public final FrameLayout flSubContainer;

  /**
   * Like rlBack and rlNotificationAppBar, this id appears in all three bindings here, each bound
   * separately against its own layout.
   */
  @NonNull
  public final ImageView ivNotification;

  /**
   * Its id, ll_searchChip, mixes an underscore with camel case, yet still maps to the field name
   * llSearchChip.
   */
  @NonNull
  public final LinearLayoutCompat llSearchChip;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final RelativeLayout rlSpinnerReminder;

  /**
   * Spinner class from the com.jaredrummler.materialspinner library; bind only checks that it
   * exists, leaving items and listeners to the caller.
   */
  @NonNull
  public final MaterialSpinner spinReminderPet;

  /**
   * Uses the app's own TextViewRegular class, so the assignment in bind fails with a
   * ClassCastException if the view under this id is of an unrelated class.
   */
  @NonNull
  public final TextViewRegular tvReminderErrorSelectPetName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores the references without further checks.
   */
  private FragmentReminderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout calAhc,
      @NonNull RelativeLayout calDc, @NonNull RelativeLayout calDcv,
      @NonNull RelativeLayout calDeworm, @NonNull RelativeLayout calSumd,
      @NonNull RelativeLayout calTf, @NonNull RelativeLayout calVaccine,
      @NonNull AppCompatCheckBox cbAhc, @NonNull AppCompatCheckBox cbDc,
      @NonNull AppCompatCheckBox cbDcv, @NonNull AppCompatCheckBox cbDeworm,
      @NonNull AppCompatCheckBox cbSumd, @NonNull AppCompatCheckBox cbTf,
      @NonNull AppCompatCheckBox cbVaccine, @NonNull AppCompatTextView etAhc,
      @NonNull AppCompatTextView etDc, @NonNull AppCompatTextView etDcv,
      @NonNull AppCompatTextView etDeworm, @NonNull AppCompatTextView etSumd,
      @NonNull AppCompatTextView etTf, @NonNull AppCompatTextView etVaccine,
      @NonNull FrameLayout flSubContainer, @NonNull ImageView ivNotification,
      @NonNull LinearLayoutCompat llSearchChip, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppBar, @NonNull RelativeLayout rlSpinnerReminder,
      @NonNull MaterialSpinner spinReminderPet,
      @NonNull TextViewRegular tvReminderErrorSelectPetName) {
    this.rootView = rootView;
    this.calAhc = calAhc;
    this.calDc = calDc;
    this.calDcv = calDcv;
    this.calDeworm = calDeworm;
    this.calSumd = calSumd;
    this.calTf = calTf;
    this.calVaccine = calVaccine;
    this.cbAhc = cbAhc;
    this.cbDc = cbDc;
    this.cbDcv = cbDcv;
    this.cbDeworm = cbDeworm;
    this.cbSumd = cbSumd;
    this.cbTf = cbTf;
    this.cbVaccine = cbVaccine;
    this.etAhc = etAhc;
    this.etDc = etDc;
    this.etDcv = etDcv;
    this.etDeworm = etDeworm;
    this.etSumd = etSumd;
    this.etTf = etTf;
    this.etVaccine = etVaccine;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.llSearchChip = llSearchChip;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.rlSpinnerReminder = rlSpinnerReminder;
    this.spinReminderPet = spinReminderPet;
    this.tvReminderErrorSelectPetName = tvReminderErrorSelectPetName;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, the same instance on every call, so it is
   * the view to attach to or return to a host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
   * own root rather than parent, which bind needs; parent is used only to build layout params. If
   * attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be a LinearLayout, because the last
   * step casts it, and every required id must exist below it.
   */
  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message below.
    int id;
    missingId: {
      // Ids are checked in field order, so if both cal_ahc and cb_tf are absent, only cal_ahc is
      // reported.
      id = R.id.cal_ahc;
      RelativeLayout calAhc = ViewBindings.findChildViewById(rootView, id);
      if (calAhc == null) {
        break missingId;
      }

      id = R.id.cal_dc;
      RelativeLayout calDc = ViewBindings.findChildViewById(rootView, id);
      if (calDc == null) {
        break missingId;
      }

      id = R.id.cal_dcv;
      RelativeLayout calDcv = ViewBindings.findChildViewById(rootView, id);
      if (calDcv == null) {
        break missingId;
      }

      id = R.id.cal_deworm;
      RelativeLayout calDeworm = ViewBindings.findChildViewById(rootView, id);
      if (calDeworm == null) {
        break missingId;
      }

      id = R.id.cal_sumd;
      RelativeLayout calSumd = ViewBindings.findChildViewById(rootView, id);
      if (calSumd == null) {
        break missingId;
      }

      id = R.id.cal_tf;
      RelativeLayout calTf = ViewBindings.findChildViewById(rootView, id);
      if (calTf == null) {
        break missingId;
      }

      id = R.id.cal_vaccine;
      RelativeLayout calVaccine = ViewBindings.findChildViewById(rootView, id);
      if (calVaccine == null) {
        break missingId;
      }

      id = R.id.cb_ahc;
      AppCompatCheckBox cbAhc = ViewBindings.findChildViewById(rootView, id);
      if (cbAhc == null) {
        break missingId;
      }

      id = R.id.cb_dc;
      AppCompatCheckBox cbDc = ViewBindings.findChildViewById(rootView, id);
      if (cbDc == null) {
        break missingId;
      }

      id = R.id.cb_dcv;
      AppCompatCheckBox cbDcv = ViewBindings.findChildViewById(rootView, id);
      if (cbDcv == null) {
        break missingId;
      }

      id = R.id.cb_deworm;
      AppCompatCheckBox cbDeworm = ViewBindings.findChildViewById(rootView, id);
      if (cbDeworm == null) {
        break missingId;
      }

      id = R.id.cb_sumd;
      AppCompatCheckBox cbSumd = ViewBindings.findChildViewById(rootView, id);
      if (cbSumd == null) {
        break missingId;
      }

      id = R.id.cb_tf;
      AppCompatCheckBox cbTf = ViewBindings.findChildViewById(rootView, id);
      if (cbTf == null) {
        break missingId;
      }

      id = R.id.cb_vaccine;
      AppCompatCheckBox cbVaccine = ViewBindings.findChildViewById(rootView, id);
      if (cbVaccine == null) {
        break missingId;
      }

      id = R.id.et_ahc;
      AppCompatTextView etAhc = ViewBindings.findChildViewById(rootView, id);
      if (etAhc == null) {
        break missingId;
      }

      id = R.id.et_dc;
      AppCompatTextView etDc = ViewBindings.findChildViewById(rootView, id);
      if (etDc == null) {
        break missingId;
      }

      id = R.id.et_dcv;
      AppCompatTextView etDcv = ViewBindings.findChildViewById(rootView, id);
      if (etDcv == null) {
        break missingId;
      }

      id = R.id.et_deworm;
      AppCompatTextView etDeworm = ViewBindings.findChildViewById(rootView, id);
      if (etDeworm == null) {
        break missingId;
      }

      id = R.id.et_sumd;
      AppCompatTextView etSumd = ViewBindings.findChildViewById(rootView, id);
      if (etSumd == null) {
        break missingId;
      }

      id = R.id.et_tf;
      AppCompatTextView etTf = ViewBindings.findChildViewById(rootView, id);
      if (etTf == null) {
        break missingId;
      }

      id = R.id.et_vaccine;
      AppCompatTextView etVaccine = ViewBindings.findChildViewById(rootView, id);
      if (etVaccine == null) {
        break missingId;
      }

      id = R.id.fl_sub_container;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_searchChip;
      LinearLayoutCompat llSearchChip = ViewBindings.findChildViewById(rootView, id);
      if (llSearchChip == null) {
        break missingId;
      }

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

      id = R.id.rl_spinner_reminder;
      RelativeLayout rlSpinnerReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerReminder == null) {
        break missingId;
      }

      id = R.id.spin_reminder_pet;
      MaterialSpinner spinReminderPet = ViewBindings.findChildViewById(rootView, id);
      if (spinReminderPet == null) {
        break missingId;
      }

      id = R.id.tv_reminder_error_select_pet_name;
      TextViewRegular tvReminderErrorSelectPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderErrorSelectPetName == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a LinearLayout, even though every child was found.
      return new FragmentReminderBinding((LinearLayout) rootView, calAhc, calDc, calDcv, calDeworm,
          calSumd, calTf, calVaccine, cbAhc, cbDc, cbDcv, cbDeworm, cbSumd, cbTf, cbVaccine, etAhc,
          etDc, etDcv, etDeworm, etSumd, etTf, etVaccine, flSubContainer, ivNotification,
          llSearchChip, rlBack, rlNotificationAppBar, rlSpinnerReminder, spinReminderPet,
          tvReminderErrorSelectPetName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/cal_ahc when the first lookup failed, so the message names the layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here with the same exception type, and no binding is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
