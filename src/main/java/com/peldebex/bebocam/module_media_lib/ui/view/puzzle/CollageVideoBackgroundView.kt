/*
 * Plays a muted, looping asset video behind a collage, over a still poster that stays visible
 * until playback actually starts. bind loads the poster and stores the video path. The player
 * starts at once if the TextureView's surface already exists, or later from
 * onSurfaceTextureAvailable, so bind and surface creation may come in either order. The player and
 * its Surface are held together, and each start releases the previous pair first. Surface
 * destruction or release tears both down, while onPause and onResume only pause or restart the
 * current player.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView

/** 模板视频背景：SurfaceTexture + MediaPlayer（静音、循环）；海报用底层 ImageView。 */
class CollageVideoBackgroundView(context: Context) : FrameLayout(context), TextureView.SurfaceTextureListener {

    private val poster = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val texture = TextureView(context).apply { isOpaque = false }
    private var player: MediaPlayer? = null
    private var videoAssetPath: String? = null
    private var playerSurface: Surface? = null

    init {
        outlineProvider = ViewOutlineProvider.BOUNDS
        clipToOutline = true
        addView(poster, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the poster so it draws on top; being non-opaque, it lets the poster show
        // through until video frames arrive.
        addView(texture, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        texture.surfaceTextureListener = this
    }

    fun bind(posterAssetPath: String, videoAssetPath: String) {
        poster.alpha = 1f
        // A missing or unreadable poster asset is swallowed by runCatching instead of throwing.
        context.runCatching { assets.open(posterAssetPath).use { poster.setImageBitmap(BitmapFactory.decodeStream(it)) } }
        this.videoAssetPath = videoAssetPath
        // If the surface is not ready yet, onSurfaceTextureAvailable later starts the player using
        // the stored path.
        if (texture.isAvailable) startPlayer(Surface(texture.surfaceTexture))
    }

    fun onPause() {
        player?.runCatching { pause() }
    }

    fun onResume() {
        player?.runCatching { start() }
    }

    fun release() {
        releasePlayer()
    }

    override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
        startPlayer(Surface(st))
    }

    override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
        releasePlayer()
        // Returning true lets the TextureView release the SurfaceTexture itself once the player
        // and its Surface are gone.
        return true
    }
    override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}

    private fun startPlayer(surface: Surface) {
        // With no path bound, the caller's freshly wrapped Surface is released here so it is not
        // left open, and nothing plays.
        val path = videoAssetPath ?: return surface.release()
        // Runs before playerSurface is reassigned, so it releases the old Surface and not the new
        // one.
        releasePlayer()
        playerSurface = surface
        player = MediaPlayer().apply {
            // Failures in setDataSource or prepareAsync are caught, leaving the poster shown and
            // no playback started.
            runCatching {
                context.assets.openFd(path).use { fd ->
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                }
                setSurface(surface)
                isLooping = true
                setVolume(0f, 0f)
                setOnPreparedListener { mp ->
                    mp.start()
                    // The poster is hidden only once playback starts. Each call to
                    // bind restores its alpha.
                    poster.alpha = 0f
                }
                // Returns immediately; start happens in the prepared listener above.
                prepareAsync()
            }
        }
    }

    private fun releasePlayer() {
        player?.run {
            // Each call is guarded separately, so a failing stop still lets release run.
            runCatching { stop() }
            runCatching { release() }
        }
        player = null
        playerSurface?.release()
        playerSurface = null
    }
}
