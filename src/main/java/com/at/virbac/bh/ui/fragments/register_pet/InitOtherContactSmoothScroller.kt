/*
 * Smooth scroller that, on a vertical scroll to a position, lines up the target item's top with
 * the list's top.
 */
package com.at.virbac.bh.ui.fragments.register_pet

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class InitOtherContactSmoothScroller(activity: FragmentActivity) :
    LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
