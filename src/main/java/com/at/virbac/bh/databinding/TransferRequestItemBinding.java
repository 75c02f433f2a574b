/*
 * Gives typed access to the views of the transfer_request_item layout, whose root is a CardView.
 * The layout holds a nested profile card and image, a CircularProgressBar, a button row, and six
 * custom text views. inflate builds the tree and passes its root to bind. bind looks up each child
 * by id in field order and builds the instance only when all are found. The first missing id ends
 * the search with a NullPointerException naming it.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class TransferRequestItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id among the root's descendants, so it is a separate CardView from the root and from
   * rootContainer.
   */
  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat rlButtonsHolder;

  /**
   * Not looked up by id. bind casts the root itself into this field.
   */
  @NonNull
  public final CardView rootContainer;

  @NonNull
  public final TextViewMedium tvAcceptRequest;

  @NonNull
  public final TextViewSemiBold tvCurrentOwner;

  @NonNull
  public final TextViewSemiBold tvNewOwner;

  @NonNull
  public final TextViewMedium tvRejectRequest;

  @NonNull
  public final TextViewMedium tvReportRequest;

  @NonNull
  public final TextViewSemiBold tvReqDate;

  /**
   * Private, so the only way to create an instance is through bind, after every view has been
   * found.
   */
  private TransferRequestItemBinding(@NonNull CardView rootView, @NonNull CardView cvProfile,
      @NonNull AppCompatImageView ivProfile, @NonNull CircularProgressBar progressBar,
      @NonNull LinearLayoutCompat rlButtonsHolder, @NonNull CardView rootContainer,
      @NonNull TextViewMedium tvAcceptRequest, @NonNull TextViewSemiBold tvCurrentOwner,
      @NonNull TextViewSemiBold tvNewOwner, @NonNull TextViewMedium tvRejectRequest,
      @NonNull TextViewMedium tvReportRequest, @NonNull TextViewSemiBold tvReqDate) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.ivProfile = ivProfile;
    this.progressBar = progressBar;
    this.rlButtonsHolder = rlButtonsHolder;
    this.rootContainer = rootContainer;
    this.tvAcceptRequest = tvAcceptRequest;
    this.tvCurrentOwner = tvCurrentOwner;
    this.tvNewOwner = tvNewOwner;
    this.tvRejectRequest = tvRejectRequest;
    this.tvReportRequest = tvReportRequest;
    this.tvReqDate = tvReqDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself. The parent only supplies layout
    // parameters, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.transfer_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRequestItemBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the code after the block can report which view was
    // missing.
    int id;
    // Every break exits this block and reaches the exception below. The return inside the block is
    // the only other way out.
    missingId: {
      id = R.id.cv_profile;
      // Returns null when no descendant has the id. For example, if progress_bar is missing, the
      // search stops there, rl_buttons_holder and the text views are never looked up, and the
      // message names progress_bar.
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_buttons_holder;
      LinearLayoutCompat rlButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonsHolder == null) {
        break missingId;
      }

      // Runs after the first four lookups, so a root of the wrong type is detected only after
      // those children have been found.
      CardView rootContainer = (CardView) rootView;

      id = R.id.tv_accept_request;
      TextViewMedium tvAcceptRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptRequest == null) {
        break missingId;
      }

      id = R.id.tv_current_owner;
      TextViewSemiBold tvCurrentOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOwner == null) {
        break missingId;
      }

      id = R.id.tv_new_owner;
      TextViewSemiBold tvNewOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOwner == null) {
        break missingId;
      }

      id = R.id.tv_reject_request;
      TextViewMedium tvRejectRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectRequest == null) {
        break missingId;
      }

      id = R.id.tv_report_request;
      TextViewMedium tvReportRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRequest == null) {
        break missingId;
      }

      id = R.id.tv_req_date;
      TextViewSemiBold tvReqDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReqDate == null) {
        break missingId;
      }

      return new TransferRequestItemBinding((CardView) rootView, cvProfile, ivProfile, progressBar,
          rlButtonsHolder, rootContainer, tvAcceptRequest, tvCurrentOwner, tvNewOwner,
          tvRejectRequest, tvReportRequest, tvReqDate);
    }
    // Converts the last attempted id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
