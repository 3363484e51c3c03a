/*
 * Lists camera frames with rounded preview images, a pro badge, and a stroke around the frame in
 * use. changeUsingItem moves the isUsing flag from the previous index to the new one and rebinds
 * both rows. convert reads isUsing, isFree and isVip on every bind. isVip comes from the
 * constructor and can be changed later; the change takes effect as rows are rebound.
 */
package com.peldebex.bebocam.module_media_lib.adapter

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.bean.CameraFramesBean
import com.peldebex.bebocam.module_media_lib.MediaLibResources

class BottomFramesListAdapter(isVip: Boolean) : BaseQuickAdapter<CameraFramesBean, BaseViewHolder>(MediaLibResources.layout.medialib_frames_list_item_layout) {
    var isVip = false
    /**
     * -1 means no frame is in use yet, so the first call to changeUsingItem skips the clearing
     * step.
     */
    var currentUsingPosition = -1

    init {
        this.isVip = isVip
    }

    fun changeUsingItem(position: Int) {
        // This guard checks >= 0, unlike the -1 checks in the other adapters, so any negative
        // index skips the clearing step.
        if (currentUsingPosition >= 0) {
            data[currentUsingPosition].isUsing = false
            notifyItemChanged(currentUsingPosition)
        }
        val bean = data[position]
        bean.isUsing = true
        currentUsingPosition = position
        notifyItemChanged(position)
    }

    public override fun convert(holder: BaseViewHolder, item: CameraFramesBean) {
        val pic = holder.getView<ImageView>(MediaLibResources.id.setting_frames_item_icon)
        val resPic = item.icon
        Coil.imageLoader(pic.getContext()).enqueue(ImageRequest.Builder(pic.getContext())
            .data(resPic).target(pic)
            .transformations(RoundedCornersTransformation(16f.dp2px()))
            .build())
        val frameRoot = holder.getView<View>(MediaLibResources.id.setting_frames_item_root)
        val titleTV = holder.getView<TextView>(MediaLibResources.id.setting_frames_item_title)
        val proIcon = holder.getView<View>(MediaLibResources.id.edit_frame_pro_ic)
        // The pro badge shows only on paid frames for users without VIP
        val usingItem = item.isFree || isVip
        proIcon.visibility(!usingItem)
        if (item.isUsing) {
            frameRoot.gradientBackGround(
                cornerRadius = 16f.dp2px(),
                colorRes = ModuleResources.color.common_color_transparent,
                strokeWidth = 2f.dp2px().toInt(),
                strokeColorRes = ModuleResources.color.common_color_C2E148
            )
        } else {
            // Cleared so that a recycled row that showed the in-use frame loses its stroke.
            frameRoot.setBackground(null)
        }
        // name is a string resource id and is resolved with the adapter's context.
        titleTV.text = context.getString(item.name)
    }
}
