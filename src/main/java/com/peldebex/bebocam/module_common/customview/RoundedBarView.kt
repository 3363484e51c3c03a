/*
 * Draws a two-stroke chevron whose vertex slides upward and whose colour shifts as a caller-fed
 * progress grows, and adds a hint label once progress is far enough. A caller pushes state through
 * changeAngle, which stores the angle, direction and progress, picks the stroke colour and
 * requests a redraw. onDraw then turns that stored state into geometry on every frame. A
 * touch-down near the bottom centre runs the callback set through setClickEvent.
 */
package com.peldebex.bebocam.module_common.customview

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.ModuleResources
import kotlin.math.cos
import kotlin.math.sin

class RoundedBarView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Progress is treated as 0..1. The label is enabled at 0.6 or more. Below 0.8 the stroke
     * colour is blended from white towards the accent colour by progress, so 0.4 gives a colour
     * 40% of the way there. At 0.8 and above the last blended colour is kept.
     */
    fun changeAngle(startAngle: Double, progress: Float = 0f, isUp: Boolean = true) {
        Log.d("RoundedBarView--", "changeAngle: $startAngle---$progress")
        this.startAngle = startAngle
        // up向上
        this.isUp = isUp
        this.progress = progress.also {
            needDrawText = it >= 0.6
            if (it < 0.8) {
                paint.color = (argbEvaluator.evaluate(
                    it,
                    ContextCompat.getColor(context, ModuleResources.color.common_white),
                    ContextCompat.getColor(context, ModuleResources.color.common_color_A9F34B)
                ) as Int)
            }
        }
        invalidate()
    }

    private var progress: Float = 0f
    private var isUp = false
    private var needDrawText: Boolean = false
    /**
     * Length of each stroke in raw pixels, not passed through dp2px.
     */
    private val lineWidth = 50
    private val paint: Paint
    private val lineStrokeWidth = dp2px(4f)
    private var startColor = ModuleResources.color.common_white
    private val textColor = ModuleResources.color.common_color_A9F34B
    private val argbEvaluator = ArgbEvaluator()

    // textPaint
    private val textPaint: Paint

    private val marginBottom = dp2px(40f)

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.STROKE
            it.color = ContextCompat.getColor(context, startColor)
            it.strokeCap = Paint.Cap.ROUND
            it.strokeWidth = lineStrokeWidth
        }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FAKE_BOLD_TEXT_FLAG).also {
            it.style = Paint.Style.FILL
            it.color = ContextCompat.getColor(context, textColor)
            it.textSize = dp2px(13f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing at all is drawn below 0.2 progress.
        if (progress < 0.2) {
            return
        }
        // 以view的宽度一半为起点
        val startX = width / 2f
        // The vertex moves from marginBottom at progress 0 to the top at progress 1, and 0.5 puts
        // it at half of marginBottom. The clamp below holds it at least one stroke width from the
        // top, so the round cap stays inside the view.
        val centerStopY = -(progress * marginBottom) + marginBottom
        val actualStartX = startX.toFloat()
        val actualStartY = if (centerStopY < lineStrokeWidth) {
            lineStrokeWidth
        } else {
            centerStopY
        }

        val actualEndX1 = actualStartX + lineWidth * cos(Math.toRadians(startAngle)).toFloat()
        val actualEndY1 = actualStartY + lineWidth * sin(Math.toRadians(startAngle)).toFloat()

        // The second stroke uses 180 minus the angle, mirroring the first about the vertical
        // through the vertex. With the default 20 degrees, each end lies about 47 px to one side
        // and 17 px below, giving an upward-pointing chevron.
        val actualEndX2 =
            actualStartX + lineWidth * cos(Math.toRadians(180 - startAngle)).toFloat()
        val actualEndY2 = actualStartY + lineWidth * sin(Math.toRadians(180 - startAngle)).toFloat()

        canvas.drawLine(actualStartX, actualStartY, actualEndX1, actualEndY1, paint)
        canvas.drawLine(actualStartX, actualStartY, actualEndX2, actualEndY2, paint)

        if (needDrawText) {
            // 绘制文字
            val textDrawText =
                context.getString(if (isUp) ModuleResources.string.common_release_and_into_camera_list else ModuleResources.string.common_release_and_back_camera)
            val textWidth =
                textPaint.measureText(textDrawText)
            canvas.drawText(
                textDrawText,
                startX - textWidth / 2,
                textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent + actualEndY2 + marginBottom,
                textPaint
            )
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val actualStartX = width / 2f
                // The hit box is 100 px square, centred horizontally and marginBottom above the
                // bottom edge.
                val actualStartY = height - marginBottom

                if (event!!.x > actualStartX - 50 && event.x < actualStartX + 50 && event.y > actualStartY - 50 && event.y < actualStartY + 50) {
                    Log.d("RoundedBarView--", "onTouchEvent: ACTION_DOWN")
                    // Only a down inside the box is consumed, so the later moves and ups of that
                    // gesture reach this view and are only logged. Every other down returns false.
                    clickEvent.invoke()
                    return true
                }

            }

            MotionEvent.ACTION_UP -> {
                Log.d("RoundedBarView--", "onTouchEvent: ACTION_UP")
            }

            MotionEvent.ACTION_MOVE -> {
                Log.d("RoundedBarView--", "onTouchEvent: ACTION_MOVE")
            }
        }
        return false
    }

    /**
     * Defaults to a no-op, so a hit before setClickEvent is consumed without effect.
     */
    private var clickEvent: () -> Unit = {}

    fun setClickEvent(clickEvent: () -> Unit) {
        this.clickEvent = clickEvent
    }

    // 开始值
    private var startAngle = 20.0

}
