/*
 * Holds typed references to the views of the layout_register_pet_step3_03 layout: a ScrollView
 * root with three TextViewMedium action texts and four text labels. Both inflate overloads end in
 * bind, which looks up each required child by id in field order. Only when all seven are found
 * does bind call the private constructor; otherwise it throws, naming the first missing id. The
 * binding only keeps references, so callers read and change the views through the public fields
 * and getRoot, and those references stay fixed for the binding's life.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class LayoutRegisterPetStep303Binding implements ViewBinding {
  /**
   * Returned by getRoot and never looked up by id; bind gets it by casting the view it is handed,
   * so a layout whose root is not a ScrollView fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Despite the btn prefix, these three fields are TextViewMedium text views; nothing in this
   * class attaches click handling, so callers must set it on them.
   */
  @NonNull
  public final TextViewMedium btnRegisterPetStep303ThankYou01BackToMain;

  @NonNull
  public final TextViewMedium btnRegisterPetStep303ThankYou01RegisterAnotherChip;

  @NonNull
  public final TextViewMedium btnRegisterPetStep303ThankYou01ViewCertificate;

  @NonNull
  public final TextViewSemiBold tvRegisterPetStep303ThankYou01ChipRegNumber;

  @NonNull
  public final TextViewSemiBold tvRegisterPetStep303ThankYou01Header;

  @NonNull
  public final TextViewSemiBold tvRegisterPetStep303ThankYou01Tv01;

  @NonNull
  public final TextViewMedium tvRegisterPetStep303ThankYou01Tv02;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked are non-null.
   */
  private LayoutRegisterPetStep303Binding(@NonNull ScrollView rootView,
      @NonNull TextViewMedium btnRegisterPetStep303ThankYou01BackToMain,
      @NonNull TextViewMedium btnRegisterPetStep303ThankYou01RegisterAnotherChip,
      @NonNull TextViewMedium btnRegisterPetStep303ThankYou01ViewCertificate,
      @NonNull TextViewSemiBold tvRegisterPetStep303ThankYou01ChipRegNumber,
      @NonNull TextViewSemiBold tvRegisterPetStep303ThankYou01Header,
      @NonNull TextViewSemiBold tvRegisterPetStep303ThankYou01Tv01,
      @NonNull TextViewMedium tvRegisterPetStep303ThankYou01Tv02) {
    this.rootView = rootView;
    this.btnRegisterPetStep303ThankYou01BackToMain = btnRegisterPetStep303ThankYou01BackToMain;
    this.btnRegisterPetStep303ThankYou01RegisterAnotherChip = btnRegisterPetStep303ThankYou01RegisterAnotherChip;
    this.btnRegisterPetStep303ThankYou01ViewCertificate = btnRegisterPetStep303ThankYou01ViewCertificate;
    this.tvRegisterPetStep303ThankYou01ChipRegNumber = tvRegisterPetStep303ThankYou01ChipRegNumber;
    this.tvRegisterPetStep303ThankYou01Header = tvRegisterPetStep303ThankYou01Header;
    this.tvRegisterPetStep303ThankYou01Tv01 = tvRegisterPetStep303ThankYou01Tv01;
    this.tvRegisterPetStep303ThankYou01Tv02 = tvRegisterPetStep303ThankYou01Tv02;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterPetStep303Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetStep303Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the inflated root rather than the parent; attaching is done separately below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_register_pet_step3_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetStep303Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block has a single exit for failures: each null lookup breaks to the throw, and
    // falling through to the end returns the binding. For example, if both the certificate text
    // and the header are absent, view_certificate is tried first and is the one reported.
    missingId: {
      id = R.id.btn_register_pet_step3_03_thank_you_01_back_to_main;
      TextViewMedium btnRegisterPetStep303ThankYou01BackToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterPetStep303ThankYou01BackToMain == null) {
        break missingId;
      }

      id = R.id.btn_register_pet_step3_03_thank_you_01_register_another_chip;
      TextViewMedium btnRegisterPetStep303ThankYou01RegisterAnotherChip = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterPetStep303ThankYou01RegisterAnotherChip == null) {
        break missingId;
      }

      id = R.id.btn_register_pet_step3_03_thank_you_01_view_certificate;
      TextViewMedium btnRegisterPetStep303ThankYou01ViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterPetStep303ThankYou01ViewCertificate == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step303_thank_you_01_chip_reg_number;
      TextViewSemiBold tvRegisterPetStep303ThankYou01ChipRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep303ThankYou01ChipRegNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step303_thank_you_01_header;
      TextViewSemiBold tvRegisterPetStep303ThankYou01Header = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep303ThankYou01Header == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step303_thank_you_01_tv_01;
      TextViewSemiBold tvRegisterPetStep303ThankYou01Tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep303ThankYou01Tv01 == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step303_thank_you_01_tv_02;
      TextViewMedium tvRegisterPetStep303ThankYou01Tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep303ThankYou01Tv02 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new LayoutRegisterPetStep303Binding((ScrollView) rootView,
          btnRegisterPetStep303ThankYou01BackToMain, btnRegisterPetStep303ThankYou01RegisterAnotherChip,
          btnRegisterPetStep303ThankYou01ViewCertificate, tvRegisterPetStep303ThankYou01ChipRegNumber,
          tvRegisterPetStep303ThankYou01Header, tvRegisterPetStep303ThankYou01Tv01,
          tvRegisterPetStep303ThankYou01Tv02);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // names the view as it appears in the layout; the call itself throws if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown as soon as one required view is missing, so a binding is
    // never returned with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
