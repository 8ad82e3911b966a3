/*
 * A RecyclerView decoration that paints its divider on top of the laid-out rows, spanning the list
 * between its left and right padding, with each divider as tall as the drawable's intrinsic
 * height.
 */
package com.zalnelin.navareport

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable under every row but the last.
 */
class DividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // childCount - 1 skips the last attached child, not the last adapter item; with zero or
        // one child the range is empty and nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // The divider starts below the child's bottom margin, so it sits in the gap the margin
            // leaves rather than over the row.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
