/*
 * Draws a gray outline of an approximate circle with a fixed 200 px radius, centred in the view
 * and built from four cubic Bezier curves. onSizeChanged recomputes the centre and calls
 * calculatePoint. calculatePoint fills pointList with 16 points, four per quarter: start, two
 * control points and end. onDraw then strokes each quarter from those points.
 */
package com.peldebex.bebocam.module_common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

class MyBezier : View {
    // 画笔
    private val mPaint = Paint()

    //中心点坐标
    private var centerX = 0f
    private var centerY = 0f

    //4个角点坐标
    private var start: PointF = PointF(0f, 0f)

    //左下角
    private var zLeft: PointF = PointF(0f, 0f)

    //右下角
    private var zBottom: PointF = PointF(0f, 0f)

    //右上角
    private var zRight: PointF = PointF(0f, 0f)

    //控制的比率
    private val ratio = 0.55f

    //矩形的1/2宽
    private val mRadius = 200f

    //所有控制的坐标
    private val pointList: ArrayList<PointF> = ArrayList()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        initView()
    }

    // 计算控制点坐标
    private fun calculatePoint() {
        // Clearing the list first keeps it at exactly 16 points, because onDraw reads indices 0 to
        // 15 by position.
        pointList.clear()
        //------上边 逆时针------
        val tP1 = PointF(centerX, centerY - mRadius)
        // With centre (300, 300), the top quarter runs from (300, 100) through controls (190, 100)
        // and (100, 190) to (100, 300).
        val tP2 = PointF(centerX + (centerX - mRadius - centerX) * ratio, centerY - mRadius)
        val tP3 = PointF(centerX - mRadius, centerY + (centerY - mRadius - centerY) * ratio)
        val tP4 = PointF(centerX - mRadius, centerY)
        pointList.add(tP1)
        pointList.add(tP2)
        pointList.add(tP3)
        pointList.add(tP4)
        //------左边------
        val lP1 = PointF(centerX - mRadius, centerY)
        // Continuing the (300, 300) example, the curve runs from (100, 300) via (100, 410) and
        // (190, 500) to (300, 500).
        val lP2 = PointF(centerX - mRadius, centerY + (mRadius + centerY - centerY) * ratio)
        val lP3 = PointF(centerX + (centerX - mRadius - centerX) * ratio, centerY + mRadius)
        val lP4 = PointF(centerX, centerY + mRadius)
        pointList.add(lP1)
        pointList.add(lP2)
        pointList.add(lP3)
        pointList.add(lP4)
        //------下边------
        val bP1 = PointF(centerX, centerY + mRadius)
        // In the example, the curve runs from (300, 500) via (410, 500) and (500, 410) to (500,
        // 300).
        val bP2 = PointF(centerX + (mRadius + centerX - centerX) * ratio, bP1.y)
        val bP3 = PointF(centerX + mRadius, centerY + (mRadius + centerY - centerY) * ratio)
        val bP4 = PointF(centerX + mRadius, centerY)
        pointList.add(bP1)
        pointList.add(bP2)
        pointList.add(bP3)
        pointList.add(bP4)
        //-------右边------
        val rP1 = PointF(centerX + mRadius, centerY)
        // In the example, the curve runs from (500, 300) via (500, 190) and (410, 100) back to the
        // starting point (300, 100).
        val rP2 = PointF(centerX + mRadius, centerY + (centerY - mRadius - centerY) * ratio)
        val rP3 = PointF(centerX + (centerX + mRadius - centerX) * ratio, centerY - mRadius)
        val rP4 = PointF(centerX, centerY - mRadius)
        pointList.add(rP1)
        pointList.add(rP2)
        pointList.add(rP3)
        pointList.add(rP4)
    }

    private fun initView() {
        mPaint.apply {
            color = Color.BLACK                 // 画笔颜色
            strokeWidth = 8f                    // 画笔粗细
            style = Paint.Style.STROKE          // 画笔类型
            textSize = 60f                      // 画笔文字大小
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Colour and width are reset on every draw, so the stroke is gray whatever initView set.
        mPaint.color = Color.GRAY
        mPaint.strokeWidth = 8f
        val mPath = Path()
        // Each pass starts a new subpath at its quarter's start, but because every start equals
        // the previous end, the outline looks continuous.
        for (i in 0..3) {
            val start=i * 4
            mPath.moveTo(pointList[start].x, pointList[start].y)
            val firstPoint=start+1
            val secondPoint=start+2
            val thirdPoint=start+3
        
            mPath.cubicTo(
                pointList[firstPoint].x, pointList[firstPoint].y,
                pointList[secondPoint].x, pointList[secondPoint].y,
                pointList[thirdPoint].x, pointList[thirdPoint].y
            )
        }
        canvas.drawPath(mPath, mPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //获取控件中心点坐标
        centerX = w / 2.0f
        centerY = h / 2.0f

        //初始化4个角点坐标
        start.x = centerX - mRadius
        start.y = (centerY - mRadius)
        //左下角
        zLeft.x = (centerX - mRadius)
        zLeft.y = (centerY + mRadius)
        //右下角
        zBottom.x = (centerX + mRadius)
        zBottom.y = (centerY + mRadius)
        //右上角
        zRight.x = (centerX + mRadius)
        zRight.y = (centerY - mRadius)

        // The points are rebuilt on every size change so the shape stays centred, while the radius
        // stays 200 px, so a view narrower than 400 px clips it.
        calculatePoint()
    }
}
