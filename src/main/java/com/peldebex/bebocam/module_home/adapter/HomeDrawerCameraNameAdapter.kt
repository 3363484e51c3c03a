/*
 * Lists names with single selection. convert copies each item's isSelected into its title's
 * selected state. setSelectPosition clears the previous selection and marks the new one, redrawing
 * both rows.
 */
package com.peldebex.bebocam.module_home.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_home.HomeResources

class HomeDrawerCameraNameAdapter :
    BaseQuickAdapter<SingleItemBean, BaseViewHolder>(HomeResources.layout.home_drawer_camera_name_item_layout) {
    /**
     * -1 means nothing is selected yet.
     */
    var currentSelectPosition = -1

    override fun convert(holder: BaseViewHolder, item: SingleItemBean) {
        val title = holder.getView<TextView>(HomeResources.id.setting_frames_item_title)
        title.text = item.name
        title.isSelected = item.isSelected
    }

    /**
     * position must be a valid index. Selecting the current position clears it and then sets it
     * again, so it stays selected.
     */
    fun setSelectPosition(position: Int) {
        if (currentSelectPosition != -1) {
            data[currentSelectPosition].isSelected = false
            notifyItemChanged(currentSelectPosition)
        }
        data[position].isSelected = true
        notifyItemChanged(position)
        currentSelectPosition = position
    }
}
