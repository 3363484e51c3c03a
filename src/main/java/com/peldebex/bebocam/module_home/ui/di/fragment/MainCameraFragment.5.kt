package com.peldebex.bebocam.module_home.ui.di.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.ktx.startUpAnim
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.customview.NewNegativeBubble
import com.peldebex.bebocam.module_common.customview.NewUserBubble
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.customview.CameraParamsView
import com.peldebex.bebocam.module_home.customview.CameraZoom
import com.peldebex.bebocam.module_home.customview.HomeShutterGuideView
import com.peldebex.bebocam.module_home.customview.I3dCameraMaskView
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import dagger.hilt.android.AndroidEntryPoint

@EventBusRegister
@AndroidEntryPoint
class MainCameraFragment :
    BaseFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {

    private var isUserDrag = false

    private lateinit var scaleGestureDetector: ScaleGestureDetector

    // 双指操作的时候,防止双指离开屏幕时单指操作的逻辑被执行
    private var isTouchDouble = false
    private var isActionUp = false

    /**
     * These lazy views call requireContext, so they must first be touched only while the fragment
     * is attached.
     */
    internal val mCameraParamsView by lazy { CameraParamsView(requireContext()) }
    internal val mNewFilmBubbleView by lazy { NewNegativeBubble(requireContext()) }
    internal val mSeStickerBubble by lazy { NewUserBubble(context = requireContext()) }

    internal val mPreviewBgImageView by lazy { ImageView(requireContext()) }
    internal val homeCameraEffectRenderView by lazy { ConstraintLayout(requireContext()).apply { id = View.generateViewId() } }
    internal lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView
    internal lateinit var bottomZoomView: CameraZoom
    internal val focusPointMotion by lazy {
        ImageView(requireContext()).apply { setImageResource(R.drawable.home_focus_point) }
    }

    private val shutterGuideView by lazy { HomeShutterGuideView(requireContext()) }

    private val sdMaskImageView by lazy { I3dCameraMaskView(requireContext()) }

    internal val maskImageView by lazy { ImageView(requireContext()) }

    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("requestPermission------", "----yes----")
            getMViewModel().changeCameraPermission(true)
        } else {
            Log.d("requestPermission------", "-----false---")
            getMViewModel().changeCameraPermission(false)
        }
    }

    private fun notifyTakeAnimState(state: TakeAnimState) {
        Log.d("notifyTakeAnimState", "state=$state")
        getMViewModel().changeTakeAnimState(state)
    }

    internal fun maskViewAnim(isSkipInit: Boolean = true) {
        // The lens cover is attached before the permission check, so it is in place even when the
        // camera permission is missing.
        if (maskImageView.parent == null) {
            addLensCover(true)
        }
        // Only an explicit false stops the animation; a null permission value still animates.
        if (getMViewModel().getCameraPermission().value == false) {
            return
        }
        // Both ends are relative to the render view's height: with isSkipInit the cover slides
        // from 0 up to -height to uncover the preview, otherwise it slides down from -height to 0
        // to cover it.
        maskImageView.startUpAnim(
            if (isSkipInit) {
                0f
            } else {
                -lfHomeCameraEffectRenderView.height.toFloat()
            },
            if (isSkipInit) {
                -lfHomeCameraEffectRenderView.height.toFloat()
            } else {
                0f
            }, isNeedReserve = false, duration = 200
        )
    }

    internal fun clearBnpSticker(){
        // The removal runs on the render view's processing queue, and nothing happens if no effect
        // processor exists yet.
        this@MainCameraFragment.lfHomeCameraEffectRenderView.addToProcessingQueue {
            lfHomeCameraEffectRenderView.getEffectProcessor()?.apply {
                if (this.effectDescription.contains("sticker4")){
                    this.removeEffect("sticker4")
                }
            }
        }
    }

    /**
     * SE, FP and DE series users anchor to the shutter; every other user anchors to the motion
     * root.
     */
    internal fun getBaseBottomView(): View {
        return if (getMViewModel().getCurUser().isSESeries() ||
            getMViewModel().getCurUser().isFPSeries() ||
            getMViewModel().getCurUser().isDESeries()
        ) {
            mBinding.homeMainCameraShutter
        } else {
            mBinding.homeSpMotionRoot
        }
    }

    private fun continueCompleteDrag() {
        isUserDrag = false
        getMViewModel().changeCloseViewState(false)
        // Jumping to the state first makes the new transition start from start_step_two.
        mBinding.drawerRoot.jumpToState(R.id.start_step_two)
        mBinding.drawerRoot.setTransition(R.id.home_drawer_content_transition_up_step_2)
        mBinding.drawerRoot.transitionToEnd()
    }
}
