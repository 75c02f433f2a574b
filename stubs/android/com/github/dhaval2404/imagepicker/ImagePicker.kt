/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (dhaval2404/ImagePicker, not served
 * here). createIntent hands the caller an intent of ImagePickerActivity, as the library does,
 * which starts Android's camera (MediaStore.ACTION_IMAGE_CAPTURE, writing to a new JPEG file in
 * the app's pictures folder, shared through the app's FileProvider) or gallery (ACTION_PICK of an
 * image), and returns the picked or captured image's Uri as the result's data.
 * compress and maxResultSize are kept on the intent as extras; Android's camera and gallery apps
 * do not apply them.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImagePicker {

    companion object {
        private const val EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size"
        private const val EXTRA_MAX_WIDTH = "extra.max_width"
        private const val EXTRA_MAX_HEIGHT = "extra.max_height"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var camera = false
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0

        fun cameraOnly(): Builder {
            camera = true
            return this
        }

        fun galleryOnly(): Builder {
            camera = false
            return this
        }

        /** Largest wanted file size in KB. */
        fun compress(maxSize: Int): Builder {
            maxSizeKb = maxSize
            return this
        }

        /** Largest wanted width and height in pixels. */
        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        /** Builds the picker's intent for the camera or gallery and passes it to onResult, which launches it. */
        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = if (camera) cameraIntent() else galleryIntent()
            intent.putExtra(EXTRA_IMAGE_MAX_SIZE, maxSizeKb.toLong())
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth)
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            onResult(Intent(activity, ImagePickerActivity::class.java).putExtra(ImagePickerActivity.EXTRA_PICK, intent))
        }

        private fun galleryIntent(): Intent =
            Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

        private fun cameraIntent(): Intent {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val file = newImageFile()
            val output = FileProvider.getUriForFile(activity, fileProviderAuthority(), file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output)
            intent.putExtra(ImagePickerActivity.EXTRA_FILE, file.absolutePath)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return intent
        }

        private fun newImageFile(): File {
            val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.cacheDir
            dir.mkdirs()
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
            return File(dir, "IMG_$stamp.jpg")
        }

        /** Authority of the app's androidx FileProvider, as declared in its manifest. */
        private fun fileProviderAuthority(): String {
            @Suppress("DEPRECATION")
            val info = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PROVIDERS)
            val provider = info.providers?.firstOrNull { it.name == FileProvider::class.java.name }
                ?: throw IllegalStateException("No ${FileProvider::class.java.name} in the manifest")
            return provider.authority
        }
    }
}
