/*
 * Lists typeface names, each drawn in its own font, and highlights one with a rounded dark
 * background and brighter text. Selection is held twice, in each bean's isSelected flag and in
 * currentSelectPosition. setSelectPosition keeps the two in step and redraws only the old and new
 * rows.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_media_lib.R

class AddTextTypeFaceAdapter :
    BaseQuickAdapter<TypeFaceBean, BaseViewHolder>(R.layout.medialib_type_face_item_layout) {

    /**
     * This starts at 0, so the first setSelectPosition call clears row 0's flag. That row must
     * exist by then.
     */
    var currentSelectPosition = 0

    override fun convert(holder: BaseViewHolder, item: TypeFaceBean) {
        holder.getView<TextView>(R.id.medialib_type_face_item_tv).let {
            it.text = item.typeFaceName
            it.typeface = context.resources.getFont(item.typeFaceId)

            if (item.isSelected) {
                it.gradientBackGround(
                    cornerRadius = dp2px(16f),
                    colorRes = com.peldebex.bebocam.module_common.R.color.common_color_29272B
                )
                it.setTextColor(context.getColor(com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC))
            } else {
                it.background = null
                it.setTextColor(context.getColor(com.peldebex.bebocam.module_common.R.color.common_color_D0D1DC_40))
            }
        }

    }

    /**
     * Passing the current position clears the row and then sets it again, so it stays selected but
     * is notified twice.
     */
    fun setSelectPosition(position: Int) {
        data[currentSelectPosition].isSelected = false
        notifyItemChanged(currentSelectPosition)
        data[position].isSelected = true
        currentSelectPosition = position
        notifyItemChanged(position)
    }
}
