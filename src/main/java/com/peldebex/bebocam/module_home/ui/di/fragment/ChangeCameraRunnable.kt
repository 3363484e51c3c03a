/*
 * Runnable that runs only when an effect processor exists. It removes the sticker3 effect, sets
 * the take-picture state to CHANGE_CAMERA and stores the processor's current effect description in
 * the view model. It then decodes the sticker image at deStickerPath.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.BitmapFactory
import com.peldebex.bebocam.module_common.bean.DETakePicState

internal class ChangeCameraRunnable(private val fragment: MainCameraFragment) : Runnable {
    override fun run() {
        fragment.lfHomeCameraEffectRenderView.effectProcessor?.apply {
            removeEffect("sticker3")
            fragment.mViewModel.changeDeTakePicState(DETakePicState.CHANGE_CAMERA)
            fragment.mViewModel.effectDesc = fragment.lfHomeCameraEffectRenderView.effectProcessor.effectDescription
            BitmapFactory.decodeFile(fragment.deStickerPath)?.let { bitmap ->
                if (fragment.mViewModel.effectDesc.isNotEmpty()) {
                    // GenerateBitmapRunnable reads effectDesc from the view model when it runs, so
                    // it uses the value stored just above.
                    fragment.requireActivity().runOnUiThread(GenerateBitmapRunnable(fragment, bitmap))
                }
            }
        }

    }
}
