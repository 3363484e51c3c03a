/*
 * Shows a text box that the user can drag, resize, rotate and drop on a delete target, and that
 * reads and writes its style and position through an EditTextInfo. Touches on the text go first to
 * a RotationGestureDetector, which turns the root container. If that detector does not consume the
 * event, a GestureDetector moves the root, tints the delete target while the text overlaps it, and
 * on release reports DRAG_END or REMOVE through dragCallback. A corner handle changes the text's
 * layout size within limits set by the size measured after the first layout. setEditTextInfo
 * applies a stored style and position, and getTextViewLocationWithBitmap writes the current screen
 * position, style, rotation and a bitmap back into that same object.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.isVisible
import com.peldebex.bebocam.base_lib.ktx.startRotationAnim
import com.peldebex.bebocam.base_lib.ktx.view2Bitmap
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R as CommonR
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo
import com.peldebex.bebocam.module_common.helper.RotationGestureDetector
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.databinding.MedialibDragableTextviewBinding
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.TypeFaceRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.atan2

/**
 * 添加文字 可拖动的view
 * 1.可调整大小 围绕中心点缩放
 * 2.可自由拖动 拖动到删除区域释放后移除
 */
@AndroidEntryPoint
class AddTextDragView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : Hilt_AddTextDragView(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op and is replaced only by the two-argument constructor. It receives
     * DRAG_START on every scroll step and DRAG_END on each release, both with the root container,
     * and REMOVE with this whole view.
     */
    private var dragCallback: (DragEventEnum, View) -> Unit = { _, _ -> }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * This is the only path that installs a callback, so views inflated from XML keep the no-op
     * and report nothing.
     */
    constructor(context: Context, dragCallback: (DragEventEnum, View) -> Unit) : this(context, null) {
        this.dragCallback = dragCallback
    }

    //文本框初始大小
    private var normaWidth: Int = 0
    /**
     * These hold the reference size captured after the first layout, or on the first handle press
     * if they are still 0. Resizing keeps width within 0.5–3 times and height within 0.5–5 times
     * this size.
     */
    private var normaHeight: Int = 0

    //拖动相关
    private lateinit var mGestureDetector: GestureDetector
    /**
     * These hold the raw screen point of the previous touch event, not of the down event, so each
     * scroll step adds only the movement since the last step. For example, raw x 100, then 110,
     * then 115 adds +10 and then +5 to translationX.
     */
    private var mFocusX: Float = 0.0f
    private var mFocusY: Float = 0.0f

    /**
     * Only setEditTextInfo assigns this. getTextViewLocationWithBitmap and the edit-icon click
     * mutate the same instance in place.
     */
    var currentEditTextInfo: EditTextInfo? = null
        private set

    private val bounds = Rect()

    /**
     * initView only assigns lateinit fields and registers listeners and posted work. The field
     * initializers declared below this block run after it, so they do not overwrite anything it
     * sets.
     */
    init {
        initView()
    }

    private lateinit var mBinding: MedialibDragableTextviewBinding

    private var centerX = 0f
    private var centerY = 0f
    private var rotationX = 0f
    private var rotationY = 0f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * During a resize these hold the current text size. Each move adds the offset from the down
     * point, because lastX and lastY are not updated on move, and stores the result back here.
     */
    private var startWidth = 0
    private var startHeight = 0

    private lateinit var mRotationGestureDetector: RotationGestureDetector

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        //创建view
        mBinding = MedialibDragableTextviewBinding.bind(
            inflate(
                context, R.layout.medialib_dragable_textview, this
            )
        )
        // Each step adds the detector's angle to the root's current rotation, so rotation
        // accumulates across steps rather than being set absolutely.
        mRotationGestureDetector = RotationGestureDetector(object : RotationGestureDetector.OnRotationGestureListener {
            override fun onRotation(rotationDetector: RotationGestureDetector): Boolean {
                val angle = rotationDetector.angle
                Log.d("onRotation", "${angle}")
                curRotation = mBinding.dragAbleRoot.rotation + angle
                mBinding.dragAbleRoot.rotation = curRotation
                return true
            }
        })
        //文本框的原始尺寸 布局完成后获取
        mBinding.medialibDragableText.post {
            // The post runs after layout, when the text has measured dimensions.
            normaWidth = mBinding.medialibDragableText.width
            normaHeight = mBinding.medialibDragableText.height

            Log.d("normaWidth", "${normaWidth}==${normaHeight}")
        }

        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true is what makes the detector go on delivering scroll and double-tap
            // callbacks for this gesture. downX and downY keep the down point in the text's local
            // coordinates.
            override fun onDown(e: MotionEvent): Boolean {
                //触摸按下事件，刚开始触摸的点
                mFocusX = e.rawX
                mFocusY = e.rawY
                downX = e.x
                downY = e.y
                return true
            }

            // Every step moves the root by the raw-screen delta and re-reports DRAG_START. It then
            // recolours the delete target: the red-orange colour while the text's visible
            // rectangle intersects it, the dark colour otherwise.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                //通过触摸移动的点减去触摸开始的点去修改位移
                val dx = e2.rawX - mFocusX
                val dy = e2.rawY - mFocusY
                mBinding.dragAbleRoot.translationX += dx
                mBinding.dragAbleRoot.translationY += dy
                // 更新本次事件处理后的焦点位置
                mFocusX = e2.rawX
                mFocusY = e2.rawY
                //通知拖动开始
                dragCallback(DragEventEnum.DRAG_START, mBinding.dragAbleRoot)
                //判断文本框是否与删除按钮重叠
                if (areViewsOverlapping(mBinding.medialibDragableText, mBinding.editMediaBottomMenuManageViewDragImg)) {
                    //删除按钮背景颜色改变
                    mBinding.editMediaBottomMenuManageViewDragImg.gradientBackGround(
                        cornerRadius = 16f.dp2px(),
                        colorRes = CommonR.color.common_color_F35836
                    )
                } else {
                    mBinding.editMediaBottomMenuManageViewDragImg.gradientBackGround(
                        cornerRadius = 16f.dp2px(),
                        colorRes = CommonR.color.common_color_29272B
                    )
                }

                // The delete bar first appears on scroll, not on press, and the release handler
                // hides it again.
                if (!mBinding.editMediaBottomMenuManageViewDrag.isVisible()) {
                    mBinding.editMediaBottomMenuManageViewDrag.visible()
                }
                return true
            }

            // A double tap fires the edit icon's click, which runs whatever listener
            // setEditTextAgain registered.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                mBinding.medialibEditIc.performClick()
                return true
            }
        })

        //拖动图标调整文本框大小
        mBinding.medialibDragableIc.setOnTouchListener { _, event ->
            when (event.action) {
                // On press the handle records the starting size and touch point. If the posted
                // measurement had not run yet, it fills in the reference size here.
                MotionEvent.ACTION_DOWN -> {
                    if (normaWidth == 0 || normaHeight == 0) {
                        normaWidth = mBinding.medialibDragableText.width
                        normaHeight = mBinding.medialibDragableText.height
                    }
                    lastX = event.x
                    lastY = event.y
                    startWidth = mBinding.medialibDragableText.width
                    startHeight = mBinding.medialibDragableText.height
                    centerX = mBinding.medialibDragableText.left + mBinding.medialibDragableText.width / 2f
                    centerY = mBinding.medialibDragableText.top + mBinding.medialibDragableText.height / 2f

                    rotationX = event.rawX
                    rotationY = event.rawY
                }

                // Width and height are checked on their own, and an out-of-range value keeps the
                // previous size. For example, with normaWidth 200, startWidth 200 and dx 50, the
                // width becomes 250, which is inside 100–600. A result of 700 keeps 200.
                MotionEvent.ACTION_MOVE -> {
                    //计算距离上次移动的差值
                    val dx: Int = (event.x - lastX).toInt()
                    var newWidth = startWidth + dx

                    val dy: Int = (event.y - lastY).toInt()
                    var newHeight = startHeight + dy

                    //超出范围时保持原宽度
                    if (newWidth < normaWidth * 0.5 || newWidth > normaWidth * 3) {
                        newWidth = startWidth
                    }

                    //超出范围时保持原高度
                    if (newHeight < normaHeight * 0.5 || newHeight > normaHeight * 5) {
                        Log.d("tooLarge", "${newWidth}==${newHeight}")
                        newHeight = startHeight
                    }
                    // The pivot only affects transforms such as rotation, so the pivot is centred
                    // while the layout size changes.
                    mBinding.dragAbleRoot.pivotX = mBinding.dragAbleRoot.width / 2f
                    mBinding.dragAbleRoot.pivotY = mBinding.dragAbleRoot.height / 2f
                    val params: ViewGroup.LayoutParams = mBinding.medialibDragableText.layoutParams
                    params.width = newWidth
                    params.height = newHeight
                    mBinding.medialibDragableText.layoutParams = params
                    startWidth = newWidth
                    startHeight = newHeight
                }
            }
            // Consuming every event keeps the rest of the gesture on the handle.
            return@setOnTouchListener true
        }

        //文本框 拖动
        mBinding.medialibDragableText.setOnTouchListener { _, event ->
            if (!mRotationGestureDetector.onTouchEvent(event)) {
                //手势事件分发到GestureDetector中处理
                mGestureDetector.onTouchEvent(event)
            }
            //处理抬起与按下 蒙层出现隐藏
            when (event.action) {
                // The border and handles shown here are hidden again when a touch reaches this
                // container's own onTouchEvent, or when getTextViewLocationWithBitmap runs.
                MotionEvent.ACTION_DOWN -> {
                    //显示编辑框
                    showBoundView(true)
                }

                // DRAG_END is reported and the bar hidden before the overlap test. If the text
                // overlaps the delete image, REMOVE is sent with this whole view. If it overlaps
                // only the surrounding bar, its vertical translation is reset to 0.
                MotionEvent.ACTION_UP -> {
                    //抬起、隐藏底部蒙层
                    dragCallback(DragEventEnum.DRAG_END, mBinding.dragAbleRoot)
                    mBinding.editMediaBottomMenuManageViewDrag.gone()
                    //拖动完成后 如果位于删除按钮上方 释放时移除该View
                    val textViewLocation = IntArray(2)
                    mBinding.medialibDragableText.getLocationOnScreen(textViewLocation)
                    if (areViewsOverlapping(mBinding.medialibDragableText, mBinding.editMediaBottomMenuManageViewDragImg)) {
                        dragCallback(DragEventEnum.REMOVE, this)
                    } else {
                        if (areViewsOverlapping(mBinding.medialibDragableText, mBinding.editMediaBottomMenuManageViewDrag)) {
                            mBinding.dragAbleRoot.translationY = 0f
                        }
                    }
                }
            }
            // The text's listener always consumes the event, so touches on the text do not reach
            // this container's onTouchEvent.
            true
        }
    }

    private fun drawLine(y: Int) {
        val rect = Rect()
        mBinding.root.getGlobalVisibleRect(rect)
        val view = View(context)
        view.background = ContextCompat.getDrawable(context, CommonR.color.common_color_C2E148)
        val constraintLayout = LayoutParams(LayoutParams.MATCH_PARENT, 2f.dp2px().toInt())
        constraintLayout.apply {
            this.topToTop = LayoutParams.PARENT_ID
            this.startToStart = LayoutParams.PARENT_ID
            this.endToEnd = LayoutParams.PARENT_ID
            this.topMargin = (y - rect.top)
            mBinding.root.addView(view, this)
        }
        Log.d("location--", "${y}")
    }

    //按下的位置
    var downX: Float = 0f
    var downY: Float = 0f

    /**
     * Compares the on-screen visible rectangles. Rect.intersects needs a positive overlap, so
     * rectangles that only share an edge count as not overlapping.
     */
    fun areViewsOverlapping(view1: View, view2: View): Boolean {
        val r1 = Rect()
        val r2 = Rect()

        view1.getGlobalVisibleRect(r1)
        view2.getGlobalVisibleRect(r2)

        return Rect.intersects(r1, r2)
    }

    /**
     * 计算两条线之间的旋转角度
     *
     * @param x1 第一条线起点的 x 坐标
     * @param y1 第一条线起点的 y 坐标
     * @param x2 第一条线终点的 x 坐标
     * @param y2 第一条线终点的 y 坐标
     * @param x3 第二条线起点的 x 坐标
     * @param y3 第二条线起点的 y 坐标
     * @param x4 第二条线终点的 x 坐标
     * @param y4 第二条线终点的 y 坐标
     * @return 两条线之间的旋转角度（以度为单位）
     */
    fun calculateAngleBetweenLines(
        x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float
    ): Double {
        // The result is the direction of the first line minus that of the second, in degrees,
        // moved into 0 to under 360. For example, a first line pointing along +y (90°) and a
        // second along +x (0°) give 90. Swapped, they give -90, which becomes 270.
        val dx1 = (x2 - x1).toDouble()
        val dy1 = (y2 - y1).toDouble()
        val dx2 = (x4 - x3).toDouble()
        val dy2 = (y4 - y3).toDouble()

        // The atan2 results are narrowed to Float before the subtraction, so the angle carries
        // float precision.
        val angle1 = atan2(dy1, dx1).toFloat()
        val angle2 = atan2(dy2, dx2).toFloat()

        var angle = angle1.toDouble() - angle2
        angle = Math.toDegrees(angle)

        // 将角度限制在 0 到 360 度之间
        if (angle < 0) {
            angle += 360
        }

        return angle
    }

    /**
     * 旋转
     */
    fun rotateView(rotation: Float, pivotX: Float, pivotY: Float) {
        // The pivot is set before the animation so the rotation turns about the given point. When
        // the target is -360, the block passed to startRotationAnim sets the rotation back to 0,
        // the same orientation as a smaller value.
        Log.d("rotation----", "${rotation}----${pivotX}---${pivotY}")
        mBinding.dragAbleRoot.pivotX = pivotX
        mBinding.dragAbleRoot.pivotY = pivotY
        mBinding.dragAbleRoot.startRotationAnim(rotation) {
            if (rotation == -360f) {
                mBinding.dragAbleRoot.rotation = 0f
            }
        }
    }

    /**
     * 根据旋转角度切换拖动区域宽高
     */
    fun changeDragArea(rotation: Float, width: Int, height: Int) {
        // Width and height are swapped only for exactly -90 or -270. Any other value, including 90
        // and 270, keeps them as given. For example, 300×500 at -90 becomes 500×300.
        Log.d("changeDragArea----", "${rotation}----${pivotX}---${pivotY}")
        val params: LayoutParams = mBinding.dragAbleRoot.layoutParams as LayoutParams
        params.width = if (rotation == -90f || rotation == -270f) {
            height
        } else {
            width
        }
        params.height = if (rotation == -90f || rotation == -270f) {
            width
        } else {
            height
        }
        mBinding.dragAbleRoot.layoutParams = params
    }

    /**
     * The new width is 33% of destWidth, and the height keeps the text's current aspect ratio. For
     * example, destWidth 900 gives 297, and a 200×100 text then gives a height of 148. Before the
     * first layout both sizes are 0, the ratio is NaN, and the height becomes 0.
     */
    fun changeTextViewSize(destWidth: Int, destHeight: Int) {
        val width = (destWidth * 0.33).toInt()
        //高宽比
        val ratio = mBinding.medialibDragableText.let {
            it.height.toFloat() / it.width.toFloat()
        }
        val height = (width * ratio).toInt()
        val params: ViewGroup.LayoutParams = mBinding.medialibDragableText.layoutParams
        params.width = width
        params.height = height
        mBinding.medialibDragableText.layoutParams = params
    }

    fun getTextView(): TextView = mBinding.medialibDragableText

    //拖动结束 返回文本框的位置
    fun getTextViewLocationWithBitmap(): EditTextInfo {
        //隐藏边框
        showBoundView(false)

        // The border background was cleared just above, so the bitmap shows the text without its
        // stroke.
        val textViewLocation = IntArray(2)
        mBinding.medialibDragableText.getLocationOnScreen(textViewLocation)
        // The root rotation is truncated to Int for the bitmap, so -45.7 becomes -45.
        val bitmap = mBinding.medialibDragableText.view2Bitmap(mBinding.dragAbleRoot.rotation.toInt())
        //父级包裹view的
        val root = IntArray(2)
        mBinding.root.getLocationOnScreen(root)
        Log.d("location--", "${textViewLocation[1]}---${mBinding.medialibDragableText.width}")
        // The fields are filled only when an info object was set. Otherwise a new default
        // EditTextInfo is returned and none of these values are kept.
        currentEditTextInfo?.apply {
            this.id = id
            textX = textViewLocation[0]
            textY = textViewLocation[1]
            this.bitmap = bitmap
            textColor = mBinding.medialibDragableText.currentTextColor
            // TextView reports its size in pixels. Dividing by scaledDensity stores sp, for
            // example 48 px at 3.0 gives 16 sp, which matches what setTextSize expects.
            textSize = mBinding.medialibDragableText.textSize / context.resources.displayMetrics.scaledDensity // px转为sp
            textGravity = mBinding.medialibDragableText.gravity
            text = mBinding.medialibDragableText.text.toString()
            textRotate = mBinding.dragAbleRoot.rotation
            textWidth = mBinding.medialibDragableText.width
            textHeight = mBinding.medialibDragableText.height
        }
        return currentEditTextInfo ?: EditTextInfo()
    }

    /**
     * The font is looked up by index in TypeFaceRepository's list, so an index outside that list
     * throws. Pivot 0,0 makes the stored rotation turn about the root's top-left corner.
     */
    fun setEditTextInfo(editTextInfo: EditTextInfo, rect: Rect) {
        this.currentEditTextInfo = editTextInfo
        mBinding.medialibDragableText.setTextColor(editTextInfo.textColor)
        mBinding.medialibDragableText.typeface = context.resources.getFont(TypeFaceRepository.getTypeFaceList()[editTextInfo.textFont].typeFaceId)
        mBinding.medialibDragableText.gravity = editTextInfo.textGravity
        mBinding.dragAbleRoot.pivotX = 0f
        mBinding.dragAbleRoot.pivotY = 0f
        mBinding.dragAbleRoot.rotation = editTextInfo.textRotate
        // A saved position requires both coordinates to be non-zero. A saved x or y of exactly 0
        // falls into the centring branch.
        if (editTextInfo.textX != 0 && editTextInfo.textY != 0) {
            // The 500 ms delay is skipped if the view has been detached by then.
            mBinding.root.postDelayed({
                if (isAttachedToWindow) {
                    setTextLocation(editTextInfo)
                }
            }, 500)
        } else {
            // After layout the text is centred in rect. For example, a 1080×1920 rect and a
            // 300×100 text give margins 390 and 910.
            mBinding.medialibDragableText.text = editTextInfo.text
            mBinding.medialibDragableText.post {
                val params: LayoutParams = mBinding.dragAbleRoot.layoutParams as LayoutParams
                params.leftMargin = rect.width() / 2 - mBinding.medialibDragableText.width / 2
                params.topMargin = rect.height() / 2 - mBinding.medialibDragableText.height / 2
                mBinding.dragAbleRoot.layoutParams = params
            }
        }
    }

    //设置添加文字带入的位置 文字 依然刷新一次
    fun setTextLocation(editTextInfo: EditTextInfo) {
        // This turns saved screen coordinates back into margins relative to this view's visible
        // rectangle. For example, textX 500 and textY 800 with the view's top at 200 give margins
        // 500 and 600. The text is also updated inside the post, only when both coordinates are
        // non-zero.
        if (editTextInfo.textX != 0 && editTextInfo.textY != 0) {
            mBinding.dragAbleRoot.post {
                val params: LayoutParams = mBinding.dragAbleRoot.layoutParams as LayoutParams
                val rect = Rect()
                mBinding.root.getGlobalVisibleRect(rect)
                params.leftMargin = editTextInfo.textX - rect.left
                params.topMargin = editTextInfo.textY - rect.top
                mBinding.dragAbleRoot.layoutParams = params
                mBinding.medialibDragableText.text = editTextInfo.text
            }
        }
    }

    fun setText(text: String) {
        mBinding.medialibDragableText.text = text
    }

    fun setTextColor(color: Int) {
        mBinding.medialibDragableText.setTextColor(color)
    }

    /**
     * TextView.setTextSize(float) takes sp, the same unit getTextViewLocationWithBitmap stores.
     */
    fun setTextSize(size: Float) {
        mBinding.medialibDragableText.textSize = size
    }

    fun setTypeFace(typeface: Typeface) {
        mBinding.medialibDragableText.typeface = typeface
    }

    fun setFont(font: Int) {
        mBinding.medialibDragableText.typeface = context.resources.getFont(font)
    }

    fun setGravity(gravity: Int) {
        mBinding.medialibDragableText.gravity = gravity
    }

    /**
     * Each call replaces the previous click listener. Before calling back, it saves the current
     * rotation into the info, which does nothing when no info was set.
     */
    fun setEditTextAgain(againCallback: (AddTextDragView) -> Unit) {
        mBinding.medialibEditIc.setOnClickListener {
            currentEditTextInfo?.textRotate = mBinding.dragAbleRoot.rotation
            againCallback(this)
        }
    }

    //展示编辑框
    private fun showBoundView(show: Boolean) {
        // Hiding sets the text background to null, which removes any background the text had, not
        // just the stroke.
        if (show) {
            mBinding.medialibDragableText.gradientBackGround(
                strokeColorRes = CommonR.color.common_color_C2E148,
                strokeWidth = 2f.dp2px().toInt(),
            )
            mBinding.medialibEditIc.visible()
            mBinding.medialibDragableIc.visible()
        } else {
            mBinding.medialibDragableText.background = null
            mBinding.medialibEditIc.gone()
            mBinding.medialibDragableIc.gone()
        }
    }

    /**
     * Only touches that no child consumed reach here, such as taps outside the text. They hide the
     * border and handles, and default handling follows.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        showBoundView(false)
        return super.onTouchEvent(event)
    }

    /**
     * Only onRotation writes this, keeping it equal to the root's rotation after each rotation
     * step.
     */
    private var curRotation = 0f //当前角度
}
