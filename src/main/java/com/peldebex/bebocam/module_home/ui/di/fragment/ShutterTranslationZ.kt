/*
 * Sets the shutter view's translationZ to dp2px(11f) to lift it along Z; it runs without an
 * isAdded check.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.base_lib.ktx.dp2px

internal class ShutterTranslationZ(
    private val fragment: MainCameraFragment,
) : () -> Unit {
    override fun invoke() {
        val mainCameraFragment = fragment
        mainCameraFragment.mBinding.homeMainCameraShutter.translationZ = dp2px(11f).toFloat()
    }
}
