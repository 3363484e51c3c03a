/*
 * Fills the view with a solid colour and cuts a transparent circle out of its centre, with a
 * diameter equal to the view width, so whatever lies behind shows through a round window. The mask
 * and the cut are drawn into an offscreen layer, so CLEAR erases only the mask in that layer.
 * setBgColor swaps the mask colour.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.module_common.R

class HoleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.common_color_201E22)
    }
    private val clearPaint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 使用 saveLayer 来确保 clearPaint 的效果不会影响到之前绘制的内容
        val sc = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // 绘制矩形遮罩
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // 绘制一个透明的圆形，曲线比较平滑
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, clearPaint)

        // 恢复到之前保存的状态
        canvas.restoreToCount(sc)
    }

    /**
     * Takes a colour resource id; it does not invalidate, so the new colour appears on the next
     * redraw.
     */
    fun setBgColor(color: Int) {
        paint.color = ContextCompat.getColor(context, color)
    }
}
