/*
 * A ConstraintLayout whose children can be dragged with a finger and are kept inside the group's
 * bounds, through a ViewDragHelper fed by both intercepted and direct touch events. When a drag
 * ends, the child's final left and top are stored so onLayout can put it back there after the next
 * layout pass. A callback registered through setPositionCallBack then gets the child's offset from
 * the group's center and its right edge; a release that happens before the callback is set is not
 * reported.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper

import com.peldebex.bebocam.base_lib.utils.status.Log

open class DragViewGroup : ConstraintLayout {
  private lateinit var mViewDragHelper: ViewDragHelper

  //触摸拦截的view
  private var mChildView: View? = null

  //他们两个是保存view手放开的时候的最终位置，防止页面重新绘制后view的位置又恢复到初始位置，
  // 比如说：拖到最右侧后放开，没有移动位置，这个时候系统会调用此view的onLayout，view会还原到onLayout时候的位置
  private var mLastX = 0
  private var mLastY = 0

  /**
   * This is read before layout, so width is 0 here; tryCaptureView later overwrites it with the
   * captured child's right edge.
   */
  private var mMaxX = width
  private var mMinX = 0

  private var centerX = 0

  private var centerY = 0

  /**
   * Receives, in pixels, the horizontal and vertical distance from the group's center to the
   * child's top-left corner, then the child's right edge.
   */
  private var positionCallback: ((Int, Int, Int) -> Unit)? = null

  /**
   * Each constructor creates a helper with sensitivity 1.0 and an identical callback, so a change
   * to drag behaviour must be made in all three.
   */
  constructor(context: Context) : super(context) {
    mViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
      override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        var newLeft = left
        Log.d("clampViewHorizontal---", "$newLeft------==$dx-----==$width")
        // 如果左边越界, 恢复到最左位置.
        if (left < 0) {
          newLeft = 0
        }
        // Example: a group 1080 wide with a 200-wide child clamps a requested left of 950 to 880,
        // and one of -30 to 0.
        if (left > width - child.width) {
          // 右边越界, 恢复到最右位置.
          newLeft = width - child.width
        }
        return newLeft
      }

      override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // 限制垂直移动
        var newTop = top
        if (top < 0) {
          newTop = 0
        }
        if (top > height - child.height) {
          newTop = height - child.height
        }
        return newTop
      }

      override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        super.onViewReleased(releasedChild, xvel, yvel)
        // Storing the child here is what lets onLayout restore its position; before the first
        // release, nothing is restored.
        mChildView = releasedChild
        mLastX = mChildView!!.left
        mLastY = mChildView!!.top
        notifyViewPosition(releasedChild)
      }

      override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        //每次捕获到view的时候，重置最大和最小的X
        mMaxX = child.right
        mMinX = child.left
        // Returning true lets any child be dragged, whichever pointer touches it.
        return true
      }
    })

    initScreenWh()
  }

  constructor(context: Context, set: AttributeSet?) : super(context, set) {
    mViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
      override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        var newLeft = left
        Log.d("clampViewHorizontal---", "$newLeft------==$dx-----==$width")
        // 如果左边越界, 恢复到最左位置.
        if (left < 0) {
          newLeft = 0
        }
        if (left > width - child.width) {
          // 右边越界, 恢复到最右位置.
          newLeft = width - child.width
        }
        return newLeft
      }

      override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // 限制垂直移动
        var newTop = top
        if (top < 0) {
          newTop = 0
        }
        if (top > height - child.height) {
          newTop = height - child.height
        }
        return newTop


      }

      override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        super.onViewReleased(releasedChild, xvel, yvel)
        mChildView = releasedChild
        mLastX = mChildView!!.left
        mLastY = mChildView!!.top
        notifyViewPosition(releasedChild)
      }

      override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        //每次捕获到view的时候，重置最大和最小的X
        mMaxX = child.right
        mMinX = child.left
        return true
      }
    })

    initScreenWh()
  }

  constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(
      context, set,
      defStyle
  ) {
    mViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
      override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        var newLeft = left
        Log.d("clampViewHorizontal---", "$newLeft------==$dx-----==$width")
        // 如果左边越界, 恢复到最左位置.
        if (left < 0) {
          newLeft = 0
        }
        if (left > width - child.width) {
          // 右边越界, 恢复到最右位置.
          newLeft = width - child.width
        }
        return newLeft
      }

      override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // 限制垂直移动
        var newTop = top
        if (top < 0) {
          newTop = 0
        }
        if (top > height - child.height) {
          newTop = height - child.height
        }
        return newTop
      }

      override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        super.onViewReleased(releasedChild, xvel, yvel)
        mChildView = releasedChild
        mLastX = mChildView!!.left
        mLastY = mChildView!!.top
        notifyViewPosition(releasedChild)
      }

      override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        //每次捕获到view的时候，重置最大和最小的X
        mMaxX = child.right
        mMinX = child.left
        return true
      }
    })

    initScreenWh()
  }

  /**
   * Halves the display size, for example 1080 by 2340 pixels gives 540 and 1170; this uses the
   * whole screen, not the group's own size.
   */
  private fun initScreenWh() {
    val display = getResources().getDisplayMetrics()
    centerX = display.widthPixels / 2
    centerY = display.heightPixels / 2
  }

  private fun notifyViewPosition(view: View) {
    val distanceCenterX: Int
    val distanceCenterY: Int
    // Example: a width of 1080 and a view left of 300 give 240; the value turns negative once the
    // view's left edge passes the center.
    distanceCenterX = width / 2 - view.left
    distanceCenterY = height / 2 - view.top
    val viewRight: Int
    viewRight = view.left + view.width
    this.positionCallback?.invoke(
        distanceCenterX,
        distanceCenterY,
        viewRight
    )
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

    // Lets the helper decide whether a gesture becomes a drag, taking the events away from
    // children once it does.
    return mViewDragHelper.shouldInterceptTouchEvent(event)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // Super places the children back at their constraint positions, so each offset moves the
    // released child back to its saved spot; for example, a saved top of 500 against a laid-out
    // top of 100 shifts it down by 400.
    mChildView?.let {
      it.offsetTopAndBottom(mLastY - it.top)
    }
    mChildView?.let {
      it.offsetLeftAndRight(mLastX - it.left)
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    mViewDragHelper.processTouchEvent(event)
    // Returning true keeps the group receiving the rest of the gesture, so the helper sees the
    // moves and the release.
    return true
  }

  fun setPositionCallBack(listener: (Int, Int, Int) -> Unit) {
    this.positionCallback = listener
  }
}
