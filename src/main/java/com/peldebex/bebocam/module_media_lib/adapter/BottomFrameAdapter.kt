/*
 * Lists frame types by name and highlights one of them through the title's selected state.
 * setSelectPosition clears the previous row's flag, sets the new one and rebinds both rows.
 * currentSelectPosition starts at 0, and a value of -1 skips the clearing step.
 */
package com.peldebex.bebocam.module_media_lib.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_media_lib.MediaLibResources

class BottomFrameAdapter : BaseQuickAdapter<SingleItemBean, BaseViewHolder>(MediaLibResources.layout.medialib_frames_type_item_layout) {
    var currentSelectPosition = 0

    /**
     * A position outside data throws from the data lookup.
     */
    fun setSelectPosition(position: Int) {
        if (currentSelectPosition != -1) {
            data[currentSelectPosition].isSelected = false
            notifyItemChanged(currentSelectPosition)
        }
        val bean = data[position]
        bean.isSelected = true
        notifyItemChanged(position)
        currentSelectPosition = position
    }

    public override fun convert(holder: BaseViewHolder, item: SingleItemBean) {
        val titleTv = holder.getView<TextView>(MediaLibResources.id.setting_frames_item_title)
        titleTv.text = item.name
        titleTv.isSelected = item.isSelected
    }
}
