/*
 * Fills the read-only confirmation page of the pet registration flow with the microchip, practice,
 * pet and owner details held in the static fields of LayoutRegisterPetPOStep101.UserEnteredData.
 * The constructor binds every view once and records the layout's original header texts. After
 * that, showLayoutData can run whenever the page is shown. It picks welfare or default header
 * labels from the session user type and formats phone numbers with their ISD codes. Clicks on the
 * edit and confirm-and-save buttons are passed on unchanged to the listener given at construction.
 */
package com.at.virbac.bh.ui.fragments.register_pet;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import com.at.virbac.bh.R;
import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.helper.PhoneUtil;
import com.at.virbac.bh.helper.session.SessionManager;
import com.at.virbac.bh.model.VetWelModel;
import com.at.virbac.bh.ui.fragments.register_pet.LayoutRegisterPetPOStep101.UserEnteredData;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.DateFormatUtil;
import com.at.virbac.bh.util.StringUtil;
import com.at.virbac.bh.util.font.TextViewBold;
import com.at.virbac.bh.util.font.TextViewMedium;

// Microchip details
public class LayoutRegisterPetPOStep102 implements View.OnClickListener {

    private Context mContext = null;
    /**
     * Static, so a single value is shared by every instance of this class and by any code that
     * reads it through the class.
     */
    public static String petChipRegistrationNumber = "";

    private TextViewBold tvChipNumber = null;
    private TextViewBold tvDateImplanted = null;
    private TextViewBold tvDateRegistered = null;
    private TextViewMedium tvVetPractiseNumberHeader = null;
    private TextViewBold tvVetPractiseNumber = null;
    private TextViewMedium tvVetPractiseNameHeader = null;
    private TextViewBold tvVetPractiseName = null;
    private TextViewMedium tvVetPhoneDaytimeHeader = null;
    private TextViewBold tvVetPhoneDaytime = null;
    private TextViewMedium tvChipImplantedByVetheader = null;
    private TextViewBold tvChipImplantedByVet = null;
    /**
     * Header labels as the layout first defined them, copied in bindViews before any relabeling so
     * that showLayoutData can restore them for non-welfare users.
     */
    private CharSequence vetPractiseNumberHeaderText = null;
    private CharSequence vetPractiseNameHeaderText = null;
    private CharSequence vetPhoneDaytimeHeaderText = null;
    private CharSequence chipImplantedByVetHeaderText = null;
    private TextViewBold tvPersonWhoImplantedChip = null;
    private TextViewBold tvPetName = null;
    private TextViewBold tvPetOwnerName = null;
    private TextViewBold tvPetOwnerEmail = null;
    private TextViewBold tvOwnersMobilePhone = null;

    private TextViewBold tvAdoptedPetOwnerName = null;
    private TextViewBold tvAdoptedPetOwnerEmail = null;
    private TextViewBold tvAdoptedOwnersMobilePhone = null;
    /**
     * Static like petChipRegistrationNumber, so one value is shared across all instances.
     */
    public static String petId = "";
    private TextViewMedium btnEdit = null;
    private TextViewMedium btnConfirmAndSave = null;
    private CardView cv_adopted_pet_owner_details = null;

    /**
     * Receives every click on the edit and confirm-and-save buttons; when it is null, clicks are
     * ignored.
     */
    private View.OnClickListener mOnClickListener = null;

    /**
     * Views are bound only when layoutView is non-null, and showLayoutData relies on those
     * bindings, so it needs a non-null layoutView here. mainScrollview is accepted but not stored.
     */
    public LayoutRegisterPetPOStep102(View layoutView, ScrollView mainScrollview, View.OnClickListener onClickListener) {
        if (layoutView != null) {
            mContext = layoutView.getContext();
            mOnClickListener = onClickListener;
            bindViews(layoutView);
        }
    }

