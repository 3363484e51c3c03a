/*
 * Shows media previews, decoding images straight into an ImageView and playing videos with
 * ExoPlayer in the cell's StyledPlayerView. convert only marks a video cell by storing its path in
 * the player view's tag. The player is built when the cell attaches to the window and released
 * when it detaches, so a player exists only while a video cell is attached. Players use
 * SafeMediaCodecSelector with decoder fallback, and on Spreadtrum devices asynchronous codec
 * queueing is turned off.
 */
package com.peldebex.bebocam.module_media_lib.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_media_lib.MediaLibResources

/**
 * 媒体预览Adapter
 */
class PreviewMediaAdapter :
    BaseMultiItemQuickAdapter<MediaLibMediaBean, BaseViewHolder>() {

    /**
     * These values are compared against bean.itemType to pick the branch in convert.
     */
    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }

    init {
        addItemType(TYPE_IMAGE, MediaLibResources.layout.medialib_preview_imageview_layout)
        addItemType(TYPE_VIDEO, MediaLibResources.layout.medialib_preview_imageview_layout)
    }


    override fun convert(holder: BaseViewHolder, bean: MediaLibMediaBean) {
        val imageview = holder.getView<ImageView>(ModuleResources.id.common_single_imageview)
        val playerView = holder.getView<StyledPlayerView>(MediaLibResources.id.medialib_preview_player_view)

        if (bean.itemType == TYPE_VIDEO) {
            imageview.visibility = View.GONE
            playerView.visibility = View.VISIBLE
            // The tag carries the path to onViewAttachedToWindow, which builds the player.
            playerView.tag = bean.path
        } else {
            imageview.visibility = View.VISIBLE
            playerView.visibility = View.GONE
            // A recycled video cell may still hold a player, so it is released here and the tag
            // cleared so that attaching creates none.
            playerView.tag = null
            playerView.player?.release()
            playerView.player = null
            imageview.setImageBitmap(BitmapFactory.decodeFile(bean.path))
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val playerView = holder.getView<StyledPlayerView>(MediaLibResources.id.medialib_preview_player_view)
        // Three guards must pass: the tag is a String path, the view is visible (a video cell),
        // and no player exists yet, so a repeated attach never builds a second one.
        val videoPath = playerView.tag as? String ?: return
        if (playerView.visibility != View.VISIBLE) return
        if (playerView.player != null) return
        val context = holder.itemView.context
        val renderersFactory = DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)
            .setMediaCodecSelector(SafeMediaCodecSelector)
        // The factory is configured before the builder takes it.
        if (isSpreadtrumDevice()) {
            renderersFactory.forceDisableMediaCodecAsynchronousQueueing()
        }
        val player = ExoPlayer.Builder(context, renderersFactory).build()
        // The single item loops and starts on its own once prepared.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.setMediaItem(MediaItem.fromUri(videoPath))
        player.prepare()
        player.playWhenReady = true
        playerView.player = player
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val playerView = holder.getView<StyledPlayerView>(MediaLibResources.id.medialib_preview_player_view)
        // The player is released on every detach while the tag is kept, so the next attach builds
        // a fresh player for the same path.
        playerView.player?.release()
        playerView.player = null
    }

    fun pauseVideo() {
    }

    fun resumeVideo() {
    }

    fun release() {
    }
}
