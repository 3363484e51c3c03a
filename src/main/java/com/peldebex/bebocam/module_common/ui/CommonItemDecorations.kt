/*
 * Gives each RecyclerView item a fixed 8dp left, 16dp top and 16dp right offset.
 */
package com.peldebex.bebocam.module_common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.base_lib.ktx.dp2px

class CommonItemDecorations : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //设置ItemView的左、上、右间距
        outRect.apply {
            // The bottom is never set and stays at its current value.
            left = dp2px(8F).toInt()
            top = dp2px(16F).toInt()
            right = dp2px(16F).toInt()
        }
    }
}
