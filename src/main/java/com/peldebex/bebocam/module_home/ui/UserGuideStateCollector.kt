/*
 * Drives a step-by-step home screen guide from GuideStepEnum values, using
 * activity.homeUserGuideView as a full-screen overlay. FIRST, SECOND and THIRD each attach the
 * overlay to the root ConstraintLayout only when it has no parent, handing it the view model
 * first, and then set up that step. Because every step checks the parent, any of them can be the
 * first value received and the overlay is still added only once. END clears the overlay, resets it
 * and detaches it.
 */
package com.peldebex.bebocam.module_home.ui

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import kotlinx.coroutines.flow.FlowCollector

class UserGuideStateCollector<T>(private val activity: MainActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value?.let {
            // Non-null values must be GuideStepEnum, or the cast throws.
            val guideState = it as GuideStepEnum
            Log.d("guideStepEvent", "----$guideState")
            when (guideState) {
                GuideStepEnum.FIRST -> {
                    // A null parent means the overlay is not attached yet; adding a view that
                    // already has a parent would throw IllegalStateException.
                    if (null == activity.homeUserGuideView.parent) {
                        val guideParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                        // With MATCH_PARENT for both sizes and left and top pinned to the parent,
                        // the overlay covers the whole root layout.
                        guideParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        guideParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        activity.homeUserGuideView.viewModel = activity.mViewModel
                        activity.mBinding.root.addView(activity.homeUserGuideView, guideParams)
                    }
                    activity.mBinding.root.run {
                        // The runnable is posted to the root view and runs on the UI thread 500 ms
                        // after this emit returns; each FIRST value posts another one.
                        postDelayed(TargetGuideRunnable(activity), 500)
                    }
                }
                GuideStepEnum.SECOND -> {
                    if (null == activity.homeUserGuideView.parent) {
                        val guideParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                        guideParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        guideParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        activity.homeUserGuideView.viewModel = activity.mViewModel
                        activity.mBinding.root.addView(activity.homeUserGuideView, guideParams)
                        // Only a SECOND step that attaches the overlay itself marks it as first
                        // use; if the overlay is already attached, the flag is left as it was.
                        activity.homeUserGuideView.setIsFirstUse(true)
                    }
                    activity.homeUserGuideView.setSecondContent()
                }
                GuideStepEnum.THIRD -> {
                    if (null == activity.homeUserGuideView.parent) {
                        val guideParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                        guideParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        guideParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        activity.homeUserGuideView.viewModel = activity.mViewModel
                        activity.mBinding.root.addView(activity.homeUserGuideView, guideParams)
                    }
                    // The third step targets the watermark item inside the bottom navigation view.
                    activity.homeUserGuideView.setThirdContent(activity.mBinding.homeBottomNavigationView.mBinding.rootBottomNavigationWatermark)
                }
                GuideStepEnum.END -> {
                    // The overlay is cleared and reset before it is detached, and removeView does
                    // nothing when the overlay is not a child of the root.
                    activity.homeUserGuideView.removeAllView()
                    activity.homeUserGuideView.resetGuideView()
                    activity.mBinding.root.removeView(activity.homeUserGuideView)
                }
                else -> {}
            }
        }
    }
}
