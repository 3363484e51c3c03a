/*
 * Runnable that removes the sticker3 effect and then queues ClearStickerRunnable on the UI thread.
 * It does nothing when the effect processor is null.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

internal class RemoveStickerEffectRunnable(private val fragment: MainCameraFragment) : Runnable {
    override fun run() {
        fragment.lfHomeCameraEffectRenderView.effectProcessor?.apply {
            removeEffect("sticker3")
            fragment.requireActivity().runOnUiThread(ClearStickerRunnable(fragment))
        }

    }
}
