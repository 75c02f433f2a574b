/*
 * Turns string resources and user text into display strings. A resource id of -1 means there is no
 * string, and the literal "null" counts as a missing value. The formatting and HTML helpers build
 * on getStringFromResource. checkIfNull is the test behind checkNull and addSpace, and
 * checkNullString repeats it inline.
 */
package com.at.virbac.bh.util

import android.content.Context
import android.widget.EditText
import com.at.virbac.bh.application.VirbacBH

object StringUtil {

    @JvmStatic
    fun getStringFromResource(context: Context, id: Int): String {
        // An id of -1 yields an empty string instead of a resource lookup.
        return if (id == -1) {
            ""
        } else
            context.resources.getString(id)
    }

    @JvmStatic
    fun getStringFromResource(id: Int): String {
        // Uses the application context so that callers need no Activity.
        return getStringFromResource(VirbacBH.getAppContext().applicationContext, id)
    }

    fun getHtmlStringFromResource(context: Context, stringId: Int): CharSequence {
        return HTMLUtil.fromHtml(HTMLUtil.unescapeHTML(getStringFromResource(context, stringId)))
    }

    fun getFormattedStringFromResource(context: Context, id: Int, vararg str: String): String {
        // Each vararg fills the next %s in order, and too few values throw
        // MissingFormatArgumentException.
        return java.lang.String.format(getStringFromResource(context, id), *str)
    }

    fun getHtmlFormattedStringFromResource(context: Context, id: Int, vararg str: String): CharSequence {
        return HTMLUtil.fromHtml(getFormattedStringFromResource(context, id, *str))
    }

    @JvmStatic
    fun getFormattedStringFromResource(context: Context, id: Int, str: String): String {
        return java.lang.String.format(getStringFromResource(context, id), str)
    }

    @JvmStatic
    fun checkIfNull(value: String?): Boolean {
        // True only for a non-null value that passes CommonUtil.checkIfNotNull and is not "null"
        // in any letter case.
        return (value != null && CommonUtil.checkIfNotNull(value) && !value.equals("null", ignoreCase = true))
    }

    fun checkNull(et_input: EditText?): String {
        return if (et_input!=null && et_input.text != null && checkIfNull(et_input.text.toString()))
            et_input.text.toString()
        else ""
    }

    @JvmStatic
    fun addSpace(valueWS:String?,assumedCharacter:Int = 20):String{
        if (checkIfNull(valueWS)){
            var strSpaceAppend: String = valueWS!!
            // Pads to at least assumedCharacter. For example, "Cat" with 20 gets 17 trailing
            // spaces, while a 25-character string gets none.
            val character = if(strSpaceAppend.length>assumedCharacter) strSpaceAppend.length else assumedCharacter
            val spaceCount = character - strSpaceAppend.length
            for (index in 0 until spaceCount) {
                strSpaceAppend = "$strSpaceAppend "
            }
            return strSpaceAppend
        }
        // Null, rejected or "null" input gives an empty string with no padding.
        return  ""
    }

    @JvmStatic
    fun checkNullString(value: String?): String {
        return if (value != null && CommonUtil.checkIfNotNull(value) && !value.equals("null", ignoreCase = true)) {
            value
        } else ""
    }

    fun toTitleCase(str: String?): String? {

        if (str == null) {
            return null
        }

        var space = true
        val builder = StringBuilder(str)
        val len = builder.length

        var i = 0
        // The first non-whitespace character after whitespace, or at the start, is title-cased and
        // the rest of each word is lowercased. For example, "hELLO wORLD" becomes "Hello World",
        // and the whitespace itself is left unchanged.
        while (i < len) {
            val c = builder[i]
            if (space) {
                if (!Character.isWhitespace(c)) {
                    // Convert to title case and switch out of whitespace mode.
                    builder.setCharAt(i, Character.toTitleCase(c))
                    space = false
                }
            } else if (Character.isWhitespace(c)) {
                space = true
            } else {
                builder.setCharAt(i, Character.toLowerCase(c))
            }
            ++i
        }

        return builder.toString()
    }
}
