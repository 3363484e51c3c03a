/*
 * Draws a vertical line down from the top centre, a fixed dot beneath it, and a same-coloured
 * circle around the dot that grows from 0 to maxRadius while fading, repeating every 2 seconds.
 * startAnim cancels any earlier animators and builds new ones. Only the radius animator calls
 * invalidate, and the alpha animator's change shows on those same frames. Both animators are
 * cancelled when the view leaves the window.
 */
package com.peldebex.bebocam.module_common.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.R

class RippleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Raw pixels, not dp; the dot's centre sits at lineHigh + 40.
     */
    private val fixedCircleRadius = 40f
    private val paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.common_color_C2E148)
        style = Paint.Style.FILL
    }
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.common_color_C2E148)
        style = Paint.Style.STROKE
    }
    private val fixedCirclePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.common_color_C2E148)
        style = Paint.Style.FILL
        this.strokeWidth = dp2px(2f)
    }

    private var radius = 0f
    /**
     * Also raw pixels, so the ripple reaches down to lineHigh + 105 px.
     */
    private var maxRadius = 65f // 动态扩散的最大半径
    private var isStroke: Boolean = false;

    private var radiusAnimator: ValueAnimator? = null
    private var alphaAnimator: ValueAnimator? = null
    private val lineHigh = dp2px(36f)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        radiusAnimator?.cancel()
        alphaAnimator?.cancel()
    }

    /**
     * The ripple is drawn last, so it lies over the dot and the line.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制线
        canvas.drawLine(width / 2f, 0f, width / 2f, lineHigh, fixedCirclePaint)
        // 绘制固定大小的点
        canvas.drawCircle(width / 2f, lineHigh + fixedCircleRadius, fixedCircleRadius, fixedCirclePaint)
        // 绘制外扩的圆形
        canvas.drawCircle(width / 2f, lineHigh + fixedCircleRadius, radius, paint)
    }

    /**
     * Switches the dot between outline and filled; there is no invalidate call, so the change
     * appears on the next draw.
     */
    fun setStroke(isStroke: Boolean) {
        this.isStroke = isStroke
        if (isStroke) {
            fixedCirclePaint.style = Paint.Style.STROKE
            fixedCirclePaint.strokeWidth = dp2px(2f)
        } else {
            fixedCirclePaint.style = Paint.Style.FILL
        }
    }

    fun startAnim(){
        // Cancelling first keeps repeated calls from leaving extra animators running.
        radiusAnimator?.cancel()
        alphaAnimator?.cancel()
        // 创建半径变化的动画
        radiusAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // The fraction scales maxRadius; for example, 0.5 gives a 32.5 px radius.
            addUpdateListener { animator ->
                radius = animator.animatedValue as Float * maxRadius
                invalidate()
            }
        }
        // 创建透明度变化的动画
        alphaAnimator = ValueAnimator.ofInt(255, 80).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // Alpha falls from 255 to 80 over the same 2 seconds as the radius, so the ripple
            // fades as it grows.
            addUpdateListener { animator ->
                paint.alpha = animator.animatedValue as Int
            }
        }

        // 启动动画
        if (radiusAnimator!=null&&radiusAnimator?.isRunning == false)radiusAnimator?.start()
        if (alphaAnimator !=null&&alphaAnimator?.isRunning == false)alphaAnimator?.start()
    }
}
