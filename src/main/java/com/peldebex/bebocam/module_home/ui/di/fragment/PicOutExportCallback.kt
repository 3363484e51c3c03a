/*
 * Shows a media export's progress on the camera fragment and adds the finished file to the gallery
 * when an output path is given. Progress is scaled by 100 and truncated, so 0.425 shows as 42, and
 * all view work is posted to the UI thread.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.sec.util.ExportUtil

class PicOutExportCallback(
    private val fragment: MainCameraFragment,
    private val yOffset: Float,
) : ExportUtil.ExportCallback {
    override fun onProgress(progress: Float) {
        fragment.requireActivity().runOnUiThread {
            fragment.mBinding.homeSaveMediaProgress.setProgress((progress * 100).toInt())
        }
    }

    override fun onComplete(outputPath: String?) {
        outputPath?.let { path ->
            fragment.mStorageViewModel.addVideoToGallery(fragment.requireContext(), path)
        }

        fragment.requireActivity().runOnUiThread {
            fragment.mBinding.homeSaveMediaProgress.saveComplete()
            fragment.mBinding.homeSaveMediaProgress.postDelayed({
                fragment.mBinding.homeSaveMediaProgress.gone()
            }, 1500)

            // Slides the effect preview by yOffset, and PicOutAnimationEndListener then resets the
            // preview and hands off the captured bitmap.
            fragment.mBinding.homeMainCameraEffectPreview.animate()
                .translationY(yOffset)
                .setListener(
                    PicOutAnimationEndListener(fragment)
                )
                .setDuration(200)
                .start()
        }
    }
}
