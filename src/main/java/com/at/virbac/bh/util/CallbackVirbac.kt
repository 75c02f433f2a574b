package com.at.virbac.bh.util

import androidx.fragment.app.Fragment

/**
 * Interface For Callback Data to Activity
 */
interface CallbackVirbac {
    /**
     * Called when a child screen's back action should hand control back to the host.
     */
    fun onCallbackClickBackOnFragment()
    fun onCallbackCallOpenFragment(openFrag: String)
    /**
     * The host places the fragment in its home container.
     */
    fun openFragmentOnHomeFrameLayout(fragment: Fragment)
}
