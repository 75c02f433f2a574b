package com.at.virbac.bh.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Page dots under a horizontal, snapping RecyclerView (the home screens' banner carousel). Every
 * item gets room for the dots below it; one dot per item is drawn, and the highlighted dot slides
 * between two dots while the list is scrolled between two items. Nothing is drawn for a single
 * item.
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var activeColor: Int? = null
    private var inactiveColor = Color.LTGRAY

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight(parent)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount <= 1) return
        resolveColors(parent)

        val density = parent.resources.displayMetrics.density
        val radius = DOT_DIAMETER_DP * density / 2f
        val step = (DOT_DIAMETER_DP + DOT_SPACING_DP) * density
        val totalWidth = itemCount * DOT_DIAMETER_DP * density + (itemCount - 1) * DOT_SPACING_DP * density
        val startX = (parent.width - totalWidth) / 2f + radius
        val centerY = parent.height - indicatorHeight(parent) / 2f

        paint.color = inactiveColor
        for (i in 0 until itemCount) {
            c.drawCircle(startX + i * step, centerY, radius, paint)
        }

        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val active = layoutManager.findFirstVisibleItemPosition()
        if (active == RecyclerView.NO_POSITION) return
        val activeView = layoutManager.findViewByPosition(active) ?: return
        // How far the first visible item has moved out to the left: 0 when it fills the list,
        // near 1 when the next item has almost taken its place.
        val progress = if (activeView.width > 0) {
            (-activeView.left.toFloat() / activeView.width).coerceIn(0f, 1f)
        } else {
            0f
        }
        paint.color = activeColor ?: Color.DKGRAY
        c.drawCircle(startX + (active + progress) * step, centerY, radius, paint)
    }

    private fun resolveColors(parent: RecyclerView) {
        if (activeColor != null) return
        val a = parent.context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
        val accent = a.getColor(0, Color.DKGRAY)
        a.recycle()
        activeColor = accent
        inactiveColor = Color.argb(90, Color.red(accent), Color.green(accent), Color.blue(accent))
    }

    private fun indicatorHeight(parent: RecyclerView): Int =
        (INDICATOR_HEIGHT_DP * parent.resources.displayMetrics.density).toInt()

    companion object {
        private const val INDICATOR_HEIGHT_DP = 16
        private const val DOT_DIAMETER_DP = 6
        private const val DOT_SPACING_DP = 8
    }
}
