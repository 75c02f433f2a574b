/*
 * Removes the GPS child fragment when it is closed without a selection.
 */
package com.at.virbac.bh.ui.fragments

class GpsFragmentClosedCallback(private val fragment: AccountDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.removeChildFragment("gps_coordinate_pet_tag")
    }
}
