/*
 * Draws a row of indicator icons for a subscription banner. Each item's icon loads through Coil,
 * and the selected item gets a rounded background with 40 dp corners. currentIndex remembers which
 * row is highlighted. updateIndicator moves the highlight by flipping isSelected on the old and
 * new beans and refreshing only those two rows.
 */
package com.peldebex.bebocam.module_common.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.SingleItemBean

class SubscribeBannerIndicatorAdapter :
    BaseQuickAdapter<SingleItemBean, BaseViewHolder>(R.layout.common_subscribe_banner_indicator_item_layout) {
    /**
     * This starts at 0, so the first update clears item 0 even if another item was marked selected
     * initially.
     */
    private var currentIndex = 0
    override fun convert(holder: BaseViewHolder, item: SingleItemBean) {
        val image = holder.getView<ImageView>(R.id.common_single_imageview)
        val imageSource = item.icon
        val loader = Coil.imageLoader(image.context)
        val request = ImageRequest.Builder(image.context)
            .data(imageSource)
            .target(image)
            .build()
        loader.enqueue(request)
        // The image view's selected state mirrors the bean, which lets selector drawables react to
        // it.
        image.isSelected = item.isSelected
        if (item.isSelected) {
            holder.itemView.gradientBackGround(
                cornerRadius = 40f.dp2px(),
                colorRes = R.color.common_color_333135
            )
        } else {
            // The background is cleared explicitly so that a recycled view does not keep the
            // selected background.
            holder.itemView.background = null
        }
    }

    /**
     * Both the stored index and the new index must be inside data, or the lookup throws. Passing
     * the current index clears it and then sets it again, so it stays selected.
     */
    fun updateIndicator(currentIndex: Int) {
        data[this.currentIndex].isSelected = false
        notifyItemChanged(this.currentIndex)
        this.currentIndex = currentIndex
        data[currentIndex].isSelected = true
        notifyItemChanged(currentIndex)
    }
}
