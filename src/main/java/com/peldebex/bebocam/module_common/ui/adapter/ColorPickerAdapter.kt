/*
 * Paints each cell's whole background with the item's color string. The isSelect flag is not read
 * here.
 */
package com.peldebex.bebocam.module_common.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.module_common.R

class ColorPickerAdapter :
    BaseQuickAdapter<ColorPickerBean, BaseViewHolder>(R.layout.common_color_picker_item_layout) {
    override fun convert(holder: BaseViewHolder, item: ColorPickerBean) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        holder.itemView.background = ColorDrawable(Color.parseColor(item.color))
    }
}
