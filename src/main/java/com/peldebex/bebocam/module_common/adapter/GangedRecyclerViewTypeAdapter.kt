/*
 * Binds SingleItemBean rows to a title TextView and tracks one selected row. convert sets the text
 * and selected state, then adds or removes a small dot on the row view according to isNewAdd,
 * storing each dot in dotListView so a reused row drops its old dot first. setSelectPosition
 * clears the previous row, selects the new one, clears its new flag and asks both rows to rebind.
 */
package com.peldebex.bebocam.module_common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.ktx.addDot
import androidx.collection.ArrayMap

class GangedRecyclerViewTypeAdapter :
    BaseQuickAdapter<SingleItemBean, BaseViewHolder>(R.layout.common_ganged_type_item_layout) {

    /**
     * Index into data of the selected row, or -1 before any selection.
     */
    var currentSelectPosition = -1

    // Dot view currently attached to each item view
    val dotListView = ArrayMap<ViewGroup, View>()

    override fun convert(holder: BaseViewHolder, item: SingleItemBean) {
        val containerItem: TextView = holder.getView(R.id.setting_frames_item_title)
        containerItem.text = item.name
        containerItem.isSelected = item.isSelected
        if (item.isNewAdd) {
            if (!dotListView.isEmpty()) {
                // A recycled row may still carry the dot added for an earlier item, so removing it
                // first avoids stacking two.
                val removeView = dotListView[holder.itemView as ViewGroup]
                removeView?.let { (holder.itemView as ViewGroup).removeView(it) }
            }
            (holder.itemView as ConstraintLayout).addDot(containerItem, dotSize = 5f.dp2px().toInt()) {
                dotListView[holder.itemView as ViewGroup] = it
            }
        } else {
            if (!dotListView.isEmpty()) {
                val removeView = dotListView[holder.itemView as ViewGroup]
                removeView?.let { (holder.itemView as ViewGroup).removeView(it) }
            }
        }
    }

    fun setSelectPosition(position: Int) {
        if (currentSelectPosition != -1) {
            data[currentSelectPosition].isSelected = false
            notifyItemChanged(currentSelectPosition)
        }
        data[position].isSelected = true
        data[position].isNewAdd = false
        notifyItemChanged(position)
        currentSelectPosition = position
    }

}
