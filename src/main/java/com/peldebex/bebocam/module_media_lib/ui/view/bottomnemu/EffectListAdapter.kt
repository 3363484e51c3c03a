/*
 * Binds each EffectTypeEnum entry to a list row showing its text, its optional icon and a changed
 * marker. The RESET entry's visibility depends on isNeedShowReset.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.enums.EffectTypeEnum
import com.peldebex.bebocam.module_media_lib.R

@StabilityInferred(parameters = 0)
class EffectListAdapter :
    BaseQuickAdapter<EffectTypeEnum, BaseViewHolder>(R.layout.medialib_rotate_crop_list_item_layout) {

    /**
     * Writing this property directly refreshes no row; setIsNeedShowReset does.
     */
    var isNeedShowReset: Boolean = false

    /**
     * Returns true only when the flag actually changes, and then redraws just position 0. The
     * RESET entry must therefore be the first item for the change to show without a full refresh.
     */
    fun setIsNeedShowReset(isNeedShowReset: Boolean): Boolean {
        if (this.isNeedShowReset == isNeedShowReset) return false
        this.isNeedShowReset = isNeedShowReset
        notifyItemChanged(0)
        return true
    }

    public override fun convert(holder: BaseViewHolder, item: EffectTypeEnum) {
        holder.getView<TextView>(R.id.medialib_rotate_crop_list_item_textview).text =
            context.getString(item.desc)


        // -1 marks an item with no icon, and the image view is then cleared.
        if (item.icon != -1) {
            holder.getView<ImageView>(R.id.medialib_rotate_crop_list_item_imageview).setImageResource(item.icon)
        } else {
            holder.getView<ImageView>(R.id.medialib_rotate_crop_list_item_imageview).setImageDrawable(null)
        }

        if (item.isChanged){
            Log.d("EffectListAdapter", "--item--" + item.effectKey + "---isChanged--" + item.isChanged)
        }
        // Set for every row so that a recycled holder does not keep the previous item's marker.
        holder.getView<View>(R.id.changed_indicator_view).visibility(item.isChanged)

        val layoutParams = holder.itemView.layoutParams
        if (item == EffectTypeEnum.RESET) {
            holder.itemView.visibility(isNeedShowReset)
            // A width of 0 collapses the hidden RESET row so it leaves no gap. The other branch
            // restores WRAP_CONTENT because a recycled holder may still carry the collapsed width
            // from a RESET item.
            layoutParams.width = if (isNeedShowReset) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        } else {
            holder.itemView.visibility(true)
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        holder.itemView.layoutParams = layoutParams
    }
}
