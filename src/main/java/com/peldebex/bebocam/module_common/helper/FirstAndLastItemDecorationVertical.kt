/*
 * Item decoration that adds top space above the first adapter item and bottom space below the last
 * in a vertical list.
 */
package com.peldebex.bebocam.module_common.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FirstAndLastItemDecorationVertical(val top:Int,val bottom:Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Both checks can match, so a single-item list gets both top and bottom space.
        val position: Int = parent.getChildAdapterPosition(view)
        // 第一项顶部留白
        if (position == 0) {
            outRect.top = top
        }
        // 最后一项底部留白
        if (position == parent.adapter!!.itemCount - 1) {
            outRect.bottom =bottom
        }
    }
}
