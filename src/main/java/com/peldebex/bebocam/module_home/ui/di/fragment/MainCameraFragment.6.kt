package com.peldebex.bebocam.module_home.ui.di.fragment

import android.animation.Animator
import android.graphics.BitmapFactory
import android.opengl.GLSurfaceView
import android.util.Log
import android.view.View
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.bean.AlignmentEnum
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import com.peldebex.bebocam.module_common.bean.GuideViewBean
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.enums.LocalPicChangeState
import com.peldebex.bebocam.module_common.enums.LocalPicStateEnum
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.replaceJsonFieldValueDeep
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_home.R as HomeResources
import com.peldebex.bebocam.module_home.customview.I3dCameraMaskView
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.ui.dialog.Camera3DInfoDialogFragment
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import com.peldebex.sec.util.ExportUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
@EventBusRegister
class MainCameraFragment : BaseCameraFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {

    private var effectPreviewRenderView: BeBoBitmapFactoryRenderView? = null
    var isEffectPreviewShowing: Boolean = false
    lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView

    /**
     * 拍照退出处理：特效预览显示时把缓存图导出为视频，否则在预览移出动画结束后处理照片保存、刷新预览并推进用户引导
     */
    fun picOutCountdown() {
        // requireActivity() and requireContext() below throw when the fragment is not attached.
        if (!isAdded) return
        // Root height plus preview height moves the preview fully below the screen wherever it
        // sits inside the root.
        val offsetY = (mBinding.root.height).toFloat() + mBinding.homeMainCameraPreview.height
        if (isEffectPreviewShowing) {
            // The export only runs when a cached bitmap exists; with none, the normal save path
            // below runs even while the effect preview is showing.
            mViewModel.m3DCacheBitmap?.let { bitmap ->
                requireActivity().runOnUiThread {
                    mBinding.homeSaveMediaProgress.visible()
                    mBinding.homeSaveMediaProgress.startProgress()
                }
                // The file name is the picture name up to its first dot plus ".mp4", so "a.b.jpg"
                // is exported as "a.mp4" in filesDir.
                val exportFilePath = requireContext().filesDir.absolutePath + "/" +
                        mViewModel.savePicInfo?.picName?.split(".")?.get(0) + ".mp4"
                Log.d("exportFilePath", "-----" + exportFilePath + "--" + bitmap.width + "---" + bitmap.height)
                val size = MergerBitmapHelper.findClosestEncoderResolution(bitmap.width, bitmap.height)
                effectPreviewRenderView?.addToProcessingQueue {
                    // Continuous rendering is stopped before export so the view only redraws on
                    // request.
                    effectPreviewRenderView?.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
                    effectPreviewRenderView?.effectProcessor?.let { processor ->
                        var effectDescription = processor.effectDescription
                        val framesId = mViewModel.curUser.userSetting.value?.framesId ?: 0
                        if (MergerBitmapHelper.get().isBookOfAnswers(framesId)) {
                            val luckyString = mViewModel.savePicInfo?.luckyString
                            if (!luckyString.isNullOrEmpty()) {
                                // 答案之书文字大小按导出宽度缩放
                                val textSize = size.first / 2240f * 100f
                                effectDescription = effectDescription!!.replaceJsonFieldValueDeep("textSize", textSize)
                            }
                        }
                        ExportUtil().exportVideoWithImage(
                            requireContext(), bitmap, size.first, size.second,
                            effectDescription, 3000L, exportFilePath, false,
                            { },
                            object : ExportUtil.ExportCallback {
                                // The export may finish after the fragment is detached, and the UI
                                // update is posted to the main thread.
                                override fun onExportFinished() {
                                    if (!isAdded) return
                                    requireActivity().runOnUiThread {
                                        mBinding.homeSaveMediaProgress.visibility = View.GONE
                                        mBinding.homeMainCameraPreview.animate().translationY(offsetY)
                                            .setDuration(200).start()
                                    }
                                }
                            }
                        )
                    }
                }
                // The export path returns here, so the save, reset and guide steps below never
                // run; the export callback slides the preview out instead.
                return
            }
        }
        this@MainCameraFragment.let { target: MainCameraFragment ->
            target.mBinding.homeMainCameraPreview.animate().translationY(
                offsetY
            ).setListener(object : BeboAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    runCatching {
                        if (target.isAdded) {
                            // The same ViewPropertyAnimator is reused for this view, so its
                            // listener persists; clearing it stops later animate() calls (such as
                            // the export slide-out) from running this end handler again.
                            target.mBinding.homeMainCameraPreview.animate().setListener(null)

                            target.mBinding.mainCameraRoot.animate().translationY(0f).setDuration(200)
                                .start()
                            // The preview is hidden before its translation is reset to 0 below, so
                            // it does not reappear in place.
                            target.mBinding.homeMainCameraPreview.alpha = 0f
                            // This inner runCatching keeps a failed save or decode from skipping
                            // the view reset and camera reattach that follow.
                            kotlin.runCatching {
                                target.mViewModel.savePicInfo?.let { pic ->
                                    if (pic.picName.isNullOrEmpty().not()) {
                                        val userSetting = target.mViewModel.curUser.userSetting.value
                                        val bitmap =
                                            if (userSetting?.isSaveAfterShooting == true) {
                                                target.mViewModel.curPreviewBitmap
                                            } else {
                                                EventBusUtils.postStickyEvent(
                                                    LocalPicChangeState(LocalPicStateEnum.ADD)
                                                )
                                                BitmapFactory.decodeFile(
                                                    target.requireContext().filesDir.absolutePath + "/" + pic.picName
                                                ) ?: target.mViewModel.curPreviewBitmap
                                            }

                                        // Once the view model holds the bitmap, the preview view
                                        // and the view model drop their references to it.
                                        bitmap?.let {
                                            target.mViewModel.changeBitmapRenderSuccess(it)
                                            target.mBinding.homeMainCameraPreview.setBitmap(null)
                                            target.mViewModel.curPreviewBitmap = null
                                        }
                                    }
                                }
                            }.getOrNull()
                            target.maskImageView.animate().translationY(0f).setDuration(200)
                                .start()
                            target.removeEffectPreviewRenderView()
                            target.mBinding.mainCameraRoot.clearAnimation()
                            target.mBinding.homeMainCameraPreview.translationY = 0f
                            target.mBinding.homeMainCameraPreview.scaleX = 1f
                            target.mBinding.homeMainCameraPreview.scaleY = 1f
                            target.mBinding.homeMainCameraPreview.resetView()
                            target.lfHomeCameraEffectRenderView.attachCamera(0)

                            var uiConfig = target.mViewModel.curUser.uiSetting.value
                            // Each guide step fires once: on the second shot for filters, on the
                            // fourth for backgrounds, and its flag is cleared and saved so it is
                            // not shown again.
                            if (target.mViewModel.curUser.takePicNum == 2 && uiConfig?.isFilmsGuide == true) {   // 滤镜教学
                                target.mViewModel.changeUserGuideState(GuideStepEnum.SECOND)
                                val userConfig = target.mViewModel.curUser.uiSetting.value
                                userConfig?.apply {
                                    isFilmsGuide = false
                                    target.mViewModel.curUser.changeUiConfig(this)
                                }
                            } else if (target.mViewModel.curUser.takePicNum == 4 && uiConfig?.isPaperGuide == true) {   // 背景教学
                                target.mViewModel.changeUserGuideState(GuideStepEnum.THIRD)
                                uiConfig = target.mViewModel.curUser.uiSetting.value
                                uiConfig?.apply {
                                    isPaperGuide = false
                                    target.mViewModel.curUser.changeUiConfig(this)
                                }
                            }
                        }
                    }.onFailure {
                        // On any failure the camera is still reattached so the live preview does
                        // not stay detached.
                        target.lfHomeCameraEffectRenderView.attachCamera(0)
                    }
                }
            }).setDuration(200)
                .start()
        }
    }



    private fun pauseEffectPreviewRender() {
        effectPreviewRenderView?.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
    }

    private fun resumeEffectPreviewRender() {
        effectPreviewRenderView?.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
    }

    fun prepareGuideViewList() {
        if(isAdded.not())return
        when   {
            // The list is only built when empty, so an existing list is never replaced.
            mViewModel.userFirstGuideViewList.isEmpty() -> {  // home 引导列表
                val list = ArrayList<GuideViewBean>().apply {
                    add(GuideViewBean(mBinding.homeMainCameraCountdown, getString(HomeResources.string.home_timer),
                        ModuleResources.color.common_color_2B292F,
                        ModuleResources.color.common_color_D0D1DC,
                        2, 0f, ModuleResources.color.common_color_D0D1DC)
                    )
                    add(GuideViewBean(mBinding.homeMainCameraFlash, getString(HomeResources.string.home_flash),
                        ModuleResources.color.common_color_2B292F,
                        ModuleResources.color.common_color_D0D1DC,
                        2, 0f, ModuleResources.color.common_color_D0D1DC)
                    )
                    add(GuideViewBean(mBinding.homeSpMotionRoot, getString(HomeResources.string.home_switch_retro),
                        ModuleResources.color.common_color_2B292F,
                        ModuleResources.color.common_color_D0D1DC,
                        2, 0f,
                        ModuleResources.color.common_color_D0D1DC)
                    )

                    add(GuideViewBean(mBinding.homeMainCameraSwitch, getString(HomeResources.string.home_switch_cam),
                        ModuleResources.color.common_color_2B292F,
                        ModuleResources.color.common_color_D0D1DC,
                        1,
                        mBinding.homeMainCameraSwitch.width / 2f,
                        ModuleResources.color.common_color_D0D1DC,
                        AlignmentEnum.LEFT)
                    )
                    add(GuideViewBean(mBinding.homeMainCameraShutterBg, getString(HomeResources.string.home_shutter),
                        ModuleResources.color.common_color_2B292F,
                        ModuleResources.color.common_color_C2E148,
                        1, mBinding.homeMainCameraShutterBg.width / 2f,
                        ModuleResources.color.common_color_C2E148, AlignmentEnum.RIGHT)
                    )
                }
                mViewModel.userFirstGuideViewList = list
            }
        }
    }

    /**
     * With no render view present the container is left unchanged; the reference is always
     * cleared.
     */
    fun removeEffectPreviewRenderView() {
        effectPreviewRenderView?.let(mBinding.homeMainCameraEffectPreview::removeView)
        effectPreviewRenderView = null
    }

    private fun createMaskImageView(): I3dCameraMaskView {
        return I3dCameraMaskView(requireContext())
    }

    fun show3DInfoDialog() {
        // childFragmentManager cannot be used once the fragment is detached.
        if (!isAdded || isDetached) return
        Camera3DInfoDialogFragment.newInstance().show(
            childFragmentManager,
            "Camera3DInfoDialogFragment"
        )
    }

}
