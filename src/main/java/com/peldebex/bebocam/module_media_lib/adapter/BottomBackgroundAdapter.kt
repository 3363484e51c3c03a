/*
 * Binds background choices to a list of images with names and marks the selected item with a
 * rounded stroke. Items with an icon load it through Coil. Items without an icon that sit in the
 * last two positions show a scaled copy of editBitmap, and the final entry is blurred.
 * setSelectPosition moves the selection flag and rebinds both the old row and the new one.
 */
package com.peldebex.bebocam.module_media_lib.adapter

import coil.Coil
import coil.dispose
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.bean.ListImageAndNameBean
import com.peldebex.bebocam.module_common.helper.FastBlur
import com.peldebex.bebocam.module_common.ktx.scaleBitmapToFit

class BottomBackgroundAdapter : BaseQuickAdapter<ListImageAndNameBean, BaseViewHolder>(ModuleResources.layout.common_list_name_and_image_layout) {
    /**
     * Index of the selected row. It starts at 0, so item 0 is treated as selected and is cleared
     * on the first change; -1 means nothing is selected, and setSelectPosition then skips the
     * clearing step.
     */
    var currentSelectPosition = 0
    /**
     * convert reads this value on every bind, so a new bitmap only shows once the last two rows
     * are rebound.
     */
    var editBitmap: Bitmap? = null

    /**
     * position must lie within data, or data[position] throws; both the old and the new row are
     * notified so that both rebind.
     */
    fun setSelectPosition(position: Int) {
        if (this.currentSelectPosition != -1) {
            data[this.currentSelectPosition].isSelected = false
            notifyItemChanged(this.currentSelectPosition)
        }
        val bean = data[position]
        bean.isSelected = true
        notifyItemChanged(position)
        this.currentSelectPosition = position
    }

    public override fun convert(holder: BaseViewHolder, item: ListImageAndNameBean) {
        val titleTv = holder.getView<TextView>(ModuleResources.id.setting_frames_item_title)
        val pic = holder.getView<ImageView>(ModuleResources.id.item_image)
        titleTv.text = context.getString(item.name)
        titleTv.isSelected = item.isSelected
        if (item.isSelected) {
            pic.gradientBackGround(
                cornerRadius = 25.5f.dp2px(),
                colorRes = ModuleResources.color.common_color_transparent,
                strokeWidth = 2f.dp2px().toInt(),
                strokeColorRes = ModuleResources.color.common_color_C2E148
            )
        } else {
            // Cleared explicitly because a recycled holder may still carry the stroke of a
            // previously selected row.
            pic.setBackground(null)
        }
        if (item.icon != -1) {
            Coil.imageLoader(pic.getContext()).enqueue(ImageRequest.Builder(pic.getContext())
                .data(item.icon).target(pic).build())
        } else {
            // The last two items preview the edited picture; the very last one blurred
            if (holder.getAbsoluteAdapterPosition() == data.size - 2 || holder.getAbsoluteAdapterPosition() == data.size - 1) {
                // For example, with 10 items positions 8 and 9 show the edited picture and only 9
                // is blurred. Nothing loads while editBitmap is null; the image view is then cleared.
                if (editBitmap != null) {
                    // The bitmap is scaled to fit within 41 dp by 41 dp before the blur runs, so
                    // the blur works on the small bitmap.
                    var bitmap = editBitmap!!
                        .scaleBitmapToFit(41f.dp2px().toInt(), 41f.dp2px().toInt())
                    if (holder.getAbsoluteAdapterPosition() == data.size - 1) {
                        bitmap = FastBlur.blurBitmap(titleTv.getContext(), bitmap, 25f)
                    }
                    Coil.imageLoader(pic.getContext()).enqueue(
                        ImageRequest.Builder(pic.getContext()).data(bitmap).target(pic)
                            .transformations(RoundedCornersTransformation(20f.dp2px()))
                            .size(41f.dp2px().toInt(), 41f.dp2px().toInt())
                            .build()
                    )
                } else {
                    // Cancels any pending Coil request on this view before clearing it, so a late
                    // result cannot fill the view again.
                    pic.dispose()
                    pic.setImageDrawable(null)
                }
            }
        }
    }
}
