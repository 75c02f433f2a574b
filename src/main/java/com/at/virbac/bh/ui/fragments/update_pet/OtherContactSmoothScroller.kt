package com.at.virbac.bh.ui.fragments.update_pet

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that aligns the target item to the top of the RecyclerView.
 */
class OtherContactSmoothScroller constructor(activity: FragmentActivity?) : LinearSmoothScroller(activity) {
    /**
     * SNAP_TO_START lines the target's top edge up with the list's top, instead of stopping as
     * soon as the item becomes visible.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
