package com.at.virbac.bh.ui.fragments.register_pet;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.at.virbac.bh.R;
import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.helper.SharedPrefer;
import com.at.virbac.bh.helper.session.SessionManager;
import com.at.virbac.bh.model.PetModel;
import com.at.virbac.bh.ui.dialog.DialogGeneric;

import java.util.ArrayList;

/**
 * This class is used to show different layouts inside register pet fragment.
 * Here we create layouts and their object and bind views.
 *
 */
public class RegisterPetFragmentLayoutSelectorUtil implements View.OnClickListener {

    private static final String TAG = "VBH_RegisterPetFragmentLayoutSelectorUtil";

    // Variables
    private Context mContext = null;
    private View.OnClickListener mOnClickListener = null;
    private ScrollView mScrollView = null;
    private RegisterPetFragmentTabSelectorUtil mTabSelectorUtil = null;
    public static boolean mIsEditingFromStep3 = false;

    // Layouts
    private View mViewLayoutRegisterPetStep101 = null;
    private View mViewLayoutRegisterPetStep102 = null;
    private View mViewLayoutRegisterPetStep103 = null;
    private View mViewLayoutRegisterPetStep2 = null;
    private View mViewLayoutRegisterPetStep301 = null;
    private View mViewLayoutRegisterPetStep302 = null;
    private View mViewLayoutRegisterPetStep303 = null;

    // Layout controllers
    private LayoutRegisterPetPOStep101 mLayoutRegisterPetPOStep101 = null;
    private LayoutRegisterPetPOStep102 mLayoutRegisterPetPOStep102 = null;
    private LayoutRegisterPetPOStep103 mLayoutRegisterPetPOStep103 = null;
    private LayoutRegisterPetPOStep200 mLayoutRegisterPetPOStep200 = null;
    private LayoutRegisterPetPOStep301 mLayoutRegisterPetPOStep301 = null;
    private LayoutRegisterPetPOStep302 mLayoutRegisterPetPOStep302 = null;
    private LayoutRegisterPetPOStep303 mLayoutRegisterPetPOStep303 = null;

    // To handle layouts
    private ArrayList<View> mStepLayouts = new ArrayList<View>();

    /**
     * Constructor to set onCreateView variables and bind views
     *
     * @param view            View variable
     * @param onClickListener OnClickListener variable
     */
    public RegisterPetFragmentLayoutSelectorUtil(View view, ScrollView scrollView, View.OnClickListener onClickListener) {

        // With a null view no tab util, controllers or layouts are created, so the null checks
        // below make most public methods do nothing.
        if (view != null) {

            // Set context
            mContext = view.getContext();

            // Set on click listener
            mOnClickListener = onClickListener;

            // Set scroll view
            mScrollView = scrollView;

            // Get tab selector util
            mTabSelectorUtil = new RegisterPetFragmentTabSelectorUtil(view);

            // Create and set view variables for all the layouts
            setLayouts(view);

            // Bind views
            bindViews(view);
        }
    }

    /**
     * Method to display data to layout controller class
     */
    public void showLayoutRegisterPetPOStep101Data(View view) {
        if (mLayoutRegisterPetPOStep101 != null && mLayoutRegisterPetPOStep102 != null) {
            mLayoutRegisterPetPOStep101.showLayoutData();
            // Showing step 1-01 also clears the data layouts of step 2.
            mLayoutRegisterPetPOStep200.clearDataLayouts();
        }
    }

    /**
     * Method to display data to layout controller class
     */
    public void showLayoutRegisterPetPOStep102Data() {
        if (mLayoutRegisterPetPOStep102 != null) {
            mLayoutRegisterPetPOStep102.showLayoutData();
        }
    }

    /**
     * Method to set pet chip registration data in register pet step 1-03 layout
     */
    public void setPetChipRegistrationDataInStep103(String chipReg) {
        if (mLayoutRegisterPetPOStep103 != null) {
            mLayoutRegisterPetPOStep103.setChipNumber(chipReg);
        }
    }

    /**
     * Method to set pet details data in register pet step 2 layout
     */
    public void setPetDetailsDataInStep2(PetModel petModel) {
        if (mLayoutRegisterPetPOStep200 != null) {
            mLayoutRegisterPetPOStep200.setPetDetailsDataInStep2(petModel);
        }
    }

