/*
 * Binds EyeFilmParamsItem rows, with changeCurrentIndex moving the selected mark from one row to
 * another. A row with an image resource shows only that image, swapped for selectedRes while
 * selected. A row whose resId is -1 shows its name as text instead, in a brighter color when
 * selected. Selected rows also get a rounded 6dp background in a dark color, and unselected rows
 * lose any background.
 */
package com.peldebex.bebocam.module_common.customview

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_common.ModuleResources

class EditEyeFilmParamsAdapter : BaseQuickAdapter<EyeFilmParamsItem,
    BaseViewHolder>(ModuleResources.layout.common_edit_eye_film_list_item_layout) {
  /**
   * Position of the row last selected through changeCurrentIndex, or -1 before any; the items'
   * isSelected flags are never read back into it.
   */
  var currentIndex: Int = -1

  override fun convert(holder: BaseViewHolder, item: EyeFilmParamsItem) {
    if (item.resId != -1) {
      holder.getView<View>(ModuleResources.id.home_eye_params_size_item_tv).gone()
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
      holder.getView<View>(ModuleResources.id.home_eye_params_size_item_tv).visibility = View.VISIBLE
      holder.setImageDrawable(ModuleResources.id.home_eye_params_sticker_item_iv, null)
      // An empty name leaves the text view's current text and color untouched.
      if (item.name.length > 0) {
        val itemTV = holder.getView<TextView>(
            ModuleResources.id.home_eye_params_size_item_tv
        )
        itemTV.setText(item.name)
        if (item.isSelected) {
          itemTV.setTextColor(
              ContextCompat.getColor(
                  context
                      , ModuleResources.color.common_color_D0D1DC
              )
          )
        } else {
          itemTV.setTextColor(
              ContextCompat.getColor(
                  context
                      , ModuleResources.color.common_color_D0D1DC_40
              )
          )
        }
      }

    }
    if (item.isSelected) {
      holder.itemView.gradientBackGround(
          cornerRadius = dp2px(6f),
          colorRes = ModuleResources.color.common_color_333135
      )
    } else {
      holder.itemView.setBackground(null)
    }
  }

  fun changeCurrentIndex(index: Int) {
    // Example: moving from 2 to 5 clears item 2, marks item 5 and rebinds both rows, while passing
    // the current index again does nothing. The index must be a valid position in the data.
    if (this.currentIndex != index) {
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
