/*
 * Uses the same binding and selection scheme as the edit-screen adapter, on a different row
 * layout. Image rows show resId, or selectedRes while selected. Text rows show the name in black
 * when selected and white otherwise, and selected rows take a drawable background.
 * changeCurrentIndex moves the selected mark between rows and rebinds just the rows it touches.
 */
package com.peldebex.bebocam.module_common.customview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.module_common.ModuleResources

class EyeFilmParamsAdapter : BaseQuickAdapter<EyeFilmParamsItem,
    BaseViewHolder>(ModuleResources.layout.common_eye_film_list_item_layout) {
    /**
     * Starts at -1, meaning no row has been selected through this adapter yet.
     */
    var currentIndex: Int = -1


    override fun convert(holder: BaseViewHolder, item: EyeFilmParamsItem) {
        // A resId of -1 is the item's default and marks a text-only row.
        if (item.resId != -1) {
            holder.getView<TextView>(ModuleResources.id.home_eye_params_size_item_tv).gone()
            if (item.isSelected) {
                holder.setImageResource(
                    ModuleResources.id
                        .home_eye_params_sticker_item_iv, item.selectedRes
                )
            } else {
                holder.setImageResource(
                    ModuleResources.id
                        .home_eye_params_sticker_item_iv, item.resId
                )
            }
        } else {
            holder.getView<TextView>(ModuleResources.id.home_eye_params_size_item_tv).visibility = View.VISIBLE
            // Clearing the image matters because rows are recycled and could still hold a previous
            // row's icon.
            holder.getView<ImageView>(ModuleResources.id.home_eye_params_sticker_item_iv).setImageDrawable(null)
            if (item.name.length > 0) {
                val itemTV = holder.getView<TextView>(ModuleResources.id.home_eye_params_size_item_tv)
                itemTV.setText(item.name)
                if (item.isSelected) {
                    itemTV.setTextColor(ContextCompat.getColor(context, ModuleResources.color.common_color_000000))
                } else {
                    itemTV.setTextColor(ContextCompat.getColor(context, ModuleResources.color.common_white))
                }
            }

        }
        if (item.isSelected) {
            holder.itemView.setBackground(
                ContextCompat.getDrawable(
                    context,
                    ModuleResources.drawable.common_eys_fime_params_list_selected_bg
                )
            )
        } else {
            // Resetting to null is needed for the same reason, since a recycled row could keep the
            // selected background.
            holder.itemView.setBackground(null)
        }
    }

    fun changeCurrentIndex(index: Int) {
        if (this.currentIndex != index) {
            // The old row is cleared before the new one is marked, so a change sets one flag to
            // false and one to true. Example: going from -1 to 0 marks and rebinds only row 0.
            if (this.currentIndex != -1) {
                getItem(this.currentIndex).isSelected = false
                notifyItemChanged(this.currentIndex)
            }
            this.currentIndex = index
            getItem(this.currentIndex).isSelected = true
            notifyItemChanged(this.currentIndex)
        }
    }


}
