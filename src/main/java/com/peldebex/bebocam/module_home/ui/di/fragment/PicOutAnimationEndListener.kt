/*
 * Finishes the slide-out of a captured effect preview when its animation ends. It resets the
 * preview views and capture state, eases mainCameraRoot and maskImageView back to translationY 0
 * over 200 ms, hands the captured bitmap to the view model, reattaches camera 0 and advances the
 * user guide after the second or fourth photo. PicOutExportCallback installs it once an export
 * completes.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.animation.Animator
import android.graphics.BitmapFactory
import android.util.Log
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import com.peldebex.bebocam.module_common.enums.LocalPicChangeState
import com.peldebex.bebocam.module_common.enums.LocalPicStateEnum
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener

class PicOutAnimationEndListener(private val fragment: MainCameraFragment) :
    BeboAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        with(fragment) {
            try {
                // The animation can end after the fragment is detached, and touching the binding
                // or calling requireContext would then fail.
                if (!isAdded) {
                    return
                }
                // A view's animate() returns the same animator each time, so the listener is
                // cleared here to keep later animations on this view from running this cleanup
                // again.
                mBinding.homeMainCameraEffectPreview.animate().setListener(null)
                removeEffectPreviewRenderView()
                mBinding.homeMainCameraEffectPreview.gone()
                mBinding.homeMainCameraEffectPreview.alpha = 0f
                mBinding.homeMainCameraEffectPreview.translationX = 0f
                mBinding.homeMainCameraEffectPreview.translationY = 0f
                capturedEffectDescription = ""
                
                isEffectPreviewShowing = false
                mBinding.homeMainCameraPreview.imageView.alpha = 1f
                mBinding.homeMainCameraPreview.alpha = 0f
                mBinding.homeMainCameraPreview.translationY = 0f
                mBinding.mainCameraRoot.animate().translationY(0f).setDuration(200).start()
                
                // This step has its own try so that a failed decode or hand-off still lets the
                // mask reset, the camera reattach and the guide steps run.
                try {
                    mViewModel.savePicInfo?.let { model ->
                        if (model.picName.isNotEmpty()) {
                            val userSetting = mViewModel.curUser.userSetting.value
                            // With save-after-shooting on, the in-memory preview is used.
                            // Otherwise a sticky ADD event is posted and filesDir plus "/" plus
                            // picName is decoded, for example picName "a.jpg" gives filesDir +
                            // "/a.jpg", with a fallback to the preview bitmap when decoding
                            // returns null.
                            val bitmap = if (userSetting != null && userSetting.isSaveAfterShooting) {
                                mViewModel.curPreviewBitmap

                            } else {
                                EventBusUtils.postStickyEvent(
                                    LocalPicChangeState(LocalPicStateEnum.ADD)
                                )
                                BitmapFactory.decodeFile(requireContext().filesDir.absolutePath + "/" + model.picName)
                                    ?: mViewModel.curPreviewBitmap
                            }
                            // Once the bitmap is handed to the view model, the preview view and
                            // curPreviewBitmap drop their reference to it.
                            if (bitmap != null) {
                                mViewModel.changeBitmapRenderSuccess(bitmap)
                                mBinding.homeMainCameraPreview.setBitmap(null)
                                mViewModel.curPreviewBitmap = null
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Log.e("PicOutAnimationEndListener", "Failed to hand off captured bitmap", e)

                }

                maskImageView.animate().translationY(0f).setDuration(200).start()
                mBinding.mainCameraRoot.clearAnimation()
                mBinding.homeMainCameraPreview.scaleX = 1f
                mBinding.homeMainCameraPreview.scaleY = 1f
                mBinding.homeMainCameraPreview.resetView()
                lfHomeCameraEffectRenderView.attachCamera(0)

                
                // The films guide moves to SECOND only on the second photo, and the paper guide
                // moves to THIRD only on the fourth. Each flag is then cleared and saved, so each
                // step fires once.
                val takePicNum = mViewModel.curUser.takePicNum
                val isSe = if (takePicNum == 2) {
                    mViewModel.curUser.uiSetting.value
                } else {
                    null
                }
                if (isSe != null && isSe.isFilmsGuide) {
                    mViewModel.changeUserGuideState(
                        GuideStepEnum.SECOND
                    )
                    mViewModel.curUser.uiSetting.value?.also {
                        it.isFilmsGuide = false
                        mViewModel.curUser.changeUiConfig(it)
                    }
                } else {
                    val takePicNum = mViewModel.curUser.takePicNum
                    val isPaper = if (takePicNum == 4) mViewModel.curUser.uiSetting.value?.isPaperGuide
                        ?: false else false
                    if (isPaper) {
                        mViewModel.changeUserGuideState(
                            GuideStepEnum.THIRD
                        )
                        mViewModel.curUser.uiSetting.value?.also {
                            it.isPaperGuide = false
                            mViewModel.curUser.changeUiConfig(it)
                        }
                    }
                }
            } catch (e: Throwable) {
                // A failure anywhere above still ends with attachCamera(0) being called.
                lfHomeCameraEffectRenderView.attachCamera(0)
            }
        }
    }
}
