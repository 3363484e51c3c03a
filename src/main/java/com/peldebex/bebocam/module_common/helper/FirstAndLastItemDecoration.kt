/*
 * Adds left padding before the first adapter item and right padding after the last, leaving the
 * others alone; a single item gets both. parent.adapter must be set.
 */
package com.peldebex.bebocam.module_common.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FirstAndLastItemDecoration(val left: Int, val right: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        // 第一项左侧留白
        if (position == 0) {
            outRect.left = left
        }
        // 最后一项右侧留白
        if (position == parent.adapter!!.itemCount - 1) {
            outRect.right = right
        }
    }
}
