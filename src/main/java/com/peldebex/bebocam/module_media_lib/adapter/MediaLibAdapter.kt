/*
 * Binds media library entries into square cells one third of the screen wide and loads their
 * pictures with Coil. Each bean takes one of three paths based on its path. A video file gets a
 * cropped 85dp thumbnail, the video icon and a bottom margin. Any other non-empty path gets a
 * fitted 85dp thumbnail, and an empty path shows the bean's iconRes at 32dp. The cell size is
 * fixed once in onCreateDefViewHolder, while convert adjusts only the inner image layout, the
 * video icon and the selection overlay.
 */
package com.peldebex.bebocam.module_media_lib.adapter

import coil.Coil
import coil.request.ImageRequest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.isVideoFile
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_media_lib.MediaLibResources

import java.io.File

import me.jessyan.autosize.utils.ScreenUtils

/**
 * Media资源管理Adapter。
 */
class MediaLibAdapter : BaseQuickAdapter<MediaLibMediaBean,
        BaseViewHolder>(MediaLibResources.layout.medialib_media_list_item_layout) {

    /**
     * Lazy, so the screen width is read from the adapter's context on first use; integer division
     * drops the remainder, e.g. 1080 / 3 = 360 px, and 1081 gives 360 too.
     */
    val itemWidth by lazy { ScreenUtils.getScreenSize(context)[0] / 3 }
    /**
     * Bottom margin applied to the thumbnail only for video files.
     */
    private val mVideoIconAreaHeight = 20f.dp2px().toInt()
    private val mThumbSize = 85f.dp2px().toInt()
    /**
     * One placeholder drawable is shared by every file-based request.
     */
    private val mPlaceholder = ColorDrawable(Color.parseColor("#2A2A2E"))

    /**
     * Each new holder's item view is made itemWidth by itemWidth; convert never changes this size.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.itemView.layoutParams.apply {
            width = itemWidth
            height = itemWidth
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, bean: MediaLibMediaBean) {
        val iv = holder.getView<ImageView>(MediaLibResources.id.medialib_media_list_item_iv)
        val videoIv = holder.getView<ImageView>(MediaLibResources.id.medialib_media_list_item_video_ic)
        val maskView = holder.getView<View>(MediaLibResources.id.medialib_media_list_item_mask_view)
        val selectedIv = holder.getView<ImageView>(MediaLibResources.id.medialib_media_list_item_selected_iv)

        //首行说明
        holder.getView<TextView>(MediaLibResources.id.first_item_tv).apply {
            text = bean.desc
        }

        // A video path that is empty still counts as not file-based, so it falls through to the
        // icon branch.
        val isVideo = bean.path.isVideoFile()
        val isFileBased = bean.path.isNotEmpty()

        val lp = iv.layoutParams as ViewGroup.MarginLayoutParams
        // A file item becomes an 85dp square, and an icon item uses wrap content so the 32dp icon
        // decides the size.
        val newWidth = if (isFileBased) mThumbSize else ViewGroup.LayoutParams.WRAP_CONTENT
        val newHeight = if (isFileBased) mThumbSize else ViewGroup.LayoutParams.WRAP_CONTENT
        val newBottomMargin = if (isVideo && isFileBased) mVideoIconAreaHeight else 0
        // Recycled holders may carry the other kind's values, so all three are compared and set
        // together; reassigning only on a change avoids a new layout pass on every bind.
        if (lp.width != newWidth || lp.height != newHeight || lp.bottomMargin != newBottomMargin) {
            lp.width = newWidth
            lp.height = newHeight
            lp.bottomMargin = newBottomMargin
            iv.layoutParams = lp
        }

        if (isVideo && isFileBased) {
            videoIv.visible()
            // CENTER_CROP fills the whole square and trims the overflow of the video frame.
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            val file = File(bean.path)
            val imageLoader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context)
                .data(file)
                .target(iv)
                .size(mThumbSize)
                .crossfade(150)
                .placeholder(mPlaceholder)
                .build()
            imageLoader.enqueue(request)
        } else {
            videoIv.gone()
            if (isFileBased) {
                // CENTER_INSIDE keeps the whole image visible and only scales it down, never up.
                iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
                val path = bean.path
                val imageLoader = Coil.imageLoader(iv.context)
                val request = ImageRequest.Builder(iv.context)
                    .data(path)
                    .target(iv)
                    .size(mThumbSize)
                    .crossfade(150)
                    .placeholder(mPlaceholder)
                    .build()
                imageLoader.enqueue(request)
            } else {
                iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
                val iconRes = bean.iconRes
                // Icons load without a placeholder or crossfade, at 32dp.
                val imageLoader = Coil.imageLoader(iv.context)
                val request = ImageRequest.Builder(iv.context)
                    .data(iconRes)
                    .target(iv)
                    .size(32f.dp2px().toInt())
                    .build()
                imageLoader.enqueue(request)
            }
        }
        // Both states are set explicitly so a recycled cell never keeps a stale selection overlay.
        if (bean.isSelected) {
            maskView.visible()
            selectedIv.visible()
        } else {
            maskView.gone()
            selectedIv.gone()
        }
    }

}
