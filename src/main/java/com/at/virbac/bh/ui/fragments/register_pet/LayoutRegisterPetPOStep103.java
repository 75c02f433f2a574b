/*
 * Binds the success layout shown after the chip number step and displays the chip number passed to
 * setChipNumber. Clicks on its go-to-step-2 button are forwarded to the listener supplied at
 * construction.
 */
package com.at.virbac.bh.ui.fragments.register_pet;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

// Chip number completed success message
public class LayoutRegisterPetPOStep103 implements View.OnClickListener {

    private Context mContext = null;
    private View.OnClickListener mOnClickListener = null;
    private TextViewSemiBold tvChipResistrationNumber = null;
    private TextViewMedium btnGotoStep2 = null;


    /**
     * If layoutView is null, nothing is bound and setChipNumber then does nothing.
     */
    public LayoutRegisterPetPOStep103(View layoutView, ScrollView mainScrollview, View.OnClickListener onClickListener) {
        if (layoutView != null) {
            mContext = layoutView.getContext();
            mOnClickListener = onClickListener;
            bindViews(layoutView);
        }
    }

    /**
     * Set chip number which user has been entered.
     */
    public void setChipNumber(String chipNumber) {
        // Guards the case where the constructor got no layout view and this text view was never
        // bound.
        if (tvChipResistrationNumber != null)
            tvChipResistrationNumber.setText(chipNumber);
    }

    /**
     * Bind views from xml and set to local view variables.
     */
    private void bindViews(View layoutView) {
        tvChipResistrationNumber = layoutView.findViewById(R.id.tv_chip_resistration_number);
        btnGotoStep2 = layoutView.findViewById(R.id.btn_goto_step2);
        btnGotoStep2.setOnClickListener(this);
    }

    /**
     * Forward button click to listener
     */
    @Override
    public void onClick(View v) {
        // A null listener makes the button click do nothing.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

}