    /**
     * Show the data which the user has entered.
     */
    public void showLayoutData() {

        // Each call overwrites every bound view from the current UserEnteredData values, so
        // repeated calls show the latest entries rather than keeping earlier text.
        tvChipNumber.setText(UserEnteredData.enteredMicrochipNumber);

        // Both dates are held in the API format and converted for display by DateFormatUtil.
        tvDateRegistered.setText(DateFormatUtil.getFormattedDateFromAPIValueToShow(UserEnteredData.enteredChipRegisteredDate));
        tvDateImplanted.setText(DateFormatUtil.getFormattedDateFromAPIValueToShow(UserEnteredData.enteredChipDateOfImplant));
        VetWelModel vetModel = UserEnteredData.enteredVetPractiseNameModel;
        // Stays empty when no practice has been chosen, so the number view is cleared rather than
        // left with an older value.
        String vetPractiseNumber = "";
        if (vetModel != null)
            vetPractiseNumber = vetModel.getReg();

        // Welfare users, and pet owners whose chosen practice has type "welfare", get welfare
        // labels. Otherwise the headers get back the labels the layout defined when bound.
        if ((SessionManager.getInstance().getUserType().equals(UserType.WELFARE))
                || (SessionManager.getInstance().getUserType().equals(UserType.PET_OWNER)
                && vetModel != null && vetModel.getType().trim().equals("welfare"))) {
            tvVetPractiseNumberHeader.setText(StringUtil.getStringFromResource(mContext, R.string.welfare_npo_number_));
            tvVetPractiseNameHeader.setText(StringUtil.getStringFromResource(mContext, R.string.welfare_name_));
            tvVetPhoneDaytimeHeader.setText(StringUtil.getStringFromResource(mContext, R.string.welfare_phone___daytime_));
            tvChipImplantedByVetheader.setText(StringUtil.getStringFromResource(mContext, R.string.chip_implemented_by_wel_org___question));

        } else {
            tvVetPractiseNumberHeader.setText(vetPractiseNumberHeaderText);
            tvVetPractiseNameHeader.setText(vetPractiseNameHeaderText);
            tvVetPhoneDaytimeHeader.setText(vetPhoneDaytimeHeaderText);
            tvChipImplantedByVetheader.setText(chipImplantedByVetHeaderText);
        }
        tvVetPractiseNumber.setText(vetPractiseNumber);

        // Same null guard as the practice number: with no practice model, the name view is set to
        // an empty string.
        String vetPractiseName = UserEnteredData.enteredVetPractiseNameModel != null ? UserEnteredData.enteredVetPractiseNameModel.getName() : "";
        tvVetPractiseName.setText(vetPractiseName);

        String vetPhoneDay, vetPhoneISD;
        vetPhoneDay = vetPhoneISD = "";
        if (UserEnteredData.enteredVetPractiseNameModel != null) {
            vetPhoneDay = UserEnteredData.enteredVetPractiseNameModel.getCell();
            vetPhoneISD = UserEnteredData.enteredVetPractiseNameModel.getIsd();
        }
        // With no practice model or no cell number, the phone view is cleared. With an ISD code,
        // the number is passed through phoneISDTrimmer and shown as "+<isd>
        // <number>", e.g. "+27 " followed by the trimmed number.
        if (UserEnteredData.enteredVetPractiseNameModel != null && CommonUtil.checkIfNotNull(vetPhoneDay)) {
            if (CommonUtil.checkIfNotNull(vetPhoneISD)) {
                tvVetPhoneDaytime.setText(String.format("+%s %s", vetPhoneISD, PhoneUtil.phoneISDTrimmer(vetPhoneISD, vetPhoneDay)));
            } else {
                tvVetPhoneDaytime.setText(vetPhoneDay);
            }
        } else {
            tvVetPhoneDaytime.setText("");
        }

        // The boolean is shown as the localized yes or no string.
        tvChipImplantedByVet.setText(UserEnteredData.wasTheMicrochipImplantedByThisVet ? StringUtil.getStringFromResource(mContext, R.string.yes) : StringUtil.getStringFromResource(mContext, R.string.no));
        tvPersonWhoImplantedChip.setText(UserEnteredData.nameOfThePersonWhoImplantedTheChip);

        tvPetName.setText(UserEnteredData.enteredPetName);

        /*
         * Concatenate following data to show in one line</br>
         * Title</br>
         * First name</br>
         * Last name
         * */
        String ownerFullName = UserEnteredData.enteredOwnerTitle + " " + UserEnteredData.enteredOwnerFirstName + " " + UserEnteredData.enteredOwnerLastName;
        // The parts are joined with single spaces and then trimmed, so an empty title leaves no
        // leading space: title "", first "Ann", last "Lee" gives " Ann Lee" and then "Ann Lee".
        // Inner gaps are not collapsed, so an empty first name still leaves two spaces between
        // title and last name.
        tvPetOwnerName.setText(ownerFullName.trim());

        tvPetOwnerEmail.setText(UserEnteredData.enteredOwnerEmail);

        // If the number is null or fails the check, the view is cleared.
        if (UserEnteredData.enteredOwnerCellNumber != null && CommonUtil.checkIfNotNull(UserEnteredData.enteredOwnerCellNumber)) {
            // The owner's number follows the same ISD rule as the practice phone: with a code it
            // is shown as "+<isd> <trimmed number>", otherwise exactly as entered.
            if (UserEnteredData.enteredOwnerCellNumberISD != null && CommonUtil.checkIfNotNull(UserEnteredData.enteredOwnerCellNumberISD)) {
                tvOwnersMobilePhone.setText(String.format("+%s %s", UserEnteredData.enteredOwnerCellNumberISD, PhoneUtil.phoneISDTrimmer(UserEnteredData.enteredOwnerCellNumberISD, UserEnteredData.enteredOwnerCellNumber)));
            } else {
                tvOwnersMobilePhone.setText(UserEnteredData.enteredOwnerCellNumber);
            }
        } else {
            tvOwnersMobilePhone.setText("");
        }

        // Unlike the other owner fields, these are trimmed directly, so the adopted owner name and
        // email must be non-null when this runs.
        tvAdoptedPetOwnerName.setText(UserEnteredData.enteredAdoptedOwnerName.trim());
        tvAdoptedPetOwnerEmail.setText(UserEnteredData.enteredAdoptedOwnerEmail.trim());
        // Same phone formatting as the owner's number, applied to the adopted owner's number and
        // ISD code.
        if (UserEnteredData.enteredAdoptedOwnerCellNumber != null && CommonUtil.checkIfNotNull(UserEnteredData.enteredAdoptedOwnerCellNumber)) {
            if (UserEnteredData.enteredAdoptedOwnerCellNumberISD != null && CommonUtil.checkIfNotNull(UserEnteredData.enteredAdoptedOwnerCellNumberISD)) {
                tvAdoptedOwnersMobilePhone.setText(String.format("+%s %s", UserEnteredData.enteredAdoptedOwnerCellNumberISD, PhoneUtil.phoneISDTrimmer(UserEnteredData.enteredAdoptedOwnerCellNumberISD, UserEnteredData.enteredAdoptedOwnerCellNumber)));
            } else {
                tvAdoptedOwnersMobilePhone.setText(UserEnteredData.enteredAdoptedOwnerCellNumber);
            }
        } else {
            tvAdoptedOwnersMobilePhone.setText("");
        }
    }


