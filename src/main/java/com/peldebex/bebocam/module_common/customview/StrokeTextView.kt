/*
 * An outlined text view that keeps a detached twin, borderText, in step with itself. Measuring
 * copies text, size, typeface and gravity across to the twin. Layout hands it the same bounds, and
 * drawing paints the twin's stroke first and this view's fill over it.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.module_common.ModuleResources

/**
 * A TextView whose text has an outline. The outline is a second TextView with the same text drawn
 * underneath, so a shader or colour set on this view's paint leaves it alone.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Built from the same attributes, so it starts with the same text and style. It is never added
     * to a parent, so only onDraw ever shows it.
     */
    private val borderText = AppCompatTextView(context, attrs, defStyleAttr).apply {
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        setTextColor(ContextCompat.getColor(context, ModuleResources.color.common_color_5F0E0E))
    }

    fun setStrokeWidth(width: Float) {
        // invalidate only repaints; a wider stroke does not change the measured size.
        borderText.paint.strokeWidth = width
        invalidate()
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        borderText.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The twin's text is set only when it differs, so repeated measure passes leave it
        // untouched.
        if (borderText.text != text) {
            borderText.text = text
        }
        borderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        borderText.typeface = typeface
        borderText.gravity = gravity
        borderText.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // The fill drawn after the outline covers the inner half of the stroke, so only the outer
        // half shows around the glyphs.
        borderText.draw(canvas)
        super.onDraw(canvas)
    }
}
