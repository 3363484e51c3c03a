/*
 * Draws a red ring centred in the view, 4dp inside half its shorter side, plus six small filled
 * red rectangles just inside the ring at 0, 6, 12, 18, 24 and 30 degrees. Both paints are built
 * once and reused, while all geometry is recomputed from width and height on every draw.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.status.Log
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val mBorderPaint: Paint
    private val mBarPaint: Paint

    init {
        mBorderPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.RED
            strokeWidth = 2f.dp2px()
        }

        mBarPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.RED
        }
        initView()
    }

    private fun initView() {

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both sides are Ints, so the halving is integer division before the Float inset is
        // subtracted: a 101px square gives 50 − 4dp, not 50.5 − 4dp.
        val radius = min(width, height) / 2 - 4f.dp2px()

        canvas.drawCircle(width / 2f, height / 2f, radius, mBorderPaint)

        val barPadding = 4f.dp2px()

        Log.d("CircleView", "width:${width},height:${height},radius:${radius}")

        var barLeft = 0.0

        for (i in 0 until 6) {
            val angle = Math.toRadians(barLeft).toFloat()
            val sin = sin(angle) * radius
            val cos = cos(angle) * radius
            // The anchor point sits 5dp in from the ring along the angle, so angle 0 gives (centre
            // x + radius − 5dp, centre y).
            val left = width / 2 + (cos - 5f.dp2px() * cos(angle))
            val top = height / 2 + (sin - 5f.dp2px() * sin(angle))

            val rotate = Math.toRadians((90 - barLeft)).toFloat()

            // Offsetting by 1.5dp along (cos(90°−a), −sin(90°−a)) equals (1.5dp·sin a, −1.5dp·cos
            // a). At a = 0 the 5×3dp rect spans centre+radius−5dp to centre+radius in x and ±1.5dp
            // about centre y, ending on the ring; the rect itself is never rotated.
            val left2 = left + 1.5f.dp2px() * cos(rotate)
            val top2 = top - 1.5f.dp2px() * sin(rotate)
            val right2 = left2 + 5f.dp2px()
            val bottom2 = top2 + 3f.dp2px()

            Log.d("CircleView", "left:${left2},top:${top2},right:${right2},bottom:${bottom2}")

            canvas.drawRect(left2, top2, right2, bottom2, mBarPaint)

            barLeft += 6

        }
    }
}
