/*
 * Gives typed access to the views of the vet_practice_item layout under a LinearLayoutCompat root.
 * The layout has three country code pickers, four row layouts, and five text views. inflate
 * creates the tree and passes its root to bind. bind finds each child by id in a fixed order,
 * stops at the first one absent, and throws a NullPointerException naming that id. On success,
 * every public field refers to a view inside the same inflated tree.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextView;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.hbb20.CountryCodePicker;

public final class VetPracticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CountryCodePicker ccpCell;

  @NonNull
  public final CountryCodePicker ccpHome;

  @NonNull
  public final CountryCodePicker ccpWork;

  @NonNull
  public final LinearLayoutCompat llCell;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llReg;

  @NonNull
  public final LinearLayoutCompat llWork;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final TextView tvCellPhone;

  @NonNull
  public final TextView tvHomePhone;

  @NonNull
  public final TextViewMedium tvName;

  @NonNull
  public final TextView tvRegNo;

  @NonNull
  public final TextView tvWorkPhone;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private VetPracticeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountryCodePicker ccpCell, @NonNull CountryCodePicker ccpHome,
      @NonNull CountryCodePicker ccpWork, @NonNull LinearLayoutCompat llCell,
      @NonNull LinearLayoutCompat llHome, @NonNull LinearLayoutCompat llReg,
      @NonNull LinearLayoutCompat llWork, @NonNull LinearLayoutCompat rootContainer,
      @NonNull TextView tvCellPhone, @NonNull TextView tvHomePhone, @NonNull TextViewMedium tvName,
      @NonNull TextView tvRegNo, @NonNull TextView tvWorkPhone) {
    this.rootView = rootView;
    this.ccpCell = ccpCell;
    this.ccpHome = ccpHome;
    this.ccpWork = ccpWork;
    this.llCell = llCell;
    this.llHome = llHome;
    this.llReg = llReg;
    this.llWork = llWork;
    this.rootContainer = rootContainer;
    this.tvCellPhone = tvCellPhone;
    this.tvHomePhone = tvHomePhone;
    this.tvName = tvName;
    this.tvRegNo = tvRegNo;
    this.tvWorkPhone = tvWorkPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VetPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VetPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents automatic attaching. The parent still provides layout parameters, and addView
    // below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.vet_practice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VetPracticeItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves it pointing at the view that was
    // missing.
    int id;
    // A break skips the return and continues to the exception below.
    missingId: {
      id = R.id.ccp_cell;
      // Returns null when no descendant carries the id. For example, if ll_reg is absent, the
      // lookups stop there, ll_work and the text views are not searched, and the message names
      // ll_reg.
      CountryCodePicker ccpCell = ViewBindings.findChildViewById(rootView, id);
      if (ccpCell == null) {
        break missingId;
      }

      id = R.id.ccp_home;
      CountryCodePicker ccpHome = ViewBindings.findChildViewById(rootView, id);
      if (ccpHome == null) {
        break missingId;
      }

      id = R.id.ccp_work;
      CountryCodePicker ccpWork = ViewBindings.findChildViewById(rootView, id);
      if (ccpWork == null) {
        break missingId;
      }

      id = R.id.ll_cell;
      LinearLayoutCompat llCell = ViewBindings.findChildViewById(rootView, id);
      if (llCell == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayoutCompat llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_reg;
      LinearLayoutCompat llReg = ViewBindings.findChildViewById(rootView, id);
      if (llReg == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayoutCompat llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      // Runs after the seven earlier lookups succeed, so a root of the wrong type fails here with
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_cell_phone;
      TextView tvCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCellPhone == null) {
        break missingId;
      }

      id = R.id.tv_home_phone;
      TextView tvHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reg_no;
      TextView tvRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNo == null) {
        break missingId;
      }

      id = R.id.tv_work_phone;
      TextView tvWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new VetPracticeItemBinding((LinearLayoutCompat) rootView, ccpCell, ccpHome, ccpWork,
          llCell, llHome, llReg, llWork, rootContainer, tvCellPhone, tvHomePhone, tvName, tvRegNo,
          tvWorkPhone);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
