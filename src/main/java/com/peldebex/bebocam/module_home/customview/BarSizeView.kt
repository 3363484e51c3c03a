/*
 * Draws a wrap-around horizontal strip of size icons, where the item at currentIndex uses its
 * selected bitmap and every other item uses its unselected one, and lets the user pick an item by
 * swiping or tapping. Bitmaps are decoded into two parallel lists, first in init and again by
 * changeBitmapResList, and the first bitmap's width plus spacing sets itemWidth for every slot.
 * While the finger drags, touch input moves the float scrollX directly; on release or tap,
 * scrollToSelectedItem picks an index, starts the Scroller toward the centring offset and notifies
 * the listener, and computeScroll copies the animated position back into scrollX each frame.
 * onDraw reduces scrollX modulo the strip width, so scrollX itself is never bounded.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R as ModuleResources

class BarSizeView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 控制触摸移动的参数
    private val CLICK_THRESHOLD = 3  // 滚动点击的阈值
    /**
     * Measured from the down event to the up event; only shorter gestures with no drag count as
     * taps.
     */
    private val LONG_CLICK_TIMEOUT = 300L  // 长按时间
    /**
     * This is the finger x at ACTION_DOWN, compared with the up position to choose the swipe
     * direction whatever the distance.
     */
    private var startTouchX: Float = 0f
    /**
     * When false, onTouchEvent passes events to the superclass and onDraw centres each bitmap
     * instead of laying them along the strip.
     */
    private var isCanScroller = true

    private var bitmapResListSelected =
        listOf(
            ModuleResources.drawable.home_size_round_selected,
            ModuleResources.drawable.home_size_square_selected,
            ModuleResources.drawable.home_size_mini_selected,
            ModuleResources.drawable.home_size_wide_selected
        )



    private val bitmapResListUnselected = listOf(
        ModuleResources.drawable.home_size_round_unselected,
        ModuleResources.drawable.home_size_square_unselected,
        ModuleResources.drawable.home_size_mini_unselected,
        ModuleResources.drawable.home_size_wide_unselected
    )

    private var bitmapResListSelectedW =
        listOf(
            ModuleResources.drawable.home_size_round_selected_w,
            ModuleResources.drawable.home_size_square_selected_w,
            ModuleResources.drawable.home_size_mini_selected_w,
            ModuleResources.drawable.home_size_wide_selected_w
        )
    private val bitmapResListUnselectedW = listOf(
        ModuleResources.drawable.home_size_round_unselected_w,
        ModuleResources.drawable.home_size_square_unselected_w,
        ModuleResources.drawable.home_size_mini_unselected_w,
        ModuleResources.drawable.home_size_wide_unselected_w
    )
    private val peelPart = listOf(
        ModuleResources.drawable.home_main_tear_size_bar_img
    )
    private val peelPartW = listOf(
        ModuleResources.drawable.home_main_tear_size_bar_img_w
    )
    /**
     * The selected and unselected lists are parallel by index, and onDraw takes the bitmap for an
     * index from one list or the other.
     */
    private val selectedBitmapList: MutableList<Bitmap> = mutableListOf()
    private val unselectedBitmapList: MutableList<Bitmap> = mutableListOf()


    private var allWidth = 0
    private var itemWidth = 0
    /**
     * This is the strip's horizontal offset in pixels, which drags and scroller animation push
     * past either end.
     */
    private var scrollX = 0f
    /**
     * Holds the x of the previous touch event, so each move adds only the delta since then.
     */
    private var touchX = 0f
    private var touchY = 0f
    private var isScrolling = false
    private val spacing =  dp2px(10f)
    private var viewWidth = 0
    /**
     * Until changeBarSize is called, onMeasure uses this 42 dp default height.
     */
    private var viewHeight = dp2px(42f).toInt()
    private var topMargin = 0f
    private var isPeelPart = false
    private var isWhite = false
    private var isSingleSquare = false
    private val scroller = Scroller(context, DecelerateInterpolator())

    // 触摸时是否回调 -1
    private var isNeedCallBackWhenClick = false
    // 公开属性，用于获取当前选中的索引值
    var currentIndex: Int = 0
        private set
    // 用于通知 item 被选择的回调
    private var onItemSelectedListener: ((Int) -> Unit)? = null


    init {
        initView()
    }


    /**
     * Replaces both lists and recomputes itemWidth from the first selected bitmap. A decode that
     * throws is printed and its index is skipped.
     */
    private fun getBitmap2List(selectedBitmapRes: List<Int>, unSelectedBitmapRes: List<Int>) {
        selectedBitmapList.clear()
        unselectedBitmapList.clear()
        for (i in selectedBitmapRes.indices) {
            try {
                val selectedBitmap =
                    BitmapFactory.decodeResource(context.resources, selectedBitmapRes[i])
                selectedBitmapList.add(selectedBitmap)
                val unselectedBitmap =
                    BitmapFactory.decodeResource(context.resources, unSelectedBitmapRes[i])
                unselectedBitmapList.add(unselectedBitmap)
                if (i == 0) {
                    itemWidth = selectedBitmap.width + spacing.toInt()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The centre band spans itemWidth / 3 (integer division) on each side of the view's centre.
     * With width 300 and itemWidth 90, taps below x 120 go to the previous item, taps above 180 go
     * to the next, and taps in between re-centre the current one.
     */
    private fun handleBitmapClick(clickX: Float, clickY: Float): Boolean {
        if (selectedBitmapList.isEmpty()) return false

        val centerX = width / 2f

        if (clickX < centerX - itemWidth / 3) {
            scrollToSelectedItem(normalizeIndex(currentIndex - 1))  // 向左移动
            return true
        } else if (clickX > centerX + itemWidth / 3) {
            scrollToSelectedItem(normalizeIndex(currentIndex + 1))   // 向右移动
            return true
        } else {
            scrollToSelectedItem(currentIndex)  // 中间区域重新居中当前项
        }

        return true
    }




    private fun initView() {
        for (i in bitmapResListSelected.indices) {
            try {
                val selectedBitmap =
                    BitmapFactory.decodeResource(context.resources, bitmapResListSelected[i])
                selectedBitmapList.add(selectedBitmap)
                val unselectedBitmap =
                    BitmapFactory.decodeResource(context.resources, bitmapResListUnselected[i])
                unselectedBitmapList.add(unselectedBitmap)
                if (i == 0) {
                    itemWidth = selectedBitmap.width + spacing.toInt()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // allWidth is later replaced by the measured width in onSizeChanged.
        allWidth = itemWidth * bitmapResListSelected.size
    }
    // 确保索引在有效范围内
    private fun normalizeIndex(index: Int): Int {
        if (selectedBitmapList.isEmpty()) return 0
        var idx = index % selectedBitmapList.size
        if (idx < 0) idx += selectedBitmapList.size
        return idx
    }
    // 处理滑动和惯性逻辑，使得选中的 Bitmap 没有偏移
    private fun scrollToSelectedItem(index: Int,isSetPos:Boolean = false) {
        if (selectedBitmapList.isEmpty()) return
        val normalizedIndex = normalizeIndex(index)
        currentIndex = normalizedIndex
        val centerX = width / 2f
        val totalImageWidth = itemWidth * selectedBitmapList.size
        // This is the scroll offset that puts the item's midpoint at the view's centre, less a 6
        // dp nudge.
        var targetScrollX = normalizedIndex * itemWidth + itemWidth/2f - centerX - dp2px(6f).toInt()// 计算将选中的 Bitmap 居中的目标位置
        // Reduces the current offset into [0, totalImageWidth) so it can be compared with a target
        // in the same range.
        var shiftedX = scrollX
        while (shiftedX < 0) {
            shiftedX += totalImageWidth
        }
        while (shiftedX >= totalImageWidth) {
            shiftedX -= totalImageWidth
        }
        var dxSigned = targetScrollX - shiftedX
        // If the distance is more than half a loop, going the other way is shorter. Example,
        // ignoring the 6 dp nudge, with itemWidth 100, 4 items (loop 400) and width 100: index 3
        // gives target 300; a shifted offset of 10 gives 290, which becomes -110, so the strip
        // moves back 110 px instead of forward 290.
        if (kotlin.math.abs(dxSigned) > totalImageWidth / 2) {
            dxSigned = if (dxSigned > 0) dxSigned - totalImageWidth else dxSigned + totalImageWidth
        }
        val dx = dxSigned.toInt()
        // The animation starts from the raw scrollX, not the reduced value, so no visible jump
        // occurs.
        scroller.startScroll(scrollX.toInt(), 0, dx, 0, 300) // 300ms 的滚动动画时间
        if (!isSetPos){
            onItemSelectedListener?.invoke(currentIndex)
        }
        postInvalidateOnAnimation()
    }





    /**
     * onMeasure reports these values exactly, so the view stays zero wide until this is called.
     */
    fun changeBarSize(modWidth: Int, modHeight: Int){
        viewWidth = modWidth
        viewHeight = modHeight
        requestLayout()
    }

    /**
     * Peel mode and single-square mode load one-item lists and turn off scrolling. Otherwise all
     * four icons load, in the white set when isWhite is true.
     */
    fun changeBitmapResList(isWhite:Boolean, isPeelPart:Boolean, isSingleSquare:Boolean = false, topMargin:Int){
        this@BarSizeView.topMargin = topMargin.toFloat()
        this@BarSizeView.isWhite = isWhite
        this@BarSizeView.isPeelPart = isPeelPart
        this@BarSizeView.isCanScroller = !(isPeelPart|| isSingleSquare)
        this@BarSizeView.isSingleSquare = isSingleSquare
        if (isPeelPart) {
            getBitmap2List(if (isWhite) peelPartW else peelPart,if (isWhite) peelPartW else peelPart)
        } else if (isSingleSquare) {
            // The single-square mode uses the second entry of each set.
            val singleRes = if (isWhite) bitmapResListSelectedW[1] else bitmapResListSelected[1]
            val singleResNot = if (isWhite) bitmapResListUnselectedW[1] else bitmapResListUnselected[1]
            getBitmap2List(listOf(singleRes),listOf(singleResNot))
        } else {
            getBitmap2List(if (isWhite)bitmapResListSelectedW else bitmapResListSelected, if (isWhite)bitmapResListUnselectedW else bitmapResListUnselected)
        }
        // With a one-item list this always resets the index to 0.
        currentIndex = normalizeIndex(currentIndex)

        invalidate()
    }
    // 动画滚动，自动处理惯性滚动
    override fun computeScroll() {
        // This runs during drawing: while the Scroller is active, its current x becomes scrollX,
        // and invalidate schedules the next frame.
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.currX.toFloat()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (selectedBitmapList.isEmpty() || unselectedBitmapList.isEmpty()) {
            return
        }
        // This is one full loop of slots, the period over which the strip repeats.
        val totalImageWidth =  itemWidth * selectedBitmapList.size
        var shiftedX = scrollX
        while (shiftedX < 0) {
            shiftedX += totalImageWidth
        }
        // shift is the offset reduced into [0, loop), so slot i starts at i * itemWidth - shift.
        val shift = (shiftedX % totalImageWidth)
        // 计算绘制范围
        val startIndex = (shift / itemWidth).toInt() - 1
        val endIndex = startIndex + selectedBitmapList.size

        for (i in startIndex - 1..endIndex) {
            val index = normalizeIndex(i)
            val isSelected = (index == currentIndex)
            val bitmap = if (isSelected) selectedBitmapList[index] else unselectedBitmapList[index]
            // 计算绘制位置
            val xRaw = if (isCanScroller) {
                i * itemWidth  - shift
            } else {
                (width/2f  - bitmap.width/2f)
            }
            // Despite its name, this value is the top (y) coordinate: the bitmap is centred
            // vertically, then moved down by topMargin.
            val xDefault = (height/2f - bitmap.height/2f ) + topMargin

            if (xRaw < width && xRaw + bitmap.width > 0) {
                canvas.drawBitmap(bitmap, xRaw, xDefault, null)
            }

            // Drawing each slot again one loop to the right and one to the left fills gaps where
            // the strip wraps.
            if (isCanScroller) {
                val x2 = xRaw + totalImageWidth
                if (x2 < width) {
                    canvas.drawBitmap(bitmap, x2, xDefault, null)
                }
                val x3 = xRaw - totalImageWidth
                if (x3 > -(bitmap.width)) {
                    canvas.drawBitmap(bitmap, x3, xDefault, null)
                }
            }
        }
    }

    /**
     * The measure specs from the parent are ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(viewWidth.toInt(), viewHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        allWidth = w
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        // When enabled, -1 is sent on every touch event, moves included, before the scroll check.
        if (isNeedCallBackWhenClick) {
            onItemSelectedListener?.invoke(-1)
        }
        if (!isCanScroller) return super.onTouchEvent(event)
        // This is the delta since the previous event; on ACTION_DOWN it comes from a stale touchX
        // and is not used.
        val dtX = touchX - event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) {
                    scroller.abortAnimation()

                }
                touchX = event.x
                startTouchX =  event.x
                touchY = event.y
                isScrolling = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isScrolling || kotlin.math.abs(dtX) > CLICK_THRESHOLD) {
                    isScrolling = true
                }
                if (isScrolling) {
                    // A finger moving left gives a positive delta, which raises scrollX and moves
                    // the content left.
                    scrollX += dtX
                    invalidate()
                }
                touchX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // An up event with no drag and under 300 ms is a tap, so it is sent to
                // handleBitmapClick.
                if (event.action == MotionEvent.ACTION_UP && !isScrolling && event.eventTime - event.downTime < LONG_CLICK_TIMEOUT) {
                    handleBitmapClick(event.x, event.y)

                } else if (isScrolling) {
                    // After a drag, the strip moves exactly one item in the swipe direction,
                    // however far the finger went: a swipe to the left selects the next item.
                    val isLeft = startTouchX > event.x
                    val isRight = startTouchX < event.x
                    if (isLeft) {
                        scrollToSelectedItem(normalizeIndex(currentIndex + 1))  // 左滑
                    } else if (isRight) {
                        scrollToSelectedItem(normalizeIndex(currentIndex - 1))  // 右滑
                    } else {
                        scrollToSelectedItem(currentIndex)  // 无方向滑动
                    }
                    Log.d("BarSizeView", "direction: ${if (isLeft) "左" else if (isRight) "右" else "无方向"}")

                }
            }
        }
        // Every event is consumed while scrolling is enabled, so the view keeps getting the move
        // and up events.
        return true
    }

    /**
     * This only sets flags; it does not redraw or reload bitmaps.
     */
    fun setCanScroller(canScroller: Boolean, isNeedCallBackWhenClick: Boolean = false) {
        this@BarSizeView.isNeedCallBackWhenClick = isNeedCallBackWhenClick
        this@BarSizeView.isCanScroller = canScroller

    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelectedListener = listener
    }

    /**
     * With canScrollView, the view animates to the item without notifying the listener. Without
     * it, scrollX jumps straight to the centring offset and the view redraws.
     */
    fun setSelectedIndex(index: Int, canScrollView: Boolean = true) {
        Log.d("BarSizeView", "setSelectedIndex: ${index}")
        this@BarSizeView.currentIndex = normalizeIndex(index)
        Log.d("BarSizeView", "setSelectedIndex222: ${index}")
        // 如果需要滚动到选中的 item
        if (canScrollView) {
            scrollToSelectedItem(currentIndex,true)
        } else {
            val centerX = width / 2f
            scrollX = currentIndex * itemWidth + itemWidth/2f - centerX
            invalidate()
        }
    }


}