    /**
     * Bind views from xml and set to local view variables.
     */
    private void bindViews(View layoutView) {
        tvChipNumber = layoutView.findViewById(R.id.tv_chip_number);
        tvDateImplanted = layoutView.findViewById(R.id.tv_date_implanted);
        tvDateRegistered = layoutView.findViewById(R.id.tv_date_registered);
        tvVetPractiseNumberHeader = layoutView.findViewById(R.id.tv_vet_practise_number_header_step_102);
        tvVetPractiseNumber = layoutView.findViewById(R.id.tv_confirm_chip_details_vet_practise_number);
        tvVetPractiseNameHeader = layoutView.findViewById(R.id.tv_vet_chip_details_practise_name_header);
        tvVetPractiseName = layoutView.findViewById(R.id.tv_vet_chip_details_practise_name);
        tvVetPhoneDaytimeHeader = layoutView.findViewById(R.id.tv_vet_phone_daytime_header);
        tvVetPhoneDaytime = layoutView.findViewById(R.id.tv_vet_phone_daytime);
        tvChipImplantedByVetheader = layoutView.findViewById(R.id.tv_chip_implanted_by_vet__header);
        tvChipImplantedByVet = layoutView.findViewById(R.id.tv_chip_implanted_by_vet__);
        tvPersonWhoImplantedChip = layoutView.findViewById(R.id.tv_person_who_implanted_chip);
        // Captured right after lookup, before showLayoutData can overwrite the headers with
        // welfare labels; reading them later could return a welfare label instead of the layout
        // default.
        vetPractiseNumberHeaderText = tvVetPractiseNumberHeader.getText();
        vetPractiseNameHeaderText = tvVetPractiseNameHeader.getText();
        vetPhoneDaytimeHeaderText = tvVetPhoneDaytimeHeader.getText();
        chipImplantedByVetHeaderText = tvChipImplantedByVetheader.getText();

        tvPetName = layoutView.findViewById(R.id.tv_reg_pet_step_102_pet_details_pet_name_value);
        tvPetOwnerName = layoutView.findViewById(R.id.tv_pet_owner_name);
        tvPetOwnerEmail = layoutView.findViewById(R.id.tv_pet_owner_email);
        tvOwnersMobilePhone = layoutView.findViewById(R.id.tv_owners_mobile_phone);

        tvAdoptedPetOwnerName = layoutView.findViewById(R.id.tv_adopted_pet_owner_name);
        tvAdoptedPetOwnerEmail = layoutView.findViewById(R.id.tv_adopted_pet_owner_email);
        tvAdoptedOwnersMobilePhone = layoutView.findViewById(R.id.tv_adopted_owners_mobile_phone);

        btnEdit = layoutView.findViewById(R.id.btn_edit);
        // Both buttons use this object as their listener, and it forwards each click to
        // mOnClickListener.
        btnEdit.setOnClickListener(this);
        btnConfirmAndSave = layoutView.findViewById(R.id.btn_confirm_and_save);
        btnConfirmAndSave.setOnClickListener(this);
        cv_adopted_pet_owner_details = layoutView.findViewById(R.id.cv_adopted_pet_owner_details);

        // The adopted owner card is visible only for welfare users. Its visibility is decided
        // once, at binding time, so a later change of user type does not affect it. If the session
        // or its user type is null, the layout's own visibility is kept.
        SessionManager session = SessionManager.getInstance();
        if (session != null && session.getUserType() != null) {
            if (session.getUserType() == UserType.WELFARE) {
                cv_adopted_pet_owner_details.setVisibility(View.VISIBLE);
            } else {
                cv_adopted_pet_owner_details.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Forward button click to listener
     */
    @Override
    public void onClick(View v) {

        // The clicked view is passed through so the outer listener can tell which button was
        // pressed.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }


    public static void clearData() {

    }
}
