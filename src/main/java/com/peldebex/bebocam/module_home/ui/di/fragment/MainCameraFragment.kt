package com.peldebex.bebocam.module_home.ui.di.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.customview.OutlineProvider
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.customview.CameraZoom
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.enums.DragState
import com.peldebex.bebocam.module_home.enums.MainAnimState
import com.peldebex.bebocam.module_home.enums.NegativeState
import com.peldebex.bebocam.module_home.impl.ExtraViewInfo
import com.peldebex.bebocam.module_home.impl.ICameraStyle
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import com.peldebex.sec.view.CameraXRenderView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@EventBusRegister
class MainCameraFragment : BaseVadFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {

    /**
     * Both view models are scoped to the activity and shared with its other fragments.
     */
    override val mViewModel by activityViewModels<CameraViewModel>()
    internal var mCameraStyle: ICameraStyle? = null
    private val mStorageViewModel by activityViewModels<MediaStoreViewModel>()
    private lateinit var bottomZoomView: CameraZoom
    internal var capturedEffectDescription: String = ""
    internal val payManager: IPayManager = PayManagerFactory.createPayManager()
    internal var isEffectPreviewShowing = false
    private val mSeStickerBubble: NewUserBubble by lazy { createSeStickerBubble() }
    private val shutterGuideView by lazy { createShutterGuideView() }
    private val sdMaskImageView by lazy { createSdMaskImageView() }
    private val focusPointMotion: ImageView by lazy { createFocusPointMotionView() }

    private val mCameraParamsView: CameraParamsView by lazy { createCameraParamsView() }
    private lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private var isUserDrag = false
    private var isTouchDouble = false
    private var isActionUp = false
    private val mNewFilmBubbleView: NewNegativeBubble by lazy { createNewFilmBubbleView() }
    private var effectPreviewRenderView: BeBoBitmapFactoryRenderView? = null
    internal var extrasViews = emptyList<ExtraViewInfo>()
    private val homeCameraEffectRenderView by lazy { createHomeCameraEffectRenderView() }
    private val mPreviewBgImageView by lazy { createPreviewBgImageView() }
    private val maskImageView by lazy { createMaskImageView() }
    internal var deStickerPath = ""

    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Runs only while the fragment is attached and the host activity is neither finishing
            // nor destroyed, because the body touches mBinding and views that may already be gone
            // when the animation ends.
            if (isAdded && (activity == null || !activity!!.isFinishing && !activity!!.isDestroyed)) {
                //3D系列首帧展示
                if (mViewModel.curUser.is3DSeries()) {
                    sdMaskImageView.animate().alpha(1f).setDuration(300).start()
                }

                //获取相机size
                val size =
                    mViewModel.getCameraSize(
                        mBinding.homeMainCameraFlash,
                        baseBottomView,
                        homeCameraEffectRenderView
                    )

                // Size id 0 takes its corner radius from the size just computed. Every other size
                // uses the view model's fixed preview radius.
                if (mViewModel.currentSizeEnum.id == 0) {
                    lfHomeCameraEffectRenderView.setOutlineProvider(
                        OutlineProvider(
                            radius = size.first.first
                        )
                    )
                } else {
                    lfHomeCameraEffectRenderView.setOutlineProvider(
                        OutlineProvider(
                            radius = mViewModel.cameraPreviewRadius
                        )
                    )
                }
                //首帧展示打开相机
                lfHomeCameraEffectRenderView.visible()
                // Attached only after the outline and visibility are set, so the first camera
                // frame is already clipped.
                lfHomeCameraEffectRenderView.attachCamera(0)
                add3DMaskView()

                // The mask's parent is dropped from homeCameraEffectRenderView only after the mask
                // leaves it. The lens cover is added only if the mask was actually attached.
                val parent = maskImageView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(maskImageView)
                    homeCameraEffectRenderView.removeView(parent as View?)
                    // 首帧切换为lf，添加lenscover
                    addLensCover(true)
                }
                //重置zoomView
                val parent1 = bottomZoomView.parent
                // Detach first because a view that still has a parent cannot be added again. A
                // zoom view that was never attached is left alone.
                if (parent1 != null) {
                    (parent1 as ViewGroup).removeView(bottomZoomView)
                    addZoomView()
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(binding: HomeMainCameraFramgentBinding): Unit = with(binding) {
        bottomZoomView = CameraZoom(requireContext())
        lfHomeCameraEffectRenderView = BeboCameraEffectRenderView(requireContext())
        // Views built in code have no id, so one is generated for id-based layout references.
        lfHomeCameraEffectRenderView.id = View.generateViewId()
        lfHomeCameraEffectRenderView.setContentMode(CameraXRenderView.ContentMode.ScaleAspectFill)
        lfHomeCameraEffectRenderView.setViewModel(mViewModel)
        homeDcvDrawerContent.setViewModel(mViewModel)
        homeUserBottomOpenDrawerV.setOnClickListener {
            if (mViewModel.getDragState()
                    .value != DragState.START && mViewModel.mainAnimState == MainAnimState.START
            ) {
                //未过程线，点击打开过渡线
                mBinding.drawerRoot.transitionToState(R.id.end_step_one)
            }
        }
        // Returns false so the drawer's MotionLayout still handles the drag. The preview is hidden
        // while moving and shown again on lift.
        drawerRoot.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                homeCameraEffectRenderView.alpha = 0f
            } else if (event.action == MotionEvent.ACTION_UP) {
                homeCameraEffectRenderView.alpha = 1f
                if (mViewModel.mainAnimState == MainAnimState.END && mViewModel.getDragState().value == DragState.START) {
                    mBinding.drawerRoot.transitionToState(R.id.end_step_one)
                    // Tells onTransitionCompleted that the finger is up, so reaching end_step_one
                    // continues the drag.
                    isActionUp = true
                } else if (mViewModel.getDragState().value == DragState.END) {
                    mViewModel.changeDragState(DragState.NORMAL)
                }
            }
            false
        }
        mBinding.drawerRoot.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                // Any transition leaving start counts as a drag. The preview's touch listener
                // ignores touches while the drag state is START.
                if (startId == R.id.start) {
                    mViewModel.changeDragState(DragState.START)
                }

