/*
 * Draws the selection frame for one attached CollageItemView: a border, a bottom-right scale
 * handle and, for text items only, a top-left edit icon, all rotated around the item's centre.
 * Item geometry is copied into cached fields only by refresh, which attach also calls, so callers
 * must call refresh after moving, resizing or rotating the item, or the frame goes stale. The
 * handle-centre functions rotate the corner offsets in code the same way onDraw rotates the
 * canvas. This gives callers positions in this view's coordinates to compare with touches within
 * handleRadius. Attaching null hides the view.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_media_lib.R

import kotlin.math.cos
import kotlin.math.sin

/**
 * 拼图 item 的选中态，跟随被 attach 的 [CollageItemView]
 * 的位置 / 尺寸 / 旋转：
 *
 * - 边框（`#C2E148`，stroke 2dp）
 * - 右下角缩放手柄（图片缺失时画圆点）
 * - 可选编辑按钮（文本 item 显示画笔图标在左上角）
 *
 * 手柄和编辑按钮的中心位置由 [handleCenterX] / [handleCenterY] /
 * [editHandleCenterX] / [editHandleCenterY] 暴露给调用方做命中判定。
 */
class SelectionOverlayView(context: Context) : View(context) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#C2E148")
        strokeWidth = dp2px(2f)
    }
    private val handleFallback = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#C2E148")
    }
    /**
     * A decode failure yields null; onDraw then falls back to a filled circle for the handle, and
     * the edit icon is simply not drawn.
     */
    private val handleBmp: Bitmap? = runCatching {
        BitmapFactory.decodeResource(resources, R.drawable.medialib_collage_scale_handle)
    }.getOrNull()
    private val editBmp: Bitmap? = runCatching {
        BitmapFactory.decodeResource(resources, R.drawable.medialib_edit_font_pen_icon)
    }.getOrNull()

    private val handleIcon = dp2px(20f)
    /** 命中半径（px） */
    val handleRadius = dp2px(14f)

    private var target: CollageItemView? = null

    // 缓存：根据 target 状态预计算的几何（在 [refresh] 中更新）
    private var cx = 0f
    private var cy = 0f
    private var halfW = 0f
    private var halfH = 0f
    /**
     * Degrees, taken straight from the item's View.rotation, and used both for canvas rotation and
     * for the trig below.
     */
    private var angle = 0f

    /** 绑定到目标 item（null = 隐藏选中框） */
    fun attach(item: CollageItemView?) {
        target = item
        refresh()
    }

    /** 在 target 几何变化后调用：从 target 重新拉取 cx/cy/halfW/halfH/angle */
    fun refresh() {
        val t = target
        if (t == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        cx = t.centerXInParent()
        cy = t.centerYInParent()
        halfW = t.selectionHalfWidth()
        halfH = t.selectionHalfHeight()
        angle = t.rotation
        invalidate()
    }

    /** 是否为该 kind 显示左上角编辑按钮（仅文本 item） */
    val hasEditHandle: Boolean get() = target?.kind == CollageItemView.Kind.TEXT

    /** 右下角缩放手柄中心 X（与 onDraw 中手柄坐标对齐） */
    fun handleCenterX(): Float {
        val rad = Math.toRadians(angle.toDouble())
        // Rotates the corner offset (halfW, halfH) by angle; e.g. halfW 100 and halfH 50 at 90°
        // give the offset (-50, 100), so the handle sits at cx - 50, cy + 100.
        return cx + (halfW * cos(rad) - halfH * sin(rad)).toFloat()
    }

    fun handleCenterY(): Float {
        val rad = Math.toRadians(angle.toDouble())
        return cy + (halfW * sin(rad) + halfH * cos(rad)).toFloat()
    }

    /** 左上角编辑按钮中心 X；仅 [hasEditHandle] 时有效 */
    fun editHandleCenterX(): Float {
        val rad = Math.toRadians(angle.toDouble())
        // Same rotation applied to (-halfW, -halfH); at 0° this is simply cx - halfW.
        return cx + (-halfW * cos(rad) + halfH * sin(rad)).toFloat()
    }

    fun editHandleCenterY(): Float {
        val rad = Math.toRadians(angle.toDouble())
        // 左上角 = 中心 + (-halfW, -halfH) 旋转
        return cy + (-halfW * sin(rad) - halfH * cos(rad)).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        target ?: return
        canvas.save()
        // Canvas rotation turns clockwise on screen for positive degrees, matching both
        // View.rotation and the formulas in the handle-centre functions.
        canvas.rotate(angle, cx, cy)
        // 边框
        canvas.drawRect(cx - halfW, cy - halfH, cx + halfW, cy + halfH, borderPaint)
        // 右下角缩放手柄
        val hx = cx + halfW
        val hy = cy + halfH
        if (handleBmp != null) {
            val r = handleIcon / 2f
            // A null source rect scales the whole bitmap into the 20dp square centred on the
            // corner.
            canvas.drawBitmap(
                handleBmp,
                null,
                android.graphics.RectF(hx - r, hy - r, hx + r, hy + r),
                null,
            )
        } else {
            canvas.drawCircle(hx, hy, handleIcon / 2f, handleFallback)
        }
        // 左上角编辑按钮（仅文本）
        if (hasEditHandle && editBmp != null) {
            val ex = cx - halfW
            val ey = cy - halfH
            val r = handleIcon / 2f
            canvas.drawBitmap(
                editBmp,
                null,
                android.graphics.RectF(ex - r, ey - r, ex + r, ey + r),
                null,
            )
        }
        // Restores the canvas so the rotation does not affect anything drawn afterwards.
        canvas.restore()
    }
}