    /**
     * Method to set pet id and chip registration number for register pet step 1-02 layout
     */
    public void setPetIdAndChipRegNumber(String petId, String chipRegNumber) {

        if (mLayoutRegisterPetPOStep102 != null) {
            // Pet id and chip number are stored in static fields of the step 1-02 class, not on
            // the instance; the null check only confirms that the controllers were created.
            LayoutRegisterPetPOStep102.petId = petId;
            LayoutRegisterPetPOStep102.petChipRegistrationNumber = chipRegNumber;
        }
    }

    public void showLayoutRegisterPetPOStep302Data() {
        if (mLayoutRegisterPetPOStep302 != null) {
            mLayoutRegisterPetPOStep302.showLayoutData();
        }
    }

    /**
     * Method to set pet details data in register pet step 3-03 layout
     */
    public void setPetDetailsDataInStep303(PetModel petModel) {

        if (mLayoutRegisterPetPOStep303 != null) {
            mLayoutRegisterPetPOStep303.setPetDetailsDataInStep303(petModel);
        }
    }

    /**
     * Method to clear all data from register a pet screen
     */
    public static final void clearAllData() {

        // Static, so it clears the static state of the step classes even when no instance of this
        // class exists.
        LayoutRegisterPetPOStep101.clearUserEnteredData();

        LayoutRegisterPetPOStep102.clearData();

        LayoutRegisterPetPOStep200.clearData();

        LayoutRegisterPetPOStep301.clearUserEnteredData();
    }

    /**
     * Unlike clearAllData, this uses the selective clear for step 1-01 and leaves step 3-01 data
     * untouched.
     */
    public final void clearSelectiveData() {

        LayoutRegisterPetPOStep101.clearSelectiveUserEnteredData();

        LayoutRegisterPetPOStep102.clearData();

        LayoutRegisterPetPOStep200.clearData();
    }

    /**
     * Currently does exactly what clearAllData does.
     */
    public static final void resetAll() {
        clearAllData();
    }

    /**
     * Method to create required layout controller class objects
     * 1-01
     * 1-02
     * 1-03
     * 2
     * 3-01
     * 3-02
     * 3-03
     *
     * @param view View variable that has the views that we need to search and associate with layout controller classes
     */
    private void setLayouts(View view) {

        mLayoutRegisterPetPOStep101 = new LayoutRegisterPetPOStep101(view, mScrollView, this);
        mLayoutRegisterPetPOStep102 = new LayoutRegisterPetPOStep102(view, mScrollView, this);
        mLayoutRegisterPetPOStep103 = new LayoutRegisterPetPOStep103(view, mScrollView, this);
        mLayoutRegisterPetPOStep200 = new LayoutRegisterPetPOStep200(view, mScrollView, this);
        mLayoutRegisterPetPOStep301 = new LayoutRegisterPetPOStep301(view, mScrollView, this);
        mLayoutRegisterPetPOStep302 = new LayoutRegisterPetPOStep302(view, mScrollView, this);
        mLayoutRegisterPetPOStep303 = new LayoutRegisterPetPOStep303(view, mScrollView, this);
    }

    /**
     * Method to initialize views with id
     *
     * @param view Layout view variable
     */
    private void bindViews(View view) {

        mViewLayoutRegisterPetStep101 = view.findViewById(R.id.view_layout_register_pet_step1_01);
        mViewLayoutRegisterPetStep102 = view.findViewById(R.id.view_layout_register_pet_step1_02);
        mViewLayoutRegisterPetStep103 = view.findViewById(R.id.view_layout_register_pet_step1_03);
        mViewLayoutRegisterPetStep2 = view.findViewById(R.id.view_layout_register_pet_step2);
        mViewLayoutRegisterPetStep301 = view.findViewById(R.id.view_layout_register_pet_step3_01);
        mViewLayoutRegisterPetStep302 = view.findViewById(R.id.view_layout_register_pet_step3_02);
        mViewLayoutRegisterPetStep303 = view.findViewById(R.id.view_layout_register_pet_step3_03);

        // Must run after every findViewById above, because the list holds whatever they returned,
        // and showStep calls setVisibility on each entry.
        prepareStepLayouts();
    }


