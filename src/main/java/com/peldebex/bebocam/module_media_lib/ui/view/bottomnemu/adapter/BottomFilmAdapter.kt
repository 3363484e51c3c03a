/*
 * Binds film items as rows showing an icon, a pro badge for items that aren't free, and either the
 * item's name or a selected marker. The row whose name equals the common original string hides its
 * icon and shows a second image view instead. Selection is tracked by each bean's isSelected flag
 * plus currentIndex. setSelect updates both and redraws only the two affected rows.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.invisible
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.adapter.BaseGangedRecyclerviewModelAdapter
import com.peldebex.bebocam.module_media_lib.R

class BottomFilmAdapter :
    BaseGangedRecyclerviewModelAdapter<FilmBean>(R.layout.medialib_bottom_menu_film_item_layout) {

    /**
     * This starts at 1, so the first setSelect call clears row 1's flag rather than row 0's. Row 1
     * must exist by then.
     */
    var currentIndex = 1

    override fun convert(holder: BaseViewHolder, item: FilmBean) {
        val textView = holder.getView<TextView>(R.id.medialib_bottom_menu_film_item_text)

        holder.getView<ImageView>(R.id.pro_ic)
            .visibility(!item.isFree)

        val imageView =
            holder.getView<ImageView>(R.id.medialib_bottom_menu_film_item_image)

        val imageViewWhite =
            holder.getView<ImageView>(R.id.medialib_bottom_menu_film_item_image_original)

        imageView.setImageResource(item.icon)

        // The row is matched by display name against a localized string, so the check depends on
        // the current locale.
        if (item.name == context.getString(com.peldebex.bebocam.module_common.R.string.common_original)) {
            imageView.invisible()
            imageViewWhite.visible()
        } else {
            imageView.visible()
            imageViewWhite.gone()
        }

        // A selected row drops its name text for the selected drawable and gets a rounded frame
        // with a 2dp stroke. The else branch clears both, so recycled views don't keep the frame.
        if (item.isSelected) {
            textView.text = ""
            textView.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.medialib_bottom_menu_film_seleted_ic
                )
            holder.itemView.gradientBackGround(
                cornerRadius = dp2px(16f),
                strokeWidth = dp2px(2f).toInt(),
                strokeColorRes = com.peldebex.bebocam.module_common.R.color.common_color_C2E148
            )
        } else {
            textView.text = item.name
            textView.background = null
            holder.itemView.background = null
        }


    }

    fun setSelect(index: Int) {
        // The early return skips two redundant redraws when the same index is chosen again.
        if (currentIndex == index) {
            return
        }
        data[currentIndex].isSelected = false
        notifyItemChanged(currentIndex)
        data[index].isSelected = true
        currentIndex = index
        notifyItemChanged(currentIndex)
    }
}
