/*
 * Pill-shaped three-way switch labelled B, N and P, with a dark rounded square that slides behind
 * the chosen label. Labels and selector are placed by fixed margins and x offsets computed from
 * startX and gap. A tap goes through selectMode with notify on, which recolors the labels, moves
 * the selector and, if the mode changed, fires haptics and onModeChanged. setCurrentMode takes the
 * same path without notifying.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.enums.BnpMode

class Cm1BnpModeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onModeChanged: ((BnpMode) -> Unit)? = null

    private val itemSize = dp2px(32f)

    private val startX = dp2px(8f)

    private val gap = dp2px(40f)

    private val topY = dp2px(8f)

    private var currentMode: BnpMode = BnpMode.N

    /**
     * This is the same tint at alpha 102 (255 times 0.4), used for unselected labels.
     */
    private val normalColor = Color.argb((255 * 0.4).toInt(), 0xD0, 0xD1, 0xDC)

    private val selectedColor = Color.rgb(0xD0, 0xD1, 0xDC)

    private val selector: FrameLayout

    private val buttons: List<TextView>

    init {
        background = GradientDrawable().apply {
            cornerRadius = dp2px(16f)
            setColor(Color.argb(46, 0xD0, 0xD1, 0xDC))
        }

        selector = FrameLayout(context).apply {
            layoutParams = LayoutParams(itemSize.toInt(), itemSize.toInt()).apply {
                topMargin = this@Cm1BnpModeListView.topY.toInt()
            }

            background = GradientDrawable().apply {
                cornerRadius = dp2px(6f)
                setColor(Color.rgb(0x33, 0x31, 0x35))
            }
        }
        // The selector is added before the labels so that it draws beneath them.
        addView(selector)

        val labels = listOf("B", "N", "P")

        buttons = labels.mapIndexed { index, text ->

            TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                textSize = 13f
                setTextColor(normalColor)
                typeface = Typeface.DEFAULT_BOLD
                layoutParams = LayoutParams(itemSize.toInt(), itemSize.toInt()).apply {
                    leftMargin = (startX + gap * index).toInt()
                    topMargin = this@Cm1BnpModeListView.topY.toInt()
                }
                setOnClickListener {
                    // The label's list index goes to BnpMode.fromValue, and applySelectedState and
                    // moveSelectorTo map modes back by value, so label order must match the mode
                    // values.
                    selectMode(BnpMode.fromValue(index), animated = true, notify = true)
                }
                addView(this)
            }
        }

        applySelectedState()
        // post defers the first, unanimated placement until after construction, when the view's
        // message queue runs it.
        post { moveSelectorTo(currentMode, false) }
    }

    private fun applySelectedState() {
        buttons.forEachIndexed { index, tv ->
            tv.setTextColor(if (index == currentMode.value) selectedColor else normalColor)
        }
    }

    private fun moveSelectorTo(mode: BnpMode, animated: Boolean) {
        // Example: value 2 gives 8 + 40 × 2 = 88dp, which matches the left margin of the third
        // label.
        val x = startX + gap * mode.value
        if (animated) {
            selector.animate().x(x).setDuration(220).setInterpolator(DecelerateInterpolator()).start()
        } else {
            selector.x = x
        }
    }

    private fun selectMode(mode: BnpMode, animated: Boolean, notify: Boolean) {
        val changed = currentMode != mode
        currentMode = mode
        applySelectedState()
        moveSelectorTo(mode, animated)

        // Reselecting the current mode still repaints the labels and repositions the selector, but
        // gives no haptics or callback.
        if (changed && notify) {
            performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
            onModeChanged?.invoke(mode)
        }
    }

    fun setCurrentMode(mode: BnpMode, animated: Boolean) {
        selectMode(mode, animated, notify = false)
    }

}
