/*
 * A smooth scroller that aligns the target item's top with the list's top, rather than the nearest
 * edge.
 */
package com.at.virbac.bh.ui.fragments

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class OtherContactSmoothScroller(activity: FragmentActivity) :
    LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
