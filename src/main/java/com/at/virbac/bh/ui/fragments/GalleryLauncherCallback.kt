/*
 * Launches a gallery intent through the fragment's startGalleryActivity launcher, which must be
 * set.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Intent

class GalleryLauncherCallback(private val fragment: AccountDetailsFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.startGalleryActivity!!.launch(intent)
    }
}
