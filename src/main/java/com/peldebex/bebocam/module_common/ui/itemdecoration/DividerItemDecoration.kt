/*
 * Gives every grid item the same fixed insets and paints a thin horizontal line in the gap under
 * each row except the last. getItemOffsets applies the four constructor insets to each item, by
 * default 16 dp below only. onDraw then walks the attached children and draws one line, across the
 * RecyclerView's width inside its padding, from the first column of each row. Nothing is drawn
 * unless the layout manager is a GridLayoutManager and an adapter is set.
 */
package com.peldebex.bebocam.module_common.ui.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration constructor(val topS: Int = 0, val leftS: Int = 0, val rightS: Int = 0, val bottomS: Int = com.peldebex.bebocam.base_lib.ktx.dp2px(16f).toInt()) : RecyclerView.ItemDecoration() {
    private val mDividerSize = com.peldebex.bebocam.base_lib.ktx.dp2px(1f)
    private val mPaint = Paint().also { it.color = Color.parseColor("#1AD0D1DC") }

    /**
     * The insets do not depend on position, so adjacent rows are separated by bottomS + topS and
     * adjacent columns by rightS + leftS.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.bottom = bottomS
        outRect.left = leftS
        outRect.right = rightS
        outRect.top = topS
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val parentChildCount = parent.childCount
        val gridLayoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = gridLayoutManager.spanCount
        val itemCount = parent.adapter?.itemCount ?: return
        // Position of the first item in the last row: with 7 items and 3 spans, (6 / 3) * 3 = 6,
        // so only position 6 is in the last row; with 6 items the result is 3.
        val lastRowMinPos = (itemCount - 1) / spanCount * spanCount
        for (i in 0 until parentChildCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // A child that is being removed or is not yet bound reports a negative adapter
            // position and draws no line.
            if (position < 0) continue
            val isLastRow = position >= lastRowMinPos
            val lookUpSpanSize = gridLayoutManager.spanSizeLookup.getSpanSize(position)
            // Items that fill the whole width draw no line, and neither does the last row.
            if (isLastRow || lookUpSpanSize == spanCount) continue
            // Draw one full-width line per row, from the row's first column only
            if (position % spanCount != 0) continue

            val lp = child.layoutParams as RecyclerView.LayoutParams
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // The line starts halfway across the gap between rows: this row's bottom inset plus
            // the next row's top inset.
            val top = child.bottom + lp.bottomMargin + (bottomS + topS) / 2f
            // The line is 1 dp thick.
            val bottom = top + mDividerSize

            c.drawRect(left.toFloat(), top, right.toFloat(), bottom, mPaint)
        }
    }
}
