/*
 * Shows a single horizontal row of strings that can be dragged sideways and tapped to select and
 * centre an item. The row is laid out as each string's measured width plus a fixed 20 px gap,
 * centred on the view and shifted by offsetX. Drawing, hit testing and the width total all walk
 * this same layout, so they must change together. Setting a list or tapping an item marks a
 * recentre, which onDraw carries out once the view has its width.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScrollingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // 设置文本大小
        textSize = 50f
        // 设置文本颜色
        color = Color.BLACK
    }
    private var textList: List<String> = emptyList()
    /**
     * -1 means no selection, and only a tap changes it. setTextList keeps it, so an index past the
     * end of a shorter new list leaves the offset untouched.
     */
    private var selectedIndex: Int = -1
    private var offsetX: Float = 0f
    private var lastTouchX: Float = 0f
    private var downX: Float = 0f
    private var isDragging: Boolean = false
    private var pendingCenter: Boolean = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // 文字间距
    private val extraSpace = context.resources.displayMetrics.density * 20 // 间距

    // 计算选中的文本并居中
    private fun centerSelectedText() {
        val totalTexts = textList.size
        if (selectedIndex < 0 || selectedIndex >= totalTexts) return

        val selectedTextWidth = paint.measureText(textList[selectedIndex])
        val viewCenter = width / 2f

        // 计算偏移量，将选中的文本居中显示
        val selectedTextCenter = (0 until selectedIndex).fold(0f) { acc, i ->
            acc + paint.measureText(textList[i]) + 20f
        } + selectedTextWidth / 2

        // This reduces to half the total width minus the selected item's centre. For example,
        // three 100 px items give a total of 360; selecting index 1 puts its centre at 120 + 50 =
        // 170, so offsetX is 10 and that item's middle lands on width / 2.
        offsetX = viewCenter - (width / 2f - getTotalTextWidth() / 2 + selectedTextCenter)

        // 确保offsetX不会超出可滑动的范围
        val maxScroll = getTotalTextWidth()
        // Keeps offsetX within ±(total - width) / 2, as onDraw centres the row on the view. A row
        // narrower than the view gets offset 0.
        if (maxScroll < width) {
            // 如果总宽度小于View的宽度，不允许滚动
            offsetX = 0f
        } else {
            // 限制滚动范围，确保文本不会滚出View的范围
            offsetX = max(min(offsetX, (maxScroll - width) / 2), (width - maxScroll) / 2)
        }

    }

    // 判断用户点击是否点击到文本
    private fun getClickedTextIndex(x: Float): Int {
        // Items are checked left to right with inclusive bounds. A tap in a gap or outside the row
        // matches nothing and yields -1.
        var startX = offsetX + width / 2f - getTotalTextWidth() / 2
        textList.forEachIndexed { index, text ->
            val textWidth = paint.measureText(text)
            if (x >= startX && x <= startX + textWidth) {
                return index
            }
            startX += textWidth + 20
        }
        return -1
    }

    // 计算总宽度
    private fun getTotalTextWidth(): Float {
        var total = 0f
        for (text in textList) {
            // The gap is added after every item, the last included, so the total is 20 px wider
            // than the span of visible text.
            total += paint.measureText(text) + 20
        }
        return total
    }

    // 设置选中点击的文本
    private fun setSelectedIndex(index: Int) {
        if (index >= 0 && index < textList.size) {
            selectedIndex = index
            pendingCenter = true
            centerSelectedText()  // 滚动并居中选中的文本
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // After a new selection or text list, the next draw recenters the selected item once.
        if (selectedIndex != -1 && pendingCenter) {
            centerSelectedText()  // 居中选中的文本
            pendingCenter = false
        }

        var startX = offsetX + width / 2f - getTotalTextWidth() / 2
        textList.forEachIndexed { index, text ->
            val textWidth = paint.measureText(text)
            // The baseline is at half the height, so glyphs sit above the vertical centre.
            canvas.drawText(text, startX, height / 2f, paint)
            startX += textWidth + 20
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                downX = event.x
                isDragging = false
                // Returning true claims the gesture, so its moves and up are delivered here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // The row follows the finger even within the slop. Crossing the slop only decides
                // that the release will not count as a tap.
                if (abs(event.x - downX) > touchSlop) {
                    isDragging = true
                }
                val dx = event.x - lastTouchX
                // With 360 px of text in a 200 px view, half is 80 and offsetX stays within
                // -80..80. A row no wider than the view gives 0, so the row cannot move.
                val half = max(getTotalTextWidth() - width, 0f) / 2
                offsetX = max(min(offsetX + dx, half), -half)
                lastTouchX = event.x
                invalidate()  // 重新绘制View
                return true
            }

            // A release is tested as a tap only when the touch did not become a drag.
            MotionEvent.ACTION_UP -> {
                val clickedIndex = if (isDragging) -1 else getClickedTextIndex(event.x)
                if (clickedIndex != -1) {
                    setSelectedIndex(clickedIndex)  // 点击文字后居中显示
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setTextList(textList: List<String>) {
        this.textList = textList
        // Recentring waits for the next draw, when the view's width is known.
        pendingCenter = true
        invalidate()  // 刷新View
    }
}
