/*
 * Drives the discount badge on the main camera screen from string signals, restarting collection
 * whenever the owner reaches CREATED. "discounts_start" asks the view model to start a countdown
 * keyed "discountCountdown" and turns the pro icon into a 28x28dp gradient circle.
 * "discounts_complete" removes that same countdown job and restores the plain 63x28dp pro icon.
 * Any other non-null string is written to the countdown text view, but only while the view model's
 * discount countdown state is STEP_ONE.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.animateWidthAndHeight
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_home.viewmodel.DiscountCountdownUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainCameraFragment.initObserveFlow14(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<String?>
) {
    // collectLatest drops an unfinished handler when a newer value arrives; null values skip all
    // UI work.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.collectLatest { data ->
            data?.let {
                // The views and requireContext need an attached fragment, so values that arrive
                // while detached are dropped.
                if (!isAdded) return@let
                try {
                    when (data) {
                        "discounts_start" -> {
                            mViewModel.startChangeDiscountUI(lifecycleScope, "discountCountdown")
                            mBinding.homeProIc.gradientBackGround(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                colors = intArrayOf(
                                    requireContext().getColor(R.color.common_color_17ACE8),
                                    requireContext().getColor(R.color.common_color_C2E148)
                                ),
                                cornerRadius = dp2px(14f),
                                colorRes = R.color.common_color_transparent
                            )
                            mBinding.homeProIc.animateWidthAndHeight(
                                dp2px(28f).toInt(),
                                dp2px(28f).toInt()
                            )
                            mBinding.homeProIc.setImageResource(R.drawable.common_discount_main_top_ic)
                        }

                        "discounts_complete" -> {
                            // The key must match the one given to startChangeDiscountUI, or the
                            // running countdown keeps going.
                            CountDownCoroutines.get().removeJob("discountCountdown")
                            mBinding.homeMainCameraCtTv.text = ""
                            mBinding.homeProIc.animateWidthAndHeight(
                                dp2px(63f).toInt(),
                                dp2px(28f).toInt()
                            )
                            // Clearing the background removes the gradient set on start. The alpha
                            // values bring the icon back and hide the text.
                            mBinding.homeProIc.background = null
                            mBinding.homeProIc.setImageResource(R.drawable.common_pro_icon_main)
                            mBinding.homeProIc.alpha = 1f
                            mBinding.homeMainCameraCtTv.alpha = 0f
                        }

                        else -> {
                            val discountCountdownUiState = mViewModel.discountCountdownUiState.value
                            when (discountCountdownUiState) {
                                DiscountCountdownUIState.STEP_ONE -> {
                                    // In any other countdown state, incoming text is ignored, so
                                    // the text view stays as the size-animation observer left it.
                                    mBinding.homeMainCameraCtTv.text = data
                                }
                                else -> {}
                            }

                        }
                    }
                } catch (e: Exception) {
                    // A UI failure is printed and collection carries on with the next value.
                    e.printStackTrace()
                }
            }
        }
    }
}
