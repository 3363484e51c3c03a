/*
 * Displays a drawable resource from each SingleItemBean. It can optionally force every image to a
 * fixed pixel size given at construction.
 */
package com.peldebex.bebocam.module_common.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.SingleItemBean

class SingleImageListAdapter(val itemWidth: Int = 0, val itemHeight: Int = 0) :
    BaseQuickAdapter<SingleItemBean, BaseViewHolder>(R.layout.common_single_imageview_layout) {
    override fun convert(holder: BaseViewHolder, item: SingleItemBean) {
        // Both values must be positive for the override to apply. With the default zeros, the
        // layout's own size is kept. The layout params object is changed in place.
        if (itemWidth > 0 && itemHeight > 0) {
            val image = holder.getView<ImageView>(R.id.common_single_imageview)
            val imageViewLp = image.layoutParams
            imageViewLp.width = itemWidth
            imageViewLp.height = itemHeight
        }
        holder.getView<ImageView>(R.id.common_single_imageview).setImageResource(item.icon)
    }
}
