package com.at.virbac.bh.ui.fragments.register_pet;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.at.virbac.bh.R;
import com.at.virbac.bh.model.PetModel;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

/**
 * This class is used to create UI for owner to show register pet layout
 *
 */
public class LayoutRegisterPetPOStep303 implements View.OnClickListener {

    private static final String TAG = "VBH_LayoutRegisterPetPOStep303";

    // Variables
    private Context mContext = null;
    private View.OnClickListener mOnClickListener = null;

    // Views
    private TextViewSemiBold tvRegisterPetStep303ThankYou01ChipRegNumber = null;
    private TextViewMedium btnRegisterPetStep303ThankYou01ViewCertificate = null;
    private TextViewMedium mBtnRegisterPetStep303ThankYou01BackToMain = null;
    private TextViewMedium mBtnRegisterPetStep303ThankYou01RegisterAnotherPet = null;

    // Model
    public static PetModel mPetModel = null;

    /**
     * Constructor to set views for register pet layout
     *
     * @param view              Rquires a view variable to search views from associated layout
     * @param scrollView        Scroll view for this layout
     * @param onClickListener   OnCLickListener for this layout all views
     */
    public LayoutRegisterPetPOStep303(View view, ScrollView scrollView, View.OnClickListener onClickListener) {

        // With a null view nothing is bound, so the chip number view stays null and
        // setPetDetailsDataInStep303 relies on a non-null view having been passed here.
        if (view != null) {

            // Set context
            mContext = view.getContext();

            // Set on click listener
            mOnClickListener = onClickListener;

            // Bind views
            bindViews(view);
        }
    }

    /**
     * Method to set pet details data in register pet step 3-03 layout
     */
    public void setPetDetailsDataInStep303(PetModel petModel) {
        // mPetModel is static, so the model stored here is shared by every instance until the next
        // call replaces it.
        mPetModel = petModel;
        // A null model clears the chip number text instead of leaving the previous pet's number on
        // screen.
        tvRegisterPetStep303ThankYou01ChipRegNumber.setText(mPetModel != null ? mPetModel.getPetChipNo() : "");
    }


    /**
     * Method to initialize views with id
     *
     * @param view Layout view variable
     */
    private void bindViews(View view) {

        // The chip number view only displays text, so unlike the three buttons it gets no click
        // listener.
        tvRegisterPetStep303ThankYou01ChipRegNumber = view.findViewById(R.id.tv_register_pet_step303_thank_you_01_chip_reg_number);

        mBtnRegisterPetStep303ThankYou01BackToMain = (TextViewMedium) view.findViewById(R.id.btn_register_pet_step3_03_thank_you_01_back_to_main);
        // Buttons report to this class, which forwards the click to the listener given in the
        // constructor.
        mBtnRegisterPetStep303ThankYou01BackToMain.setOnClickListener(this);

        btnRegisterPetStep303ThankYou01ViewCertificate = view.findViewById(R.id.btn_register_pet_step3_03_thank_you_01_view_certificate);
        btnRegisterPetStep303ThankYou01ViewCertificate.setOnClickListener(this);

        mBtnRegisterPetStep303ThankYou01RegisterAnotherPet = (TextViewMedium) view.findViewById(R.id.btn_register_pet_step3_03_thank_you_01_register_another_chip);
        mBtnRegisterPetStep303ThankYou01RegisterAnotherPet.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // With no listener supplied, clicks on the three buttons are ignored.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view);
        }
    }
}
