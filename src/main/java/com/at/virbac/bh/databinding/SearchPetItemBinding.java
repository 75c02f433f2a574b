/*
 * Gives typed access to the views of the search_pet_item layout: one image, two linear layouts and
 * seven custom text views under a LinearLayoutCompat root. A caller either inflates the layout,
 * which then hands the new root to bind, or passes an already inflated view straight to bind. bind
 * looks up each view by id under the root and builds an instance only after every lookup succeeds,
 * so every public field is non-null afterwards. A missing view stops the lookups at once and
 * raises a NullPointerException that names the missing id.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewBold;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class SearchPetItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as rootContainer.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivEditContactInfo;

  @NonNull
  public final LinearLayout llAdoptedPetOwnerDetails;

  @NonNull
  public final LinearLayout llEditPetDetails;

  /**
   * bind sets this to the root itself rather than to a child found by id, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final TextViewBold tvAdoptedOwnersMobilePhone;

  @NonNull
  public final TextViewBold tvAdoptedPetOwnerEmail;

  @NonNull
  public final TextViewBold tvAdoptedPetOwnerName;

  @NonNull
  public final TextViewBold tvChipNumber;

  @NonNull
  public final TextViewSemiBold tvPetName;

  @NonNull
  public final TextViewSemiBold tvTemporaryContactDetails;

  @NonNull
  public final TextViewSemiBold tvTitleEditContactInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private SearchPetItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivEditContactInfo, @NonNull LinearLayout llAdoptedPetOwnerDetails,
      @NonNull LinearLayout llEditPetDetails, @NonNull LinearLayoutCompat rootContainer,
      @NonNull TextViewBold tvAdoptedOwnersMobilePhone,
      @NonNull TextViewBold tvAdoptedPetOwnerEmail, @NonNull TextViewBold tvAdoptedPetOwnerName,
      @NonNull TextViewBold tvChipNumber, @NonNull TextViewSemiBold tvPetName,
      @NonNull TextViewSemiBold tvTemporaryContactDetails,
      @NonNull TextViewSemiBold tvTitleEditContactInfo) {
    this.rootView = rootView;
    this.ivEditContactInfo = ivEditContactInfo;
    this.llAdoptedPetOwnerDetails = llAdoptedPetOwnerDetails;
    this.llEditPetDetails = llEditPetDetails;
    this.rootContainer = rootContainer;
    this.tvAdoptedOwnersMobilePhone = tvAdoptedOwnersMobilePhone;
    this.tvAdoptedPetOwnerEmail = tvAdoptedPetOwnerEmail;
    this.tvAdoptedPetOwnerName = tvAdoptedPetOwnerName;
    this.tvChipNumber = tvChipNumber;
    this.tvPetName = tvPetName;
    this.tvTemporaryContactDetails = tvTemporaryContactDetails;
    this.tvTitleEditContactInfo = tvTitleEditContactInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static SearchPetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only takes layout parameters from parent. Attaching happens
    // separately below, and only when requested.
    View root = inflater.inflate(R.layout.search_pet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat. If it is not, the cast below throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static SearchPetItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A break leaves this block and falls through to the exception below. Only the return inside
    // the block avoids it.
    missingId: {
      id = R.id.iv_edit_contact_info;
      // Looks only among the root's descendants and returns null if none has the id. Lookups run
      // in field order and stop at the first miss. For example, if ll_edit_pet_details is absent,
      // id keeps that value, the text views are never searched, and the message names
      // ll_edit_pet_details.
      ImageView ivEditContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditContactInfo == null) {
        break missingId;
      }

      id = R.id.ll_adopted_pet_owner_details;
      LinearLayout llAdoptedPetOwnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAdoptedPetOwnerDetails == null) {
        break missingId;
      }

      id = R.id.ll_edit_pet_details;
      LinearLayout llEditPetDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEditPetDetails == null) {
        break missingId;
      }

      // Needs no lookup, so id is not updated here.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_adopted_owners_mobile_phone;
      TextViewBold tvAdoptedOwnersMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedOwnersMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_adopted_pet_owner_email;
      TextViewBold tvAdoptedPetOwnerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedPetOwnerEmail == null) {
        break missingId;
      }

      id = R.id.tv_adopted_pet_owner_name;
      TextViewBold tvAdoptedPetOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedPetOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_chip_number;
      TextViewBold tvChipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChipNumber == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextViewSemiBold tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_temporary_contact_details;
      TextViewSemiBold tvTemporaryContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryContactDetails == null) {
        break missingId;
      }

      id = R.id.tv_title_edit_contact_info;
      TextViewSemiBold tvTitleEditContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditContactInfo == null) {
        break missingId;
      }

      return new SearchPetItemBinding((LinearLayoutCompat) rootView, ivEditContactInfo,
          llAdoptedPetOwnerDetails, llEditPetDetails, rootContainer, tvAdoptedOwnersMobilePhone,
          tvAdoptedPetOwnerEmail, tvAdoptedPetOwnerName, tvChipNumber, tvPetName,
          tvTemporaryContactDetails, tvTitleEditContactInfo);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
