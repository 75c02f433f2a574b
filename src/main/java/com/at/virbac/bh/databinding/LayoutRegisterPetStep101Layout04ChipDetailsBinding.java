/*
 * Binds the fourteen required children of the layout_register_pet_step1_01_layout_04_chip_details
 * layout to typed final fields. inflate inflates the layout and forwards its root to bind, which
 * looks up each child by id in a fixed order and builds the instance only when all are present.
 * The radio group and its two radio buttons are three separate lookups; bind does not check that
 * the buttons sit inside the group. The two ll fields are LinearLayouts nested somewhere under the
 * root and are distinct from rootView. Instances are immutable holders with no behaviour beyond
 * getRoot.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class LayoutRegisterPetStep101Layout04ChipDetailsBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child found under the id whose name matches; ids such as
   * rb_tv_was_the_microchip___no lose their underscores in the field name, and camelCase ids such
   * as tvDateOfImplantHeader are used as they are.
   */
  @NonNull
  public final AppCompatEditText etNameOfThePersonWhoImplantedTheChip;

  @NonNull
  public final AppCompatEditText etRegPetPoStep101ChipDetailsDateOfImplant;

  @NonNull
  public final AppCompatEditText etRegPetPoStep101ChipDetailsReisteredDate;

  @NonNull
  public final LinearLayout llRegPetPoStep101ChipDetailsDateOfImplant;

  @NonNull
  public final LinearLayout llRegPetPoStep101ChipDetailsReisteredDate;

  /**
   * rbTvWasTheMicrochipNo, rbTvWasTheMicrochipYes and rgTvWasTheMicrochip are independent
   * references, so any check of which button is selected goes through these fields, not through
   * this class.
   */
  @NonNull
  public final AppCompatRadioButton rbTvWasTheMicrochipNo;

  @NonNull
  public final AppCompatRadioButton rbTvWasTheMicrochipYes;

  @NonNull
  public final RadioGroup rgTvWasTheMicrochip;

  @NonNull
  public final TextViewSemiBold tvDateOfImplantHeader;

  @NonNull
  public final TextViewMedium tvErrorNameOfThePersonWhoImplantedTheChip;

  @NonNull
  public final TextViewMedium tvErrorRegPetPoStep101ChipDetailsDateOfImplant;

  @NonNull
  public final TextViewMedium tvErrorRegPetPoStep101ChipDetailsReisteredDate;

  @NonNull
  public final TextViewSemiBold tvRegisteredDateHeader;

  @NonNull
  public final TextViewSemiBold tvWasTheMicrochip;

  /**
   * Only bind calls this constructor, after every argument has been checked against null; the
   * argument order must match the call at the end of bind.
   */
  private LayoutRegisterPetStep101Layout04ChipDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNameOfThePersonWhoImplantedTheChip,
      @NonNull AppCompatEditText etRegPetPoStep101ChipDetailsDateOfImplant,
      @NonNull AppCompatEditText etRegPetPoStep101ChipDetailsReisteredDate,
      @NonNull LinearLayout llRegPetPoStep101ChipDetailsDateOfImplant,
      @NonNull LinearLayout llRegPetPoStep101ChipDetailsReisteredDate,
      @NonNull AppCompatRadioButton rbTvWasTheMicrochipNo,
      @NonNull AppCompatRadioButton rbTvWasTheMicrochipYes, @NonNull RadioGroup rgTvWasTheMicrochip,
      @NonNull TextViewSemiBold tvDateOfImplantHeader,
      @NonNull TextViewMedium tvErrorNameOfThePersonWhoImplantedTheChip,
      @NonNull TextViewMedium tvErrorRegPetPoStep101ChipDetailsDateOfImplant,
      @NonNull TextViewMedium tvErrorRegPetPoStep101ChipDetailsReisteredDate,
      @NonNull TextViewSemiBold tvRegisteredDateHeader,
      @NonNull TextViewSemiBold tvWasTheMicrochip) {
    this.rootView = rootView;
    this.etNameOfThePersonWhoImplantedTheChip = etNameOfThePersonWhoImplantedTheChip;
    this.etRegPetPoStep101ChipDetailsDateOfImplant = etRegPetPoStep101ChipDetailsDateOfImplant;
    this.etRegPetPoStep101ChipDetailsReisteredDate = etRegPetPoStep101ChipDetailsReisteredDate;
    this.llRegPetPoStep101ChipDetailsDateOfImplant = llRegPetPoStep101ChipDetailsDateOfImplant;
    this.llRegPetPoStep101ChipDetailsReisteredDate = llRegPetPoStep101ChipDetailsReisteredDate;
    this.rbTvWasTheMicrochipNo = rbTvWasTheMicrochipNo;
    this.rbTvWasTheMicrochipYes = rbTvWasTheMicrochipYes;
    this.rgTvWasTheMicrochip = rgTvWasTheMicrochip;
    this.tvDateOfImplantHeader = tvDateOfImplantHeader;
    this.tvErrorNameOfThePersonWhoImplantedTheChip = tvErrorNameOfThePersonWhoImplantedTheChip;
    this.tvErrorRegPetPoStep101ChipDetailsDateOfImplant = tvErrorRegPetPoStep101ChipDetailsDateOfImplant;
    this.tvErrorRegPetPoStep101ChipDetailsReisteredDate = tvErrorRegPetPoStep101ChipDetailsReisteredDate;
    this.tvRegisteredDateHeader = tvRegisteredDateHeader;
    this.tvWasTheMicrochip = tvWasTheMicrochip;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not applied and the root
   * is not attached anywhere.
   */
  @NonNull
  public static LayoutRegisterPetStep101Layout04ChipDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout04ChipDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns this layout's root rather than
    // the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_register_pet_step1_01_layout_04_chip_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing child the root stays attached to the parent while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout04ChipDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Before each lookup, id takes the next required id. On any miss, the break leaves the block
    // with id naming that view, and no binding object is created.
    missingId: {
      id = R.id.et_name_of_the_person_who_implanted_the_chip;
      // Looks only at the views under rootView; the id is not matched against rootView itself.
      AppCompatEditText etNameOfThePersonWhoImplantedTheChip = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfThePersonWhoImplantedTheChip == null) {
        break missingId;
      }

      id = R.id.et_reg_pet_po_step101_chip_details_date_of_implant;
      AppCompatEditText etRegPetPoStep101ChipDetailsDateOfImplant = ViewBindings.findChildViewById(rootView, id);
      if (etRegPetPoStep101ChipDetailsDateOfImplant == null) {
        break missingId;
      }

      id = R.id.et_reg_pet_po_step101_chip_details_reistered_date;
      AppCompatEditText etRegPetPoStep101ChipDetailsReisteredDate = ViewBindings.findChildViewById(rootView, id);
      if (etRegPetPoStep101ChipDetailsReisteredDate == null) {
        break missingId;
      }

      id = R.id.ll_reg_pet_po_step101_chip_details_date_of_implant;
      LinearLayout llRegPetPoStep101ChipDetailsDateOfImplant = ViewBindings.findChildViewById(rootView, id);
      if (llRegPetPoStep101ChipDetailsDateOfImplant == null) {
        break missingId;
      }

      id = R.id.ll_reg_pet_po_step101_chip_details_reistered_date;
      LinearLayout llRegPetPoStep101ChipDetailsReisteredDate = ViewBindings.findChildViewById(rootView, id);
      if (llRegPetPoStep101ChipDetailsReisteredDate == null) {
        break missingId;
      }

      id = R.id.rb_tv_was_the_microchip___no;
      AppCompatRadioButton rbTvWasTheMicrochipNo = ViewBindings.findChildViewById(rootView, id);
      if (rbTvWasTheMicrochipNo == null) {
        break missingId;
      }

      id = R.id.rb_tv_was_the_microchip___yes;
      AppCompatRadioButton rbTvWasTheMicrochipYes = ViewBindings.findChildViewById(rootView, id);
      if (rbTvWasTheMicrochipYes == null) {
        break missingId;
      }

      // The group's lookup comes after both buttons, so when the buttons are missing, a button id
      // is reported rather than the group's.
      id = R.id.rg_tv_was_the_microchip___;
      RadioGroup rgTvWasTheMicrochip = ViewBindings.findChildViewById(rootView, id);
      if (rgTvWasTheMicrochip == null) {
        break missingId;
      }

      id = R.id.tvDateOfImplantHeader;
      TextViewSemiBold tvDateOfImplantHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfImplantHeader == null) {
        break missingId;
      }

      id = R.id.tv_error_name_of_the_person_who_implanted_the_chip;
      TextViewMedium tvErrorNameOfThePersonWhoImplantedTheChip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNameOfThePersonWhoImplantedTheChip == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_po_step101_chip_details_date_of_implant;
      TextViewMedium tvErrorRegPetPoStep101ChipDetailsDateOfImplant = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetPoStep101ChipDetailsDateOfImplant == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_po_step101_chip_details_reistered_date;
      TextViewMedium tvErrorRegPetPoStep101ChipDetailsReisteredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetPoStep101ChipDetailsReisteredDate == null) {
        break missingId;
      }

      id = R.id.tvRegisteredDateHeader;
      TextViewSemiBold tvRegisteredDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredDateHeader == null) {
        break missingId;
      }

      id = R.id.tv_was_the_microchip___;
      TextViewSemiBold tvWasTheMicrochip = ViewBindings.findChildViewById(rootView, id);
      if (tvWasTheMicrochip == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when rootView is another kind of view,
      // even if all fourteen children were found.
      return new LayoutRegisterPetStep101Layout04ChipDetailsBinding((LinearLayout) rootView,
          etNameOfThePersonWhoImplantedTheChip, etRegPetPoStep101ChipDetailsDateOfImplant,
          etRegPetPoStep101ChipDetailsReisteredDate, llRegPetPoStep101ChipDetailsDateOfImplant,
          llRegPetPoStep101ChipDetailsReisteredDate, rbTvWasTheMicrochipNo, rbTvWasTheMicrochipYes,
          rgTvWasTheMicrochip, tvDateOfImplantHeader, tvErrorNameOfThePersonWhoImplantedTheChip,
          tvErrorRegPetPoStep101ChipDetailsDateOfImplant,
          tvErrorRegPetPoStep101ChipDetailsReisteredDate, tvRegisteredDateHeader, tvWasTheMicrochip);
    }
    // Example: if rg_tv_was_the_microchip___ is absent, the seven lookups before it succeed and id
    // keeps the group's id. getResourceName then yields a name of the form
    // package:id/rg_tv_was_the_microchip___ for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
