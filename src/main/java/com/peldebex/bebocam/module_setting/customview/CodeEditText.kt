/*
 * An edit text that draws one horizontal line along its bottom edge, over its normal drawing.
 * setBottomSelectedColor sets the line colour from a colour resource and redraws.
 */
package com.peldebex.bebocam.module_setting.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 验证码输入框，底部一条线，颜色由 setBottomSelectedColor 设置
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // 2 dp in pixels; at density 3.0 the stroke is 6 px.
        strokeWidth = resources.displayMetrics.density * 2
    }

    fun setBottomSelectedColor(@ColorRes color: Int) {
        linePaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line sits half a stroke above the bottom so the whole stroke stays inside the view:
        // height 120 and stroke 6 give y = 117. scrollX and scrollY keep the line on the visible
        // edge while the text scrolls.
        val y = height - linePaint.strokeWidth / 2 + scrollY
        canvas.drawLine(scrollX.toFloat(), y, (scrollX + width).toFloat(), y, linePaint)
    }
}
