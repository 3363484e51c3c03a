/*
 * Shows frame categories as a row of selectable titles and puts a small dot on titles flagged as
 * new. setSelectPosition moves the selection tracked in currentSelectPosition. Dots are kept per
 * item view in dotListView, so a recycled view drops its old dot before a new one is added.
 */
package com.peldebex.bebocam.module_setting.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.collection.ArrayMap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.ktx.addDot
import com.peldebex.bebocam.module_setting.SettingResources

class CameraFramesTypeAdapter :
    BaseQuickAdapter<SingleItemBean, BaseViewHolder>(SettingResources.layout.setting_frames_type_item_layout) {

    /**
     * Starts at 0, so the first setSelectPosition call deselects item 0, and a value of -1 skips
     * the deselecting.
     */
    var currentSelectPosition = 0

    // Dot view added to each item view, keyed by that item view
    val dotListView: ArrayMap<ViewGroup, View> = ArrayMap()

    override fun convert(holder: BaseViewHolder, item: SingleItemBean) {
        holder.getView<TextView>(SettingResources.id.setting_frames_item_title).apply {
            text = item.name
            isSelected = item.isSelected
            // Any earlier dot on this item view is removed first, so a rebound or recycled view
            // never carries two dots. The item view must be a ConstraintLayout for the cast to
            // succeed.
            if (item.isNewAdd) {
                if (dotListView.isNotEmpty()) {
                    dotListView[holder.itemView as ViewGroup]?.let {
                        (holder.itemView as ViewGroup).removeView(it)
                    }
                }
                (holder.itemView as ConstraintLayout).addDot(this, dotSize = 5f.dp2px().toInt()) {
                    dotListView[holder.itemView as ViewGroup] = it
                }
            } else {
                if (dotListView.isNotEmpty()) {
                    dotListView[holder.itemView as ViewGroup]?.let {
                        (holder.itemView as ViewGroup).removeView(it)
                    }
                }
            }
        }
    }

    fun setSelectPosition(selectPosition: Int) {
        if (currentSelectPosition != -1) {
            data[currentSelectPosition].isSelected = false
            notifyItemChanged(currentSelectPosition)
        }
        data[selectPosition].isSelected = true
        // Clearing isNewAdd makes the rebind that follows take the else branch and remove the dot.
        data[selectPosition].isNewAdd = false
        notifyItemChanged(selectPosition)

        this.currentSelectPosition = selectPosition
    }
}
