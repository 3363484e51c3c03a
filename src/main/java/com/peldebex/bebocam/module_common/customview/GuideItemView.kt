/*
 * Draws a guide label: a rounded bubble with centred bold text, plus a short vertical connector
 * line at a left, right or centre position, either above or below the bubble. setGuideViewBean
 * stores the bean, resolves the three paint colours from colour resource ids and requests layout.
 * onMeasure then sizes the view from the text, and onDraw renders only while a bean is set. The
 * view starts fully transparent, and startAnim fades it in while shifting it vertically by
 * UserGuideView.animOffset.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.bean.AlignmentEnum
import com.peldebex.bebocam.module_common.bean.GuideViewBean

class GuideItemView : View {

    private var mGuideViewBean: GuideViewBean? = null
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBackGroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Connector length in pixels; onMeasure adds it to the height so the line fits beside the
     * bubble.
     */
    private val mLineHigh = dp2px(20f)
    private val cornerRadius = dp2px(10f)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Keeps the view invisible until startAnim fades it in.
        alpha = 0f
        mTextPaint.apply {
            textSize = dp2px(13f)
            // With CENTER alignment the x passed to drawText is the middle of the text, so passing
            // half the width centres the label.
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        mLinePaint.apply {
            strokeWidth = dp2px(2f)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mGuideViewBean?.let {
            val paddingStart = 0f
            val paddingEnd = 0f
            val baseLineWidth = measuredWidth.toFloat()
            val baseLineHeight = measuredHeight.toFloat()
            val centerViewWidth = (measuredWidth - paddingEnd - paddingStart) / 2f
            // Connector x: LEFT counts lineOffset from the left edge, RIGHT counts it from the
            // right edge, and CENTER uses half the width; for example, width 200 and offset 30
            // give 30 and 170.
            val alignmentLineLocation = when (it.alignment) {
                AlignmentEnum.LEFT -> it.lineOffset
                AlignmentEnum.RIGHT -> measuredWidth - it.lineOffset
                AlignmentEnum.CENTER -> centerViewWidth
            }
            // With 2 the line runs from y 0 to mLineHigh and the bubble fills the rest below it;
            // with 1 the bubble takes the top 24dp and the line hangs beneath; any other value
            // draws nothing.
            when (it.lineLocation) {
                2 -> {
                    canvas.drawLine(
                        alignmentLineLocation,
                        paddingStart,
                        alignmentLineLocation,
                        mLineHigh,
                        mLinePaint
                    )
                    canvas.drawRoundRect(
                        paddingStart, paddingStart + mLineHigh,
                        baseLineWidth, baseLineHeight,
                        cornerRadius, cornerRadius,
                        mBackGroundPaint
                    )
                    canvas.drawText(
                        it.guideText,
                        centerViewWidth, measuredHeight - dp2px(8f),
                        mTextPaint
                    )
                }

                1 -> {
                    // The bubble height is fixed at 24dp here instead of the measured height,
                    // which hides the outer value inside this branch.
                    val baseLineHeight = dp2px(24f)
                    canvas.drawRoundRect(
                        paddingStart, paddingStart,
                        baseLineWidth, baseLineHeight,
                        cornerRadius, cornerRadius,
                        mBackGroundPaint
                    )
                    canvas.drawText(
                        it.guideText,
                        centerViewWidth, baseLineHeight - dp2px(8f),
                        mTextPaint
                    )
                    canvas.drawLine(
                        alignmentLineLocation,
                        baseLineHeight,
                        alignmentLineLocation,
                        baseLineHeight + mLineHigh,
                        mLinePaint
                    )
                }
            }
        }
    }

    /**
     * The super call sets default dimensions; once a bean exists they are replaced, ignoring the
     * specs, by text width plus 34dp and font height (bottom minus top) plus 8dp plus the line
     * length.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mGuideViewBean?.let {
            val viewWidth =
                mTextPaint.measureText(it.guideText) + dp2px(34f)
            val viewHeight =
                mTextPaint.fontMetrics.bottom - mTextPaint.fontMetrics.top + dp2px(8f) + mLineHigh
            setMeasuredDimension(viewWidth.toInt(), viewHeight.toInt())
        }
    }

    fun setGuideViewBean(guideViewBean: GuideViewBean) {
        this.mGuideViewBean = guideViewBean
        // The bean's colour fields are resource ids, resolved against this view's context.
        mTextPaint.color = ContextCompat.getColor(context, guideViewBean.guideTextColor)
        mBackGroundPaint.color = ContextCompat.getColor(context, guideViewBean.backGroundColor)
        mLinePaint.color = ContextCompat.getColor(context, guideViewBean.lineColor)
        // The new text can change the width computed in onMeasure.
        requestLayout()
    }

    fun startAnim() {
        // Location 1 slides down by animOffset; any other value, including a missing bean, slides
        // up; translationY is an absolute target, so repeated calls end at the same place.
        val animOffsetHeight = if (mGuideViewBean?.lineLocation == 1) {
            UserGuideView.animOffset.toFloat()
        } else {
            -UserGuideView.animOffset.toFloat()
        }
        animate().alpha(1f)
            .translationY(animOffsetHeight)
            .setDuration(500).start()
    }

}
