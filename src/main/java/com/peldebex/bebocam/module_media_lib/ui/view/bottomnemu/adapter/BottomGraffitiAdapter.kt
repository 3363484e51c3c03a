/*
 * Shows graffiti images inside a MaskLayout and marks the item in use with a 24dp vertical offset.
 * In inline mode the mask of each unused item sinks and the used one rests at 0. In the other mode
 * the whole row of the used item lifts. convert sets these offsets directly. changeSelectUsing
 * animates them on rows that are on screen and rebinds the rest. Running animators are stored as
 * view tags, so either path can cancel them.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.view.MaskLayout
import com.peldebex.bebocam.module_media_lib.R

class BottomGraffitiAdapter :
    BaseQuickAdapter<BottomGraffitiBean, BaseViewHolder>(R.layout.medialib_bottom_menu_graffiti_item_layout) {

    /**
     * changeSelectUsing clears the isUsing flag of the row at this index first, so it must index
     * an existing row.
     */
    var currentSelectPosition = 0

    /** true=内联模式，false=嵌入模式 */
    var inlineMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: BottomGraffitiBean) {
        val image = holder.getView<ImageView>(R.id.bottom_graffiti_mask_image)
        image.setImageResource(item.icon)

        val mask = holder.getView<MaskLayout>(R.id.bottom_graffiti_mask_layout)
        // 设置遮罩目标资源 ID
        mask.setMaskTargetSrcId(item.maskId)

        // Only the first three adapter positions get a solid color parsed from backgroundColor.
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        if (holder.absoluteAdapterPosition < 3) {
            //背景色
            image.background = ColorDrawable(Color.parseColor(item.backgroundColor))
        } else {
            image.background = null
        }

        val offsetDown = dp2px(24f)
        val offsetUp = dp2px(-24f)
        val animTag = R.id.bottom_graffiti_mask_image

        if (inlineMode) {
            // 内联模式：仅移动 MaskLayout 自身，使用中保持 0，未使用时下沉
            (mask.getTag(animTag) as? ObjectAnimator)?.cancel()
            // A pending animator is cancelled before this, so it can't later overwrite the bound
            // offset on a recycled row. itemView is reset in case the row was lifted while in the
            // other mode.
            holder.itemView.translationY = 0f
            mask.translationY =
                if (item.isUsing) 0f else offsetDown
        } else {
            // 嵌入模式：移动整个 itemView，使用中上浮，否则复位
            (holder.itemView.getTag(animTag) as? ObjectAnimator)?.cancel()
            holder.itemView.translationY =
                if (item.isUsing) offsetUp else 0f
        }
    }

    /**
     * This uses the same tag key that convert reads, so each view tracks at most one animator. Any
     * earlier animator is cancelled before a linear 300 ms tween to the target value starts.
     */
    private fun animateProp(view: View, propertyName: String, value: Float) {
        val animTag = R.id.bottom_graffiti_mask_image
        (view.getTag(animTag) as? ObjectAnimator)?.cancel()
        val animator = ObjectAnimator.ofFloat(view, propertyName, value).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        view.setTag(animTag, animator)
        animator.start()
    }

    fun changeSelectUsing(position: Int) {
        val oldPos = currentSelectPosition
        if (oldPos == position) return
        data[oldPos].isUsing = false
        data[position].isUsing = true
        currentSelectPosition = position

        val rv = recyclerView
        // findViewHolderForAdapterPosition returns null for rows not laid out. Those rows fall
        // back to notifyItemChanged, so convert applies the final offset without animation. For
        // example, in the non-inline mode, moving from 0 to 2 slides row 0 to 0 and row 2 to
        // -24dp.
        val oldHolder = rv?.findViewHolderForAdapterPosition(oldPos)
        val newHolder = rv?.findViewHolderForAdapterPosition(position)

        val animTransY = "translationY"
        val offsetDown = dp2px(24f)
        val offsetUp = dp2px(-24f)

        if (inlineMode) {
            val oldMask = oldHolder?.itemView?.findViewById<View>(R.id.bottom_graffiti_mask_layout)
            if (oldMask != null) animateProp(oldMask, animTransY, offsetDown) else notifyItemChanged(oldPos)
            val newMask = newHolder?.itemView?.findViewById<View>(R.id.bottom_graffiti_mask_layout)
            if (newMask != null) animateProp(newMask, animTransY, 0f) else notifyItemChanged(position)
        } else {
            if (oldHolder != null) animateProp(oldHolder.itemView, animTransY, 0f) else notifyItemChanged(oldPos)
            if (newHolder != null) animateProp(newHolder.itemView, animTransY, offsetUp) else notifyItemChanged(position)
        }
    }
}
