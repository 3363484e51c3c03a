/*
 * An adapter that shows drawable resource ids as centred images and cycles through its data
 * without end for a looping carousel.
 */
package com.peldebex.bebocam.module_home.customview

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.module_home.R

class ItemAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.home_first_guide_third_item_view) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.home_first_guide_third_iv).let {
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.setImageResource(item)
        }
    }


    // endless list: items repeat over the data
    override fun getItemCount() =
        if (data.isNotEmpty()) Int.MAX_VALUE else 0

    override fun getItem(position: Int): Int {
        // The position wraps onto the data; for example, with 3 items, position 7 maps to index 1.
        // Empty data reports a count of 0, so this modulo never divides by zero.
        return data[position % data.size]
    }


}
