/*
 * Gives every grid item the same fixed insets and paints a 1 dp horizontal line in the gap below
 * each row except the last. onDraw casts the layout manager to GridLayoutManager and counts rows
 * from the state's item count. For each attached child it then draws at most one line per row,
 * taken from the first child of that row whose line lies fully inside the canvas clip.
 */
package com.peldebex.bebocam.module_common.ui.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

class MediaCameraFragmentListItemDecoration constructor(val topS: Int = 0, val leftS: Int = 0, val rightS: Int = 0, val bottomS: Int = com.peldebex.bebocam.base_lib.ktx.dp2px(16f).toInt()) : RecyclerView.ItemDecoration() {
    private val mDividerSize = com.peldebex.bebocam.base_lib.ktx.dp2px(1f)
    private val mPaint = Paint().also { it.color = Color.parseColor("#1AD0D1DC") }//分割线颜色

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.bottom = bottomS
        outRect.left = leftS
        outRect.right = rightS
        outRect.top = topS
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val parentChildCount = parent.childCount//获取可见的子Item的数量
        val gridLayoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = gridLayoutManager.spanCount
        // This counts rows among all adapter items. For example, 7 items over 3 spans gives
        // ceil(7 / 3) = 3.
        val responseRowCount = ceil(state.itemCount.toDouble()/spanCount).toInt()
        // Rows that already got a line during this pass. It keeps later children of the same row
        // from drawing a second line on top.
        val visibleRowSet = mutableSetOf<Int>()
        for (i in 0 until parentChildCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // Rows are counted from 1: with 3 spans, position 4 gives 4 / 3 + 1 = 2, so the last
            // row equals responseRowCount.
            val row = parent.getChildAdapterPosition(child) / spanCount + 1

            // 消除最后一行分割线
            if (row >= responseRowCount || visibleRowSet.contains(row)) continue

            // 绘制横向分割线
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val top = child.bottom + lp.bottomMargin + (bottomS + topS) / 2
            val bottom = top + mDividerSize

            // If a line's rectangle is not wholly inside the clip, it is skipped without marking
            // the row, so another child of the same row may still draw it.
            if (!c.clipBounds.contains(left, top, right, bottom.toInt())) continue
            visibleRowSet.add(row)
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom, mPaint)
        }
    }
}
