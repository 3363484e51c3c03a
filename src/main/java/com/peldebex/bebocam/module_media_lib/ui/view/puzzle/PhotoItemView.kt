/*
 * Collage item that draws either a placeholder (a dark fill with a centred "+") or its bitmap,
 * scaled to fit wholly inside the view and centred, leaving empty bands on one axis. The fit lives
 * in one Matrix that fitMatrix rebuilds when a bitmap is set on a sized view and again on every
 * size change, so a bitmap set before layout still fits once the view is measured. thumbnail hands
 * back the current bitmap.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint

import kotlin.math.min

/**
 * 拼图贴图元素 View。
 *
 * - 显示占位框或已加载的位图
 * - 位图按比例缩放到完整放入 view，并居中显示
 */
class PhotoItemView(context: Context) : CollageItemView(context) {

    override val kind: Kind = Kind.PHOTO

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val placeholderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2A2A2E")
    }
    private val plusPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#80FFFFFF")
        textSize = 64f
        textAlign = Paint.Align.CENTER
    }

    private var bitmap: Bitmap? = null
    private val matrix = Matrix()

    /** 该贴图的索引 */
    var photoIndex: Int = 0

    init {
        // Clears the skip-drawing flag so onDraw is invoked for this view.
        setWillNotDraw(false)
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        // 确保 view size 已稳定后再计算 matrix
        if (bitmap != null && width > 0 && height > 0) fitMatrix()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (bitmap != null) fitMatrix()
    }

    override fun onDraw(canvas: Canvas) {
        val bmp = bitmap
        if (bmp == null) {
            // 占位：灰色填充 + 中心"+"
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), placeholderPaint)
            // Text is drawn from its baseline, so y is pushed down 22px to bring the 64px glyph
            // close to the vertical centre.
            canvas.drawText("+", width / 2f, height / 2f + 22f, plusPaint)
        } else {
            canvas.drawBitmap(bmp, matrix, paint)
        }
    }

    override fun thumbnail(): Bitmap? = bitmap

    /** 把 bitmap 等比缩放后完整居中放入 view */
    private fun fitMatrix() {
        val bmp = bitmap ?: return
        val sx = width.toFloat() / bmp.width
        val sy = height.toFloat() / bmp.height
        // The smaller ratio makes the whole bitmap fit; e.g. a 600×400 bitmap in a 300×300 view
        // gives sx 0.5 and sy 0.75, so scale 0.5, a 300×200 image, dx 0 and dy 50.
        val scale = min(sx, sy)
        matrix.reset()
        matrix.postScale(scale, scale)
        val dx = (width - bmp.width * scale) / 2f
        val dy = (height - bmp.height * scale) / 2f
        matrix.postTranslate(dx, dy)
    }
}
