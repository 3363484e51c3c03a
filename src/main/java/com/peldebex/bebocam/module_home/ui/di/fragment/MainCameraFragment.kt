/*
 * Runs the home camera screen. At runtime it builds a preview container, sizes it from the view
 * model's camera size, and stacks the live render view, lens cover, zoom bar, parameter overlay,
 * focus icon and 3D mask on it. It also drives the drawer MotionLayout. A shutter tap runs an
 * optional countdown and then sets realTakePictureState to START. startTakePicture goes through
 * beforeTakePic to the camera capture, and generateBitmap renders the result through the export
 * utility into GenerateBitmapCallback. addLensCover and picOutCountdown then slide the printed
 * preview in and out. State is shared through the activity-scoped CameraViewModel and through
 * fields such as isEffectPreviewShowing, deStickerPath and effectPreviewRenderView. initView must
 * run before anything touches the lateinit views, and awaitCarouselComplete must create the
 * container before addPreviewView puts the render view into it.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLSurfaceView
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.animateWidthAndHeight
import com.peldebex.bebocam.base_lib.ktx.countDown
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.observeFlow
import com.peldebex.bebocam.base_lib.ktx.observeFlowWithNull
import com.peldebex.bebocam.base_lib.ktx.startFloatValueAnim
import com.peldebex.bebocam.base_lib.ktx.startUpAnim
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.bean.AlignmentEnum
import com.peldebex.bebocam.module_common.bean.DETakePicState
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import com.peldebex.bebocam.module_common.bean.GuideViewBean
import com.peldebex.bebocam.module_common.bean.MagicEffectData
import com.peldebex.bebocam.module_common.bean.PolaroidBean
import com.peldebex.bebocam.module_common.bean.Resource
import com.peldebex.bebocam.module_common.bean.ResourceAndFrame
import com.peldebex.bebocam.module_common.bean.StickerBean
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.bean.deData
import com.peldebex.bebocam.module_common.bean.nextData
import com.peldebex.bebocam.module_common.constant.getCameraConfigDirPath
import com.peldebex.bebocam.module_common.constant.getCameraMaterialsPath
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.customview.NewNegativeBubble
import com.peldebex.bebocam.module_common.customview.NewUserBubble
import com.peldebex.bebocam.module_common.customview.OutlineProvider
import com.peldebex.bebocam.module_common.customview.RoundedConstraintLayout
import com.peldebex.bebocam.module_common.enums.BnpMode
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import com.peldebex.bebocam.module_common.enums.CameraSwapState
import com.peldebex.bebocam.module_common.enums.EditCameraSizeEnums
import com.peldebex.bebocam.module_common.enums.EditPicResultEnum
import com.peldebex.bebocam.module_common.enums.FlashState
import com.peldebex.bebocam.module_common.enums.LocalPicChangeState
import com.peldebex.bebocam.module_common.enums.LocalPicStateEnum
import com.peldebex.bebocam.module_common.enums.Mode3D
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import com.peldebex.bebocam.module_common.enums.ScreenOrientationEnum
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.ktx.adjustPhotoRotation
import com.peldebex.bebocam.module_common.ktx.cropBitmap
import com.peldebex.bebocam.module_common.ktx.mergeJsonObjects
import com.peldebex.bebocam.module_common.ktx.mirrorBitmap
import com.peldebex.bebocam.module_common.ktx.replaceJsonFieldValueDeep
import com.peldebex.bebocam.module_common.ktx.resizeBitmapToRatio
import com.peldebex.bebocam.module_common.ui.SubscribeActivity
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.R as HomeResources
import com.peldebex.bebocam.module_home.customview.CameraParamsView
import com.peldebex.bebocam.module_home.customview.CameraZoom
import com.peldebex.bebocam.module_home.customview.HomeShutterGuideView
import com.peldebex.bebocam.module_home.customview.I3dCameraMaskView
import com.peldebex.bebocam.module_home.customview.TearOutView
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.enums.DragState
import com.peldebex.bebocam.module_home.enums.MainAnimState
import com.peldebex.bebocam.module_home.enums.NegativeState
import com.peldebex.bebocam.module_home.impl.ExtraViewInfo
import com.peldebex.bebocam.module_home.impl.ICameraStyle
import com.peldebex.bebocam.module_home.impl.ShutterAnimationDirection
import com.peldebex.bebocam.module_home.ui.MainActivity
import com.peldebex.bebocam.module_home.ui.dialog.Camera3DInfoDialogFragment
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import com.peldebex.sec.nativeInterface.EffectProcessor
import com.peldebex.sec.util.ExportUtil
import com.peldebex.sec.view.BaseEffectRenderView
import com.peldebex.sec.view.CameraXRenderView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Both view models come from activityViewModels, so this fragment and every other screen of the
 * host activity read and write the same camera and media state.
 */
@AndroidEntryPoint
@EventBusRegister
class MainCameraFragment : Hilt_MainCameraFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {

    override val mViewModel by activityViewModels<CameraViewModel>()
    internal var mCameraStyle: ICameraStyle? = null
    internal val mStorageViewModel by activityViewModels<MediaStoreViewModel>()
    internal lateinit var bottomZoomView: CameraZoom
    /**
     * Filled from savePicInfo.picEffectDescription when a printed preview finishes sliding in. It
     * is emptied again when that preview's 3D effect view is torn down before the next shot.
     */
    internal var capturedEffectDescription: String = ""
    /**
     * Each onResume restarts its discount countdown. initObserve collects its discountCountdown
     * flow.
     */
    internal val payManager: IPayManager = PayManagerFactory.createPayManager()
    /**
     * True while the 3D popup effect preview is on screen. It is cleared before each new shooting
     * slide, and onResume restores the effect preview only while it is true.
     */
    internal var isEffectPreviewShowing = false

    /**
     * The lazy overlay views are built on first use, because requireContext only works once the
     * fragment is attached.
     */
    internal val mCameraParamsView by lazy { CameraParamsView(requireContext()) }
    internal val mNewFilmBubbleView by lazy { NewNegativeBubble(requireContext()) }
    internal val mSeStickerBubble by lazy { NewUserBubble(context = requireContext()) }

    internal val mPreviewBgImageView by lazy { ImageView(requireContext()) }
    /**
     * Despite its name, this is a plain ConstraintLayout container. It gets a generated id so the
     * render view, lens cover, zoom bar, parameter view and 3D mask can constrain to it. It is
     * inserted into mainCameraRoot by awaitCarouselComplete, and changeRenderViewSize animates its
     * size.
     */
    internal val homeCameraEffectRenderView by lazy { ConstraintLayout(requireContext()).apply { id = View.generateViewId() } }
    /**
     * Created in initView. onPause, onResume and onDetach dereference it, so it must be set before
     * any of them runs.
     */
    internal lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView
    /**
     * The focus icon's drawable is switched through android.R.attr.state_checked. The touch
     * listener checks it on a focus tap and unchecks it on every lift.
     */
    internal val focusPointMotion by lazy {
        ImageView(requireContext()).apply { setImageResource(R.drawable.home_focus_point) }
    }

    private val shutterGuideView by lazy { HomeShutterGuideView(requireContext()) }

    /**
     * The 3D camera overlay. It is faded to 0 before a size change and back to 1 after the
     * container resize ends, but only for 3D-series cameras.
     */
    private val sdMaskImageView by lazy { createMaskImageView() }

    /**
     * The lens cover image. It lives inside a RoundedConstraintLayout wrapper that addLensCover
     * creates. A null parent is how the class tells that no cover is currently built.
     */
    internal val maskImageView by lazy { ImageView(requireContext()) }

    private lateinit var scaleGestureDetector: ScaleGestureDetector
    /**
     * Set when the drawer reaches end_step_one and cleared in continueCompleteDrag.
     */
    private var isUserDrag = false

    // 双指操作的时候,防止双指离开屏幕时单指操作的逻辑被执行
    private var isTouchDouble = false
    /**
     * Set when the finger lifts while the drawer is in END state with a drag started. When
     * end_step_one later completes with this set, the drawer continues to step two.
     */
    private var isActionUp = false

    // 用于效果预览的Renderer
    internal var effectPreviewRenderView: BeBoBitmapFactoryRenderView? = null
    internal var extrasViews = emptyList<ExtraViewInfo>()
    /**
     * Path of the first double-exposure shot. generateBitmap writes it in the first step,
     * beforeTakePic swaps it for the mirrored copy in the second step, and it is copied into
     * PicInfo.deCameraStickerPath.
     */
    internal var deStickerPath = ""

    /**
     * changeRenderViewSize passes this listener to animateWidthAndHeight. Its end callback
     * rebuilds what the resize invalidated: the render view's outline, its visibility and camera,
     * the 3D mask, the lens cover and the zoom bar.
     */
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // The callback may fire after the fragment left or the activity began finishing. A
            // null activity still passes, but a finishing or destroyed one does not.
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

                // Size id 0 passes the preview width (size.first.first) to OutlineProvider, while
                // every other size uses the view model's preview radius. For a 900 px wide preview
                // with id 0, the outline value is 900.
                if (mViewModel.currentSizeEnum.id == 0) {
                    lfHomeCameraEffectRenderView.setOutlineProvider(
                        OutlineProvider(
                            size.first.first
                        )
                    )
                } else {
                    lfHomeCameraEffectRenderView.setOutlineProvider(
                        OutlineProvider(
                            mViewModel.getCameraPreviewRadius()
                        )
                    )
                }
                //首帧展示打开相机
                lfHomeCameraEffectRenderView.visible()
                // changeRenderViewSize hid the render view with gone() before the resize, so it is
                // shown again here and the camera is reattached.
                lfHomeCameraEffectRenderView.attachCamera(0)
                add3DMaskView()

