/*
 * Fills homeMainCameraCtTv with the common_time_limit string formatted with
 * payManager.calcuPercentage(true), then makes it opaque; the isAdded guard keeps getString from
 * running on a detached fragment.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.R

internal class CtTvTextAndAlphaOne(
    private val fragment: MainCameraFragment,
) : () -> Unit {
    override fun invoke() {
        val mainCameraFragment = fragment
        if (!mainCameraFragment.isAdded) return
        mainCameraFragment.mBinding.homeMainCameraCtTv.text =
            mainCameraFragment.getString(R.string.common_time_limit, mainCameraFragment.payManager.calcuPercentage(true))
        mainCameraFragment.mBinding.homeMainCameraCtTv.alpha = 1f
    }
}
