/*
 * Shows brush style thumbnails, drawing a white stroke around the selected one and a pro badge on
 * items that are not free when the user is not VIP. Selection is kept in two places, each bean's
 * isSelect flag and currentSelectPosition, and changeSelectUsing keeps them in step. It then
 * rebinds only the old and new rows, and convert draws the stroke from isSelect.
 */
package com.peldebex.bebocam.module_media_lib.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_media_lib.MediaLibResources

/**
 * 画笔样式选择器Adapter
 */
class BrushPickerAdapter(var isVip: Boolean = false) :
    BaseQuickAdapter<BrushPickerBean, BaseViewHolder>(
        MediaLibResources.layout.medialib_brush_picker_item_layout
    ) {

    //当前已经选择的位置
    var currentSelectPosition = 0
    /**
     * Holders are recycled, so both the badge and the stroke are set or cleared on every bind.
     */
    override fun convert(holder: BaseViewHolder, bean: BrushPickerBean) {
        val mediaLibBrushPickerIv =
            holder.getView<ImageView>(MediaLibResources.id.common_brush_picker_item_iv)
        mediaLibBrushPickerIv.setImageResource(bean.imgPath)
        // With isVip=false and isFree=false the badge shows; with isVip=true it is hidden whatever
        // isFree is.
        val showProIc = !isVip && !bean.isFree
        holder.getView<View>(MediaLibResources.id.edit_brush_pro_ic).visibility(showProIc)
        if (bean.isSelect) {
            val color = ModuleResources.color.common_white
            //描边
            mediaLibBrushPickerIv.gradientBackGround(
                strokeWidth = 2f.dp2px().toInt(),
                strokeColorRes = color,
            )
        } else {
            // Without this reset a recycled holder would keep the stroke of a bean that was
            // selected earlier.
            mediaLibBrushPickerIv.background = null
        }

    }

    /**
     * 更改选中状态
     * @param selPos 当前选择Item索引
     */
    fun changeSelectUsing(selPos: Int) {
        // The early return skips a needless refresh. Both selPos and currentSelectPosition must be
        // valid indices into data, and the bean at currentSelectPosition is assumed to be the one
        // whose isSelect is true.
        if (currentSelectPosition == selPos) return
        //先把当前选中的去掉
        data[currentSelectPosition].isSelect = false
        //刷新
        notifyItemChanged(currentSelectPosition)

        //选中新的
        data[selPos].isSelect = true
        //纪录新的位置
        currentSelectPosition = selPos
        notifyItemChanged(selPos)
    }

}
