/*
 * A full-screen guide overlay that plays its animations in a fixed chain. startTearAnim slides
 * homeTearRoot off the bottom of the screen and then runs the book page view's tear. After that it
 * fades the background image and rounds the content corners, and once the fade ends it starts a
 * three-tick countdown that highlights items 1 to 3. The close and jump buttons both report
 * through one callback, which receives a CloseType.
 */
package com.peldebex.bebocam.module_home.customview

import kotlinx.coroutines.MainScope

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener
import com.peldebex.bebocam.module_home.databinding.HomeViewTearGuideBinding

import me.jessyan.autosize.utils.ScreenUtils

class TearGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var mBinding: HomeViewTearGuideBinding

    /**
     * Defaults to a no-op, so taps before setJumpClickListener is called do nothing.
     */
    private var jumpClickListener: ((CloseType)->Unit) = {}

    init {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the layout becomes a child of this view. mBinding must be
        // assigned before any listener below reads it.
        mBinding = HomeViewTearGuideBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding.homeTearGuideCloseImg.setOnClickListener {
            jumpClickListener.invoke(CloseType.CLOSE)
        }
        mBinding.homeTearJumpBtn.setOnClickListener {
            jumpClickListener.invoke(CloseType.JUMP)
        }
        // Returning true consumes every touch on the root, so touches do not fall through to views
        // behind the overlay.
        mBinding.root.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }
    }

    /**
     * 开启倒计时动画，并更新指导视图
     */
    internal fun startCountDownAnim() {
        // Each tick value picks one stage. Tick 3 reveals item 1, tick 2 moves the enlargement to
        // item 2, and tick 1 moves it to item 3 and shows the jump and close buttons. Any other
        // value changes nothing. onFinish then returns item 3's image to normal scale.
        CountDownCoroutines.get().countDown(
            3,
            MainScope(),
            onTick = { seconds ->
                if (seconds == 1) {
                    // animate() starts on its own without start(). This fades the mask over item 3
                    // away in 500 ms.
                    mBinding.homeTearGuideItem3Mask.animate()
                        .alpha(0f)
                        .setDuration(500)
                    mBinding.homeTearGuideItem3.gradientBackGround(
                        cornerRadius = dp2px(12f),
                        colorRes = R.color.common_white
                    )
                    // The previous item's image shrinks back to 1x while item 3's grows to 1.2x,
                    // so only one image stays enlarged.
                    mBinding.homeTearGuideItem2Img.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(500)
                    mBinding.homeTearGuideItem3Img.animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setDuration(500)
                    // The button is made visible before it slides to translationY 0, so the
                    // slide-in can be seen.
                    mBinding.homeTearJumpBtn.visible()
                    mBinding.homeTearJumpBtn.animate()
                        .translationY(0f)
                        .setDuration(500)
                    mBinding.homeTearGuideCloseImg.visible()
                } else if (seconds == 2) {
                    mBinding.homeTearGuideItem2Mask.animate()
                        .alpha(0f)
                        .setDuration(500)
                    mBinding.homeTearGuideItem1Img.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(500)

                    mBinding.homeTearGuideItem2.gradientBackGround(
                        cornerRadius = dp2px(12f),
                        colorRes = R.color.common_white
                    )
                    mBinding.homeTearGuideItem2Img.animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setDuration(500)
                } else if (seconds == 3) {
                    mBinding.homeTearGuideItem1Mask.animate()
                        .alpha(0f)
                        .setDuration(500)
                    mBinding.homeTearGuideItem1.gradientBackGround(
                        cornerRadius = dp2px(12f),
                        colorRes = R.color.common_white
                    )
                    mBinding.homeTearGuideItem1Img.animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setDuration(500)
                }
            },
            onFinish = {
                mBinding.homeTearGuideItem3Img.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(500)
            })
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setJumpClickListener(listener: (CloseType) -> Unit) {
        jumpClickListener = listener
    }

    /**
     * 开始撕裂动画，移动包含书页的视图，并在动画结束后触发书页视图的撕裂动画
     */
    fun startTearAnim(endAnim: (() -> Unit)) {
        // 获取屏幕高度并加上特定偏移量
        val screenHeight = ScreenUtils.getScreenSize(context)[1] + dp2px(179f)
        // For example, a 2340 px tall screen at density 3 gives 2340 + 537 = 2877 px. This is
        // enough to move the root fully below the screen over 2 s.
        mBinding.homeTearRoot.animate().translationY(screenHeight.toFloat())
            .setDuration(2000)
            .setListener(object : BeboAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // The page tear runs only after the slide ends, and its callback then starts
                    // the fade and corner steps.
                    mBinding.homeTearBookPageView.startTearAnim {
                        mBinding.homeTearImgBg
                            .animate()
                            .translationY(dp2px(30F))
                            .alpha(0f)
                            .setDuration(500)
                            .setListener(object : BeboAnimatorListener() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // The countdown waits until the background fade has finished.
                                    startCountDownAnim()
                                }
                            })
                        // Runs at the same time as the fade. Over 500 ms the radius grows from 0
                        // to 20 dp, and each frame applies it to all four corners.
                        val valueAnimator = ValueAnimator.ofFloat(0f, dp2px(20F))
                        valueAnimator.setDuration(500)
                        valueAnimator.addUpdateListener {
                            val float = it.animatedValue as Float
                            mBinding.homeTearGuideContent.setTopLeftRadius(float)
                            mBinding.homeTearGuideContent.setTopRightRadius(float)
                            mBinding.homeTearGuideContent.setBottomLeftRadius(float)
                            mBinding.homeTearGuideContent.setBottomRightRadius(float)
                        }
                        // Unlike ViewPropertyAnimator, a ValueAnimator needs an explicit start().
                        valueAnimator.start()
                    }
                }
            }).start()
    }

}
