/*
 * Spaces RecyclerView items horizontally: each item gets a 20 dp left inset, and only the item at
 * the last adapter position also gets a 20 dp right inset.
 */
package com.peldebex.bebocam.module_common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.base_lib.ktx.dp2px

class SubscribeItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = 20f.dp2px().toInt()
        val count = parent.layoutManager?.itemCount ?: 1
        if (parent.getChildAdapterPosition(view)==count-1){
            outRect.right = 20f.dp2px().toInt()
        }
    }
}