                // If a lens cover wrapper exists, the cover is detached and the wrapper is
                // dropped, then a new wrapper is built at the container's new size. skipAnimation
                // keeps it from sliding.
                val parent = maskImageView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(maskImageView)
                    homeCameraEffectRenderView.removeView(parent as View?)
                    // 首帧切换为lf，添加lenscover
                    addLensCover(true)
                }
                //重置zoomView
                val parent1 = bottomZoomView.parent
                // The zoom bar is re-added only if it was already attached, so its preview-margin
                // insets match the resized container.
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
        lfHomeCameraEffectRenderView.id = View.generateViewId()
        lfHomeCameraEffectRenderView.setContentMode(CameraXRenderView.ContentMode.ScaleAspectFill)
        lfHomeCameraEffectRenderView.setViewModel(mViewModel)
        homeDcvDrawerContent.setViewModel(mViewModel)
        // Opening the drawer by tap works only when no drag is in progress and the main state is
        // START.
        homeUserBottomOpenDrawerV.setOnClickListener {
            if (mViewModel.dragState
                    .value != DragState.START && mViewModel.mainAnimState == MainAnimState.START
            ) {
                //未过程线，点击打开过渡线
                mBinding.drawerRoot.transitionToState(R.id.end_step_one)
            }
        }
        // While a finger moves over the drawer, the preview container is hidden with alpha 0 and
        // restored on lift. Returning false lets MotionLayout still receive every event so the
        // drag itself works.
        drawerRoot.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                homeCameraEffectRenderView.alpha = 0f
            } else if (event.action == MotionEvent.ACTION_UP) {
                homeCameraEffectRenderView.alpha = 1f
                // A lift during a started drag in END state snaps to end_step_one. isActionUp
                // makes that transition's completion carry on into the second drawer step.
                if (mViewModel.mainAnimState == MainAnimState.END && mViewModel.dragState.value == DragState.START) {
                    mBinding.drawerRoot.transitionToState(R.id.end_step_one)
                    isActionUp = true
                } else if (mViewModel.dragState.value == DragState.END) {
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
                // Any transition that leaves the start state marks the drag as started. The touch
                // listeners above read that state.
                if (startId == R.id.start) {
                    mViewModel.changeDragState(DragState.START)
                }

                if (startId == R.id.start && endId == R.id.end_step_one) {
                    Log.d("onTransitionStarted", "startId=$startId" + "--endId=$endId")
                }
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?, startId: Int, endId: Int,
                progress: Float
            ) {
                motionLayout?.run {
                    // Close-view progress is reported only while dragging away from start in START
                    // state, or toward end_step_one in END state.
                    if (startId == R.id.start && mViewModel.mainAnimState == MainAnimState.START) {
                        if (endId == R.id.end_step_one) {
                            // Maps transition progress to 20..0. For example, progress 0 gives 20, 0.5
                            // gives 10 and 1 gives 0.
                            mViewModel.changeCloseViewState(true, (20f - progress * 20f).toDouble(), progress, true)
                        }
                    }

                    if (endId == R.id.end_step_one && mViewModel.mainAnimState == MainAnimState.END) {
                        mViewModel.changeCloseViewState(true, (20f - progress * 20f).toDouble(), progress, true)
                    }
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Back at the start state, all drawer flags reset and the upward transition is
                // re-enabled. changeRenderViewSize also persists the size id and sets
                // realTakePictureState to END.
                if (currentId == R.id.start) {
                    mViewModel.mainAnimState = MainAnimState.START
                    mViewModel.changeBottomNegativeChange(NegativeState.CLOSE)
                    mViewModel.showDrawer(false)
                    if (mViewModel.bottomNavigationViewState.value == BottomNavigationEnum.CAMERA) {
                        mViewModel.changeCloseViewState(true, 20.0, 0f, false)
                    }
                    mViewModel.changeDragState(DragState.NORMAL)
                    mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up)
                        .setEnabled(true)
                    changeRenderViewSize()
                } else if (currentId == R.id.end_step_one) {
                    // At the first step, the negative strip opens and the zoom and shutter views
                    // are closed at full progress.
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
                    mBinding.drawerRoot.jumpToState(currentId)
                    mBinding.drawerRoot.setTransition(R.id.home_drawer_content_transition_up)
                    mViewModel.changeDragState(DragState.NORMAL)
                    mViewModel.changeCloseViewState(false)
                    mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up)
                        .setEnabled(false)
                    // If the first shooting animation already finished while the drawer opened,
                    // the second stage starts now.
                    if (mViewModel.takePicAnimState.value == TakeAnimState.COMPLETE_ONE) {
                        mViewModel.changeTakeAnimState(TakeAnimState.STARTED_TWO)
                    }

                }
            }

            override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
            }
        })
        // Each tap flips the capture mode between PICTURE and VIDEO.
        homeMainCameraCtTv.setOnClickListener {
            if (mViewModel.getCurrentMode() == CaptureMode.PICTURE) {
                mViewModel.setCurrentMode(CaptureMode.VIDEO)
            } else {
                mViewModel.setCurrentMode(CaptureMode.PICTURE)
            }
        }
        homeMainCameraCountdown.setOnClickListener {
            // Cycles NORMAL → 3 → 5 → 10 → NORMAL.
            mViewModel.changeCountDownState()
        }
        // The cast assumes the host activity is MainActivity. Any other host throws
        // ClassCastException here.
        mBinding.homeCameraPermissionTv.setOnClickListener {
            (requireActivity() as MainActivity).requestCameraPermission()
        }
        homeMainCameraSwitch.setOnClickListener {
            // 首帧▶️生成新的view遮住，然后在切换
            addLensCover(true)
            mViewModel.changeCameraSwapState()
        }
        homeMainCameraFlash.setOnClickListener {
            // Flash cycling is left entirely to the view model.
            mViewModel.changeFlashState()
        }
        homeMainCameraShutter.setOnClickListener {
            // Taps are dropped while a capture or its countdown is running, or during the first
            // take animation.
            if (mViewModel.realTakePictureState.value == RealTakePicStateEnum.START) return@setOnClickListener
            if (CountDownCoroutines.jobMap.containsKey(CameraViewModel.COUNTDOWN)) return@setOnClickListener
            if (mViewModel.takePicAnimState.value == TakeAnimState.STARTED_ONE) return@setOnClickListener

            // The timer counts down 3, 5 or 10 s on the params view before the picture is taken.
            val countDown = mViewModel.countDownState.value.des
            // With a 3 s timer, onTick updates the parameter view with each tick value and
            // onFinish calls startShutter. The job is stored under CameraViewModel.COUNTDOWN,
            // which is what blocks repeat taps at the guard above.
            if (countDown > 0) {
                CountDownCoroutines.get().countDown(countDown, lifecycleScope, CameraViewModel.COUNTDOWN,
                    onTick = { mCameraParamsView.setCountDownNum(it.toString()) },
                    onFinish = { startShutter() })
            } else {
                startShutter()
            }
        }

        val scaleGestureListener: ScaleGestureDetector.SimpleOnScaleGestureListener =
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                // Each scale callback moves the zoom by one step in the pinch direction, not in
                // proportion to the pinch. For example, 1.03 calls addZoom, while 0.97 or exactly
                // 1 calls subZoom.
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

                    return true
                }
            }
        // The detector is built in initView and kept in a field, so the render view's touch
        // listener can feed it every event.
        scaleGestureDetector = ScaleGestureDetector(requireContext(), scaleGestureListener)
        //预览框触摸聚焦
        lfHomeCameraEffectRenderView.setOnTouchListener { _, event ->
            if (mViewModel.cameraPermission.value == false) return@setOnTouchListener false
            // The detector sees events before the drag and animation checks, so pinch state is
            // still tracked while those checks reject the event for focusing.
            scaleGestureDetector.onTouchEvent(event)
            if (mViewModel.dragState.value == DragState.START) return@setOnTouchListener false

            if (mViewModel.takePicAnimState.value == TakeAnimState.STARTED_ONE) return@setOnTouchListener false

            // Focus happens on lift, and only if no two-finger touch was seen. The camera takes the
            // point as a fraction of the preview, the focus icon is centred on it.
            if (event.action == MotionEvent.ACTION_UP && !isTouchDouble) {
                // Example: a lift at (540, 960) on a 1080×1920 render view focuses at (0.5, 0.5).
                val x = event.x
                val y = event.y
                lfHomeCameraEffectRenderView.changeFocusLocation(
                    x / lfHomeCameraEffectRenderView.width,
                    y / lfHomeCameraEffectRenderView.height
                )
                addFocusView(x, y)
                focusPointMotion.setImageState(
                    intArrayOf(android.R.attr.state_checked),
                    true
                )
            } else if (event.pointerCount == 2) {
                // Any event carrying two pointers marks the gesture as a pinch, so its final lift
                // does not move the focus. The next ACTION_DOWN clears the mark.
                isTouchDouble = true
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                isTouchDouble = false
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // Move events are not consumed, so single-finger moves only reach the scale
                // detector.
                return@setOnTouchListener false
            }

            if (event.action == MotionEvent.ACTION_UP) {
                focusPointMotion.setImageState(
                    intArrayOf(android.R.attr.state_checked),
                    false
                )
            }
            // Consuming DOWN keeps the rest of the gesture, including the UP that triggers focus,
            // coming to this view.
            return@setOnTouchListener true

        }
    }

    /**
     * Re-adds the 3D mask when the current camera defines one (previewMask not -1) and removes it
     * otherwise. Without a current camera nothing changes. The view is removed first because
     * addView throws IllegalStateException for a view that already has a parent.
     */
    private fun add3DMaskView() {
        val renderView = lfHomeCameraEffectRenderView
        mViewModel.mCurrentCamera?.let { currentCamera ->
            if (currentCamera.previewMask() != -1) {
                homeCameraEffectRenderView.removeView(sdMaskImageView)
                sdMaskImageView.onInfoClickListener = { on3DInfoClicked() }
                // Posting waits until the render view has a measured size, because the mask is
                // sized from it.
                renderView.post { addSdMaskView(renderView) }
            } else {
                homeCameraEffectRenderView.removeView(sdMaskImageView)
            }
        }
    }

    /**
     * Moves a double exposure on by one step, then asks for the picture.
     */
    private fun startShutter() {
        // States other than not-started and first step are left as they are, and the picture
        // request is still raised.
        if (mViewModel.isDENotStart()) {
            mViewModel.changeDeTakePicState(DETakePicState.STEP_ONE)
        } else if (mViewModel.isDEFirstStep()) {
            mViewModel.changeDeTakePicState(DETakePicState.STEP_TWO)
        }
        // START makes the shutter ignore further taps until something sets END. generateBitmap and
        // changeRenderViewSize both do.
        mViewModel.changeRealPictureState(RealTakePicStateEnum.START)
    }

    private fun on3DInfoClicked() {
        show3DInfoDialog()
    }

    /**
     * The mask takes the render view's measured size and is centred on it through all four edges.
     * The isAdded check covers the posted call arriving after the fragment left.
     */
    private fun addSdMaskView(renderView: BeboCameraEffectRenderView) {
        if (isAdded) {
            val layoutIp = LayoutParams(renderView.width, renderView.height).apply {
                this.topToTop = renderView.id
                this.bottomToBottom = renderView.id
                this.endToEnd = renderView.id
                this.startToStart = renderView.id
            }
            homeCameraEffectRenderView.addView(sdMaskImageView, layoutIp)
        }
    }

    /**
     * Registers the observers tied to camera type and size. A change in double-exposure state
     * discards any 3D effect preview, because the effect applies to the previous shot.
     */
    internal fun addCameraTypeObserver() {
        observeFlowWithNull(mViewModel.cameraDEState) {
            removeEffectPreviewRenderView()
        }
        mBinding.homeSpBarSize.setOnItemSelectedListener {
            Log.d("setOnItemSelectedListener", "setOnItemSelectedListener--$it")
            // The size bar reports -1 when a size change is refused while a double exposure is
            // under way. Any other index becomes the new size enum and resizes the preview.
            if (it != -1) {
                mViewModel.currentSizeEnum = EditCameraSizeEnums.getEnums(it)
                changeRenderViewSize()
            } else {
                mViewModel.showToastMessage(
                    getString(
                        R.string.home_de_camera_is_start_not_support_close
                    )
                )
            }
        }
        observeFlowWithNull(mViewModel.curUser.userSetting) {
            // 尺寸、底片或相框变化时重建拍摄时预览的占位图
            it?.let { setting -> MergerBitmapHelper.get().observerUserSetting(setting) }
        }

        observeFlowWithNull(mViewModel.curUser.showDotList) {
        }

        observeFlow(mViewModel.takePicAnimState) {
            if (it == TakeAnimState.STARTED_ONE) {
                if (isAdded) {
                    notifyTakeAnimState(TakeAnimState.STARTED_ONE)
                    // The lens cover runs only when the root is tagged "1". The notify above
                    // happens regardless.
                    if (mBinding.root.tag != "1") {
                        return@observeFlow
                    }
                    // alignBottom only takes effect when the cover wrapper is built here for the
                    // first time. An existing cover keeps its earlier alignment and just slides.
                    addLensCover(finishComplete = { }, alignBottom = false)
                }
            }
        }
    }

    /**
     * Shows the 28 dp focus ring centred on the touch point inside the container. Example: at
     * density 3 the ring is 84 px, so a tap at (300, 500) gives left and top margins of 258 and
     * 458. Nothing happens before the render view is attached.
     */
    private fun addFocusView(x: Float, y: Float) {
        if (lfHomeCameraEffectRenderView.parent == null) {
            return
        }
        // Removing first restarts the animation cleanly on rapid taps instead of failing on a
        // second addView.
        homeCameraEffectRenderView.removeView(focusPointMotion)
        val lp = LayoutParams(
            dp2px(28F).toInt(),
            dp2px(28F).toInt(),
        ).apply {
            // Constraint id 0 is ConstraintLayout's PARENT_ID, so the margins are measured from
            // the container's top-left corner.
            this.topToTop = 0
            this.leftToLeft = 0
            this.topMargin = y.toInt() - dp2px(28F).toInt() / 2
            this.leftMargin = x.toInt() - dp2px(28F).toInt() / 2
        }
        homeCameraEffectRenderView.addView(focusPointMotion, lp)
        // The ring grows to 1.2× in 200 ms, shrinks back in 200 ms, and is then removed from the
        // container.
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

    /**
     * Places the lens cover over the preview and, unless skipAnimation is set, slides it. The
     * animation end then either hands off to a resume/swap callback, runs the full print-out
     * animation that slides the camera body up and the printed preview down, or schedules the
     * cover to slide back.
     */
    internal fun addLensCover(
        skipAnimation: Boolean = false,
        isFromOnResume: Boolean = false,
        alignBottom: Boolean = true,
        finishComplete: (() -> Unit)? = null,
    ) {
        // The wrapper is the container's measured size minus the preview margin on each side.
        // Example: a 1000×1200 container with a 20 px margin gives a 960×1160 wrapper.
        val margin = mViewModel.getPreviewMargin()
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
                // The wrapper's 10 dp corner radius matches the 10 dp rounding
                // calculateMaskImageSize gives the cover image.
                val root = RoundedConstraintLayout(requireContext())
                root.cornerRadius = dp2px(10f)
                val layoutIm = LayoutParams(layoutIp.width, layoutIp.height).apply {
                    // With alignBottom, the cover's top is pinned to the wrapper's bottom (-1 is
                    // ConstraintLayout's unset value), so it starts below the preview and the
                    // upward slide brings it over the lens. Otherwise it starts on top of the
                    // preview and the same slide moves it away.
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
        // Callers use skipAnimation to just build or rebuild the cover at rest, for example after
        // a resize or without camera permission.
        if (skipAnimation) {
            return
        }
        // translationY is absolute. A cover already at minus the render view height does not move
        // again until something resets it.
        maskImageView.animate()
            .setDuration(500)
            .translationY(-lfHomeCameraEffectRenderView.height.toFloat())
            .setListener(object : BeboAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // A ViewPropertyAnimator keeps its listener for later animations on the same
                    // view, so it is cleared before this callback can fire again.
                    maskImageView.animate().setListener(null)
                    // On a camera swap the callback runs at once. The mask slides back and the zoom
                    // resets 1s later.
                    if (isFromOnResume) {
                        finishComplete?.invoke()
                        mBinding.root.postDelayed(ResetZoomRunnable(this@MainCameraFragment), 1000)
                        return
                    }

                    // With the shooting animation on, the camera body slides up until only 188 dp
                    // of it stays on screen. Example: a 2400 px root at density 3 moves to -2400 +
                    // 564 = -1836.
                    if (mViewModel.curUser.userSetting.value?.isAnimationDuringShooting == true) {
                        mBinding.mainCameraRoot.animate()
                            .setDuration(500)
                            .translationY(
                                -mBinding.mainCameraRoot.height + dp2px(
                                    188F
                                )
                            )
                            .withEndAction {
                                // End actions run after the animation, possibly after the fragment
                                // has left.
                                if (!isAdded) {
                                    return@withEndAction
                                }
                                mBinding.mainCameraRoot.animate().setListener(null)
                                mBinding.homeMainCameraPreview.alpha = 1f
                                // SE-series cameras skip the gradient strip, and the preview root
                                // stays at Z 0 instead of rising above it.
                                if(!mViewModel.curUser.isSESeries()){
                                    mBinding.gradientView.visible()
                                    mBinding.homeMainCameraPreviewRoot.translationZ = 5f
                                } else {
                                    mBinding.homeMainCameraPreviewRoot.translationZ = 0f
                                }
                                val lp = mBinding.homeMainCameraPreviewRoot.layoutParams
                                // Posting waits for the layout pass, so screen positions and
                                // heights read below are current.
                                mBinding.root.post {
                                    val ons = IntArray(2)
                                    mBinding.homeMainCameraBottomImg.getLocationOnScreen(ons)
                                    // spaceH is the room left under the bottom image once 196 dp
                                    // are reserved. Example: root 2400, 196 dp = 588 at density 3,
                                    // image bottom at screen y 600 gives 1212.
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
                                    mBinding.mainCameraRoot.post {
                                        // Distance from the preview root's top to the bottom edge of the bottom image
                                        val offsetY =
                                            mBinding.homeMainCameraBottomImg.height + ons[1] - mBinding.homeMainCameraPreviewRoot.top
                                        val pBottom = mBinding.homeMainCameraBottomImg.height + ons[1]
                                        // py centres the preview in spaceH. Example: spaceH 1212
                                        // and preview height 800 give py 206.
                                        val py = (spaceH - mBinding.homeMainCameraPreview.height) / 2f
                                        Log.d("homeMainCameraPreviewH", "pBottom=$pBottom, spaceH=$spaceH, py=$py")
                                        // Tear film slides the preview down by its height plus 40
                                        // dp. Otherwise the slide is height + py + offsetY;
                                        // example: 800 + 206 + (600 − 1000) = 606 when the preview
                                        // root's top is at 1000.
                                        val y = if (mViewModel.curUser.isTearFilm()) {
                                            mBinding.homeMainCameraPreview.height + dp2px(40f)
                                        } else {
                                            mBinding.homeMainCameraPreview.height + py + offsetY
                                        }
                                        // Tearing down an earlier effect preview also drops the
                                        // cached 3D bitmap and the recorded description, so the
                                        // next shot cannot show stale content.
                                        if (isEffectPreviewShowing) {
                                            removeEffectPreviewRenderView()
                                            mBinding.homeMainCameraEffectPreview.gone()
                                            mBinding.homeMainCameraEffectPreview.alpha = 0f
                                            mViewModel.m3DCacheBitmap = null
                                            capturedEffectDescription = ""
                                            isEffectPreviewShowing = false
                                        }
                                        // The printed picture takes 1900 ms to slide into view.
                                        mBinding.homeMainCameraPreview.animate()
                                            .setDuration(1900)
                                            .translationY(y)
                                            .withEndAction {
                                                if (!isAdded) {
                                                    return@withEndAction
                                                }
                                                mBinding.homeMainCameraPreview.animate()
                                                    .setListener(null)
                                                mBinding.gradientView.gone()

                                                // A rendered picture exists only once the export
                                                // callback has produced it. For 3D POPUP mode the
                                                // cached 3D bitmap then starts the effect preview.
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
                                                // Tear film waits for the preview view's own end
                                                // animation before advancing. Other films advance as
                                                // soon as the slide ends, to STARTED_TWO when saving
                                                // after shooting and otherwise to COMPLETE_ONE.
                                                if (mViewModel.curUser.isTearFilm()) {
                                                    mBinding.homeMainCameraPreview.setEndAnimListener {
                                                        if (mViewModel.curUser.userSetting.value?.isSaveAfterShooting == true) {
                                                            notifyTakeAnimState(TakeAnimState.STARTED_TWO)
                                                        } else {
                                                            notifyTakeAnimState(TakeAnimState.COMPLETE_ONE)
                                                        }
                                                    }
                                                } else {
                                                    if (mViewModel.curUser.userSetting.value?.isSaveAfterShooting == true) {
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
                        // Without the shooting animation, the mask simply slides back after 500ms.
                        mBinding.root.postDelayed(ShowMaskRunnable(this@MainCameraFragment), 500)
                    }
                }
            })

    }

    /**
     * Puts the live render view, sized to the given camera size, into the centre of the container,
     * then starts the camera and builds the overlays. Returns at once if the fragment is no longer
     * added.
     */
    private fun addPreviewView(it: Pair<Float, Float>) {
        if (!isAdded) return
        val previewLayoutParams =
            LayoutParams(
                it.first.toInt(),
                it.second.toInt()
            )
        previewLayoutParams.topToTop = PARENT_ID
        previewLayoutParams.startToStart = PARENT_ID
        previewLayoutParams.bottomToBottom = PARENT_ID
        previewLayoutParams.endToEnd = PARENT_ID
        
        
        homeCameraEffectRenderView.addView(
            lfHomeCameraEffectRenderView, previewLayoutParams
        )
        add3DMaskView()
        val activity = requireActivity() as AppCompatActivity
        // initCamera runs before the camera is attached below.
        lfHomeCameraEffectRenderView.initCamera(activity, 0, 0) { }
        // The effect processor is published to the view model from the render view's processing
        // queue. The flow observers that need it are launched back on the main dispatcher from
        // there.
        lfHomeCameraEffectRenderView.addToProcessingQueue {
            mViewModel.mEffectProcessor = lfHomeCameraEffectRenderView.effectProcessor
            lifecycleScope.launch(Dispatchers.Main) {
                addPreviewViewObserver()
            }

        }

        lfHomeCameraEffectRenderView.attachCamera(0)
        // A circle-sized preview gets its outline from the preview width right away instead of
        // waiting for a resize.
        if (mViewModel.curUser.userSetting.value?.cameraSizeId
            == EditCameraSizeEnums.CIRCLE.id
        ) {
            lfHomeCameraEffectRenderView.outlineProvider = OutlineProvider(it.first)
        }


        countDown(requireActivity(), 2) {
            addZoomView()
        }



        // Posting waits for the render view to be laid out. The parameter overlay then matches its
        // bounds, inset 10 dp at the top and 25 dp at the bottom, and is removed first so repeated
        // calls do not add it twice.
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
            homeCameraEffectRenderView.removeView(mCameraParamsView)
            homeCameraEffectRenderView.addView(
                mCameraParamsView,
                cameraParamsViewLayoutParams
            )
            // The shutter guide appears only while the persisted UI flag asks for it.
            if (mViewModel.curUser.uiSetting.value?.isShutterGuide == true) {
                addShutterGuide()
            }
        }

    }

    /**
     * Raises the shutter and its background 10 dp in Z so they draw above the guide overlay. When
     * the guide's target callback fires, the Z is reset and the flag is persisted as false so the
     * guide does not show again. A true argument also opens the subscription screen.
     */
    private fun addShutterGuide() {
        Log.d("checkGuide", "需要引导")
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
                mViewModel.curUser.uiSetting.value?.let { uiSetting ->
                    uiSetting.isShutterGuide = false
                    mViewModel.curUser.changeUiConfig(uiSetting)
                }
                if (it) {
                    SubscribeActivity.start(
                        requireContext(),
                        false, BuySuccessFrom.INSTALL_FIRST
                    )
                }
            }
        }
        // Each time the guide is shown, an analytics event records it together with the VIP flag.
        StatisticEvents.shutter_button_hint_shown.also {
            mViewModel.pushUmengCustomEvent(
                it,
                hashMapOf(StatisticEvents.IS_VIP to mViewModel.curUser.isVip.toString())
            )
        }
    }

    /**
     * Inserts the zoom bar into the container with the preview margin on every side. The bar is
     * removed first so addPreviewView and the resize listener can both call this repeatedly.
     */
    private fun addZoomView() {
        val zoomLayoutParams = LayoutParams(
            0, LayoutParams.WRAP_CONTENT
        )
        zoomLayoutParams.bottomToBottom = homeCameraEffectRenderView.id
        zoomLayoutParams.startToStart = homeCameraEffectRenderView.id
        zoomLayoutParams.topToTop = homeCameraEffectRenderView.id
        zoomLayoutParams.bottomMargin = mViewModel.getPreviewMargin()
        val previewMargin = mViewModel.getPreviewMargin()
        zoomLayoutParams.setMargins(
            previewMargin,
            previewMargin,
            previewMargin,
            previewMargin,
        )
        // The zoom bar is bound to the current render view and view model so its steps reach the
        // live camera.
        bottomZoomView.setRenderView(lfHomeCameraEffectRenderView, mViewModel)
        homeCameraEffectRenderView.removeView(bottomZoomView)
        homeCameraEffectRenderView.addView(
            bottomZoomView,
            zoomLayoutParams
        )

    }


    /**
     * Adds, updates or removes the bnp screen sticker effect for the given mode.
     */
    internal fun applyBnpSticker(it: BnpMode) {
        lfHomeCameraEffectRenderView.addToProcessingQueue {
            lfHomeCameraEffectRenderView.effectProcessor?.also { effectProcessor ->

                if (it == BnpMode.N) {
                    // Mode N removes the sticker4 slot only if the effect description lists it.
                    if (effectProcessor.effectDescription.contains("sticker4")) {
                        effectProcessor.removeEffect("sticker4")
                    }
                } else {
                    // B and P each use their own screen-blend sticker image from
                    // filesDir/camera_config/sticker/.
                    val stickerPic = if (it == BnpMode.B) {
                        "sticker_screen_B_1.0.png"
                    } else {
                        "sticker_screen_P_1.0.png"
                    }
                    val magicEffectData = MagicEffectData(
                        id = 1,
                        blend = "screen",
                        namePattern = stickerPic,
                        dirPath = requireContext().filesDir.absolutePath + "/camera_config/sticker/",
                        effectName = "sticker4"
                    )
                    // The slot is added only if missing, so repeated mode changes just rewrite its
                    // data.
                    if (!effectProcessor.effectDescription.contains("sticker4")) {
                        effectProcessor.addEffect("sticker4")
                    }
                    effectProcessor.updateEffect("sticker4", magicEffectData.toJson())
                }
            }
        }
    }

    /**
     * Waits for the size bar's first layout pass (the listener removes itself, so this runs once
     * per call). It then applies the saved size, or index 3 when no settings exist, builds the
     * preview container if needed, and after a short delay adds either the live preview or a
     * resting lens cover. Failures are printed and otherwise ignored.
     */
    fun awaitCarouselComplete(isHasPermission: Boolean) {
        mBinding.homeSpBarSize.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.homeSpBarSize.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val cameraSizeId = mViewModel.curUser.userSetting.value?.cameraSizeId ?: 3
                runCatching {
                    mBinding.homeSpBarSize.setSelectedIndex(cameraSizeId)
                    mViewModel.currentSizeEnum = EditCameraSizeEnums.getEnums(cameraSizeId)
                    // The tag records the size id now on screen. changeRenderViewSize compares it
                    // with the new id to detect a circle/square switch.
                    lfHomeCameraEffectRenderView.tag = mViewModel.currentSizeEnum.id
                    val cameraSize = mViewModel.getCameraSize(
                        mBinding.homeMainCameraFlash,
                        baseBottomView,
                        homeCameraEffectRenderView
                    )
                    calculateMaskImageSize(cameraSize.first.first, cameraSize.first.second)
                    // The container is created and inserted only the first time, when it has no
                    // parent yet.
                    if (homeCameraEffectRenderView.parent == null) {
                        runCatching {
                            mBinding.cameraRoot.removeView(homeCameraEffectRenderView)
                            val previewMargin = mViewModel.getPreviewMargin()
                            // The container is the camera size plus the preview margin on both
                            // sides. Example: 900×1200 with a 20 px margin becomes 940×1240,
                            // placed above baseBottomView with cameraSize.second as the gap.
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
                    countDown(requireActivity(), 1, 500L) {
                        // Without camera permission, the cover is built at rest over the preview
                        // (alignBottom false, no slide), so the empty preview stays covered.
                        if (isHasPermission) {
                            addPreviewView(cameraSize.first)
                        } else {
                            addLensCover(true, alignBottom = false)
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        })
    }

    /**
     * Puts the given image into the live preview's sticker3 slot, adding the slot if missing, and
     * then calls complete. Callers run this on the render view's processing queue.
     */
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

    /**
     * Crops the lens cover drawable to the preview's proportions and loads it into maskImageView
     * with 10 dp rounded corners. The width follows orientation: a landscape preview uses 1.5 ×
     * height, a portrait one 0.6666 × height and a square one the height. Example: 900×1200 gives
     * a 799×1200 crop.
     */
    private fun calculateMaskImageSize(width: Float, height: Float) {
        val bitmap = BitmapFactory.decodeResource(
            resources, R.drawable.home_main_camera_mask
        )
        val w = if (width > height) {
            height * 1.5f
        } else if (width < height) {
            height * 0.6666f
        } else {
            height
        }
        Log.d("addLensCover", "addLensCover--width=$w---height=$height")
        val resizedBitmap = bitmap.cropBitmap(w.toInt(), height.toInt())
        // The source is recycled only when cropBitmap returned a new bitmap. Recycling one that is
        // still in use would break the image.
        if (bitmap != resizedBitmap) {
            bitmap.recycle() // 释放不再需要的位图
        }
        val imageLoader = Coil.imageLoader(maskImageView.context)
        val request = ImageRequest.Builder(maskImageView.context)
            .data(resizedBitmap)
            .target(maskImageView)
            .apply {
                transformations(RoundedCornersTransformation(dp2px(10f)))
            }.build()
        imageLoader.enqueue(request)
    }

    /**
     * Applies currentSizeEnum to the preview. A circle/square switch only animates the outline,
     * while any other change hides the render view and animates the container; animationListener
     * restores it. The new size id is persisted, the capture state is set to END, the lens cover
     * image is rebuilt and, 500 ms later, stickers are restored.
     */
    fun changeRenderViewSize() {
        val previewMargin = mViewModel.getPreviewMargin()
        var mEffectDescription = ""
        val cameraSize = mViewModel.getCameraSize(
            mBinding.homeMainCameraFlash,
            baseBottomView,
            homeCameraEffectRenderView
        )

        // Eye films drop the sticker2 effect from the live preview when the size changes.
        if (MergerBitmapHelper.get().run {
                isEyeFilm(
                    mViewModel.negativeConfigChange.value ?: ""
                )
            }) {
            lfHomeCameraEffectRenderView.addToProcessingQueue {
                lfHomeCameraEffectRenderView.effectProcessor?.removeEffect("sticker2")
            }
        }

        // Double-exposure cameras record the current description and remove sticker3 during the
        // resize. The delayed runnable below reads that record, so the queued job is expected to
        // have run within 500 ms.
        if (mViewModel.curUser.isDESeries()) {
            lfHomeCameraEffectRenderView.addToProcessingQueue {
                lfHomeCameraEffectRenderView.effectProcessor?.let { it ->
                    mEffectDescription = it.effectDescription
                    it.removeEffect("sticker3")
                }
            }
        }
        // tag holds the previous size id. Going from circle to square animates the outline value
        // from the preview width down to the preview radius; the reverse animates it back up.
        if (lfHomeCameraEffectRenderView.tag == EditCameraSizeEnums.CIRCLE.id && mViewModel.currentSizeEnum.id == EditCameraSizeEnums.SQUARE.id) {
            lfHomeCameraEffectRenderView.startFloatValueAnim(
                cameraSize.first.first,
                mViewModel.getCameraPreviewRadius(),
                onUpdate = { lfHomeCameraEffectRenderView.outlineProvider = OutlineProvider(it) }
            )
        } else if (lfHomeCameraEffectRenderView.tag == EditCameraSizeEnums.SQUARE.id && mViewModel.currentSizeEnum.id == EditCameraSizeEnums.CIRCLE.id) {
            lfHomeCameraEffectRenderView.startFloatValueAnim(
                mViewModel.getCameraPreviewRadius(), cameraSize.first.first,
                onUpdate = { lfHomeCameraEffectRenderView.outlineProvider = OutlineProvider(it) }
            )
        } else {
            /**
             * Animate preview size change
             */

            if (mViewModel.curUser.is3DSeries()) {
                sdMaskImageView.animate().alpha(0f).setDuration(300).start()
            }
            lfHomeCameraEffectRenderView.gone()
            // Example: a 900×1200 camera size with a 20 px margin animates the container to
            // 940×1240.
            homeCameraEffectRenderView.animateWidthAndHeight(
                (cameraSize.first.first.toInt() + previewMargin * 2),
                (cameraSize.first.second.toInt() + previewMargin * 2),
                listener = animationListener
            )

            // The render view's own size jumps straight to the bare camera size; only the
            // container animates.
            val renderViewLayoutParams = lfHomeCameraEffectRenderView.layoutParams
            if (renderViewLayoutParams != null) {
                renderViewLayoutParams.width = cameraSize.first.first.toInt()
                renderViewLayoutParams.height = cameraSize.first.second.toInt()
                lfHomeCameraEffectRenderView.layoutParams = renderViewLayoutParams
            }
        }
        val user = mViewModel.curUser.userSetting.value
        user?.apply {
            this.cameraSizeId = mViewModel.currentSizeEnum.id
            mViewModel.updateUserSetting(this)
        }
        mViewModel.changeRealPictureState(RealTakePicStateEnum.END)

        // The old cover image is dropped, and a new one is cropped for the new size.
        homeCameraEffectRenderView.removeView(maskImageView)
        calculateMaskImageSize(
            cameraSize.first.first,
            cameraSize.first.second
        )

        lfHomeCameraEffectRenderView.tag = mViewModel.currentSizeEnum.id
        // After 500 ms the parameter view re-adds its sticker, and a sticker3 slot removed above
        // is added back to the live effect.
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

    /**
     * Records whether the CAMERA permission is currently granted. The view model's
     * cameraPermission flow is observed in initObserve.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("requestPermission------", "----yes----")
            mViewModel.changeCameraPermission(true)
        } else {
            Log.d("requestPermission------", "-----false---")
            mViewModel.changeCameraPermission(false)
        }
    }

    /**
     * Logs the animation state and then passes it to the view model. The take-animation observers
     * react to that state.
     */
    private fun notifyTakeAnimState(state: TakeAnimState) {
        Log.d("notifyTakeAnimState", "state=$state")
        mViewModel.changeTakeAnimState(state)
    }

    /**
     * Makes sure a cover exists and, when camera permission is not denied, slides it in 200 ms.
     * With isSkipInit it moves from 0 to minus the render view height; otherwise it moves the
     * other way.
     */
    internal fun maskViewAnim(isSkipInit: Boolean = true) {
        if (maskImageView.parent == null) {
            addLensCover(true)
        }
        if (mViewModel.cameraPermission.value == false) {
            return
        }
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

    /**
     * Queues the same sticker4 removal as applyBnpSticker with BnpMode.N, reaching the processor
     * through getEffectProcessor().
     */
    internal fun clearBnpSticker(){
        this@MainCameraFragment.lfHomeCameraEffectRenderView.addToProcessingQueue {
            lfHomeCameraEffectRenderView.getEffectProcessor()?.apply {
                if (this.effectDescription.contains("sticker4")){
                    this.removeEffect("sticker4")
                }
            }
        }
    }

    /**
     * The bottom anchor for the preview container. SE, FP and DE cameras anchor to the shutter,
     * all others to homeSpMotionRoot. getCameraSize also measures against it.
     */
    internal val baseBottomView: View get() {
        return if (mViewModel.curUser.isSESeries() ||
            mViewModel.curUser.isFPSeries() ||
            mViewModel.curUser.isDESeries()
        ) {
            mBinding.homeMainCameraShutter
        } else {
            mBinding.homeSpMotionRoot
        }
    }

    /**
     * Continues a drag that was released at the first step. The drawer jumps to start_step_two and
     * plays the second-step transition to its end.
     */
    private fun continueCompleteDrag() {
        isUserDrag = false
        mViewModel.changeCloseViewState(false)
        mBinding.drawerRoot.jumpToState(R.id.start_step_two)
        mBinding.drawerRoot.setTransition(R.id.home_drawer_content_transition_up_step_2)
        mBinding.drawerRoot.transitionToEnd()
    }

    /**
     * 拍照退出处理：特效预览显示时把缓存图导出为视频，否则在预览移出动画结束后处理照片保存、刷新预览并推进用户引导
     */
    fun picOutCountdown() {
        // offsetY is enough to move the preview fully off screen. Example: a 2400 px root plus an
        // 800 px preview gives 3200.
        if (!isAdded) return
        val offsetY = (mBinding.root.height).toFloat() + mBinding.homeMainCameraPreview.height
        // While the 3D effect preview is showing and a cached bitmap exists, the shot is exported
        // as a video instead of being saved as a still.
        if (isEffectPreviewShowing) {
            mViewModel.m3DCacheBitmap?.let { bitmap ->
                requireActivity().runOnUiThread {
                    mBinding.homeSaveMediaProgress.visible()
                    mBinding.homeSaveMediaProgress.startProgress()
                }
                // The video takes the picture's name up to its first dot. Example: "abc_cam.webp"
                // becomes filesDir/abc_cam.mp4.
                val exportFilePath = requireContext().filesDir.absolutePath + "/" +
                        mViewModel.savePicInfo?.picName?.split(".")?.get(0) + ".mp4"
                Log.d("exportFilePath", "-----" + exportFilePath + "--" + bitmap.width + "---" + bitmap.height)
                // The export size is the encoder resolution closest to the cached bitmap's width
                // and height.
                val size = MergerBitmapHelper.findClosestEncoderResolution(bitmap.width, bitmap.height)
                effectPreviewRenderView?.addToProcessingQueue {
                    // The preview stops redrawing continuously while its effect description is
                    // read for the export.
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
                        // The 3000 ms export length matches the 3000 ms loop duration set in
                        // applyStart3dAnimEffects.
                        ExportUtil().exportVideoWithImage(
                            requireContext(), bitmap, size.first, size.second,
                            effectDescription, 3000L, exportFilePath, false,
                            { },
                            PicOutExportCallback(this@MainCameraFragment, offsetY)
                        )
                    }
                }
                // The export path returns here, so the save, reset and guide steps below never
                // run; the export callback adds the video to the gallery and slides the effect
                // preview out instead.
                return
            }
        }
        // Normal path: the printed preview slides off in 200 ms. At the end the camera body
        // returns, the picture is handed on, the effect preview is removed, the preview view is
        // reset, the camera is reattached and the user guide may advance.
        this@MainCameraFragment.let { target: MainCameraFragment ->
            target.mBinding.homeMainCameraPreview.animate().translationY(
                offsetY
            ).setListener(object : BeboAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    runCatching {
                        if (target.isAdded) {
                            target.mBinding.homeMainCameraPreview.animate().setListener(null)

                            target.mBinding.mainCameraRoot.animate().translationY(0f).setDuration(200)
                                .start()
                            target.mBinding.homeMainCameraPreview.alpha = 0f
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

                                        // The view model receives the bitmap, after which the
                                        // preview view and the cached preview bitmap are cleared
                                        // for the next shot.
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
                            // The guide steps fire only on exact counts: the filter guide after
                            // the second picture and the background guide after the fourth, each
                            // only while its flag is still set. Each flag is then persisted as
                            // false.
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
                        // If any of the reset steps throws, the camera is still reattached so the
                        // live preview does not stay frozen.
                        target.lfHomeCameraEffectRenderView.attachCamera(0)
                    }
                }
            }).setDuration(200)
                .start()
        }
    }



    /**
     * onPause and onResume switch the effect preview between on-demand and continuous rendering.
     */
    private fun pauseEffectPreviewRender() {
        effectPreviewRenderView?.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
    }

    private fun resumeEffectPreviewRender() {
        effectPreviewRenderView?.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
    }

    /**
     * Builds the first-run guide list once, only while it is empty. It has five entries: timer,
     * flash, mode switch, camera switch and shutter. The switch and shutter entries read their
     * view widths at call time; before layout those are 0.
     */
    fun prepareGuideViewList() {
        if(isAdded.not())return
        when   {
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
     * Detaches the effect preview view from its container and forgets it. With no view held, the
     * layout is left unchanged.
     */
    fun removeEffectPreviewRenderView() {
        effectPreviewRenderView?.let(mBinding.homeMainCameraEffectPreview::removeView)
        effectPreviewRenderView = null
    }

    private fun createMaskImageView(): I3dCameraMaskView {
        return I3dCameraMaskView(requireContext())
    }

    /**
     * The dialog is not shown if the fragment is not added or is detached. childFragmentManager
     * ties the dialog to this fragment.
     */
    fun show3DInfoDialog() {
        if (!isAdded || isDetached) return
        Camera3DInfoDialogFragment.newInstance().show(
            childFragmentManager,
            "Camera3DInfoDialogFragment"
        )
    }

    /**
     * 显示特效预览
     * @param bitmap 特效预览图片
     */
    internal fun showEffectPreview(bitmap: Bitmap) {
        if (!isAdded) return
        // The flag is set before any view work, so a second call during setup returns at the check
        // above.
        if (isEffectPreviewShowing) return

        isEffectPreviewShowing = true

        val sourceView = mBinding.homeMainCameraPreview.imageView
        val loc = IntArray(2)
        // Both positions are in window coordinates, so their difference places the effect view
        // exactly over the printed image. Example: image at (120, 900) and preview root at (0,
        // 700) give a translation of (120, 200).
        sourceView.getLocationInWindow(loc)
        val parentLoc = IntArray(2)
        mBinding.homeMainCameraPreviewRoot.getLocationInWindow(parentLoc)
        val x = loc[0] - parentLoc[0]
        val y = loc[1] - parentLoc[1]

        (mBinding.homeMainCameraEffectPreview.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.width = sourceView.width
            it.height = sourceView.height
            mBinding.homeMainCameraEffectPreview.layoutParams = it
        }

        // 设置与源相同的位置
        mBinding.homeMainCameraEffectPreview.apply {
            translationX = x.toFloat()
            translationY = y.toFloat()
        }

        // Each preview gets a fresh render view; any previous one is removed first.
        removeEffectPreviewRenderView()

        // 创建新实例
        val renderView = BeBoBitmapFactoryRenderView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            contentMode = BaseEffectRenderView.ContentMode.ScaleAspectFit
        }

        effectPreviewRenderView = renderView
        mBinding.homeMainCameraEffectPreview.addView(renderView)
        mBinding.homeMainCameraEffectPreview.visible()
        renderView.addToProcessingQueue {
            val processor = renderView.effectProcessor
            if (processor != null) {
                // Render mode 1 is GLSurfaceView.RENDERMODE_CONTINUOUSLY, so the 3D loop keeps
                // animating.
                renderView.renderMode = 1
                // 2. 设置 Bitmap
                renderView.setBitmap(bitmap)

                val bg = getCameraMaterialsPath(requireContext(), "Negative_3D_Shake")
                // The shake material is applied only if its directory exists under the camera
                // materials path.
                if (File(bg).isDirectory) {
                    processor.setEffect(bg)
                }
                applyStart3dAnimEffects(renderView)
            }
        }
        renderView.requestRender()
        // The crossfade below hides the still image in 200 ms and shows the effect view in 300 ms.
        start3dAnim()
        // 4. 动画：淡入特效预览
        requireActivity().runOnUiThread {
            if (isAdded) {
                // 4. 动画：淡入特效预览
                mBinding.homeMainCameraPreview.imageView
                    .animate()
                    .alpha(0f)
                    .setDuration(200)
                    .start()
                mBinding.homeMainCameraEffectPreview
                    .animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start()
            }
        }
    }

    // Sets up the negative, background, frame, masks and answer text of the 3D animation
    private fun applyStart3dAnimEffects(renderView: BeBoBitmapFactoryRenderView) {
        val processor = renderView.effectProcessor
        // The effect loops every 3000 ms, the same length picOutCountdown uses for the video
        // export.
        processor.setLoopDuration(3000)

        //设置负片
        val uid = mViewModel.curUser.userSetting.value?.negative ?: "3D1"
        // Example: with no saved negative the id falls back to "3D1", so the LUT resource is
        // "3D1.jpg" at strength 0.95.
        processor.updateEffect("lut", "{\"resourceName\":\"${uid}.jpg\",\"strength\":0.95}")

        //设置背景图
        val bgPath= mViewModel.curUser.takeBg2EditBg()
        // The background sprite is generated from the take background and the saved picture path.
        // It is applied only when a path comes back and the file exists.
        val bitmap = MergerBitmapHelper.get()
            .generate3DBgFile(
                requireContext(),
                bgPath,
                mViewModel.savePicInfo?.picPath
            )
        val file = bitmap?.let { File(it) }
        if (bitmap != null && file != null && file.exists()) {
            Log.d("bgPaht-----", bitmap)
            processor.updateEffect("sprite_placeholder", "{\"path\":\"${file.name}\",\"dirPath\":\"${file.parent}\",\"contentMode\":\"scaleAspectFill\"}")
        }

        val previewBitmap= mViewModel.curPreviewBitmap
        previewBitmap?.let {
            // The render size follows the rendered preview bitmap when one exists.
            renderView.setRenderSize(it.width, it.height)
        }

        //设置画框
        val frameSetting = mViewModel.curUser.userSetting.value
        val currentSizeEnum = mViewModel.currentSizeEnum
        // Without settings this lookup falls back to frame id 1, while other lookups in this class
        // fall back to 0.
        val frameName= MergerBitmapHelper.get()
            .getBorderById(
                frameSetting?.framesId ?: 1,
                currentSizeEnum.desc,
                currentSizeEnum.id
            )
        if (frameName != null) {
            val framePath = requireContext().filesDir.absolutePath + "/camera_config/border/" + frameName + ".png"
            val frame = File(framePath)
            if (frame.exists()) {
                processor.updateEffect("sprite3d_pol", "{\"path\":\"${frame.name}\",\"dirPath\":\"${frame.parent}/\"}")
            }
            val cameraName = currentSizeEnum.desc
            // Peel-apart frames share one mask folder; other frames use the size's desc. Example:
            // a frame name containing "peelapart" reads config/3D1_Mask/peelapart/.
            val maskDir = if (frameName.contains("peelapart")) {
                "peelapart"
            } else {
                cameraName
            }
            val mask =
                getCameraConfigDirPath(requireContext()) + "3D1_Mask/" + maskDir + "/"

            // The segmentation and inpainting masks are set only when the mask folder exists.
            if (File(mask).exists()) {
                processor.updateEffect(
                    "sprite3d_seg_mask",
                    "{\"path\":\"frame_seg_mask.png\",\"dirPath\":\"${mask}\",\"clear\":1}"
                )
                processor.updateEffect(
                    "sprite3d_inpainting_mask",
                    "{\"path\":\"frame_bg_mask.png\",\"dirPath\":\"${mask}\",\"clear\":1}"
                )
            }
            // Both shrink sprites use the same scale: 0.9 for peel-apart frames, 0.82 otherwise.
            val scaleUsd = if (frameName.contains("peelapart")) {
                0.9
            } else {
                0.82
            }
            processor.updateEffect(
                "sprite_shrink_seg",
                "{\"scale\":{\"x\":$scaleUsd,\"y\":$scaleUsd}}"
            )
            processor.updateEffect(
                "sprite_shrink_bg",
                "{\"scale\":{\"x\":$scaleUsd,\"y\":$scaleUsd}}"
            )
            Log.d("efffectdddddd---", "${processor.getEffectDescription()}")
        }
        val frameId = mViewModel.curUser.userSetting.value?.framesId ?: 0
        val bookText = MergerBitmapHelper.get().isBookOfAnswers(frameId)
        if (bookText) {
            // An existing answer is kept; an empty or missing one is replaced by a random answer.
            // It is written back so the exported video shows the same text.
            val answers = mViewModel.savePicInfo?.luckyString
                ?.ifEmpty { MergerBitmapHelper.get().getRandomBookAnswerText() }
                ?: MergerBitmapHelper.get().getRandomBookAnswerText()

            mViewModel.savePicInfo?.let {
                it.luckyString = answers
            }

            // The text slot is added only once, then its settings are rewritten on each call.
            if (!processor.getEffectDescription().contains("text")) {
                processor.addEffect("text")
            }

            val renderSize = processor.renderSize
            // Example: a render width of 2240 gives a text size of 100, and 1120 gives 50.
            val textSize = renderSize.width / 2240f * 100f
            val json = JSONObject().apply {
                put("text", answers)
                put("textSize", textSize)
                put("textColor", "#E6FFFFFF")
                put("shadowColor", "#000000")
                put("shadowOffset", JSONObject().put("x", 0).put("y", 0))
                put("shadowRadius", 20)
                put("textFont", "oradanogsrr.ttf")
                put("dirPath", getCameraConfigDirPath(requireContext()) + "font/")
                put("alignment", "center")
                put("layout", "centerHorizontal,centerVertical")
                put("position", JSONObject().put("x", 0.5).put("y", 0.5))
                put("scale", JSONObject().put("x", 1.0).put("y", 1.0))
                put("rotation", 0.0)
                put("blend", "overlay")
            }
            val effectDesc = json.toString()
            processor.updateEffect("text", effectDesc)
        }
    }

    /**
     * Starts the actual capture. The shutter guide stops animating, front flash falls back to the
     * exposure setting, and beforeTakePic runs before the camera takes the picture.
     */
    internal fun startTakePicture() {
        if (mViewModel.curUser.uiSetting.value?.isShutterGuide == true) {
            shutterGuideView.stopGuideAnim()
        }
        if ((mViewModel.flashState.value == FlashState.ON) &&
            (mViewModel.cameraSwapState.value == CameraSwapState.FRONT)
        ) {
            // 点击拍摄后，执行还原回原本的曝光+闪光灯的组合。即，当前状态=开闪+前摄->关闪+前摄
            mViewModel.changeFrontExposure(true)
        }
        beforeTakePic {
            var isMirror = lfHomeCameraEffectRenderView.isFrontMirror()
            // In the first double-exposure step the front camera always mirrors the capture,
            // whatever the render view's own front-mirror setting is.
            if (mViewModel.cameraSwapState.value == CameraSwapState.FRONT
                && mViewModel.isDEFirstStep()
            ) {
                isMirror = true
            }
            // The capture callback passes the bitmap to generateBitmap and asserts it is not null.
            lfHomeCameraEffectRenderView.mCameraInstance
                .takePicture({ bitmap, exif ->
                    generateBitmap(bitmap!!)
                }, isMirror)
        }
    }

    /**
     * Prepares the screen for a capture and then calls complete. The shutter button bounces 20 dp
     * down or up, depending on the camera style, after 100 ms. Every step except the first
     * double-exposure shot also starts the shooting animation if enabled, logs the shot and shows
     * a placeholder print.
     */
    fun beforeTakePic(complete: () -> Unit) {
        if (mViewModel.mCurrentCamera?.isShutterAnimation() == true) {
            //开启动画
            mBinding.homeMainCameraShutter.startUpAnim(
                fromYDelta = 0f,
                toYDelta = dp2px(if (mViewModel.mCurrentCamera?.shutterAnimationDirection() == ShutterAnimationDirection.DOWN) 20f else -20f),
                isNeedReserve = true,
            ).startOffset = 100
        }
        if (!mViewModel.isDEFirstStep()) {
            // 判断拍摄时开关是否打开
            val isAnimation =
                mViewModel.curUser.userSetting.value?.isAnimationDuringShooting ?: false
            // While the shooting animation runs, both upward drawer transitions are disabled so
            // the drawer cannot be dragged mid-animation.
            if (isAnimation) {
                notifyTakeAnimState(TakeAnimState.STARTED_ONE)
                mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up_step_1).setEnabled(false)
                mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up).setEnabled(false)
            }
            mViewModel.pushUmengCustomEvent(
                StatisticEvents.camera_shoot_success, hashMapOf(
                    "camera_id" to mViewModel.curUser.cameraName,
                    "film_id" to mViewModel.curUser.negative,
                    "frame_id" to mViewModel.curUser.framesId,
                    "is_vip" to mViewModel.curUser.isVip.toString()
                )
            )
            // Tear film gets no placeholder bitmap in the preview.
            if (!mViewModel.curUser.isTearFilm()) {
                mBinding.homeMainCameraPreview.setBitmap(MergerBitmapHelper.get().placeBitmap)
            }
            // For a mirrored second exposure, the sticker path switches to the mirrored copy that
            // generateBitmap saved in the first step. Example: ".../x_dePic.jpg" becomes
            // filesDir/de_path/x_dePic_mirror.jpg.
            if (mViewModel.isDESecondStep() && deStickerPath.isNotEmpty()) {
                if (lfHomeCameraEffectRenderView.checkMirror()) {
                    deStickerPath =
                        "${
                            requireContext().filesDir.absolutePath
                        }${File.separator}de_path${File.separator}${
                            deStickerPath.split(File.separator).last()
                                .replace(".jpg", "_mirror.jpg")
                        }"
                    // The live sticker takes the mirrored copy on the render view's queue, and capture
                    // follows once it is set.
                    lfHomeCameraEffectRenderView.addToProcessingQueue {
                        applyMirrorSticker(deStickerPath) { complete() }
                    }
                } else {
                    complete()
                }
            } else {
                complete()
            }
        } else {
            complete()
        }
    }

    /**
     * Turns a captured bitmap into a saved, rendered picture. The first double-exposure step only
     * stores the shot and overlays it on the live preview. Every other shot builds a PicInfo and
     * an effect description (light leak and frame merged in), saves the source image, rotates for
     * orientation and renders through exportBitmapWithBitmap.
     */
    fun generateBitmap(bitmap: Bitmap, cacheEffectDescription: String = "") {
        val sourceBitmap = FileUtils.get().resizeLargeBitmapWithAspectRatio(bitmap)
        val helper = MergerBitmapHelper.get()
        //根据用户设置中的 cameraSizeId 和 framesId 拿到对应的渲染尺寸
        val sizeKey = helper
            .getRealRenderSize(
                mViewModel.curUser.userSetting.value?.cameraSizeId ?: 0,
                mViewModel.curUser.userSetting.value?.framesId ?: 0
            )
        // The render size comes from the saved size and frame ids. Example: 1080×1440 gives a crop
        // ratio of 0.75 for the source.
        val width = sizeKey.first
        val height = sizeKey.second

        //sourceBitmap根据真实宽高比重新裁切
        var newRenderSourceBitmap = sourceBitmap.resizeBitmapToRatio(width / height.toFloat())
        // The current time in milliseconds is the base of the first-exposure file names.
        val fileSaveName = "${System.currentTimeMillis()}"
        // The first exposure is saved under de_path, or in the base folder when the preview is
        // mirrored. It is then set as the sticker3 overlay on the live preview, the state goes to
        // END, and the method returns without rendering.
        if (mViewModel.isDEFirstStep()) {
            mViewModel.saveImage(
                "${fileSaveName}_dePic.jpg",
                if (lfHomeCameraEffectRenderView.checkMirror()) "" else "de_path",
                sourceBitmap,
                format = Bitmap.CompressFormat.JPEG,
            ) { path ->
                deStickerPath = path.path ?: ""
                lfHomeCameraEffectRenderView.addToProcessingQueue {
                    val mEffectProcessor = lfHomeCameraEffectRenderView.effectProcessor
                    mEffectProcessor?.apply {
                        Log.d(
                            "deStickerPath",
                            "deStickerPath---" + renderSize.width + "---" + renderSize.height + "---" + deStickerPath
                        )
                        val deJson = effectDescription
                        if (!deJson.contains("sticker3")) {
                            addEffect("sticker3")
                        }
                        val deEntity = MagicEffectData().deData(requireContext(), deStickerPath)
                        updateEffect("sticker3", deEntity.toJson())
                        mViewModel.changeRealPictureState(RealTakePicStateEnum.END)
                    }
                }
            }
            // With a mirrored preview, a mirrored copy is also saved under de_path as
            // _dePic_mirror.jpg, which beforeTakePic picks up in the second step.
            if (lfHomeCameraEffectRenderView.checkMirror()) {
                val swapSourceBitmap = sourceBitmap.mirrorBitmap(true)
                mViewModel.saveImage(
                    "${fileSaveName}_dePic_mirror.jpg",
                    "de_path",
                    swapSourceBitmap,
                    format = Bitmap.CompressFormat.JPEG
                )
            }
            Log.d("generateBitmap", "generateBitmap-return----")
            return
        }
        Log.d("generateBitmap", "generateBitmap---" + bitmap.width + "---" + bitmap.height)

        // The coroutine runs on the default dispatcher, but the work itself is queued on the
        // render view's processing queue.
        lifecycleScope.launch(Dispatchers.Default) {
            lfHomeCameraEffectRenderView.addToProcessingQueue {
                //优先使用缓存的滤镜描述，否则取当前 EffectProcessor 的描述
                var effectDescription = cacheEffectDescription.takeIf { it.isNotEmpty() }
                    ?: mViewModel.mEffectProcessor?.effectDescription.orEmpty()
                // When userSetting is null nothing below runs, including the final END state
                // change.
                mViewModel.curUser.userSetting.value?.let { setting ->
                    val cameraSizeId = setting.cameraSizeId
                    mViewModel.savePicInfo = PicInfo().apply {
                        picFrameId = setting.framesId
                        picLightLeakage =
                            setting.isLightLeakage && !helper.isEyeFilm(
                                mViewModel.negativeConfigChange.value ?: ""
                            )
                        picSize = cameraSizeId
                        picNegative = setting.negative
                        picCamera = setting.negative
                        picBgColor = mViewModel.curUser.takeBg2EditBg()
                        hasEffectSetting = true
                        if ((deStickerPath.isNotEmpty())) {
                            deCameraStickerPath = deStickerPath
                        }
                        // The BnpMode is stored only for CM-series negatives; all others record N.
                        picBnpMode = if (mViewModel.curUser.isCMSeries(setting.negative)) {
                            mViewModel.getSavedBnpMode().value
                        } else {
                            BnpMode.N.value
                        }
                    }
                    Log.d("effectDescription", "effectDescription_orig" + effectDescription)

                    //开启漏光且不是 Eye 胶片时，随机加入一个光斑贴纸
                    var lightLeakageId = -1
                    // A light leak appends "sticker" to the description's filters array and merges
                    // in a random light-leak sticker, id 0 to 9 (nextInt's upper bound is
                    // exclusive). org.json throws if the description is empty or has no filters
                    // array.
                    if (setting.isLightLeakage && !helper.isEyeFilm(mViewModel.negativeConfigChange.value ?: "")) {
                        val filtersObject = JSONObject(effectDescription)
                        val filtersArray = filtersObject.get("filters") as JSONArray
                        filtersArray.put("sticker")
                        filtersObject.put("filters", filtersArray)

                        lightLeakageId = Random.nextInt(0, 10)
                        val effectDescription2 = StickerBean(
                            MagicEffectData().nextData(
                                requireContext(), lightLeakageId
                            )
                        ).toJson()
                        effectDescription =
                            filtersObject.toString().mergeJsonObjects(effectDescription2).toString()
                    }

                    //直接画幅启用，通过画幅名字获取拍立得的边框路径和拍立得的复杂coordinateSize.通过名字拿到 png
                    if (!helper.isNotFrame(setting.framesId)) {
                        // For a frame, the border png and the coordinate entry keyed by the size
                        // enum's name are merged as a "polaroid" filter. A missing coordinate
                        // entry throws at the !! below.
                        val picSize = EditCameraSizeEnums.getEnums(cameraSizeId)
                        val name = picSize.desc
                        val coordinate = MergerBitmapHelper.get().coordinateSizeMap[picSize.name]
                        val border = MergerBitmapHelper.get()
                            .getBorderById(setting.framesId, name, cameraSizeId)
                        val borderPath =
                            "${requireContext().filesDir.absolutePath}/camera_config/border/$border.png"
                        val border2 = Resource(borderPath, 1)
                        val filtersObject = JSONObject(effectDescription)
                        val filtersArray = filtersObject.get("filters") as JSONArray
                        filtersArray.put("polaroid")
                        filtersObject.put("filters", filtersArray)
                        val effectDescription2 =
                            PolaroidBean(ResourceAndFrame(border2, coordinate!!)).toJson()
                        effectDescription = filtersObject.toString().mergeJsonObjects(effectDescription2).toString()
                    }
                    Log.d("saveBitmap2FileDir", "effectDescription----$effectDescription")
                    // The picture is named after the current time and the camera name: picName
                    // ends in .webp, and picPath points to edit_path/<name>.jpg.
                    val nowTime = System.currentTimeMillis()
                    val fileName = "${nowTime}_${mViewModel.curUser.cameraName}"
                    mViewModel.savePicInfo?.apply {
                        picName = "${fileName}.webp"
                        picPath = "${BeboBaseApplication.context.filesDir.absolutePath}/edit_path/${fileName}.jpg"
                        picEffectDescription = effectDescription
                        createTime = nowTime
                        picLightLeakageId = lightLeakageId
                        val frameId = mViewModel.curUser.userSetting.value?.framesId ?: 0
                        // Lucky-cookie frames get a random cookie text and book-of-answers frames
                        // a random quote, stored as luckyString for later rendering.
                        if (helper.isLuckyCookie(frameId)) {
                            val luckyText = helper.getRandomLuckyCookieText()
                            mViewModel.savePicInfo?.luckyString = luckyText
                        } else if (helper.isBookOfAnswers(frameId)) {
                            val bookQuote = TearOutView.randomBookQuote()
                            mViewModel.savePicInfo?.luckyString = bookQuote
                        }
                        mViewModel.curUser.changeSaveOriginPicState(false)
                        // Once the image is inserted, each current effect setting is re-keyed to
                        // the new picture (id 0, its picId, type MEDIALIB) and saved.
                        mViewModel.saveImage(
                            fileName,
                            "edit_path",
                            sourceBitmap,
                            this,
                            format = Bitmap.CompressFormat.JPEG,
                            insertComplete = {
                                //保存完成后，将当前的滤镜设置关联到这张新图片
                                mViewModel.effectChangeStateFlow.value?.forEach {
                                    it.id = 0L
                                    it.picId = mViewModel.savePicInfo?.id?.toInt() ?: 0
                                    it.effectType = "MEDIALIB"
                                    mViewModel.saveEffectSetting(it)
                                }
                            },
                            complete = { uri ->
                                Log.d("saveBitmap2FileDir", "saveImage----" + uri.path)
                            }
                        )
                    }
                    Log.d(
                        "sourceBitmap22233",
                        "width=${newRenderSourceBitmap.width}---height=${newRenderSourceBitmap.height}"
                    )
                    val cameraFacing = lfHomeCameraEffectRenderView.getCameraFacing()
                    // isSelfie here is true for the front camera when the isSelfie setting is
                    // false. LEFT rotates by 90 in that case and −90 otherwise; RIGHT does the
                    // opposite.
                    val isSelfie = cameraFacing == CameraSwapState.FRONT.num && mViewModel.curUser.userSetting.value?.isSelfie == false
                    if (mViewModel.orientation.value == ScreenOrientationEnum.LEFT) {
                        newRenderSourceBitmap = newRenderSourceBitmap.adjustPhotoRotation(if (isSelfie) 90 else -90)
                    } else if (mViewModel.orientation.value == ScreenOrientationEnum.RIGHT) {
                        newRenderSourceBitmap = newRenderSourceBitmap.adjustPhotoRotation(
                            if (isSelfie) -90 else 90
                        )
                    }
                    val negativeMaterialsRoot = getCameraMaterialsPath(
                        requireContext(), "Negative_" + mViewModel.negativeConfigChange.value.toString()
                    )
                    Log.d("saveBitmap2FileDir", "effectDescription----$negativeMaterialsRoot")
                    // Without a frame, the output matches the rotated source size. With a frame,
                    // it comes from finalSizeMap for the size id, or (0, 0) when no entry exists.
                    val easeyConfig = if (helper.isNotFrame(setting.framesId)) {
                        Pair(
                            newRenderSourceBitmap.width,
                            newRenderSourceBitmap.height
                        )
                    } else MergerBitmapHelper.finalSizeMap[mViewModel.currentSizeEnum.id] ?: Pair(
                        0,
                        0
                    )
                    val startTime = System.currentTimeMillis()
                    // The rotated 3D source is cached for showEffectPreview and the video export
                    // in picOutCountdown.
                    if (mViewModel.curUser.is3DSeries()) {
                        mViewModel.m3DCacheBitmap = newRenderSourceBitmap
                    }
                    // The rendered picture goes to GenerateBitmapCallback, which shows and saves it.
                    mViewModel.exportUtil.exportBitmapWithBitmap(
                        newRenderSourceBitmap,
                        EffectProcessor.Size(easeyConfig.first, easeyConfig.second),
                        negativeMaterialsRoot,
                        effectDescription,
                        0L,
                        null,
                        GenerateBitmapCallback(
                            startTime, this@MainCameraFragment, cameraSizeId, helper, nowTime,
                            Ref.ObjectRef<Bitmap?>().apply { element = sourceBitmap }
                        )
                    )
                    // This is set right after exportBitmapWithBitmap is called, not in its
                    // callback.
                    mViewModel.changeRealPictureState(RealTakePicStateEnum.END)
                }
            }
        }
    }

    /**
     * Each flow is collected in its own lifecycleScope coroutine, because a collect suspends until
     * the scope ends. The launch order does not sequence the observers.
     */
    override fun initObserve() {
        lifecycleScope.launch {
            BottomNavigationObserver(mViewModel.bottomNavigationViewState, this@MainCameraFragment)(this)
        }

        lifecycleScope.launch {
            observeShowDrawer(this@MainCameraFragment, mViewModel.showDrawer, this@MainCameraFragment)
        }

        lifecycleScope.launch {
            observeCountDownState(this@MainCameraFragment, mViewModel.countDownState)
        }

        lifecycleScope.launch {
            observeDrawerCameraAttach(this@MainCameraFragment, mViewModel.showDrawer)
        }

        //处理相机切换成功
        lifecycleScope.launch {
            observeCameraSwapState(this@MainCameraFragment, mViewModel.cameraSwapState)
        }

        lifecycleScope.launch {
            mViewModel.realTakePictureState.collect(RealTakePicStateCollector(this@MainCameraFragment))
        }

        lifecycleScope.launch {
            FlashStateObserveScope(this@MainCameraFragment, mViewModel.flashState, this@MainCameraFragment).run()
        }

        lifecycleScope.launch {
            NegativeStateObserveScope(this@MainCameraFragment, mViewModel.bottomNegativeChange).run()
        }

        lifecycleScope.launch {
            BnpModeObserveScope(this@MainCameraFragment, mViewModel.bnpModeChange, this@MainCameraFragment).run()
        }

        lifecycleScope.observeUserSetting(this, mViewModel.curUser.userSetting, this)
        observeCameraStyleSetting(mViewModel.curUser.userSetting)

        lifecycleScope.launch {
            // The zoom bar hides while a drag is under way. Every other drag state resyncs the
            // current zoom and shows the bar again.
            mViewModel.dragState.collect { dragState ->
                when (dragState) {
                    DragState.START -> {
                        bottomZoomView.hideZoomView()
                    }

                    else -> {
                        // 当拖动结束时显示zoom
                        bottomZoomView.run {
                            setCurrentZoom()
                            showZoomView()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            observeDragState(this@MainCameraFragment, mViewModel.dragState)
        }

        lifecycleScope.launch {
            observeCameraPermission(this@MainCameraFragment, mViewModel.cameraPermission)
        }

        lifecycleScope.launch {
            initObserveFlow13(this@MainCameraFragment, mViewModel.curUser.userInfo)
        }

        lifecycleScope.launch {
            initObserveFlow14(this@MainCameraFragment, payManager.discountCountdown)
        }

        lifecycleScope.launch {
            initObserveFlow15(this@MainCameraFragment, mViewModel.discountCountdownUiState, this@MainCameraFragment)
        }

        lifecycleScope.launch {
            observeUserGuideMasks(this@MainCameraFragment, mViewModel.userGuideState, this@MainCameraFragment)
        }

        lifecycleScope.launch {
            TakeAnimFlowObserver(this@MainCameraFragment, mViewModel.takePicAnimState, this@MainCameraFragment).observe()
        }

        lifecycleScope.launch {
            Mode3DFlowObserver(this@MainCameraFragment, mViewModel.threeDModeChange, this@MainCameraFragment).observe()
        }

        // 切换相机时加载滤镜
        lifecycleScope.launch {
            mViewModel.negativeConfigChange.collect(NegativeCollector(this@MainCameraFragment))
        }

        lifecycleScope.observeCameraType(this, mViewModel.cameraDEState, this)
    }

    /**
     * No permission check happens while the stored first_check_permission flag is still at its
     * default of true.
     */
    override fun initRequestData() {
        //判断是否是第一次打开相机，没打开就没有必要
        val isFirstCheckPermission =
            SpUtils.getBoolean("first_check_permission", true)
        if (isFirstCheckPermission == false) {
            checkPermission()
        }
    }

    /**
     * Delivered on the main thread. Only EDIT_COMPLETE has an effect: it starts the second
     * take-animation stage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun localPicChangeStateEvent(editPicResultEnum: EditPicResultEnum) {
        Log.d("localPicChangeStateEvent", "localPicChangeState  00: $editPicResultEnum")
        when (editPicResultEnum) {
            EditPicResultEnum.EDIT_COMPLETE -> {
                mViewModel.changeTakeAnimState(TakeAnimState.STARTED_TWO)
            }
            else -> {}
        }
    }

    /**
     * Detaching stops the discount countdown job and resets the camera of the live render view.
     */
    override fun onDetach() {
        super.onDetach()
        Log.d("onDetach", "onDetach")
        //移除倒计时
        CountDownCoroutines.get().removeJob("discountCountdown")
        lfHomeCameraEffectRenderView.resetCamera()
    }

    /**
     * Pausing removes the "countdown" job, detaches the camera and stops the effect preview's GIF
     * and filter on its queue. It also shows the still image at full alpha again; onResume hides
     * it once more if the effect preview is still up.
     */
    override fun onPause() {
        super.onPause()
        CountDownCoroutines.get().removeJob("countdown")
        lfHomeCameraEffectRenderView.detachCamera(false)
        pauseEffectPreviewRender()
        effectPreviewRenderView?.addToProcessingQueue {
            effectPreviewRenderView?.stopGif()
            effectPreviewRenderView?.stopFilter()
            Log.d("FilterRenderer onPause1", "stopFilter")
        }
        kotlin.runCatching {
            mBinding.homeMainCameraPreview.imageView.alpha = 1.0f
        }
    }


    /**
     * The camera is reattached only once user settings are loaded. The zoom bar resyncs 300 ms
     * later, and the discount countdown restarts.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.curUser.userSetting.value?.let {
            lfHomeCameraEffectRenderView.attachCamera(0)
            mBinding.root.postDelayed({
                bottomZoomView.setCurrentZoom()
            }, 300)
        }
        payManager.startDiscountCountDown()

        // 恢复预览状态
        if (isEffectPreviewShowing) {
            // The effect preview is resumed only while isEffectPreviewShowing is still true.
            resumeEffectPreviewRender()
            // 恢复effectPreviewRenderView的处理队列
            effectPreviewRenderView?.addToProcessingQueue {
                // 恢复NormalRenderer的状态
                effectPreviewRenderView?.setEnabledOverlay(true)
                // 3D mode 1 (STAND) uses the filter renderer; POPUP, or no mode yet, falls back to
                // the GIF renderer.
                if (mViewModel.threeDModeChange.value == Mode3D.STAND) {
                    effectPreviewRenderView?.startFilter()
                    Log.d("FilterRenderer onResume", "startFilter")
                } else {
                    effectPreviewRenderView?.startGif()
                    Log.d("GifRenderer onResume", "startGif")
                }
            }

            // 强制重新渲染一帧，确保预览不闪烁
            effectPreviewRenderView?.requestRender()

            // 恢复UI状态
            kotlin.runCatching {
                mBinding.homeMainCameraPreview.imageView.alpha = 0.0f
                mBinding.homeMainCameraEffectPreview.alpha = 1.0f
            }
        }
    }

    /**
     * Enables the footprint effect on the current effect preview and requests a frame. A second
     * frame is requested 2 s later. Does nothing when no effect preview exists.
     */
    fun start3dAnim() {
        //脚印动画
        val renderView = effectPreviewRenderView ?: return
        // 添加动画处理队列
        renderView.addToProcessingQueue {
            // 配置足迹效果参数
            Log.d("start3dAnim", "start3dAnim")

            with(renderView.utFootprintEffect) {
                isEnabled = true
                frameSwitchDelay = 80f // 脚印出现的间隔时间
            }.also {
                effectPreviewRenderView?.requestRender()
            }
        }
        mBinding.root.postDelayed({
            effectPreviewRenderView?.requestRender()
        }, 2000)
    }
}
