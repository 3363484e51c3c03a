package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.base_lib.ktx.countDown
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.module_common.bean.MagicEffectData
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.customview.OutlineProvider
import com.peldebex.bebocam.module_common.enums.BnpMode
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_home.customview.CameraZoom
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

@AndroidEntryPoint
@EventBusRegister
class MainCameraFragment :
    BaseDataBindingFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {
    private lateinit var bottomZoomView: CameraZoom


    private lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView


    /**
     * Takes the preview width and height in pixels. Fractions are dropped by toInt(), so 1080.7 x
     * 1440.2 gives 1080 x 1440.
     */
    private fun addPreviewView(it: Pair<Float, Float>) {
        // requireActivity() and requireContext() throw when the fragment is detached, so nothing
        // is built unless it is added.
        if (!isAdded) return
        val previewLayoutParams =
            LayoutParams(
                it.first.toInt(),
                it.second.toInt()
            )
        // Constraining all four sides to the parent centres the preview inside its container.
        previewLayoutParams.topToTop = PARENT_ID
        previewLayoutParams.startToStart = PARENT_ID
        previewLayoutParams.bottomToBottom = PARENT_ID
        previewLayoutParams.endToEnd = PARENT_ID
        
        
        homeCameraEffectRenderView.addView(
            lfHomeCameraEffectRenderView, previewLayoutParams
        )
        add3DMaskView()
        val activity = requireActivity() as AppCompatActivity
        lfHomeCameraEffectRenderView.initCamera(activity, 0, 0) { }
        // The effect processor is read inside the render view's queue. The follow-up work is then
        // sent back to the main thread through lifecycleScope, which is cancelled once the
        // lifecycle is destroyed.
        lfHomeCameraEffectRenderView.addToProcessingQueue {
            mViewModel.mEffectProcessor = lfHomeCameraEffectRenderView.effectProcessor
            lifecycleScope.launch(Dispatchers.Main) {
                addPreviewViewCoroutine(this@MainCameraFragment)
            }

        }

        lfHomeCameraEffectRenderView.attachCamera(0)
        // Only the circle camera size clips the view to an outline, and it uses the preview width.
        if (mViewModel.curUser.userSetting.value?.cameraSizeId
            == EditCameraSizeEnums.CIRCLE.id
        ) {
            lfHomeCameraEffectRenderView.outlineProvider = OutlineProvider(it.first)
        }


        countDown(requireActivity(), 2) {
            addZoomView()
        }



        // Posting defers this until the render view has been attached. The params view fills the
        // preview, inset by 10dp at the top and 25dp at the bottom.
        lfHomeCameraEffectRenderView.post {
            mCameraParamsView.setRenderView(lfHomeCameraEffectRenderView, mViewModel)
            val cameraParamsViewLayoutParams =
                LayoutParams(
                    LayoutParams.MATCH_CONSTRAINT,
                    LayoutParams.MATCH_CONSTRAINT
                )
            cameraParamsViewLayoutParams.endToEnd = lfHomeCameraEffectRenderView.id
            cameraParamsViewLayoutParams.startToStart = lfHomeCameraEffectRenderView.id
            cameraParamsViewLayoutParams.topToTop = lfHomeCameraEffectRenderView.id
            cameraParamsViewLayoutParams.bottomToBottom = lfHomeCameraEffectRenderView.id
            cameraParamsViewLayoutParams.topMargin = dp2px(10f).toInt()
            cameraParamsViewLayoutParams.bottomMargin = dp2px(25F).toInt()
            // addView throws if the child already has a parent. Removing it first lets this run
            // more than once, and removing a view that is not a child does nothing.
            homeCameraEffectRenderView.removeView(mCameraParamsView)
            homeCameraEffectRenderView.addView(
                mCameraParamsView,
                cameraParamsViewLayoutParams
            )
            if (mViewModel.curUser.uiSetting.value?.isShutterGuide == true) {
                addShutterGuide()
            }
        }

    }

    private fun addShutterGuide() {
        Log.d("checkGuide", "需要引导")
        // Raising both views above their siblings keeps the shutter visible over the guide. Both
        // are reset to 0 when the guide is dismissed.
        mBinding.homeMainCameraShutter.translationZ = dp2px(10f)
        mBinding.homeMainCameraShutterBg.translationZ = dp2px(10f)
        val shutterLayoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        shutterLayoutParams.endToEnd = mBinding.homeMainCameraShutterBg.id
        shutterLayoutParams.bottomToBottom = mBinding.homeMainCameraShutterBg.id
        shutterLayoutParams.topToTop = PARENT_ID
        mBinding.mainCameraRoot.addView(
            shutterGuideView,
            shutterLayoutParams
        )
        shutterGuideView.post {
            shutterGuideView.setTargetView {
                mBinding.homeMainCameraShutter.translationZ = 0f
                mBinding.homeMainCameraShutterBg.translationZ = 0f
                // Clearing the flag stops the guide from being shown again. If uiSetting is null,
                // the flag stays set.
                mViewModel.curUser.uiSetting.value?.let { uiSetting ->
                    uiSetting.isShutterGuide = false
                    mViewModel.curUser.changeUiConfig(uiSetting)
                }
                // The guide callback opens the subscribe screen only when it reports true.
                if (it) {
                    SubscribeActivity.start(
                        requireContext(),
                        false, BuySuccessFrom.INSTALL_FIRST
                    )
                }
            }
        }
        StatisticEvents.shutter_button_hint_shown.also {
            mViewModel.pushUmengCustomEvent(
                it,
                mapOf(StatisticEvents.IS_VIP to mViewModel.curUser.isVip.toString())
            )
        }
    }

    private fun addZoomView() {
        val zoomLayoutParams = LayoutParams(
            0, LayoutParams.WRAP_CONTENT
        )
        zoomLayoutParams.bottomToBottom = homeCameraEffectRenderView.id
        zoomLayoutParams.startToStart = homeCameraEffectRenderView.id
        zoomLayoutParams.topToTop = homeCameraEffectRenderView.id
        zoomLayoutParams.bottomMargin = mViewModel.previewMargin
        val previewMargin = mViewModel.previewMargin
        // All four margins are set to previewMargin.
        zoomLayoutParams.setMargins(
            previewMargin,
            previewMargin,
            previewMargin,
            previewMargin,
        )
        bottomZoomView.setRenderView(lfHomeCameraEffectRenderView, mViewModel)
        // The view is removed before being added again, for the same reason as the params view.
        homeCameraEffectRenderView.removeView(bottomZoomView)
        homeCameraEffectRenderView.addView(
            bottomZoomView,
            zoomLayoutParams
        )

    }


    /**
     * Adds, updates or removes the bnp screen sticker effect for the given mode.
     */
    private fun applyBnpSticker(it: BnpMode) {
        // If effectProcessor is null, nothing is changed.
        lfHomeCameraEffectRenderView.addToProcessingQueue {
            lfHomeCameraEffectRenderView.effectProcessor?.also { effectProcessor ->

                if (it == BnpMode.N) {
                    if (effectProcessor.effectDescription.contains("sticker4")) {
                        effectProcessor.removeEffect("sticker4")
                    }
                } else {
                    val stickerPic = if (it == BnpMode.B) {
                        "sticker_screen_B_1.0.png"
                    } else {
                        "sticker_screen_P_1.0.png"
                    }
                    val magicEffectData = MagicEffectData(
                        type = 1,
                        style = "screen",
                        imgPath = stickerPic,
                        imgFolder = requireContext().filesDir.absolutePath + "/camera_config/sticker/",
                        effectName = "sticker4"
                    )
                    // The effect is added only when absent, so it is never duplicated. Its data is
                    // refreshed on every call.
                    if (!effectProcessor.effectDescription.contains("sticker4")) {
                        effectProcessor.addEffect("sticker4")
                    }
                    effectProcessor.updateEffect("sticker4", magicEffectData.toJson())
                }
            }
        }
    }

   

   
}
