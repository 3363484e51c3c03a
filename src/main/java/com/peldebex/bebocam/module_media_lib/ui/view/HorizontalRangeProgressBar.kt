/*
 * A draggable horizontal slider drawn on a Canvas: a capsule track, a filled progress segment, a
 * round thumb and the current value as bold text above the thumb. Value, range and colours are
 * held in fields that onDraw reads every frame, and each setter calls invalidate() to redraw.
 * Touch input goes through updateValueFromTouch into setValue, which clamps the value, notifies
 * the listener and redraws. When the range spans zero, the fill grows from the zero point toward
 * the value instead of from the left edge.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class HorizontalRangeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //基础进度范围
    private var minValue = 0f
    private var maxValue = 100f
    /**
     * Kept inside [minValue, maxValue] by setValue and setRange.
     */
    private var value = 0f

    //可调颜色
    private var trackColor: Int = 0xFF29272B.toInt()
    private var progressColor: Int = 0xFFC2E148.toInt()

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = trackColor }
    private val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = progressColor }

    private val rect = RectF()

    /**
     * Sizes in dp are converted to pixels with dpToPx at each use, so they follow the screen
     * density.
     */
    private var trackHeightDp: Float = 12f

    /** 指示器参数 */
    private var indicatorRadiusDp: Float = 16f
    private var indicatorMarginDp: Float = 4f
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF333135.toInt() }
    private val indicatorStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x0DFFFFFF; style = Paint.Style.STROKE
    }

    /** 提示文本参数 */
    private var textSizeDp: Float = 13f
    private var textColor: Int = 0xFFD0D1DC.toInt()
    private var textMarginDp: Float = 4f
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor; textAlign = Paint.Align.CENTER
    }

    /** 拖动状态 */
    private var isDragging = false

    // 值变化回调
    private var onValueChangeListener: ((Float) -> Unit)? = null

    init {
        indicatorStrokePaint.strokeWidth = dpToPx(1f)
        textPaint.textSize = dpToPx(textSizeDp)
    }

    private fun dpToPx(dp: Float): Float =
        dp * resources.displayMetrics.density

    /** 格式化数值 */
    private fun formatValue(v: Float): String {
        // Both branches format with no decimals, so the label is the value rounded to a whole
        // number.
        return if (v % 1f == 0f) String.format("%.0f", v) else String.format("%.0f", v)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val startX = paddingLeft.toFloat()
        val endX = (width - paddingRight).toFloat()
        val barWidth = (endX - startX).coerceAtLeast(0f)
        if (barWidth <= 0f) return

        val centerY = height / 2f
        val trackRadius = dpToPx(trackHeightDp) / 2f
        val fgInset = dpToPx(2f)
        // Inner fill radius is the track radius minus a 2dp inset, floored at 0 so a thin track
        // cannot give a negative radius.
        val fgRadius = (trackRadius - fgInset).coerceAtLeast(0f)

        // 背景轨道：使用最大圆角（胶囊形状）
        rect.left = startX
        rect.right = endX
        rect.top = centerY - trackRadius
        rect.bottom = centerY + trackRadius
        canvas.drawRoundRect(rect, trackRadius, trackRadius, bgPaint)

        // 归一化
        val range = (maxValue - minValue)
        // A zero or negative range would divide by zero below; setRange prevents this, so this is
        // only a guard.
        if (range <= 0f) return

        // Where zero sits on the bar: for -50..50 it is 0.5 (the middle), for ranges entirely at
        // or below zero it is 1, otherwise 0.
        val centerRatio = when {
            minValue < 0 && maxValue > 0 -> -minValue / range
            maxValue <= 0 -> 1f
            else -> 0f
        }
        val progressRatio = (value - minValue) / range

        val centerX = startX + barWidth * centerRatio
        val currentX = startX + barWidth * progressRatio

        // --- 绘制进度（圆角范围内填充） ---
        // 先绘制内层填充矩形
        rect.top = centerY - fgRadius
        rect.bottom = centerY + fgRadius
        // For a range spanning zero, fill between zero and the value in either direction: -50..50
        // with value 20 gives progressRatio 0.7 and fills from 0.5 to 0.7 of the bar width.
        if (minValue < 0f && maxValue > 0f) {
            rect.left = minOf(centerX, currentX)
            rect.right = maxOf(centerX, currentX)
        } else {
            rect.left = startX
            rect.right = currentX
        }
        canvas.drawRoundRect(rect, fgRadius, fgRadius, fgPaint)


        // 再以轨道圆角绘制一次进度
        if (minValue < 0f && maxValue > 0f) {
            rect.left = minOf(centerX, currentX)
            rect.right = maxOf(centerX, currentX)
        } else {
            rect.left = startX
            rect.right = currentX
        }
        // Same rect drawn again with the track's corner radius.
        canvas.drawRoundRect(rect, trackRadius, trackRadius, fgPaint)

        // --- 指示器 ---
        var indicatorRadius = dpToPx(indicatorRadiusDp)
        // The thumb is never smaller than the track's half height plus 2dp, so it always covers
        // the track.
        val indicatorMin = trackRadius + dpToPx(2f)
        if (indicatorRadius < indicatorMin) indicatorRadius = indicatorMin

        // The thumb centre moves only between startX + r and endX - r so the whole circle stays
        // inside the padding; updateValueFromTouch uses the same bounds to map touches back.
        val indicatorMinX = startX + indicatorRadius
        val indicatorMaxX = endX - indicatorRadius
        val effectiveXRange = (indicatorMaxX - indicatorMinX).coerceAtLeast(0f)
        val indicatorCenterX = indicatorMinX +
                progressRatio.coerceIn(0f, 1f) * effectiveXRange

        // 圆形指示器
        canvas.drawCircle(
            indicatorCenterX, centerY,
            indicatorRadius,
            indicatorPaint
        )
        canvas.drawCircle(indicatorCenterX, centerY, indicatorRadius, indicatorStrokePaint)

        // --- 绘制指示器上方文字 ---
        textPaint.textSize = dpToPx(textSizeDp)
        textPaint.color = textColor
        textPaint.typeface = Typeface.DEFAULT_BOLD
        val fm = textPaint.fontMetrics
        // Baseline is placed so the text's descent ends textMargin above the top of the thumb.
        val textY = centerY - indicatorRadius - dpToPx(textMarginDp) - fm.descent
        canvas.drawText(formatValue(value), indicatorCenterX, textY, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算文字高度
        textPaint.textSize = dpToPx(textSizeDp)
        val fm = textPaint.fontMetrics
        val textHeight = abs(fm.ascent) + abs(fm.descent)

        // Height is the larger of the track and the thumb diameter plus margin, then text height
        // and text margin on top, plus vertical padding; width is whatever the parent allows.
        val indicatorHeight = dpToPx(indicatorRadiusDp * 2) + dpToPx(indicatorMarginDp)
        val contentHeight =
            (dpToPx(trackHeightDp).coerceAtLeast(indicatorHeight)) + (textHeight + dpToPx(
                textMarginDp
            ))

        val desiredHeight = (contentHeight + paddingTop + paddingBottom).toInt()

        val resolvedWidth = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        val resolvedHeight = resolveSize(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(resolvedWidth, resolvedHeight)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 拖动事件处理
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking the gesture while the thumb is dragged;
                // released again on UP or CANCEL.
                parent?.requestDisallowInterceptTouchEvent(true)
                isDragging = true
                updateValueFromTouch(event.x)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // A MOVE without a preceding DOWN falls through to the default View handling.
                if (isDragging) {
                    updateValueFromTouch(event.x)
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun updateValueFromTouch(touchX: Float) {
        val startX = paddingLeft.toFloat()
        val endX = (width - paddingRight).toFloat()
        val indicatorRadius = dpToPx(indicatorRadiusDp).let {
            val min = dpToPx(trackHeightDp) / 2f + dpToPx(2f)
            if (it < min) min else it
        }
        val indicatorMinX = startX + indicatorRadius
        val indicatorMaxX = endX - indicatorRadius
        // Floored at 1px so a view narrower than the thumb cannot cause a division by zero.
        val effectiveXRange = (indicatorMaxX - indicatorMinX).coerceAtLeast(1f)

        val xClamped = touchX.coerceIn(indicatorMinX, maxOf(indicatorMinX, indicatorMaxX))
        // Inverse of the thumb placement in onDraw: a touch at indicatorMinX gives minValue, at
        // indicatorMaxX gives maxValue.
        val ratio = (xClamped - indicatorMinX) / effectiveXRange
        val newValue = minValue + ratio * (maxValue - minValue)
        setValue(newValue)
    }

    // --- 对外 API ---
    fun setRange(min: Float, max: Float) {
        // An empty range is widened by 1, e.g. setRange(5, 5) gives 5..6.
        if (min == max) {
            minValue = min; maxValue = min + 1f
        } else {
            // Reversed bounds are swapped: setRange(10, 5) yields minValue 5 and maxValue 10.
            minValue = min.let { if (it > max) max.also { maxValueTmp -> maxValueTmp } else it }
            maxValue = max.let { if (it < min) min.also { minValueTmp -> minValueTmp } else it }
        }
        // Clamping here does not notify the listener; only setValue does.
        value = value.coerceIn(minValue, maxValue)
        invalidate()
    }

    fun setValue(v: Float) {
        val newValue = v.coerceIn(minValue, maxValue)
        // The listener fires only when the clamped value actually changes, so repeated touches at
        // the same spot send one callback.
        if (newValue != value) {
            value = newValue
            onValueChangeListener?.invoke(newValue)
            invalidate()
        }
    }

    fun setColors(background: Int, foreground: Int) {
        bgPaint.color = background
        fgPaint.color = foreground
        invalidate()
    }

    fun setOnValueChangeListener(listener: ((Float) -> Unit)?) {
        onValueChangeListener = listener
    }
}
