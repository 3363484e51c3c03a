/*
 * Measures and draws its own text range with a copy of the line's paint resized to fontSizeSp,
 * leaving the source paint unchanged. getSize reports the width at that size but leaves the font
 * metrics alone, so line height still comes from the surrounding text.
 */
package com.peldebex.bebocam.module_common.helper

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan
import android.util.TypedValue

/**
 * Draws its text at fontSizeSp, centred vertically on the line of the surrounding text.
 */
class CustomVerticalCenterSpan(private val fontSizeSp: Int) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return getCustomTextPaint(paint).measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textPaint = getCustomTextPaint(paint)
        // The baseline puts the glyph box's middle on the line's middle: with top 0, bottom 60,
        // ascent -28 and descent 8 it is 30 + 10 = 40, so glyphs span 12 to 48.
        val fm = textPaint.fontMetricsInt
        // 文字中线对齐行中线
        val baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f
        canvas.drawText(text ?: return, start, end, x, baseline, textPaint)
    }

    private fun getCustomTextPaint(srcPaint: Paint): TextPaint {
        return TextPaint(srcPaint).apply {
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                fontSizeSp.toFloat(),
                Resources.getSystem().displayMetrics
            )
        }
    }
}
