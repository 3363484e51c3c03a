package com.peldebex.bebocam.module_home.ui.di.fragment

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import android.graphics.BitmapFactory
import android.util.Log
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.base_lib.ktx.animateWidthAndHeight
import com.peldebex.bebocam.base_lib.ktx.countDown
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.startFloatValueAnim
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.module_common.bean.MagicEffectData
import com.peldebex.bebocam.module_common.bean.deData
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.cropBitmap
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@EventBusRegister
class MainCameraFragment : BaseMainCameraFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {
    lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView

    // Add animation listener
    private val animationListener = MainCameraFragmentAnimationListener1()

    fun awaitCarouselComplete(isHasPermission: Boolean) {
        mBinding.homeSpBarSize.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener removes itself first
                // to make this setup run once.
                mBinding.homeSpBarSize.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // With no stored setting, size id 3 is used.
                val cameraSizeId = mViewModel.curUser.userSetting.value?.cameraSizeId ?: 3
                // Any failure while sizing or attaching is printed and swallowed, and neither the
                // preview nor the lens cover gets added.
                runCatching {
                    mBinding.homeSpBarSize.setSelectedIndex(cameraSizeId)
                    mViewModel.currentSizeEnum = EditCameraSizeEnums.getEnums(cameraSizeId)
                    lfHomeCameraEffectRenderView.tag = mViewModel.currentSizeEnum.id
                    val cameraSize = mViewModel.getCameraSize(
                        mBinding.homeMainCameraFlash,
                        baseBottomView,
                        homeCameraEffectRenderView
                    )
                    calculateMaskImageSize(cameraSize.first.first, cameraSize.first.second)
                    // The render view is attached only when it has no parent, so a repeat call
                    // doesn't add it twice.
                    if (homeCameraEffectRenderView.parent == null) {
                        runCatching {
                            mBinding.cameraRoot.removeView(homeCameraEffectRenderView)
                            val previewMargin = mViewModel.previewMargin
                            // The container gets previewMargin on each side. A 1000 px wide
                            // preview with a margin of 10 becomes 1020 px.
                            val margins = previewMargin * 2
                            // Preview container: centered horizontally, sitting above the bottom view
                            val renderLayoutParams = ConstraintLayout.LayoutParams(
                                cameraSize.first.first.toInt() + margins,
                                cameraSize.first.second.toInt() + margins
                            )
                            renderLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                            renderLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                            renderLayoutParams.bottomToTop = baseBottomView.id
                            renderLayoutParams.bottomMargin = cameraSize.second.toInt()
                            // Background image fills the whole preview container
                            val backgroundLayoutParams = ConstraintLayout.LayoutParams(0, 0)
                            backgroundLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                            backgroundLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                            backgroundLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            backgroundLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            homeCameraEffectRenderView.addView(mPreviewBgImageView, backgroundLayoutParams)
                            mBinding.mainCameraRoot.addView(homeCameraEffectRenderView, renderLayoutParams)
                        }.onFailure {
                            it.printStackTrace()
                        }
                    }
                    // Shows the preview when permission is granted and the lens cover otherwise,
                    // after the countDown(1, 500L) wait.
                    countDown(requireActivity(), 1, 500L) {
                        if (isHasPermission) {
                            addPreviewView(cameraSize.first)
                        } else {
                            addLensCover(true, hideCover = false)
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        })
    }

    private fun applyMirrorSticker(mirrorPicPath: String, complete: () -> Unit) {
        lfHomeCameraEffectRenderView.effectProcessor?.let { effectProcessor ->
            if (!effectProcessor.effectDescription.contains("sticker3")) {
                effectProcessor.addEffect("sticker3")
            }
            effectProcessor.updateEffect(
                "sticker3",
                MagicEffectData().deData(requireContext(), mirrorPicPath).toJson()
            )
            complete()
        }
    }

    private fun calculateMaskImageSize(width: Float, height: Float) {
        val bitmap = BitmapFactory.decodeResource(
            resources, R.drawable.home_main_camera_mask
        )
        // The mask width follows the height and orientation. At height 600, a wider preview gives
        // 900, a taller one gives 399 after toInt, and a square gives 600.
        val w = if (width > height) {
            height * 1.5f
        } else if (width < height) {
            height * 0.6666f
        } else {
            height
        }
        Log.d("addLensCover", "addLensCover--width=$w---height=$height")
        val resizedBitmap = bitmap.cropBitmap(w.toInt(), height.toInt())
        // Recycle only when cropBitmap returned a different bitmap. Recycling the one being loaded
        // would break the mask image.
        if (bitmap != resizedBitmap) {
            bitmap.recycle() // 释放不再需要的位图
        }
        val imageLoader = Coil.imageLoader(maskImageView.context)
        val request = ImageRequest.Builder(maskImageView.context)
            .data(resizedBitmap)
            .target(maskImageView)
            .apply {
                // Rounds the mask corners by 10 dp.
                transformations(RoundedCornersTransformation(dp2px(10f)))
            }.build()
        imageLoader.enqueue(request)
    }

    fun changeRenderViewSize() {
        val previewMargin = mViewModel.previewMargin
        // The queued block fills this in, and the delayed runnable below reads it. sticker3 is
        // restored only if the queue has run before that runnable fires.
        var mEffectDescription = ""
        val cameraSize = mViewModel.getCameraSize(
            mBinding.homeMainCameraFlash,
            baseBottomView,
            homeCameraEffectRenderView
        )

        // For the negativeConfigChange value checked by isEyeFilm, sticker2 is removed from the
        // effect chain before resizing.
        if (MergerBitmapHelper.get().run {
                isEyeFilm(
                    mViewModel.negativeConfigChange.value ?: ""
                )
            }) {
            lfHomeCameraEffectRenderView.addToProcessingQueue {
                lfHomeCameraEffectRenderView.effectProcessor?.removeEffect("sticker2")
            }
        }

        // For the DE series, the current effect description is saved and sticker3 is removed while
        // the size changes. It is re-added 500 ms later.
        if (mViewModel.curUser.isDESeries()) {
            lfHomeCameraEffectRenderView.addToProcessingQueue {
                lfHomeCameraEffectRenderView.effectProcessor?.let { it ->
                    mEffectDescription = it.effectDescription
                    it.removeEffect("sticker3")
                }
            }
        }
        // The tag still holds the previous size id here and is only updated further down. Circle
        // to square animates from the preview width down to cameraPreviewRadius, and square to
        // circle animates the other way.
        if (lfHomeCameraEffectRenderView.tag == EditCameraSizeEnums.CIRCLE.id && mViewModel.currentSizeEnum.id == EditCameraSizeEnums.SQUARE.id) {
            lfHomeCameraEffectRenderView.startFloatValueAnim(
                cameraSize.first.first,
                mViewModel.cameraPreviewRadius
            ) { this.changeRenderViewSizeLambda117(it) }
        } else if (lfHomeCameraEffectRenderView.tag == EditCameraSizeEnums.SQUARE.id && mViewModel.currentSizeEnum.id == EditCameraSizeEnums.CIRCLE.id) {
            lfHomeCameraEffectRenderView.startFloatValueAnim(
                mViewModel.cameraPreviewRadius, cameraSize.first.first,
            ) { this.changeRenderViewSizeLambda118(it) }
        } else {
            /**
             * Animate preview size change
             */

            if (mViewModel.curUser.is3DSeries()) {
                sdMaskImageView.animate().alpha(0f).setDuration(300).start()
            }
            // Any other size change hides the render view and animates the container to the new
            // size plus both margins. The inner view takes the exact preview size.
            lfHomeCameraEffectRenderView.gone()
            homeCameraEffectRenderView.animateWidthAndHeight(
                (cameraSize.first.first.toInt() + previewMargin * 2),
                (cameraSize.first.second.toInt() + previewMargin * 2),
                listener = animationListener
            )

            val renderViewLayoutParams = lfHomeCameraEffectRenderView.layoutParams
            if (renderViewLayoutParams != null) {
                renderViewLayoutParams.width = cameraSize.first.first.toInt()
                renderViewLayoutParams.height = cameraSize.first.second.toInt()
                lfHomeCameraEffectRenderView.layoutParams = renderViewLayoutParams
            }
        }
        // Persists the chosen size id so the next awaitCarouselComplete restores it.
        val user = mViewModel.curUser.userSetting.value
        user?.apply {
            this.cameraSizeId = mViewModel.currentSizeEnum.id
            mViewModel.updateUserSetting(this)
        }
        mViewModel.changeRealPictureState(RealTakePicStateEnum.END)

        // The old mask is removed before it is recalculated for the new preview size.
        homeCameraEffectRenderView.removeView(maskImageView)
        calculateMaskImageSize(
            cameraSize.first.first,
            cameraSize.first.second
        )

        // Recording the new size here lets the next call tell which transition it is making.
        lfHomeCameraEffectRenderView.tag = mViewModel.currentSizeEnum.id
        mBinding.root.postDelayed(object : Runnable {
            override fun run() {
                mCameraParamsView.addSticker()
                if (mViewModel.curUser.isDESeries()) {
                    lfHomeCameraEffectRenderView.addToProcessingQueue {
                        lfHomeCameraEffectRenderView.effectProcessor?.let {
                            if (mEffectDescription.contains("sticker3")) {
                                it.addEffect("sticker3")
                            }
                        }
                    }
                }
            }
        }, 500L)
    }
}
