/*
 * Animates the countdown text view and the pro icon through the discount countdown steps of a
 * state flow. STEP_TWO and STEP_FOUR widen the text view to 63x28dp and fade the icon out over
 * 400ms. STEP_ONE and STEP_THREE shrink it to 28x28dp, clear its text and fade the icon back in.
 * Each step passes a different action to animateHeight: CtTvAlphaOne, CtTvAlphaZero,
 * CtTvAlphaZeroSecond or CtTvTextAndAlphaOne.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log
import com.peldebex.bebocam.base_lib.ktx.animateHeight
import com.peldebex.bebocam.base_lib.ktx.animateWidth
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_home.viewmodel.DiscountCountdownUIState
import kotlinx.coroutines.flow.StateFlow

internal suspend fun MainCameraFragment.initObserveFlow15(
    flow: StateFlow<DiscountCountdownUIState?>
) {
    // This collect is not tied to a lifecycle here, so it runs until the caller's coroutine is
    // cancelled. Null states are ignored.
    flow.collect { state ->
        state?.let {
            // States that arrive while the fragment is detached are skipped.
            if (isAdded) {
                when (state) {
                    DiscountCountdownUIState.STEP_TWO -> {
                        Log.d("discountCountdownUiState", "STEP_TWO")
                        // 宽度动画到63dp，高度动画到28dp
                        mBinding.homeMainCameraCtTv.animateWidth(
                            dp2px(63f).toInt(),
                        )
                        mBinding.homeMainCameraCtTv.animateHeight(
                            dp2px(28f).toInt(),
                            action = CtTvAlphaOne(this)
                        )
                        // The icon fade starts right after the resize calls, so the icon fades out
                        // while the text view grows.
                        mBinding.homeProIc.animate().alpha(0f).setDuration(400).start()
                    }

                    DiscountCountdownUIState.STEP_ONE -> {
                        Log.d("discountCountdownUiState", "STEP_ONE")
                        // 恢复宽度到28dp，高度恢复到28dp
                        mBinding.homeMainCameraCtTv.animateWidth(
                            dp2px(28f).toInt(),

                            )
                        mBinding.homeMainCameraCtTv.animateHeight(
                            dp2px(28f).toInt(),
                            action = CtTvAlphaZero(this)
                        )
                        // The text is cleared straight away, before the shrink animation ends.
                        mBinding.homeMainCameraCtTv.text = ""
                        mBinding.homeProIc.animate().alpha(1f).setDuration(400).start()

                    }

                    // This step matches STEP_ONE except for the action given to animateHeight.
                    DiscountCountdownUIState.STEP_THREE -> {
                        Log.d("discountCountdownUiState", "STEP_THREE")
                        mBinding.homeMainCameraCtTv.animateWidth(
                            dp2px(28f).toInt(),
                        )
                        mBinding.homeMainCameraCtTv.animateHeight(
                            dp2px(28f).toInt(),
                            action = CtTvAlphaZeroSecond(this)
                        )
                        mBinding.homeMainCameraCtTv.text = ""
                        mBinding.homeProIc.animate().alpha(1f).setDuration(400).start()
                    }

                    // This step mirrors STEP_TWO in sizes and fade but passes CtTvTextAndAlphaOne,
                    // and it logs nothing.
                    DiscountCountdownUIState.STEP_FOUR -> {
                        // 宽度动画到63dp，高度动画到28dp
                        mBinding.homeMainCameraCtTv.animateWidth(
                            dp2px(63f).toInt(),
                        )
                        mBinding.homeMainCameraCtTv.animateHeight(
                            dp2px(28f).toInt(),
                            action = CtTvTextAndAlphaOne(this)
                        )
                        mBinding.homeProIc.animate().alpha(0f).setDuration(400).start()

                    }

                    else -> {

                    }
                }
            }
        }
    }
}
