package com.peldebex.bebocam.module_home.ui.di.fragment

import android.animation.Animator
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.customview.RoundedConstraintLayout
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.enums.Mode3D
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel

import dagger.hilt.android.AndroidEntryPoint

@EventBusRegister
@AndroidEntryPoint
class MainCameraFragment :
    BaseFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {

    /**
     * True while the 3D popup effect preview is on screen. It is cleared before each new shooting
     * slide.
     */
    private var isEffectPreviewShowing = false
    private lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView
    /**
     * Empty when the last shot had no preview bitmap or no description.
     */
    private var capturedEffectDescription: String = ""

    private fun on3DInfoClicked() {
        show3DInfoDialog()
    }

    private fun addSdMaskView(renderView: BeboCameraEffectRenderView) {
        if (isAdded) {
            // Uses the render view's current size, which is 0 before it has been laid out.
            val layoutIp = LayoutParams(renderView.width, renderView.height).apply {
                this.topToTop = renderView.id
                this.bottomToBottom = renderView.id
                this.endToEnd = renderView.id
                this.startToStart = renderView.id
            }
            homeCameraEffectRenderView.addView(sdMaskImageView, layoutIp)
        }
    }

    internal fun addCameraTypeObserver() {
        observeFlow(mViewModel.getCameraDEState()) {
            removePreviewView()
        }
        mBinding.homeSpBarSize.setOnItemSelectedListener {
            Log.d("setOnItemSelectedListener", "setOnItemSelectedListener--$it")
            // -1 is the "no size" item. Selecting it shows a toast and leaves the size unchanged.
            if (it != -1) {
                mViewModel.setCurrentSizeEnum(EditCameraSizeEnums.getEnums(it.toInt()))
                changeRenderViewSize()
            } else {
                mViewModel.showToastMessage(
                    getString(
                        R.string.home_de_camera_is_start_not_support_close
                    )
                )
            }
        }
        observeFlow(mViewModel.curUser.userSetting) {
        }

        observeFlow(mViewModel.getNegativeConfigChange()) {
            mBinding.negativeBtn.isSelected = mViewModel.showNegative
        }
        observeFlow(mViewModel.curUser.showDotList) {
        }

        observeFlow(mViewModel.takePicAnimState) {
            if (it == TakeAnimState.STARTED) {
                if (isAdded) {
                    notifyTakeAnimState(TakeAnimState.STARTED)
                    // Resets the start flag so the same STARTED value is not handled twice.
                    mViewModel.updateTakePicAnimStart(false)
                    // The lens cover runs only when the root is tagged "1". The notify and reset
                    // above happen regardless.
                    if (mBinding.root.tag != "1") {
                        return@observeFlow
                    }
                    // Starts with the cover over the preview, then slides it up.
                    addLensCover(finishComplete = { }, alignBottom = false)
                }
            }
        }
        // Mode changes are ignored while there is no renderer.
        observeFlow(mViewModel.threeDModeChange) {
            (currentEffectRenderer ?: return@observeFlow).mode3D = it
        }
    }

    private fun addFocusView(x: Float, y: Float) {
        // Taps are ignored while the render view is not attached.
        if (lfHomeCameraEffectRenderView.parent == null) {
            return
        }
        // The dot is removed before it is added, because addView throws if the child already has a
        // parent; repeated taps rely on this.
        homeCameraEffectRenderView.removeView(focusPointMotion)
        val lp = LayoutParams(
            dp2px(28F).toInt(),
            dp2px(28F).toInt(),
        ).apply {
            this.topToTop = 0
            this.leftToLeft = 0
            this.topMargin = y.toInt() - dp2px(28F).toInt() / 2
            // The 28dp dot is centred on the tap, measured from the parent's top-left. For
            // example, x=300 at 3x density gives 300 - 42 = 258.
            this.leftMargin = x.toInt() - dp2px(28F).toInt() / 2
        }
        homeCameraEffectRenderView.addView(focusPointMotion, lp)
        // The dot grows to 1.2 over 200ms, shrinks back over 200ms, then is removed.
        focusPointMotion.animate()
            .scaleX(1.2F)
            .scaleY(1.2F)
            .setDuration(200)
            .setListener(object : BeboAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    focusPointMotion.animate()
                        .scaleX(1F)
                        .scaleY(1F)
                        .setDuration(200)
                        .setListener(object : BeboAnimatorListener() {
                            override fun onAnimationEnd(animation: Animator) {
                                homeCameraEffectRenderView.removeView(focusPointMotion)
                            }
                        })
                        .start()
                }
            })
    }

    private fun addLensCover(
        skipAnimation: Boolean = false,
        isSwapCamera: Boolean = false,
        alignBottom: Boolean = true,
        finishComplete: (() -> Unit)? = null,
    ) {
        val margin = mViewModel.getPreviewMargin()
        // The mask container is built only once. Later calls reuse it and only run the slide.
        if (maskImageView.parent == null) {
            LayoutParams(0, 0).let { layoutIp ->
                layoutIp.topToTop = homeCameraEffectRenderView.id
                layoutIp.leftToLeft = homeCameraEffectRenderView.id
                layoutIp.rightToRight = homeCameraEffectRenderView.id
                layoutIp.bottomToBottom = homeCameraEffectRenderView.id

                homeCameraEffectRenderView.width.let { preWidth ->
                    homeCameraEffectRenderView.height.let { per ->
                        val inWidth = preWidth - margin * 2
                        val inHeight = per - margin * 2
                        layoutIp.width = inWidth
                        layoutIp.height = inHeight
                        Log.d(
                            "addLensCover",
                            "addLensCover--width=$inWidth---height=$inHeight---margin=$margin"
                        )
                    }
                }
                val root = RoundedConstraintLayout(requireContext())
                root.setCornerRadius(dp2px(10f))
                val layoutIm = LayoutParams(layoutIp.width, layoutIp.height).apply {
                    // 0 is the parent and -1 clears a constraint. With alignBottom the mask starts
                    // just below the rounded container, outside its clip; otherwise it is
                    // top-aligned and covers the preview.
                    if (alignBottom) {
                        this.topToTop = -1
                        topToBottom = 0
                    } else {
                        topToBottom = -1
                        this.topToTop = 0
                    }
                    this.leftToLeft = 0
                    this.rightToRight = 0
                }
                root.addView(maskImageView, layoutIm)
                homeCameraEffectRenderView.addView(root, layoutIp)
            }
        }
        if (skipAnimation) {
            return
        }
        // Slides the mask up by the render view's full height.
        maskImageView.animate()
            .setDuration(500)
            .translationY(-lfHomeCameraEffectRenderView.height.toFloat())
            .setListener(object : BeboAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view's animator keeps its listener, so it is cleared here; otherwise it
                    // would run again on later maskImageView animations.
                    maskImageView.animate().setListener(null)
                    // On a camera swap the callback runs at once. The mask is removed 1s later,
                    // and removeMaskView is told whether a preview bitmap was captured.
                    if (isSwapCamera) {
                        finishComplete?.invoke()
                        mBinding.root.postDelayed({
                            removeMaskView(mViewModel.captureCurrentPreviewBitmap() != null)
                        }, 1000)
                        return
                    }

                    // A missing setting counts as animation off.
                    if (mViewModel.curUser.userSetting?.value?.isAnimationDuringShooting() == true) {
                        mBinding.mainCameraRoot.animate()
                            .setDuration(500)
                            .translationY(
                                -mBinding.mainCameraRoot.height + dp2px(
                                    188F
                                )
                            )
                            .withEndAction {
                                // The fragment can be detached during the 500ms slide, so bail out
                                // before touching the binding.
                                if (!isAdded) {
                                    return@withEndAction
                                }
                                mBinding.mainCameraRoot.animate().setListener(null)
                                mBinding.homeMainCameraPreview.alpha = 1f
                                if(!mViewModel.curUser.isSESeries()){
                                    mBinding.gradientView.visible()
                                    mBinding.homeMainCameraPreviewRoot.translationZ = 5f
                                } else {
                                    mBinding.homeMainCameraPreviewRoot.translationZ = 0f
                                }
                                val lp = mBinding.homeMainCameraPreviewRoot.layoutParams
                                mBinding.root.post {
                                    val ons = IntArray(2)
                                    mBinding.homeMainCameraBottomImg.getLocationOnScreen(ons)
                                    // Space left below the bottom image's bottom edge, minus
                                    // 196dp. For example, with root height 2000, 196dp = 588px,
                                    // and the bottom image 300px tall at screen y 600, this is
                                    // 2000 - 588 - 900 = 512.
                                    val spaceH =
                                        mBinding.root.height - dp2px(196F).toInt() - (mBinding.homeMainCameraBottomImg.height + ons[1])
                                    (lp as LayoutParams).topMargin = run {
                                        val vals = IntArray(2)
                                        mBinding.gradientView.getLocationOnScreen(vals)
                                        (vals[1] + dp2px(5f).toInt()).also {
                                            Log.d("mBinding.gradientView", it.toString())
                                        }
                                    }
                                    mBinding.homeMainCameraPreviewRoot.layoutParams = lp
                                    // A second post lets the new topMargin be laid out, so
                                    // homeMainCameraPreviewRoot.top is read after the change.
                                    mBinding.mainCameraRoot.post {
                                        // Distance from the preview root's top to the bottom edge of the bottom image
                                        val offsetY =
                                            mBinding.homeMainCameraBottomImg.height + ons[1] - mBinding.homeMainCameraPreviewRoot.top
                                        val pBottom = mBinding.homeMainCameraBottomImg.height + ons[1]
                                        // Centres the preview in that space. For example, (512 -
                                        // 400) / 2 = 56 for a 400px preview.
                                        val py = (spaceH - mBinding.homeMainCameraPreview.height) / 2f
                                        Log.d("homeMainCameraPreviewH", "pBottom=$pBottom, spaceH=$spaceH, py=$py")
                                        // Tear film slides a fixed 40dp past the preview's height
                                        // instead of using the centred offset.
                                        val y = if (mViewModel.curUser.isTearFilm()) {
                                            mBinding.homeMainCameraPreview.height + dp2px(40f)
                                        } else {
                                            mBinding.homeMainCameraPreview.height + py + offsetY
                                        }
                                        // Drops the previous shot's effect preview, 3D bitmap and
                                        // description before the new slide starts.
                                        if (isEffectPreviewShowing) {
                                            removeEffectPreviewRenderView()
                                            mBinding.homeMainCameraEffectPreview.gone()
                                            mBinding.homeMainCameraEffectPreview.alpha = 0f
                                            mViewModel.m3DCacheBitmap = null
                                            capturedEffectDescription = ""
                                            isEffectPreviewShowing = false
                                        }
                                        mBinding.homeMainCameraPreview.animate()
                                            .setDuration(1900)
                                            .translationY(y)
                                            .withEndAction {
                                                // The same detach check applies after the 1900ms
                                                // preview slide.
                                                if (!isAdded) {
                                                    return@withEndAction
                                                }
                                                mBinding.homeMainCameraPreview.animate()
                                                    .setListener(null)
                                                mBinding.gradientView.gone()

                                                // The description is captured only when a preview
                                                // bitmap exists. The popup appears only for 3D
                                                // series in POPUP mode with a cached bitmap.
                                                if (mViewModel.curPreviewBitmap != null) {
                                                    capturedEffectDescription =
                                                        mViewModel.savePicInfo?.picEffectDescription
                                                            ?: ""
                                                    mViewModel.m3DCacheBitmap?.let {
                                                        if (mViewModel.curUser.is3DSeries() && mViewModel.threeDModeChange.value == Mode3D.POPUP) {
                                                            showEffectPreview(it)
                                                        }
                                                    }

                                                }
                                                // For tear film, the next state is sent only when
                                                // the preview's own end animation finishes.
                                                if (mViewModel.curUser.isTearFilm()) {
                                                    mBinding.homeMainCameraPreview.setEndAnimListener {
                                                        if (mViewModel.curUser.userSetting?.value?.isSaveAfterShooting() == true) {
                                                            notifyTakeAnimState(TakeAnimState.STARTED_TWO)
                                                        } else {
                                                            notifyTakeAnimState(TakeAnimState.COMPLETE_ONE)
                                                        }
                                                    }
                                                } else {
                                                    if (mViewModel.curUser.userSetting?.value?.isSaveAfterShooting() == true) {
                                                        notifyTakeAnimState(TakeAnimState.STARTED_TWO)
                                                    } else {
                                                        notifyTakeAnimState(TakeAnimState.COMPLETE_ONE)
                                                    }
                                                }
                                            }
                                            .start()

                                    }

                                }
                            }
                            .start()

                    } else {
                        // Without the shooting animation, the mask is simply removed after 500ms.
                        mBinding.root.postDelayed({
                            removeMaskView(mViewModel.captureCurrentPreviewBitmap() != null)
                        }, 500)
                    }
                }
            })

    }
}
