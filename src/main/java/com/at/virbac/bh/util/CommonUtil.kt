package com.at.virbac.bh.util

import android.content.Context
import android.os.Environment
import android.text.InputType
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.application.VirbacBH
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

/**
 * Small helpers shared by the whole app: null-safe string checks, JSON field checks, read-only
 * form fields, spinner selection, cached files and file names.
 */
object CommonUtil {
    private val TAG: String = "VBH_" + CommonUtil::class.java.simpleName

    /**
     * True for a usable value: not null, not blank and not the text "null" (any letter case), which
     * is what a missing value turns into after toString() or a server that prints nulls.
     */
    @JvmStatic
    fun checkIfNotNull(value: String?): Boolean {
        if (value == null) return false
        val trimmed = value.trim()
        return trimmed.isNotEmpty() && !trimmed.equals("null", ignoreCase = true)
    }

    /**
     * The value itself when [checkIfNotNull] accepts it, otherwise "".
     */
    @JvmStatic
    fun replaceIfNull(value: String?): String {
        return if (checkIfNotNull(value)) value!! else ""
    }

    /**
     * True when the object holds the key with a usable value, e.g. a field error message.
     */
    @JvmStatic
    fun checkObject(jsonObject: JSONObject?, key: String): Boolean {
        return jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key) &&
                checkIfNotNull(jsonObject.optString(key))
    }

    /**
     * Locks or unlocks a form field. An EditText loses focus, cursor and keyboard while read-only
     * and gets [viewType] back as its input type when editable again. A spinner is disabled, a
     * country picker stops opening its list, and any other view is disabled.
     */
    @JvmStatic
    @JvmOverloads
    fun setReadOnly(view: View?, isReadOnly: Boolean, viewType: Int = InputType.TYPE_CLASS_TEXT) {
        when (view) {
            null -> return
            is MaterialSpinner -> view.isEnabled = !isReadOnly
            is EditText -> {
                view.isFocusable = !isReadOnly
                view.isFocusableInTouchMode = !isReadOnly
                view.isCursorVisible = !isReadOnly
                view.isLongClickable = !isReadOnly
                view.inputType = if (isReadOnly) InputType.TYPE_NULL else viewType
                if (isReadOnly) view.clearFocus()
            }
            is CountryCodePicker -> view.setCcpClickable(!isReadOnly)
            else -> view.isEnabled = !isReadOnly
        }
    }

    /**
     * The dialling code as a number for CountryCodePicker.setCountryForPhoneCode, e.g. "27" or
     * "+27" give 27. A missing or unreadable code gives 0, which makes the picker fall back to its
     * default country.
     */
    @JvmStatic
    fun getCountryCode(isd: String?): Int {
        return getInt(isd?.replace("+", ""))
    }

    /**
     * The whole number in the text, or 0 when there is none.
     */
    @JvmStatic
    fun getInt(value: String?): Int {
        return value?.trim()?.toIntOrNull() ?: 0
    }

    /**
     * Text of a file in the app's private storage, as written by [saveDataToFile]; "" when there
     * is no such file.
     */
    @JvmStatic
    fun getDataFromFile(context: Context?, fileName: String): String {
        if (context == null) return ""
        val file = File(context.filesDir, fileName)
        if (!file.exists()) return ""
        return file.readText()
    }

    /**
     * Writes the text to a file in the app's private storage, replacing what was there.
     */
    @JvmStatic
    fun saveDataToFile(context: Context?, fileName: String, data: String?) {
        if (context == null) return
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
            it.write((data ?: "").toByteArray())
        }
        DebugLog.d(TAG, "saveDataToFile: $fileName")
    }

    /**
     * First name (the first word) or last name (the remaining words) of a full name, e.g. "Anna
     * Maria Smith" gives "Anna" and "Maria Smith".
     */
    @JvmStatic
    @JvmOverloads
    fun getLastFirstName(name: String?, isFirstName: Boolean = true): String {
        val names = NameUtil.getFirstAndLastName(name)
        return if (isFirstName) names[0] else names[1]
    }

    /**
     * The selected item's text, or "" when nothing is selected.
     */
    @JvmStatic
    fun getSelectedSpinnerStringItem(spinner: MaterialSpinner?): String {
        if (spinner == null) return ""
        val items = spinner.getItems<Any>() ?: return ""
        val index = spinner.selectedIndex
        return if (index >= 0 && index < items.size) replaceIfNull(items[index]?.toString()) else ""
    }

    @JvmStatic
    fun getSelectedStringItem(spinner: MaterialSpinner?): String {
        return getSelectedSpinnerStringItem(spinner)
    }

    /**
     * The last path segment, e.g. "/a/b/pet.jpg" gives "pet.jpg".
     */
    @JvmStatic
    fun getFileName(path: String?): String {
        if (path == null) return ""
        return path.substring(path.lastIndexOf('/') + 1)
    }

    /**
     * 1 for an image file (judged by its extension), 0 for anything else.
     */
    @JvmStatic
    fun getMimeType(path: String?): Int {
        if (path == null) return 0
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        var mimeType: String? = null
        if (checkIfNotNull(extension)) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        }
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(path)
        }
        return if (mimeType != null && mimeType.startsWith("image/")) 1 else 0
    }

    /**
     * The app's picture folder (external files, "Pictures"), created when missing; null when no
     * storage is available.
     */
    @JvmStatic
    fun getImageDirectory(): File? {
        val directory = VirbacBH.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: return null
        if (!directory.exists() && !directory.mkdirs()) return null
        return directory
    }
}
