/*
 * A shutter guide overlay that pulses a circle and then collapses it away. setTargetView grows the
 * circle to 200dp, and when that animation ends it starts a countdown that ticks every 800ms,
 * alternating the circle between a smaller and a larger size. stopGuideAnim cancels that
 * countdown, shrinks the circle while shifting its end margin, and then hides the root and passes
 * isUsed to the stored close callback. The countdown job is shared state: it is cancelled on
 * detach as well as on stop.
 */
package com.peldebex.bebocam.module_home.customview

import kotlinx.coroutines.MainScope
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.base_lib.ktx.animateWidthAndHeight
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.customview.UserGuideView
import com.peldebex.bebocam.module_home.databinding.HomeShutterGuideViewBinding
import kotlinx.coroutines.Job

/**
 * 首页快门引导view
 */
class HomeShutterGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: HomeShutterGuideViewBinding

    init {
        initView()
    }

    private fun initView() {
        mBinding = HomeShutterGuideViewBinding.inflate(LayoutInflater.from(context), this, true)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching cancels the ticking job so that it no longer starts animations on a view that
        // has left the window.
        job?.let {
            it.cancel()
        }
    }

    private var job: Job? = null
    /**
     * The no-op default lets stopGuideAnim run safely even if setTargetView was never called.
     */
    private var closeCallback: (Boolean) -> Unit = { _ ->

    }

    fun setTargetView(closeCallback: (Boolean) -> Unit) {
        var isScale = true
        var count = 0
        this.closeCallback = closeCallback
        mBinding.homeShutterGuideViewCircle.animateWidthAndHeight(
            200f.dp2px().toInt(),
            200f.dp2px().toInt(),
            200,
            onUpdate = {
                if (it == 1f) {
                    // pulse the circle every 800ms, stop after six pulses
                    job = CountDownCoroutines.get().countDown(Int.MAX_VALUE, MainScope(), onTick = {
                        if (count == 6) {
                            // The pulse count reaches 6 on the seventh tick, about 5.6s after the
                            // countdown starts, and this cancels the job from inside its own tick.
                            stopGuideAnim(true)
                        } else {
                            if (isScale) {
                                // Each pulse runs for 600ms within the 800ms tick period, so one
                                // resize finishes before the next one begins.
                                mBinding.homeShutterGuideViewCircle.animateWidthAndHeight(
                                    180f.dp2px().toInt() + UserGuideView.animOffset,
                                    180f.dp2px().toInt() + UserGuideView.animOffset,
                                    600
                                )
                            } else {
                                mBinding.homeShutterGuideViewCircle.animateWidthAndHeight(
                                    200f.dp2px().toInt(),
                                    200f.dp2px().toInt(),
                                    600
                                )
                            }
                            // The flag flips every tick, so the circle alternates between small,
                            // large, small and so on.
                            isScale = !isScale
                            count++
                        }
                    }, period = 800)
                }
            }
        )
    }


    /**
     * When called directly, the default false tells the callback that the guide was closed without
     * being used.
     */
    fun stopGuideAnim(isUsed: Boolean = false) {
        job?.let {
            it.cancel()
        }
        // The end margin follows the update value: at 1f it is 56 − 33 = 23dp, and at 0 it would
        // be −33dp.
        mBinding.homeShutterGuideViewCircle.animateWidthAndHeight(
            20f.dp2px().toInt(), 20f.dp2px().toInt(), 200,
            onUpdate = {
                val layout = mBinding.homeShutterGuideViewCircle.layoutParams as ConstraintLayout.LayoutParams
                layout.marginEnd = (56f.dp2px() * it - 33f.dp2px()).toInt()
                mBinding.homeShutterGuideViewCircle.layoutParams = layout

                if (it == 1f) {
                    // Hiding the root and invoking the callback wait for the final update, so the
                    // collapse is seen in full first.
                    mBinding.root.gone()
                    closeCallback.invoke(isUsed)
                }
            }
        )

        mBinding.homeShutterGuideViewTextRoot.animateWidthAndHeight(
            40f.dp2px().toInt(), 20f.dp2px().toInt(), 200
        )
    }
}
