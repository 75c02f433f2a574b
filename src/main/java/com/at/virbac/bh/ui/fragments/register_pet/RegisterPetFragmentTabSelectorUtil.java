/*
 * Highlights one of the three step tabs at the top of the register-pet screen. The constructor
 * binds each tab's container, label and icon, and prepareTabLayout puts them into three parallel
 * arrays indexed 0 to 2. selectTabStep1, selectTabStep2 and selectTabStep3 pass fixed indices to
 * selectTab. selectTab repaints every tab as unselected and then paints the chosen one with active
 * drawables and a colour that depends on the session's user type.
 */
package com.at.virbac.bh.ui.fragments.register_pet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.at.virbac.bh.R;
import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.helper.session.SessionManager;
import com.at.virbac.bh.util.ViewUtil;
import com.at.virbac.bh.util.font.TextViewMedium;

/**
 * Keeps no record of the current tab; every call repaints all three tabs from the views, so the
 * step methods can be called in any order and any number of times.
 */
public class RegisterPetFragmentTabSelectorUtil {

    // Constants
    private static final int NUMBER_OF_TABS = 3;

    // Variables
    private Context mContext = null;

    // tab step 1 views
    private RelativeLayout rlRegisterPetSelectionTab01 = null;
    private TextViewMedium tvRegisterPetSelectionTab01 = null;
    private ImageView ivRegisterPetSelectionTab01 = null;

    // tab step 2 views
    private RelativeLayout rlRegisterPetSelectionTab02 = null;
    private TextViewMedium tvRegisterPetSelectionTab02 = null;
    private ImageView ivRegisterPetSelectionTab02 = null;

    // tab step 3 views
    private RelativeLayout rlRegisterPetSelectionTab03 = null;
    private TextViewMedium tvRegisterPetSelectionTab03 = null;
    private ImageView ivRegisterPetSelectionTab03 = null;

    // Variables
    private RelativeLayout[] mSelectionTabContainerList = new RelativeLayout[NUMBER_OF_TABS];
    /**
     * The three arrays line up by position: slot i of each holds the container, label and icon of
     * the same tab.
     */
    private TextViewMedium[] mSelectionTabTextList = new TextViewMedium[NUMBER_OF_TABS];
    private ImageView[] mSelectionTabImageList = new ImageView[NUMBER_OF_TABS];

    public RegisterPetFragmentTabSelectorUtil(View view) {

        // With a null view, mContext stays null and the arrays hold only nulls.
        if (view != null) {

            // Set context
            mContext = view.getContext();

            // Bind views
            bindViews(view);
        }
    }

    /**
     * Method to handle tab selection
     *
     * @param index Tab index
     */
    private void selectTab(int index) {

        // The pet owner colour is the default for the selected tab; only the VET and WELFARE user
        // types replace it below, and the unselected colour is always white.
        int selectTextColor = ViewUtil.getColor(mContext, R.color.pet_owner_color);
        int unSelectTextColor = ViewUtil.getColor(mContext, R.color.white);

        SessionManager sessionManager = SessionManager.getInstance();
        // If getInstance returns null, the user-type check is skipped and the selected colour
        // stays the pet owner colour.
        if (sessionManager != null) {

            if (sessionManager.getUserType() == UserType.VET)
                selectTextColor = ViewUtil.getColor(mContext, R.color.vet_color);

            else if(sessionManager.getUserType() == UserType.WELFARE)
                selectTextColor = ViewUtil.getColor(mContext, R.color.welfare_color);
        }

        // All four drawables are loaded again on each call, so nothing about the tab look is
        // cached between selections.
        Drawable selectTabBackground = ContextCompat.getDrawable(mContext, R.drawable.background_my_profile_menu);
        Drawable unSelectTabBackground = ContextCompat.getDrawable(mContext, R.drawable.background_register_a_pet_tab_unselected);
        Drawable selectTabImageBackground = ContextCompat.getDrawable(mContext, R.drawable.background_register_a_pet_tab_imageview_active);
        Drawable unSelectTabImageBackground = ContextCompat.getDrawable(mContext, R.drawable.background_register_a_pet_tab_imageview_inactive);

        // This reset pass runs before the highlight so that only one tab is left marked, whichever
        // tab was highlighted before.
        for (int i = 0; i < NUMBER_OF_TABS; i++) {
            mSelectionTabContainerList[i].setBackground(unSelectTabBackground);
            mSelectionTabTextList[i].setTextColor(unSelectTextColor);

            mSelectionTabImageList[i].setBackground(unSelectTabImageBackground);
            mSelectionTabImageList[i].clearColorFilter();
            mSelectionTabImageList[i].setColorFilter(unSelectTextColor);
        }

        // An index outside 0 to 2, such as -1 or 3, skips the highlight and leaves all three tabs
        // unselected; the public methods only ever pass 0, 1 or 2.
        if (index > -1 && index < NUMBER_OF_TABS) {

            mSelectionTabContainerList[index].setBackground(selectTabBackground);
            mSelectionTabTextList[index].setTextColor(selectTextColor);

            mSelectionTabImageList[index].setBackground(selectTabImageBackground);
            mSelectionTabImageList[index].clearColorFilter();
            mSelectionTabImageList[index].setColorFilter(selectTextColor);
        }
    }

