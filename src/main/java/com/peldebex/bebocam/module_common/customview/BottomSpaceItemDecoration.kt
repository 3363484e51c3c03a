/*
 * Adds `bottomSpaceHeight` pixels below only the item at the adapter's last position; every other
 * item keeps the zero offsets set by `super`.
 */
package com.peldebex.bebocam.module_common.customview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSpaceItemDecoration(private val bottomSpaceHeight: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // 获取 RecyclerView 的 Adapter
        val adapter = parent.adapter

        // 如果 Adapter 为 null，则返回
        adapter ?: return

        // 获取 Adapter 中的项目总数
        val itemCount = adapter.itemCount

        // 获取当前项目的位置索引
        val position = parent.getChildAdapterPosition(view)

        // 如果当前项目是最后一项，则增加底部间距
        if (position == itemCount - 1) {
            // No bottom offset is set when the adapter is null, since the method returns early.
            outRect.bottom = bottomSpaceHeight
        }
    }
}
