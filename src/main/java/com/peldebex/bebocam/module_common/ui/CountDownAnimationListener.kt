/*
 * Runs the subscribe screen's countdown reveal once the animation it listens to ends. It grows the
 * countdown text to 147×28 dp. When that resize completes, it slides the subscribe-now background
 * back to translationY 0, shows the close view and starts a 1 to 0.95 scale pulse. It reads and
 * writes the activity's binding, countdown view and mScaleAnimator directly.
 */
package com.peldebex.bebocam.module_common.ui

import android.animation.Animator
import android.view.animation.AnticipateOvershootInterpolator
import com.peldebex.bebocam.base_lib.ktx.animateWidthAndHeight
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.scaleAnim
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener

class CountDownAnimationListener(private val activity:SubscribeActivity) : BeboAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        // Clears the listener on the price item's animator so later animations on that view do not
        // run this chain again.
        activity.mBinding.settingSavePicStyle2.mBinding.subscribePriceItemPrice2.animate().setListener(null)
        activity.disCountsCountdownTv.alpha = 1f
        activity.disCountsCountdownTv.animateWidthAndHeight(
            147f.dp2px().toInt(),
            28f.dp2px().toInt()
        ) {
            //复位，宽高变化结束后
            if (it < 1f) return@animateWidthAndHeight
            activity.mBinding.vHomeSubscribeNowBg.animate()
                .translationY(0f)
                .setInterpolator(AnticipateOvershootInterpolator())
                .setListener(object : BeboAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The slide can end after the screen is closing, so views are only touched
                        // while the activity is still alive.
                        if (!activity.isFinishing && !activity.isDestroyed){
                            activity.showCloseView()
                            activity.mBinding.vHomeSubscribeNowBg.animate().setListener(null)
                            // Creating the pulse only when mScaleAnimator is null prevents a
                            // second pulse if this chain runs again.
                            if (activity.mScaleAnimator == null){
                                activity.mScaleAnimator = activity.mBinding.vHomeSubscribeNowBg.scaleAnim(1f, 0.95f)
                            }
                        }
                    }
                }).start()
        }
    }
}
