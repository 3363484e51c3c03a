/*
 * Same effect as CtTvAlphaZero: sets homeMainCameraCtTv's alpha to 0 while the fragment is still
 * added, and otherwise does nothing.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

internal class CtTvAlphaZeroSecond(
    private val fragment: MainCameraFragment,
) : () -> Unit {
    override fun invoke() {
        val mainCameraFragment = fragment
        if (!mainCameraFragment.isAdded) return
        mainCameraFragment.mBinding.homeMainCameraCtTv.alpha = 0f
    }
}
