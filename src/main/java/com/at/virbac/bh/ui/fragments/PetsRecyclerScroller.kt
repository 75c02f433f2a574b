/*
 * Smooth scroller that lines the target item up with the top edge of a vertical list.
 */
package com.at.virbac.bh.ui.fragments

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class PetsRecyclerScroller internal constructor(activity: FragmentActivity?) :
    LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
