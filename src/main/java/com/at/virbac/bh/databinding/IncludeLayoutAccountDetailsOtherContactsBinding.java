/*
 * Binds the views of the other-contacts card layout to typed final fields so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and throws at the first one absent; otherwise it builds the
 * single instance through the private constructor. Fields are set once and never reassigned, so a
 * binding stays tied to the tree it came from.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class IncludeLayoutAccountDetailsOtherContactsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llAddOtherContact;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextViewSemiBold tvOtherContactsHeader;

  private IncludeLayoutAccountDetailsOtherContactsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llAddOtherContact, @NonNull RecyclerView mRecyclerView,
      @NonNull TextViewSemiBold tvOtherContactsHeader) {
    this.rootView = rootView;
    this.llAddOtherContact = llAddOtherContact;
    this.mRecyclerView = mRecyclerView;
    this.tvOtherContactsHeader = tvOtherContactsHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutAccountDetailsOtherContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutAccountDetailsOtherContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params, while the returned view is the
    // inflated CardView itself. That root is then attached by hand, so bind always receives it.
    View root = inflater.inflate(R.layout.include_layout_account_details_other_contacts, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutAccountDetailsOtherContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_add_other_contact;
      LinearLayout llAddOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddOtherContact == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_other_contacts_header;
      TextViewSemiBold tvOtherContactsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherContactsHeader == null) {
        break missingId;
      }

      return new IncludeLayoutAccountDetailsOtherContactsBinding((CardView) rootView, llAddOtherContact,
          mRecyclerView, tvOtherContactsHeader);
    }
    // id still holds the first lookup that failed. If only the list is absent it is
    // R.id.mRecyclerView, and the message ends with the resource name in package:id/mRecyclerView
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
