/*
 * Spaces and draws horizontal lines between RecyclerView rows wherever the type reported by
 * dataTypeProvider changes from one adapter position to the next. getItemOffsets reserves a 60dp
 * gap below such a row and bottomSpaceHeight below the last row. onDrawOver then paints a
 * dividerHeight-tall bar 40dp below each such row, plus one extra bar under the second-to-last
 * row.
 */
package com.peldebex.bebocam.module_common.customview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.base_lib.ktx.dp2px

class CustomDividerItemDecoration(
    private val dataTypeProvider: (Int) -> Int,
    private val dividerHeight: Int, // 分割线高度
    private val dividerColor: Int, // 分割线颜色
    private val bottomSpaceHeight: Int, // 用于控制 RecyclerView 底部的空白高度
) : RecyclerView.ItemDecoration() {

    /**
     * One fill paint in dividerColor, reused for every bar drawn.
     */
    private val paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val childPosition = parent.getChildAdapterPosition(view)
        val nextPosition = childPosition + 1

        // 仅处理非末尾项的情况
        if (childPosition != RecyclerView.NO_POSITION && nextPosition < state.itemCount) {
            val currentType = dataTypeProvider(childPosition)
            val nextType = dataTypeProvider(nextPosition)

            // 268435729: BaseQuickAdapter header view type
            if (currentType != nextType && currentType != 268435729) {
                outRect.bottom = dp2px(60f).toInt()
            }
        }
        // Returns with only the type gap when there is no adapter; for the last row,
        // bottomSpaceHeight replaces any gap set above.
        val itemCount = parent.adapter?.itemCount ?: return
        // 如果是末尾项，添加额外的底部空间
        if (parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.bottom = bottomSpaceHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Subtracting one leaves out the last attached child, so it is never checked for a type
        // change.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val currentPosition = parent.getChildAdapterPosition(child)
            val nextPosition = currentPosition + 1

            val currentType = dataTypeProvider(currentPosition)
            val nextType =
                dataTypeProvider(nextPosition)


            if (currentType != nextType && currentType != 268435729) {
                val left = parent.paddingLeft
                // This reduces to child.width minus paddingRight, e.g. parent 1080, child 1000,
                // padding 16 gives 984.
                val right =
                    parent.width - parent.paddingRight - (parent.width - child.width) // 调整绘制宽度

                // The bar lies inside the 60dp gap reserved in getItemOffsets, starting 40dp below
                // the row.
                val top = child.bottom + dp2px(40f).toInt()
                val bottom = top + dividerHeight
                c.drawRect(
                    left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint
                )
            }
            // 绘制底部空白区域
            if (currentPosition + 2 == parent.adapter?.itemCount) {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight

                val top = child.bottom + dp2px(40f).toInt() + child.height
                val bottom = top + dividerHeight
                c.drawRect(
                    left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint
                )
            }
        }
    }
}