                if (startId == R.id.start && endId == R.id.end_step_one) {
                    Log.d("onTransitionStarted", "startId=$startId" + "--endId=$endId")
                }
            }

            override fun onTransitionChange(
                p0: MotionLayout?, startId: Int, endId: Int,
                p3: Float
            ) {
                p0?.run {
                    if (startId == R.id.start && mViewModel.mainAnimState == MainAnimState.START) {
                        if (endId == R.id.end_step_one) {
                            // Maps transition progress to 20..0. For example, p3 0 gives 20, 0.5
                            // gives 10 and 1 gives 0.
                            mViewModel.changeCloseViewState(true, (20f - p3 * 20f).toDouble(), p3, true)
                        }
                    }

                    // In the END state this fires for any start id. In the START state it needs
                    // start to be R.id.start.
                    if (endId == R.id.end_step_one && mViewModel.mainAnimState == MainAnimState.END) {
                        mViewModel.changeCloseViewState(true, (20f - p3 * 20f).toDouble(), p3, true)
                    }
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Back at start the up transition is enabled again. It is disabled at
                // end_step_two.
                if (currentId == R.id.start) {
                    mViewModel.mainAnimState = MainAnimState.START
                    mViewModel.changeBottomNegativeChange(NegativeState.CLOSE)
                    mViewModel.showDrawer(false)
                    if (mViewModel.bottomNavigationViewState.value == BottomNavigationEnum.CAMERA) {
                        // The close views are restored only while the camera tab is selected.
                        mViewModel.changeCloseViewState(true, 20.0, 0f, false)
                    }
                    mViewModel.changeDragState(DragState.NORMAL)
                    mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up)
                        .setEnabled(true)
                    changeRenderViewSize()
                } else if (currentId == R.id.end_step_one) {
                    mViewModel.mainAnimState = MainAnimState.END
                    mViewModel.changeBottomNegativeChange(NegativeState.OPEN)
                    //关闭放大视图，快门按钮等
                    mViewModel.changeCloseViewState(true, 0.0, 1f, true)
                    isUserDrag = true //是否只要拖动过一次就可以
                    if (isActionUp) {
                        continueCompleteDrag()
                    }
                } else if (currentId == R.id.end_step_two) {
                    mViewModel.mainAnimState = MainAnimState.END
                    mViewModel.showDrawer(true)
                    // Snap to end_step_two and make the up transition current before disabling it.
                    // The drawer then stays open until something returns it to start.
                    mBinding.drawerRoot.jumpToState(currentId)
                    mBinding.drawerRoot.setTransition(R.id.home_drawer_content_transition_up)
                    mViewModel.changeDragState(DragState.NORMAL)
                    mViewModel.changeCloseViewState(false)
                    mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up)
                        .setEnabled(false)
                    // The second take-picture animation step starts only once the drawer is fully
                    // open.
                    if (mViewModel.takePicAnimState.value == TakeAnimState.COMPLETE_ONE) {
                        mViewModel.changeTakeAnimState(TakeAnimState.STARTED_TWO)
                    }

                }
            }

            override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
            }
        })
        homeMainCameraCtTv.setOnClickListener {
            if (mViewModel.getCurrentMode() == CaptureMode.PICTURE) {
                mViewModel.setCurrentMode(CaptureMode.VIDEO)
            } else {
                mViewModel.setCurrentMode(CaptureMode.PICTURE)
            }
        }
        homeMainCameraCountdown.setOnClickListener {
            // Cycles 0 → 3 → 10 → 0. Any other stored value resets to 0.
            when (mViewModel.getCameraCountDownTime()) {
                0 -> {
                    mViewModel.setCameraCountDownTime(3)
                }
                3 -> {
                    mViewModel.setCameraCountDownTime(10)
                }
                else -> {
                    mViewModel.setCameraCountDownTime(0)
                }
            }
        }
        mBinding.homeCameraPermissionTv.setOnClickListener {
            StartRequestPermissionActivity.start(requireContext())
        }
        homeMainCameraSwitch.setOnClickListener {
            // 首帧▶️生成新的view遮住，然后在切换
            addLensCover(true)
            mViewModel.switchCamera()
        }
        homeMainCameraFlash.setOnClickListener {
            mViewModel.changeFlash()
        }
        homeMainCameraShutter.setOnClickListener {
            // Taps are dropped while a capture is running, while the no-camera guide shows, or
            // during the first take animation.
            if (mViewModel.isTakingPicture()) return@setOnClickListener
            if (GuideManager.showNoCameraView) return@setOnClickListener
            if (mViewModel.takePicAnimState.value == TakeAnimState.STARTED_ONE) return@setOnClickListener

            // Set before the animation starts, so a second tap is rejected by the check above.
            mViewModel.setTakingPicture(true)
            mViewModel.getShutterLayoutView().run {
                val formatScale = AnimManager.formatScale
                // Springs the shutter layout from formatScale back to 1 over 300 ms.
                PropertyValuesHolder.ofFloat(
                    View.SCALE_X,
                    formatScale,
                    1f
                ).let { scaleXHolder ->
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, formatScale, 1f)
                        .let { scaleYHolder ->
                            ObjectAnimator.ofPropertyValuesHolder(
                                this,
                                scaleXHolder,
                                scaleYHolder
                            ).let { animator ->
                                animator.duration = 300
                                animator.repeatCount = 0
                                animator.start()
                            }
                        }
                }
            }
        }

        val scaleGestureListener: ScaleGestureDetector.SimpleOnScaleGestureListener =
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val scaleFactor = detector.scaleFactor
                    Log.d("scaleFactor", scaleFactor.toString())
                    if (!bottomZoomView.isShowZoomView()) {
                        bottomZoomView.showZoomView()
                    }
                    if (scaleFactor > 1) {
                        bottomZoomView.addZoom()
                    } else {
                        bottomZoomView.subZoom()
                    }

                    // Returning true makes the detector measure the next scaleFactor against this
                    // event. Each callback therefore adds or subtracts one zoom step.
                    return true
                }
            }
        scaleGestureDetector = ScaleGestureDetector(requireContext(), scaleGestureListener)
        //预览框触摸聚焦
        lfHomeCameraEffectRenderView.setOnTouchListener { _, event ->
            if (GuideManager.showNoCameraView) return@setOnTouchListener false
            // Touches pass through while the drawer is being dragged or the first take animation
            // runs.
            if (mViewModel.getDragState().value == DragState.START) return@setOnTouchListener false

            if (mViewModel.takePicAnimState.value == TakeAnimState.STARTED_ONE) return@setOnTouchListener false

            // Focus happens on lift, and only if no two-finger touch was seen. The x coordinate is
            // used as is, and y is halved before dispatch and icon placement.
            if (event.action == MotionEvent.ACTION_UP && !isTouchDouble) {
                val x = event.x
                val y = event.y  * 0.5f
                mViewModel.dispatchTouchPointToCamera(x, y)
                // Places the focus icon's top-left corner 30 dp up and left of the focus point.
                focusPointMotion.x = x - DpExpandKit.dp2px(requireContext(), 30f)
                focusPointMotion.y = y - DpExpandKit.dp2px(requireContext(), 30f)
                if (focusPointMotion.visibility == View.INVISIBLE) focusPointMotion.visible()
                focusPointMotion.setImageState(
                    intArrayOf(android.R.attr.state_checked),
                    true
                )
            } else if (event.pointerCount == 2) {
                isTouchDouble = true
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // Moves are not consumed, so other handlers can still see them.
                return@setOnTouchListener false
            }

            // Every ACTION_UP ends with state_checked cleared, including the tap that set it just
            // above.
            if (event.action == MotionEvent.ACTION_UP) {
                focusPointMotion.setImageState(
                    intArrayOf(android.R.attr.state_checked),
                    false
                )
            }
            // Down, two-finger and lift events are all consumed here.
            return@setOnTouchListener true

        }
    }

    /**
     * Does nothing while mCurrentCamera is null. A previewMask of -1 means the camera has no mask.
     */
    private fun add3DMaskView() {
        val renderView = lfHomeCameraEffectRenderView
        mViewModel.mCurrentCamera?.let { currentCamera ->
            if (currentCamera.previewMask() != -1) {
                // Removed first so the mask is never added twice. The reattach waits for
                // renderView's next layout pass via post.
                homeCameraEffectRenderView.removeView(sdMaskImageView)
                sdMaskImageView.setOnInfoClickListener { onMaskInfoClick() }
                renderView.post { onMaskRendered(renderView) }
            } else {
                homeCameraEffectRenderView.removeView(sdMaskImageView)
            }
        }
    }

    }
