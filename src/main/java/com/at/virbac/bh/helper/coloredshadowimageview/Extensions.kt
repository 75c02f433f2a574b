/*
 * Converts a dp value to pixels by this view's display density, truncated to an integer.
 */
package com.at.virbac.bh.helper.coloredshadowimageview

import android.util.TypedValue
import android.view.View

fun View.dpToPx(dp: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics
).toInt()
