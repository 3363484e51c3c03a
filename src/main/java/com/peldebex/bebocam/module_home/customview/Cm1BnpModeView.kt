/*
 * Provides a three-position B/N/P selector: a vertical bar image inside a clipped 29×84dp frame,
 * next to three stacked mode icons. Taps and vertical drags both end in applyMode or its inline
 * equivalent, which swaps icon images, positions the bar and fires onModeChanged with haptic
 * feedback. Drags are taken from the child buttons only after the finger passes the touch slop, so
 * short taps still reach the button click listeners. currentMode is the single source of truth
 * shared by the click path, the drag path and setCurrentMode.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.enums.BnpMode
import com.peldebex.bebocam.module_home.R
import kotlin.math.abs

/**
 * CM1  B-N-P滑动视图
 */
class Cm1BnpModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked only for user-driven changes (tap, drag, release), never from setCurrentMode.
     */
    var onModeChanged: ((BnpMode) -> Unit)? = null

    private val btnSize = 24f.dp2px()
    private val btnX = 28f.dp2px()
    private val btnTop = 5f.dp2px()
    /**
     * Distance between button tops; it equals btnSize, so the buttons sit flush at tops 5dp, 29dp
     * and 53dp.
     */
    private val btnGap = 24f.dp2px()
    /**
     * Stays 0, so a drag can move the bar only between −50dp and 0.
     */
    private var maxTranslationY = 0f
    private val minTranslationY = -50f.dp2px()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Both arrays are indexed by BnpMode.value, which must run 0..2 to match the three buttons.
     */
    private val normalRes = intArrayOf(
        R.drawable.home_cm1_mode_b_nor,
        R.drawable.home_cm1_mode_n_nor,
        R.drawable.home_cm1_mode_p_nor,
    )
    private val selectRes = intArrayOf(
        R.drawable.home_cm1_mode_b_sel,
        R.drawable.home_cm1_mode_n_sel,
        R.drawable.home_cm1_mode_p_sel,
    )

    private val sliderClip: FrameLayout
    private val sliderBar: ImageView
    private val modeButtons: List<ImageView>

    private var currentMode: BnpMode = BnpMode.N

    private var panStartRawY = 0f
    private var panStartTranslationY = 0f
    private var dragging = false

    /**
     * 初始化滑块容器和模式按钮
     */
    init {
        sliderClip = FrameLayout(context).apply {
            setClipChildren(true)
            layoutParams =
                LayoutParams(29f.dp2px().toInt(), 84f.dp2px().toInt()).apply {
                    leftMargin = 0
                    topMargin = 0
                }
        }

        sliderBar = ImageView(context).apply {
            setImageResource(R.drawable.home_cm1_slider_bar)
            layoutParams = LayoutParams(23f.dp2px().toInt(), 133f.dp2px().toInt()).apply {
                // Centres the 23dp bar in the 29dp frame: (29 − 23) × 0.5 = 3dp.
                leftMargin = ((29f.dp2px() - 23f.dp2px()) * 0.5f).toInt()
            }
        }

        sliderClip.addView(
            ImageView(context).apply {
                setImageResource(R.drawable.home_cm1_slider_border)
                layoutParams = LayoutParams(29f.dp2px().toInt(), 84f.dp2px().toInt())
            }
        )
        sliderClip.addView(sliderBar)
        addView(sliderClip)

        // Button index i is mapped to a mode with BnpMode.fromValue(i), so list order must match
        // the mode values.
        modeButtons = List(3) { index ->
            ImageView(context).apply {
                setImageResource(normalRes[index])
                scaleType = ImageView.ScaleType.CENTER
                layoutParams = LayoutParams(btnSize.toInt(), btnSize.toInt()).apply {
                    leftMargin = btnX.toInt()
                    topMargin = (btnTop + btnGap * index).toInt()
                }
                setOnClickListener {
                    applyMode(BnpMode.fromValue(index), animated = true, notify = true)
                }
            }.also(::addView)
        }

        updateButtonState()

        // moveBarTo reads button.top and heights, which are 0 before layout, so positioning waits
        // for the first layout pass unless one has already completed.
        if (isLaidOut && !isLayoutRequested) {
            moveBarTo(currentMode, animated = false)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so later layouts do not snap the bar back
                    // over a drag or animation.
                    v.removeOnLayoutChangeListener(this)
                    moveBarTo(currentMode, animated = false)
                }
            })
        }
    }

    /**
     * 设置当前模式
     * @param mode BnpMode 模式
     * @param animated Boolean 是否带动画
     */
    fun setCurrentMode(mode: BnpMode, animated: Boolean) {
        // notify is false, so a programmatic change updates visuals without haptics or a callback.
        applyMode(mode, animated, notify = false)
    }

    /**
     * 应用新的模式
     * @param mode BnpMode 模式
     * @param animated Boolean 是否执行动画
     * @param notify Boolean 是否通知模式变化
     */
    private fun applyMode(mode: BnpMode, animated: Boolean, notify: Boolean) {
        val changed = currentMode != mode
        currentMode = mode
        updateButtonState()
        moveBarTo(mode, animated)
        // Re-selecting the current mode still re-snaps the bar, but it neither vibrates nor calls
        // back.
        if (changed && notify) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            onModeChanged?.invoke(mode)
        }
    }

    /**
     * 根据当前滑块位置取最近模式
     * @return BnpMode 计算出的模式
     */
    private fun modeForCurrentBar(): BnpMode {
        val trackHeight = height.toFloat()
        // Before layout there is no track to measure, so the mode is left unchanged.
        if (trackHeight <= 0f) return currentMode
        val centerY = sliderBar.translationY + sliderBar.height * 0.5f
        // The bar centre is taken relative to this view's height; in frame coordinates the bar's
        // top is its translationY because the frame and bar both start at y 0.
        return BnpMode.nearestForRatio(centerY / trackHeight)
    }

    /**
     * 滑动到指定模式位置
     * @param mode BnpMode 目标模式
     * @param animated Boolean 是否带动画
     */
    private fun moveBarTo(mode: BnpMode, animated: Boolean) {
        val button = modeButtons[mode.value]
        // Centres the bar on the button, e.g. for N: 29 + 12 − 133/2 = −25.5dp; for B it is
        // −49.5dp and for P −1.5dp, all within the drag clamp.
        val targetTranslationY =
            button.top + button.height * 0.5f - sliderBar.height * 0.5f
        if (animated) {
            sliderBar.animate()
                .translationY(targetTranslationY)
                .setDuration(220L)
                .setInterpolator(DecelerateInterpolator())
                .start()
        } else {
            sliderBar.translationY = targetTranslationY
        }
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonState() {
        modeButtons.forEachIndexed { index, button ->
            button.setImageResource(if (index == currentMode.value) selectRes[index] else normalRes[index])
        }
    }

    /**
     * 拦截触摸事件
     * @param ev MotionEvent 触摸事件
     * @return Boolean 是否拦截事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // ev.y is local to this view, and the same value is stored by onTouchEvent, so
                // both handlers share one start point.
                panStartRawY = ev.y
                panStartTranslationY = sliderBar.translationY
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(ev.y - panStartRawY) > touchSlop) {
                    dragging = true
                    // Returning true steals the gesture from the button under the finger; the
                    // following MOVE events go to onTouchEvent with the start point saved here.
                    return true
                }
            }
        }
        return false
    }

    /**
     * 处理触摸事件
     * @param event MotionEvent 触摸事件
     * @return Boolean 是否处理事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                panStartRawY = event.y
                panStartTranslationY = sliderBar.translationY
                dragging = false
                // Claims touches that begin outside the buttons, since otherwise no further events
                // would arrive.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val moved = panStartTranslationY + (event.y - panStartRawY)
                // The bar follows the finger from where it was at ACTION_DOWN, clamped to [−50dp,
                // 0].
                sliderBar.translationY = moved.coerceIn(minTranslationY, maxTranslationY)
                val nearestMode = modeForCurrentBar()
                // Changes are announced live while dragging, so crossing from N to P fires twice:
                // once at B or P boundary per crossing.
                if (nearestMode != currentMode) {
                    currentMode = nearestMode
                    updateButtonState()
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onModeChanged?.invoke(nearestMode)
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps to the nearest mode; since ACTION_MOVE has already updated currentMode,
                // this usually only animates and does not notify again.
                applyMode(modeForCurrentBar(), animated = true, notify = true)
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
