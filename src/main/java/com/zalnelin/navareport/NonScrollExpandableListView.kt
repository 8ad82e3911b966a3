package com.zalnelin.navareport

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * Measures to the full height of its rows, so it can sit inside a scrolling parent.
 */
class NonScrollExpandableListView(context: Context, attrs: AttributeSet?) : ExpandableListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
