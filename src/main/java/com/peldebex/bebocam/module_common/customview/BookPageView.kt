/*
 * Renders a page-peel effect over a mask bitmap, with a corner of the mask folded back toward a
 * touch point. Callers move the touch point with setTouchPoint or startTearAnim, and calcPointsXY
 * then derives two quadratic Bézier curves from that point and a fixed bottom corner (endPoint).
 * onDraw cuts the mask to the outline those curves leave and fills the folded flap's back with a
 * gradient. All the points are shared fields that are mutated in place and read later by the path
 * builders. onMeasure must run before drawing, because it sets the size, drawRect and the (-1,-1)
 * touch sentinel that means the page is flat.
 */
package com.peldebex.bebocam.module_common.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class BookPageView @JvmOverloads constructor(context: Context, ats: AttributeSet?) : View(context, ats) {
    /**
     * Only seeds viewWidth/viewHeight in init; onMeasure replaces the size with the measured one.
     */
    private var defaultWidth = 0f

    //初始状态的宽高
    private var defaultHeight = 0f
    /**
     * Also the size of the offscreen bitmap built in each onDraw, and the coordinates of the
     * bottom corners.
     */
    var viewWidth = 0f

    //View当前的宽高
    var viewHeight = 0f
    /**
     * The value (-1,-1) is the flat-page sentinel that onDraw and startTearAnim test for.
     */
    private var curPoint: MyPoint = MyPoint() //触摸点坐标
    /**
     * Set in this code only to (0, viewHeight) or (viewWidth, viewHeight); onDraw picks its
     * outline by comparing with exactly these values.
     */
    private var endPoint: MyPoint =  MyPoint() //拖拽点坐标(无论触点在ViewGroup的任何位置，拖拽点一直在角落)
    private var midPoint: MyPoint = MyPoint() // 触点和拖拽点的中点
    private var curveControlA: MyPoint =
        MyPoint() //贝塞尔曲线控制点A
    private var curveControlB: MyPoint = MyPoint() // 贝塞尔曲线控制点B
    private var cornerA: MyPoint = MyPoint() //贝塞尔曲线A的起点
    private var cornerB: MyPoint = MyPoint() //贝塞尔曲线B的终点
    private var intersectionA: MyPoint =  MyPoint() //贝塞尔曲线A的终点
    private var intersectionB: MyPoint =  MyPoint() // 贝塞尔曲线B的起点
    private var pathCPointA: MyPoint =
        MyPoint() // 贝塞尔曲线A的中点
    private var pathCPointB: MyPoint = MyPoint() // 贝塞尔曲线B的中点
    private var pointPaint: Paint? = null
    private var bgPaint: Paint? = null
    private var pathAPaint: Paint? = null // A图层的画笔
    private var maskBitmap: Bitmap? = null
    private var drawRect = RectF() // 绘制遮罩bitmap的矩形范围
    private var bitmapAlpha = 255 //bitmap画笔的alpha值，动画后半段逐渐减小
    /**
     * Allocated once in init; each getter resets and refills the same instance rather than
     * creating a new Path.
     */
    private var pathA: Path? = null
    private var pathB: Path? = null
    private var pathC: Path? = null
    private var pathCPaint: Paint? = null // Path C中渐变画笔
    private var pathBPaint: Paint? = null // Path B的画笔
    /**
     * Both are recreated on every onDraw call.
     */
    private lateinit var bitmapCanvas: Canvas
    private lateinit var bitmap: Bitmap
    private fun calcAngle(sp: MyPoint, ep: MyPoint): Float {
        // Angle in radians of the direction sp→ep in screen coordinates, where y grows downward.
        return atan2(ep.y - sp.y, ep.x - sp.x)
    }

    /**
     * 功能：计算两个点之间的距离
     * - sp:起点
     * - ep：终点
     */
    private fun calcDistance(sp: MyPoint, ep: MyPoint): Float {
        // For example, (0,0) and (3,4) give 5.
        return sqrt(((sp.x - ep.x) * (sp.x - ep.x) + (sp.y - ep.y) * (sp.y - ep.y))).toFloat()
    }

    /**
     * 功能：根据两点求贝塞尔曲线A起点的x坐标
     * - from:触点
     * - to：拖拽点
     */
    private fun calcPointCX(from: MyPoint, to: MyPoint): Float {
        val point = MyPoint()
        val A = MyPoint()
        point.x = (from.x + to.x) / 2
        point.y = (from.y + to.y) / 2
        A.x = point.x - (to.y - point.y) * (to.y - point.y) / (to.x - point.x)
        A.y = to.y
        return A.x - (to.x - A.x) / 2
    }

    /**
     * 功能：根据两点计算出各点的坐标
     * - sp:触点
     * - ep：拖拽点
     */
    private fun calcPointsXY(sp: MyPoint, ep: MyPoint) {
        // The fold line is the perpendicular bisector of touch and corner. Control A is where it
        // meets the corner's horizontal edge: x = M.x − (ep.y−M.y)²/(ep.x−M.x). Control B is where
        // it meets the vertical edge. Example with sp=(200,800), ep=(0,1000): M=(100,900),
        // A=(200,1000), B=(0,800).
        midPoint.x = (ep.x + sp.x) / 2
        midPoint.y = (ep.y + sp.y) / 2
        curveControlA.x = midPoint.x - (ep.y - midPoint.y) * (ep.y - midPoint.y) / (ep.x - midPoint.x)
        curveControlA.y = ep.y
        curveControlB.x = ep.x
        curveControlB.y = midPoint.y - (ep.x - midPoint.x) * (ep.x - midPoint.x) / (ep.y - midPoint.y)
        // Each curve's outer end lies beyond its control point by half the control-to-corner gap.
        // In the example, cornerA=(300,1000) and cornerB=(0,700). If the touch shares the corner's
        // x or y, a Float division by zero gives an infinite or NaN result.
        cornerA.x = curveControlA.x - (ep.x - curveControlA.x) / 2
        cornerA.y = ep.y
        cornerB.x = ep.x
        cornerB.y = curveControlB.y - (ep.y - curveControlB.y) / 2
        // 触点与控制点的连线和cornerA、cornerB连线的交点
        intersectionA = getIntersectionPoint(sp, curveControlA, cornerA, cornerB)
        intersectionB = getIntersectionPoint(sp, curveControlB, cornerA, cornerB)
        // 两条贝塞尔曲线的中点
        pathCPointA.x = (cornerA.x + curveControlA.x * 2 + intersectionA.x) / 4
        pathCPointA.y = (cornerA.y + curveControlA.y * 2 + intersectionA.y) / 4
        pathCPointB.x = (cornerB.x + curveControlB.x * 2 + intersectionB.x) / 4
        pathCPointB.y = (cornerB.y + curveControlB.y * 2 + intersectionB.y) / 4
    }

    /**
     * 直线p1p2与直线p3p4的交点
     */
    private fun getIntersectionPoint(p1: MyPoint, p2: MyPoint, p3: MyPoint, p4: MyPoint): MyPoint {
        val dx12 = p1.x - p2.x
        val cross34 = p3.x * p4.y - p4.x * p3.y
        val dx34 = p3.x - p4.x
        val cross12 = p1.x * p2.y - p2.x * p1.y
        val dy12 = p1.y - p2.y
        val dy34 = p3.y - p4.y
        // Uses the two-point line form via cross products; parallel lines make the denominator
        // zero.
        val denominator = dx34 * dy12 - dx12 * dy34
        return MyPoint((dx12 * cross34 - dx34 * cross12) / denominator, (dy12 * cross34 - cross12 * dy34) / denominator)
    }

    /**
     * 绘制从左下角开始的翻页效果的Path
     */
    private fun getPathAFromLowerLeft(): Path {
        // After reset the path starts at (0,0). It goes round the page clockwise, leaves the
        // bottom-left corner area beyond the two curves, and detours out to the touch point so the
        // flap tip stays inside the clip.
        pathA!!.reset()
        pathA!!.lineTo(viewWidth, 0f)
        pathA!!.lineTo(viewWidth, viewHeight)
        pathA!!.lineTo(cornerA.x, cornerA.y)
        pathA!!.quadTo(curveControlA.x, curveControlA.y, intersectionA.x, intersectionA.y) //贝塞尔曲线A
        pathA!!.lineTo(curPoint.x, curPoint.y)
        pathA!!.lineTo(intersectionB.x, intersectionB.y)
        pathA!!.quadTo(curveControlB.x, curveControlB.y, cornerB.x, cornerB.y) //贝塞尔曲线B
        pathA!!.lineTo(0f, 0f)
        pathA!!.lineTo(viewWidth, 0f)
        pathA!!.close()
        return pathA as Path
    }

    /**
     * 绘制从右下角开始的翻页效果的Path- 左滑
     */
    private fun getPathAFromLowerRight(): Path {
        // Mirror of the lower-left outline. Here cornerA lies on the bottom edge and cornerB on
        // the right edge, and the bottom-right corner area between them is left out.
        pathA!!.reset()
        pathA!!.lineTo(0f, viewHeight)
        pathA!!.lineTo(cornerA.x, cornerA.y)
        pathA!!.quadTo(curveControlA.x, curveControlA.y, intersectionA.x, intersectionA.y) //贝塞尔曲线A
        pathA!!.lineTo(curPoint.x, curPoint.y)
        pathA!!.lineTo(intersectionB.x, intersectionB.y)
        pathA!!.quadTo(curveControlB.x, curveControlB.y, cornerB.x, cornerB.y) //贝塞尔曲线B
        pathA!!.lineTo(viewWidth, 0f)
        pathA!!.close()
        return pathA as Path
    }

    /**
     * 覆盖整个View的矩形Path
     */
    private fun getPathB(): Path {
        pathB!!.reset()
        pathB!!.lineTo(0f, viewHeight)
        pathB!!.lineTo(viewWidth, viewHeight)
        pathB!!.lineTo(viewWidth, 0f)
        pathB!!.close()
        return pathB as Path
    }

    /**
     * 翻起部分背面的封闭区域
     */
    private fun getPathC(): Path {
        // Quad joining both curve midpoints, the two intersections and the touch point; it is the
        // visible back of the flap.
        pathC!!.reset()
        pathC!!.moveTo(
            pathCPointB.x,
            pathCPointB.y
        )
        pathC!!.lineTo(pathCPointA.x, pathCPointA.y)
        pathC!!.lineTo(intersectionA.x, intersectionA.y)
        pathC!!.lineTo(curPoint.x, curPoint.y)
        pathC!!.lineTo(intersectionB.x, intersectionB.y)
        pathC!!.close()
        return pathC as Path
    }

    /**
     * 默认绘制出来的Path
     */
    private fun getPathDefault(): Path {
        pathA!!.reset()
        pathA!!.lineTo(0f, viewHeight)
        pathA!!.lineTo(viewWidth, viewHeight)
        pathA!!.lineTo(viewWidth, 0f)
        pathA!!.close()
        return pathA as Path
    }

    /**
     * The paints and paths are created here once; the points get fresh instances even though the
     * field initializers already made some.
     */
    private fun init(context: Context, ats: AttributeSet?) {
        defaultWidth = 600f
        defaultHeight = 1000f
        viewWidth = defaultWidth
        viewHeight = defaultHeight
        curPoint = MyPoint()
        endPoint = MyPoint()
        midPoint = MyPoint()
        curveControlA = MyPoint()
        curveControlB = MyPoint()
        cornerA =  MyPoint()
        cornerB = MyPoint()
        intersectionA = MyPoint()
        intersectionB = MyPoint()
        pathCPointA = MyPoint()
        pathCPointB = MyPoint()
        calcPointsXY(curPoint, endPoint)
        pointPaint = Paint()
        pointPaint!!.color = Color.RED
        pointPaint!!.textSize = 25f

        bgPaint = Paint().apply {
            color = Color.WHITE
        }

        // Path A的画笔
        pathAPaint = Paint()
        pathAPaint!!.color = Color.WHITE
        pathAPaint!!.isAntiAlias = true
        pathA = Path()

        // 翻页背面图layer画笔
        pathCPaint = Paint()
        // The gradient coordinates are fixed here from the default 600 width, so later measurement
        // does not move them.
        pathCPaint!!.shader = LinearGradient(
            viewWidth,
            0f,
            0f,
            100f,
            ContextCompat.getColor(context, R.color.common_color_636363), ContextCompat.getColor(
                context,
                R.color.common_color_DEDEDE
            ), Shader.TileMode.CLAMP
        )
        // With DST_ATOP inside the pathC clip, existing mask pixels are kept and the gradient
        // shows only where the bitmap is still transparent.
        pathCPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        pathC = Path()

        pathBPaint = Paint()
        pathBPaint!!.color = Color.BLUE
        pathBPaint!!.isAntiAlias = true
        pathBPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        pathB = Path()
        // The mask drawn in every branch of onDraw; setMaskRes can replace it.
        val bitmapT = BitmapFactory.decodeResource(context.resources, R.drawable.home_tear_mask_img)
        maskBitmap = bitmapT
        val width = maskBitmap!!.width
        Log.d("maskBitmap", "------" + width + "----" + maskBitmap!!.height)
    }

    /**
     * 将二阶贝塞尔曲线等分，返回曲线上的点
     */
    fun getBezierPoints(
        p0: MyPoint,
        p1: MyPoint,
        p2: MyPoint,
        parts: Int,
    ): MutableList<MyPoint> {
        val points: MutableList<MyPoint> = mutableListOf()
        // Returns parts+1 evenly spaced samples from t=0 to t=1; parts=2 gives t = 0, 0.5 and 1.
        // parts=0 makes t NaN.
        for (i in 0..parts) {
            val t = i / parts.toFloat()
            val oneMinusT = 1 - t
            val x = oneMinusT * oneMinusT * p0.x + 2 * oneMinusT * t * p1.x + t * t * p2.x
            val y = oneMinusT * oneMinusT * p0.y + 2 * oneMinusT * t * p1.y + t * t * p2.y
            points.add(MyPoint(x, y))
        }
        return points
    }

    fun calculateHypotenuseEndpoint(
        startX: Float,
        startY: Float,
        hypotenuse: Float,
        angleRadians: Float,
    ): MyPoint {
        // 计算终点坐标
        return MyPoint(startX + hypotenuse * cos(angleRadians), startY + hypotenuse * sin(angleRadians))
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 在DrawBitmap之前必须要先创建一个Bitmap
          bitmap = Bitmap.createBitmap(
            viewWidth.toInt(),
            viewHeight.toInt(),
            Bitmap.Config.ARGB_8888
        )
        bitmapCanvas = Canvas(bitmap)

        // 在bitmap的canvas上绘制
        if ((curPoint.x == -1f && curPoint.y == -1f)) {
            val path = getPathDefault()
            pathAPaint!!.alpha = 255
            bitmapCanvas.drawPath(path, pathAPaint!!)
            bitmapCanvas.drawBitmap(
                maskBitmap!!,
                null,
                drawRect,
                null
            )
        } else if (endPoint.x == viewWidth && endPoint.y == viewHeight) {
            bitmapCanvas.save()
            val path = getPathAFromLowerRight()
            bitmapCanvas.clipPath(path)
            pathAPaint!!.alpha = bitmapAlpha
            bitmapCanvas.drawBitmap(
                maskBitmap!!,
                null,
                drawRect,
                pathAPaint
            )
            bitmapCanvas.restore()
        } else if (endPoint.x == 0f && endPoint.y == viewHeight) {
            bitmapCanvas.save()
            val path = getPathAFromLowerLeft()
            bitmapCanvas.clipPath(path) // 按Path A裁剪
            pathAPaint!!.alpha = bitmapAlpha
            bitmapCanvas.drawBitmap(
                maskBitmap!!,
                null,
                drawRect,
                pathAPaint
            )
            bitmapCanvas.restore()
        }

        // This clip is never restored; that matters nothing because the canvas is rebuilt on the
        // next frame. getPathC is called twice but rebuilds the same instance.
        bitmapCanvas.clipPath(getPathC()) //裁剪的Path C用于绘制背面渐变阴影
        val pathC = getPathC()
        bitmapCanvas.drawPath(pathC, pathCPaint!!)
        canvas.drawBitmap(
            bitmap,
            0f,
            0f,
            null
        )
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 在上面的计算都和View的宽高相关，但是初始化的时候是没有宽高的，要重写onMeasure函数获取宽高信息
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(w, h)
        viewHeight = h.toFloat()
        viewWidth = w.toFloat()
        // Every measure pass returns to the flat state with the bottom-left corner, discarding any
        // tear in progress.
        curPoint.x = -1f
        curPoint.y = -1f
        endPoint.x = 0f
        endPoint.y = viewHeight
        drawRect = (RectF(0f, 0f, viewWidth, viewHeight))
    }

    /**
     * Restores every piece of tear state: sentinel, bottom-left corner, full alpha, animation flag
     * and style.
     */
    fun resetView() {
        curPoint.x = -1f
        curPoint.y = -1f
        endPoint.x = 0f
        endPoint.y = viewHeight
        postInvalidate()
        bitmapAlpha = 255
        isStartAnim = false
        animStyle = STYLE_BOTTOM_LEFT
    }

    /**
     * Unlike resetView, keeps endPoint, animStyle and bitmapAlpha.
     */
    fun setDefaultPath() {
        // 将curPoint设置为-1，在onDraw中判定-1的时候为初始状态
        curPoint.x = -1f
        curPoint.y = -1f
        postInvalidate()
        isStartAnim = false
    }
    fun setMaskRes(res:Int = 0){
        //如果值为0使用1x1的透明bitmap，避免空指针异常
        if(res!=0){
            val bitmapT = BitmapFactory.decodeResource(context.resources, res)
            maskBitmap = bitmapT
        }else{
            val bitmapT = Bitmap.createBitmap(1,1,Bitmap.Config.ARGB_8888)
            maskBitmap = bitmapT
        }
    }
    /**
     * These style names are instance properties, not constants.
     */
    var animStyle: String = "bottom_left"
    var isStartAnim = false
    val STYLE_TOP_LEFT = "top_left"
    /**
     * 左下角
     */
    val STYLE_BOTTOM_LEFT = "bottom_left"

    /**
     * 右上角
     */
    val STYLE_TOP_RIGHT = "top_right"

    /**
     * 右下角
     */
    val STYLE_BOTTOM_RIGHT = "bottom_right"

    /**
     * Runs after the property initializers above it, so init's assignments replace those values.
     */
    init {
        init(context, ats)
    }

    fun setTouchPoint(x: Float, y: Float, style: String) {
        //过滤无效的值
        if(style.isNotEmpty()){
            animStyle = style
        }
        if (style == STYLE_BOTTOM_LEFT) {
            endPoint.x = 0f
            endPoint.y = viewHeight
        }else if(style == STYLE_BOTTOM_RIGHT){
            endPoint.x = viewWidth
            endPoint.y = viewHeight
        }

        curPoint.x = x
        curPoint.y = y
        calcPointsXY(curPoint, endPoint)
        postInvalidate()
    }

    fun startTearAnim(endCallBack: () -> Unit) {
        isStartAnim = true
        // From the flat state the tear starts near the bottom-left corner.
        if ((curPoint.x == -1f && curPoint.y == -1f)) {
            curPoint.x = 5f
            curPoint.y = viewHeight - 25
        }
        var startPoint = MyPoint(curPoint.x, curPoint.y)
        val endPoint: MyPoint
        //需要根据左右滑选择终点
        if (animStyle == "bottom_left") {
            endPoint = MyPoint(viewWidth * 2, -viewHeight)
        } else {
            endPoint = MyPoint(-viewWidth, -viewHeight)
        }
         // Example at 600×1000 with start (5,975) and target (1200,−1000): the distance is about
         // 2308.4, so the animator runs 0..2308 in 800 ms.
         val valueMax = calcDistance(startPoint, endPoint).toInt()
        val animator = ValueAnimator.ofInt(0, valueMax)
        val angle = calcAngle(startPoint, endPoint)
        Log.d(
            "BookPager--", "startPoint:" + startPoint + "---endPoint:" + endPoint + "---valueMax:" + valueMax + "---animStyle==" + angle
        )
        animator.duration = 800.toLong()
        animator.addUpdateListener { animation ->
            val i: Int = animation.animatedValue as Int
            //沿起点到终点的方向移动触点
            val pointMax =
                calculateHypotenuseEndpoint(startPoint.x, startPoint.y, i*1f, angle)
            curPoint.x = pointMax.x
            curPoint.y = pointMax.y
            Log.d("BookPager--", "curPoint:" + curPoint.x + "---" + curPoint.y)
            // this.endPoint is the corner field; the local endPoint above shadows it and is only
            // the animation target.
            calcPointsXY(curPoint, this.endPoint)
            this.postInvalidate()
            if (i == valueMax) {
                endCallBack()
            }
            // Fades linearly over the second half. With valueMax=2308, the halfway point is 1154:
            // alpha is 255 at i=1154 and 0 at i=2308.
            if (i >= valueMax / 2) {
                bitmapAlpha = ((valueMax - i) * 255 / (valueMax / 2f)).toInt()
            }
        }
        animator.start()
    }
}
