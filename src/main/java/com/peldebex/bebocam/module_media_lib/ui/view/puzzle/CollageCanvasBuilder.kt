/*
 * Turns a CollageLayout template into live views on a CollageCanvasView, converting every frame
 * from layout points to pixels with one scale factor taken from the target width. Both entry
 * points set a background layer first: a cropped ImageView in build, a poster-plus-video view in
 * buildVideo. They then add one PhotoItemView per slot and one TextItemView per text slot through
 * canvas.addItem, in layout order. Only buildVideo also adds stickers, through addStickerView. The
 * views it created come back in a BuildResult so callers can reach them without querying the
 * canvas.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.content.Context

import com.peldebex.bebocam.module_common.collage.CollageLayout

/**
 * 模板 -> 理想尺寸画布 的填充构建器（纯拼装，零业务逻辑）。
 *
 * 所有计算基于 layout.contentSize 作为布局理想尺寸，
 * scale = i / contentSize.first 把 pt -> px。决定 scale 的是 contentSize，不是容器当前尺寸。
 */
object CollageCanvasBuilder {

    /**
     * Views created by one build call: background is null after buildVideo, and stickers stays
     * empty after build.
     */
    data class BuildResult(
        val background: android.widget.ImageView?,
        val photos: List<PhotoItemView>,
        val texts: List<TextItemView>,
        val stickers: List<android.widget.ImageView> = emptyList(),
    )

    /**
     * 把 layout + 背景图填进 [canvas]。
     * @param i 理想尺寸 -> 像素的缩放基准（目标宽度）
     * @param bgAssetPath assets 内背景图片路径
     */
    fun build(
        context: Context,
        canvas: CollageCanvasView,
        layout: CollageLayout,
        i: Int,
        bgAssetPath: String,
    ): BuildResult {
        /**
         * Only the template's own width sets the scale, so the height follows the same ratio: i =
         * 1080 with contentSize.first = 360 gives 3, and a 100 pt frame becomes 300 px.
         */
        val scale = i.toFloat() / layout.contentSize.first

        // 1) 背景宫格（ImageView）
        val bg = android.widget.ImageView(context).apply {
            // CENTER_CROP fills the view, and clipping to the view bounds hides the cropped
            // overflow.
            scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            outlineProvider = android.view.ViewOutlineProvider.BOUNDS
            clipToOutline = true
        }
        /**
         * A missing asset or a decode failure is swallowed, so the background view is still
         * installed, just without a bitmap.
         */
        runCatching {
            context.assets.open(bgAssetPath).use { stream ->
                bg.setImageBitmap(android.graphics.BitmapFactory.decodeStream(stream))
            }
        }
        canvas.setBackgroundLayer(bg)

        // 2) 照片（photoIndex 按 slot 顺序 1..n）
        val photos = ArrayList<PhotoItemView>(layout.slots.size)
        /**
         * The counter is bumped before each view is created, so slots get photoIndex 1..n in list
         * order.
         */
        var photoIndex = 0
        for (slot in layout.slots) {
            photoIndex++
            val v = PhotoItemView(context).apply { this.photoIndex = photoIndex }
            // Pixel sizes are truncated toward zero: 100.5 pt at scale 3 is 301.5, which becomes
            // 301 px.
            v.layoutParams = android.widget.FrameLayout.LayoutParams(
                (slot.frame.w * scale).toInt(), (slot.frame.h * scale).toInt()
            )
            // x and y place the top-left corner; rotation and scale then act around the view's
            // pivot, which is its centre by default.
            v.x = slot.frame.x * scale
            v.y = slot.frame.y * scale
            v.rotation = slot.rotationDeg
            v.scaleX = slot.scale
            v.scaleY = slot.scale
            canvas.addItem(v)
            photos += v
        }

        // 3) 文字（字号 fontSizePt * scale，位置按 frame 中心点）
        val texts = ArrayList<TextItemView>(layout.texts.size)
        for (tslot in layout.texts) {
            val v = TextItemView(context)
            // Text is placed by its centre, not its corner: x 10 and w 80 give a centre of 50 pt,
            // which is 150 px at scale 3; a 12 pt font becomes 36 px.
            val centerX = (tslot.frame.x + tslot.frame.w / 2f) * scale
            val centerY = (tslot.frame.y + tslot.frame.h / 2f) * scale
            v.bind(tslot, sizePx = tslot.fontSizePt * scale, centreXPx = centerX, centreYPx = centerY)
            v.rotation = tslot.rotationDeg
            v.scaleX = tslot.scale
            v.scaleY = tslot.scale
            canvas.addItem(v)
            texts += v
        }
        return BuildResult(bg, photos, texts)
    }

    /**
     * 视频版本：背景用 [CollageVideoBackgroundView]（封面 + 视频），
     * 内容层额外放贴纸。
     */
    fun buildVideo(
        context: Context,
        canvas: CollageCanvasView,
        layout: CollageLayout,
        i: Int,
        posterAssetPath: String,
        videoAssetPath: String,
    ): BuildResult {
        val scale = i.toFloat() / layout.contentSize.first

        // The video background is bound before it goes to the canvas, and no bitmap background is
        // made here.
        val bg = CollageVideoBackgroundView(context)
        bg.bind(posterAssetPath = posterAssetPath, videoAssetPath = videoAssetPath)
        canvas.setVideoBackgroundLayer(bg)

        val photos = ArrayList<PhotoItemView>(layout.slots.size)
        var photoIndex = 0
        for (slot in layout.slots) {
            photoIndex++
            val v = PhotoItemView(context).apply { this.photoIndex = photoIndex }
            v.layoutParams = android.widget.FrameLayout.LayoutParams(
                (slot.frame.w * scale).toInt(), (slot.frame.h * scale).toInt()
            )
            v.x = slot.frame.x * scale
            v.y = slot.frame.y * scale
            v.rotation = slot.rotationDeg
            v.scaleX = slot.scale
            v.scaleY = slot.scale
            canvas.addItem(v)
            photos += v
        }

        val texts = ArrayList<TextItemView>(layout.texts.size)
        for (tslot in layout.texts) {
            val v = TextItemView(context)
            val centerX = (tslot.frame.x + tslot.frame.w / 2f) * scale
            val centerY = (tslot.frame.y + tslot.frame.h / 2f) * scale
            v.bind(tslot, sizePx = tslot.fontSizePt * scale, centreXPx = centerX, centreYPx = centerY)
            v.rotation = tslot.rotationDeg
            v.scaleX = tslot.scale
            v.scaleY = tslot.scale
            canvas.addItem(v)
            texts += v
        }

        // 贴纸（与照片/文字同属"内容层"，从 layout.stickers 还原，frame 单位 pt -> px）
        val stickers = ArrayList<android.widget.ImageView>(layout.stickers.size)
        for (s in layout.stickers) {
            val sv = android.widget.ImageView(context)
            sv.layoutParams = android.widget.FrameLayout.LayoutParams(
                (s.frame.w * scale).toInt(), (s.frame.h * scale).toInt()
            )
            sv.x = s.frame.x * scale
            sv.y = s.frame.y * scale
            runCatching {
                context.assets.open("collage/stickers/${s.imageName}.png").use { stream ->
                    sv.setImageBitmap(android.graphics.BitmapFactory.decodeStream(stream))
                }
            }
            canvas.addStickerView(sv)
            stickers += sv
        }
        // Background is null because the video layer is not an ImageView.
        return BuildResult(background = null, photos = photos, texts = texts, stickers = stickers)
    }
}
