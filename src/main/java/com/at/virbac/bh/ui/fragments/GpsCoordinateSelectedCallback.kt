/*
 * On a chosen location, closes the GPS child fragment and writes the coordinates into the GPS
 * field.
 */
package com.at.virbac.bh.ui.fragments

import androidx.appcompat.widget.AppCompatEditText
import com.at.virbac.bh.R

class GpsCoordinateSelectedCallback(private val fragment: AccountDetailsFragment) : (Double, Double) -> Unit {
    override fun invoke(latitude: Double, longitude: Double) {
        fragment.removeChildFragment("gps_coordinate_pet_tag")
        // The text is latitude and longitude joined by a comma, e.g. 12.5 and -3.25 give
        // 12.5,-3.25.
        fragment.requireView().findViewById<AppCompatEditText>(R.id.et_gps_coordinate)?.setText("$latitude,$longitude")
    }
}