    /**
     * Method to prepare step layout for till STEP3
     */
    private void prepareStepLayouts() {

        // Entries follow the flow from 1-01 to 3-03; showStep hides all of them, so their order
        // has no effect on which step shows.
        mStepLayouts.add(mViewLayoutRegisterPetStep101);
        mStepLayouts.add(mViewLayoutRegisterPetStep102);
        mStepLayouts.add(mViewLayoutRegisterPetStep103);
        mStepLayouts.add(mViewLayoutRegisterPetStep2);
        mStepLayouts.add(mViewLayoutRegisterPetStep301);
        mStepLayouts.add(mViewLayoutRegisterPetStep302);
        mStepLayouts.add(mViewLayoutRegisterPetStep303);
    }

    /**
     * Method to show a particular layout as per the id attached to that layout
     *
     * @param view Layout view variable
     */
    private void showStep(View view) {

        DebugLog.d(TAG, "showStep: ");

        // A null target returns before hiding anything, so the current step stays visible.
        if (view == null)
            return;

        // Every step is hidden first so that exactly one step is visible afterwards.
        for (int i = 0; i < mStepLayouts.size(); i++) {
            View v = mStepLayouts.get(i);
            v.setVisibility(View.GONE);
        }

        view.setVisibility(View.VISIBLE);
    }

    private void showInfo() {
        DialogGeneric.getInstance(mContext, DialogGeneric.DialogType.ONE_BUTTON, null)
                .setHeader(DialogGeneric.DialogHeader.INFO)
                .setMessage(mContext.getString(R.string.save_data_before_exit))
                .show();
    }

    /**
     * Method to show step 1 layout 101
     */
    public void showLayoutStep101() {

        // Each showLayoutStep method selects the matching tab before switching the visible step
        // layout.
        selectTabStep1();

        showStep(mViewLayoutRegisterPetStep101);
    }

    /**
     * Method to show step 1 layout 02
     */
    public void showLayoutStep102() {

        selectTabStep1();

        showStep(mViewLayoutRegisterPetStep102);

        // Only logged-in vet or welfare users get the save-data-before-exit dialog on step 1-02;
        // owners and logged-out users do not. The null check on the user type comes before equals.
        if (SessionManager.getInstance().isLoggedIn()) {
            if (SessionManager.getInstance().getUserType() != null && (SessionManager.getInstance().getUserType().equals(UserType.VET) || SessionManager.getInstance().getUserType().equals(UserType.WELFARE))) {
                showInfo();
            }
        }
    }

    /**
     * Method to show step 1 layout 03
     */
    public void showLayoutStep103() {

        selectTabStep1();

        showStep(mViewLayoutRegisterPetStep103);
    }

    /**
     * Method to show step 2 layout
     */
    public void showLayoutStep2() {

        selectTabStep2();

        showStep(mViewLayoutRegisterPetStep2);
    }

    /**
     * Method to show step 3 layout 01
     */
    public void showLayoutStep301() {

        selectTabStep3();

        // When the "_register_another_chip" preference is true, setPetOwnerInformation is skipped
        // and step 3-01 keeps the owner data it already holds.
        if (!SharedPrefer.getBoolean("_register_another_chip")) {
            if (mLayoutRegisterPetPOStep301 != null) {
                mLayoutRegisterPetPOStep301.setPetOwnerInformation();
            }
        }

        showStep(mViewLayoutRegisterPetStep301);
    }

    /**
     * Method to show step 3 layout 02
     */
    public void showLayoutStep302() {

        selectTabStep3();

        showStep(mViewLayoutRegisterPetStep302);
    }

    /**
     * Method to show step 3 layout 03
     */
    public void showLayoutStep303() {

        selectTabStep3();

        showStep(mViewLayoutRegisterPetStep303);
    }

    /**
     * Method to prepare for first tab to be selected
     */
    public void selectTabStep1() {

        if (mTabSelectorUtil != null)
            mTabSelectorUtil.selectTabStep1();
    }

    /**
     * Method to prepare for second tab to be selected
     */
    public void selectTabStep2() {

        if (mTabSelectorUtil != null)
            mTabSelectorUtil.selectTabStep2();
    }

    /**
     * Method to prepare for third tab to be selected
     */
    public void selectTabStep3() {

        if (mTabSelectorUtil != null)
            mTabSelectorUtil.selectTabStep3();
    }

    @Override
    public void onClick(View view) {
        // Clicks from every step controller arrive here and go on to the fragment's listener; with
        // none set they are ignored.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view);
        }
    }
}
