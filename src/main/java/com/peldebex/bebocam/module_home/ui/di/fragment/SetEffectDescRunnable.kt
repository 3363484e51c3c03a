/*
 * Copies the render view's current effect description into mViewModel.effectDesc; it runs without
 * an isAdded check.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

internal class SetEffectDescRunnable(
    private val fragment: MainCameraFragment,
) : Runnable {
    override fun run() {
        val mainCameraFragment = fragment
        mainCameraFragment.mViewModel.effectDesc =
            mainCameraFragment.lfHomeCameraEffectRenderView.effectProcessor.effectDescription
    }
}
