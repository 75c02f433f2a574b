/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePickerActivity (dhaval2404/ImagePicker, not
 * served here). Starts the camera or gallery intent that ImagePicker built and, as the library
 * does, finishes with RESULT_OK and the image's Uri as the result's data: the file the camera
 * wrote, or the image the gallery picked. Anything else finishes with RESULT_CANCELED.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.File

class ImagePickerActivity : Activity() {

    companion object {
        const val EXTRA_PICK = "extra.pick"
        const val EXTRA_FILE = "extra.file"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        if (savedInstanceState == null) startActivityForResult(intent.getParcelableExtra<Intent>(EXTRA_PICK), 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        val file = intent.getParcelableExtra<Intent>(EXTRA_PICK)!!.getStringExtra(EXTRA_FILE)
        val image = if (file != null) Uri.fromFile(File(file)).takeIf { File(file).length() > 0 } else data?.data
        if (resultCode == RESULT_OK && image != null) setResult(RESULT_OK, Intent().setData(image))
        else setResult(RESULT_CANCELED)
        finish()
    }
}