    /**
     * Method to handle step 1 tab
     */
    public void selectTabStep1() {
        // Index 0 is used for every step-1 screen; the layout selector calls this for layouts
        // 1-01, 1-02 and 1-03.
        selectTab(0);
    }

    /**
     * Method to handle step 2 tab
     */
    public void selectTabStep2() {
        selectTab(1);
    }

    /**
     * Method to handle step 3 tab
     */
    public void selectTabStep3() {
        // Index 2 covers all the step-3 screens, from layout 3-01 through the 3-03 thank-you
        // layout.
        selectTab(2);
    }

    /**
     * Method to bind views
     * tab step 1 views
     * tab step 2 views
     * tab step 3 views
     */
    private void bindViews(View view) {

        // Each cast assumes the view with that id is a RelativeLayout, TextViewMedium or
        // ImageView; a mismatched type throws ClassCastException here.
        rlRegisterPetSelectionTab01 = (RelativeLayout) view.findViewById(R.id.rl_register_pet_selection_tab_01);
        tvRegisterPetSelectionTab01 = (TextViewMedium) view.findViewById(R.id.tv_register_pet_selection_tab_01);
        ivRegisterPetSelectionTab01 = (ImageView) view.findViewById(R.id.iv_register_pet_selection_tab_01);

        rlRegisterPetSelectionTab02 = (RelativeLayout) view.findViewById(R.id.rl_register_pet_selection_tab_02);
        tvRegisterPetSelectionTab02 = (TextViewMedium) view.findViewById(R.id.tv_register_pet_selection_tab_02);
        ivRegisterPetSelectionTab02 = (ImageView) view.findViewById(R.id.iv_register_pet_selection_tab_02);

        rlRegisterPetSelectionTab03 = (RelativeLayout) view.findViewById(R.id.rl_register_pet_selection_tab_03);
        tvRegisterPetSelectionTab03 = (TextViewMedium) view.findViewById(R.id.tv_register_pet_selection_tab_03);
        ivRegisterPetSelectionTab03 = (ImageView) view.findViewById(R.id.iv_register_pet_selection_tab_03);

        // Must run after the findViewById calls above, so the arrays receive the views
        // bound from this layout.
        prepareTabLayout();
    }


    /**
     * Method to put the views of all 3 tabs into the tab arrays
     */
    private void prepareTabLayout() {

        // Array order must match the indices used by the selectTabStep methods: tab 01 at 0, tab
        // 02 at 1, tab 03 at 2.
        mSelectionTabContainerList[0] = rlRegisterPetSelectionTab01;
        mSelectionTabContainerList[1] = rlRegisterPetSelectionTab02;
        mSelectionTabContainerList[2] = rlRegisterPetSelectionTab03;

        mSelectionTabTextList[0] = tvRegisterPetSelectionTab01;
        mSelectionTabTextList[1] = tvRegisterPetSelectionTab02;
        mSelectionTabTextList[2] = tvRegisterPetSelectionTab03;

        mSelectionTabImageList[0] = ivRegisterPetSelectionTab01;
        mSelectionTabImageList[1] = ivRegisterPetSelectionTab02;
        mSelectionTabImageList[2] = ivRegisterPetSelectionTab03;
    }
}
