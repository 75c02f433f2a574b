/*
 * Fills MaterialSpinner widgets from string lists and selects an entry in the title spinner. The
 * public setSpinner overloads load the items, optionally with a header entry in front, and cap the
 * dropdown height at 300dp. setTitleSpinnerById maps a title id to its name through
 * TitleModelData, then selects that name's position in TitleModelData's name list.
 */
package com.at.virbac.bh.helper

import android.content.Context
import android.util.TypedValue
import com.at.virbac.bh.R
import com.at.virbac.bh.data.TitleModelData
import com.at.virbac.bh.util.CommonUtil
import com.jaredrummler.materialspinner.MaterialSpinner
import kotlin.jvm.JvmStatic

object SpinnerSet {
    private val TAG: String = "VBH_" + SpinnerSet::class.java.simpleName
    private val textViewResource = R.layout.item_simple_spinner_item

    private fun setSpinner(
        spinner: MaterialSpinner,
        selectedItemListener: MaterialSpinner.OnItemSelectedListener<Any>?,
        isEnable: Boolean
    ) {
        selectedItemListener?.let {
            spinner.setOnItemSelectedListener(it)
        }
        spinner.isEnabled = isEnable
    }

    @JvmStatic
    fun setSpinner(
        context: Context,
        spinner: MaterialSpinner?,
        list: MutableList<String>?,
        defaultVal: String?
    ) {
        // A null or empty list, or a null spinner, is ignored, so the spinner keeps whatever items
        // it already had.
        if (list != null && !list.isEmpty() && spinner != null) {
            // The header entry is placed in front of the items
            if (CommonUtil.checkIfNotNull(defaultVal)) {
                // This inserts into the caller's own list, so the list passed in gains the header
                // at index 0.
                list.add(0, defaultVal!!)
            }
            spinner.setItems(list)
            // The 300dp limit is scaled by screen density, so at density 2.0 the dropdown is
            // capped at 600 px.
            spinner.setDropdownMaxHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 300f,
                    context.resources.displayMetrics
                ).toInt()
            )
        }
    }

    fun setSpinner(context: Context, spinner: MaterialSpinner, list: MutableList<String>?) {
        setSpinner(context, spinner, list, "")
    }

    private fun setTitleSpinner(spinner: MaterialSpinner?, selectedTitle: String?) {
        if (spinner == null) return
        try {
            // A title missing from the name list makes indexOf return -1, which is passed to the
            // spinner as it is. When checkIfNotNull rejects the title, index 0 is selected
            // instead. Any exception here is printed and dropped.
            spinner.selectedIndex =
                if (CommonUtil.checkIfNotNull(selectedTitle)) TitleModelData.getTitleNameList()
                    .indexOf(selectedTitle) else 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTitleSpinnerById(spinner: MaterialSpinner?, selectedTitleID: String?) {
        val selectedTitle = TitleModelData.getNameFromTitleId(selectedTitleID)
        setTitleSpinner(spinner, selectedTitle)
    }
}
