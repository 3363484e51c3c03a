/*
 * A zoom control that maps a horizontal position onto the 1x to 6x range. currentValue is its one
 * piece of state: setCurrentView clamps and stores it, and onDraw turns it back into a slider x.
 * Touches and the step buttons go through changeValue, so the callback always receives the clamped
 * value.
 */
package com.peldebex.bebocam.module_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.ModuleResources

/**
 * Horizontal zoom bar from 1x to 6x with a slider. Dragging, add() and sub() move the slider and
 * report the new value through the drag callback; setCurrentView only moves it.
 */
class CameraZoomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var currentValue = MIN_ZOOM
    private var dragCallback: ((Float) -> Unit)? = null

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, ModuleResources.color.common_white)
        strokeWidth = dp2px(2f)
        strokeCap = Paint.Cap.ROUND
    }
    private val sliderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, ModuleResources.color.common_color_C2E148)
    }
    private val sliderRadius = dp2px(8f)

    fun setDragCallback(callback: (Float) -> Unit) {
        dragCallback = callback
    }

    fun setCurrentView(value: Float) {
        // Out-of-range input is pinned to the ends, e.g. 7.3 is stored as 6.
        currentValue = value.coerceIn(MIN_ZOOM, MAX_ZOOM)
        invalidate()
    }

    fun add() = changeValue(currentValue + STEP)

    fun sub() = changeValue(currentValue - STEP)

    private fun changeValue(value: Float) {
        setCurrentView(value)
        // This fires even when clamping left the value unchanged, e.g. add() at 6x reports 6
        // again.
        dragCallback?.invoke(currentValue)
    }

    private fun barStart() = paddingLeft + sliderRadius

    /**
     * The bar is inset by the slider radius at both ends, so the circle stays inside the view at
     * 1x and at 6x.
     */
    private fun barEnd() = width - paddingRight - sliderRadius

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        canvas.drawLine(barStart(), centerY, barEnd(), centerY, barPaint)
        // 每 1x 一个刻度
        for (i in 0..(MAX_ZOOM - MIN_ZOOM).toInt()) {
            // Tick i sits at fraction i/5 along the bar, which gives six ticks at 1x through 6x.
            val x = barStart() + (barEnd() - barStart()) * i / (MAX_ZOOM - MIN_ZOOM)
            canvas.drawLine(x, centerY - dp2px(4f), x, centerY + dp2px(4f), barPaint)
        }
        val sliderX = barStart() + (barEnd() - barStart()) * (currentValue - MIN_ZOOM) / (MAX_ZOOM - MIN_ZOOM)
        canvas.drawCircle(sliderX, centerY, sliderRadius, sliderPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over a horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // This is the inverse of the drawing formula. With the bar running from 24 to 276
                // px, a touch at x=150 gives fraction 0.5 and zoom 1 + 0.5 × 5 = 3.5. Touches past
                // either end give a fraction outside 0..1, which setCurrentView clamps to 1 or 6.
                val fraction = (event.x - barStart()) / (barEnd() - barStart())
                changeValue(MIN_ZOOM + fraction * (MAX_ZOOM - MIN_ZOOM))
            }
        }
        // Returning true for every action keeps the move events of the gesture coming to this
        // view.
        return true
    }

    companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 6f
        /**
         * Each add or sub moves the zoom by one tenth.
         */
        private const val STEP = 0.1f
    }
}
