/*
 * Drives the camera home screen's bottom navigation bar. It is a ConstraintLayout that inflates
 * its own layout, turns tab, close, save and 3D-mode taps into CameraViewModel calls, and restyles
 * the tabs locally. Tab taps do nothing while realTakePictureState is START. Otherwise they report
 * the tab through notifyNavigationChange, then update the look through setItemSelected and
 * setRootBg. mViewModel is only assigned in onAttachedToWindow, so clicks and public methods must
 * not run before the view is attached under a ViewModelStoreOwner. On attach, every flow collector
 * is launched under one SupervisorJob that is a child of the lifecycle owner's scope. Detaching
 * cancels that job, which stops all of them at once.
 */
package com.peldebex.bebocam.module_home.customview

import kotlin.math.max

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.peldebex.bebocam.base_lib.ktx.animateWidth
import com.peldebex.bebocam.base_lib.ktx.animateWidthAndHeight
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.invisible
import com.peldebex.bebocam.base_lib.ktx.isInvisible
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.CloseViewStateBean
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.ktx.addDot
import com.peldebex.bebocam.module_home.databinding.HomeBeboBottomNavigationViewLayoutBinding
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import java.io.File

/**
 * Hosts can call setCameraSelectSate, setFramesSelectSate and setSettingSelectSate to restyle a
 * tab without notifying the ViewModel. tvList and ivList are filled in the same tab order, but
 * only ivList is read, by setItemSelected.
 */
class BeboBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    //是否已跳转到二次编辑页面
    private var is2Edit: Boolean = false


    //底部tab的文本
    private val tvList = mutableListOf<View>()

    //底部tab的容器
    private val ivList = mutableListOf<ViewGroup>()

    //tab上的红点
    private val dotViewList = ArrayMap<ViewGroup, View>()

    /**
     * The userGuideState collector sets this to true on guide step FIRST and back to false on END.
     */
    private var isDispatchedStartPage: Boolean = false

    /**
     * Assigned in onAttachedToWindow from the view tree's ViewModelStoreOwner, so this view shares
     * the owner's CameraViewModel instance. Reading it before that throws, because it is lateinit.
     */
    lateinit var mViewModel: CameraViewModel

    lateinit var mBinding: HomeBeboBottomNavigationViewLayoutBinding

    /**
     * Parent of every coroutine launched in onAttachedToWindow. It is cancelled and cleared on
     * detach, so the next attach builds a new job instead of launching into a cancelled one.
     */
    private var attachJob: Job? = null

    init {
        // Runs from init, before attachment. Listeners are only registered here, and their bodies
        // read mViewModel later, at click time.
        initView()
    }

    fun initView() {
        // With attachToRoot set to true, inflate adds the layout under this view and returns this
        // view, which bind then wraps.
        mBinding = HomeBeboBottomNavigationViewLayoutBinding.bind(
            LayoutInflater.from(context)
                .inflate(com.peldebex.bebocam.module_home.R.layout.home_bebo_bottom_navigation_view_layout, this, true)
        )
        tvList.apply {
            add(mBinding.tvBottomNavigationCamera)
            add(mBinding.tvBottomNavigationSetting)
            add(mBinding.tvBottomNavigationMediaLib)
            add(mBinding.tvBottomNavigationJigsaw)
            add(mBinding.tvBottomNavigationWatermark)
        }
        // Holds the five tab containers. setItemSelected walks them to clear the selected flag on
        // every child of the tabs that are not chosen.
        ivList.apply {
            add(mBinding.rootBottomNavigationCamera)
            add(mBinding.rootBottomNavigationSetting)
            add(mBinding.rootBottomNavigationMediaLib)
            add(mBinding.rootBottomNavigationJigsaw)
            add(mBinding.rootBottomNavigationWatermark)
        }


        mBinding.homeBottomViewSaveMediaView.setOnClickListener {
            Log.d("BeboBottomNavigationView", "homeBottomViewSaveMediaView clicked")
        }

        // 设置媒体库背景与图标组件的位置一致
        mBinding.rootBottomNavigationMediaLib.post {
            // The read is posted because left is not final until layout has run. Copying it into
            // leftMargin lines the background up with the media-library tab; for example, a left
            // of 240px gives leftMargin 240.
            val leftPosition = mBinding.rootBottomNavigationMediaLib.left
            val layoutParams =
                mBinding.imgBottomNavigationMediaLibBg.layoutParams as LayoutParams
            layoutParams.leftMargin = leftPosition
            mBinding.imgBottomNavigationMediaLibBg.layoutParams = layoutParams
        }


        mBinding.itemBottomNavigationSaveMediaFrame.apply {
            setOnClickListener {
                // Does nothing when savePicInfo is null, so a tap before any picture is saved has
                // no effect.
                mViewModel.savePicInfo?.let { picInfo ->
                    val imagePath = picInfo.picPath
                    val contentUri = Uri.fromFile(imagePath?.let { File(it) })
                    val picId = picInfo.id
                    // Opens the edit page with the frame tab preselected, passing the picture's
                    // file Uri and its id.
                    ARouter.getInstance().build("/mediaLib/editpage")
                        .withParcelable("edit_uri", contentUri)
                        .withLong("edit_pic_id", picId)
                        .withString("initial_tab", "FRAME")
                        .navigation()
                    // Records that the edit page was opened. Hosts read this with is2Edit() and
                    // clear it with set2Edit(false).
                    is2Edit = true
                }
            }
        }

        mBinding.tvBottomNavigationSaveMedia.apply {
            setOnClickListener {
                // Tapping the save label moves the take animation to its second stage,
                // STARTED_TWO.
                mViewModel.changeTakeAnimState(TakeAnimState.STARTED_TWO)
            }
        }

        mBinding.imgBottomNavigationCameraClose.apply {
            setClickEvent {
                // The close button is ignored during a capture. If the first animation stage has
                // finished (COMPLETE_ONE), it first advances to STARTED_TWO, then flips the
                // drawer.
                if (mViewModel.realTakePictureState.value != RealTakePicStateEnum.START) {
                    if (mViewModel.takePicAnimState.value == TakeAnimState.COMPLETE_ONE) {
                        mViewModel.changeTakeAnimState(TakeAnimState.STARTED_TWO)
                    }

                    val curDrawer = mViewModel.showDrawer.value
                    mViewModel.showDrawer(!curDrawer)
                }
            }
        }

        mBinding.rootBottomNavigationCamera.apply {
            setOnClickListener {
                if (mViewModel.realTakePictureState.value == RealTakePicStateEnum.START) {
                    return@setOnClickListener
                }

                val curDrawer = mViewModel.showDrawer.value
                // There are two cases. If the drawer is open or another tab is active, the drawer
                // closes and the view switches to camera. Tapping camera again while already on
                // camera with the drawer closed opens the drawer instead.
                if (curDrawer || mViewModel.bottomNavigationViewState.value != BottomNavigationEnum.CAMERA) {
                    mViewModel.showDrawer(false)

                    // 通知需要切换到相机模式
                    notifyNavigationChange(BottomNavigationEnum.CAMERA)

                    // Inside apply, this is the camera container itself, so the container is what
                    // gets marked selected.
                    setItemSelected(this)
                    // Camera, like the media library, uses no image background. Setting, jigsaw
                    // and watermark pass true.
                    setRootBg(false)

                } else {
                    mViewModel.showDrawer(true)
                }
            }
        }
        mBinding.rootBottomNavigationSetting.apply {
            setOnClickListener {
                if (mViewModel.realTakePictureState.value == RealTakePicStateEnum.START) {
                    return@setOnClickListener
                }

                // 通知需要切换到设置模式
                notifyNavigationChange(BottomNavigationEnum.SETTING)

                // Every tab except camera also hides the close button, because that button belongs
                // to the camera drawer.
                setItemSelected(this)
                mBinding.imgBottomNavigationCameraClose.gone()
                setRootBg(true)
            }
        }
        mBinding.rootBottomNavigationMediaLib.apply {
            setOnClickListener {
                if (mViewModel.realTakePictureState.value == RealTakePicStateEnum.START) {
                    return@setOnClickListener
                }


                // 通知需要切换到媒体库模式
                notifyNavigationChange(BottomNavigationEnum.GALLERY)

                setItemSelected(this)
                // If the media-library icon is invisible, it is made visible again and any preview
                // animation and preview bitmap are cleared.
                if (mBinding.imgBottomNavigationMediaLib.isInvisible()) {
                    mBinding.imgBottomNavigationMediaLib.visible()
                    mBinding.imgBottomNavigationMediaLibPreview.clearAnimation()
                    mBinding.imgBottomNavigationMediaLibPreview.setImageBitmap(null)
                }
                mBinding.imgBottomNavigationCameraClose.gone()
                setRootBg(false)
            }
        }
        mBinding.rootBottomNavigationJigsaw.setOnClickListener {
            if (mViewModel.realTakePictureState.value == RealTakePicStateEnum.START) {
                return@setOnClickListener
            }

            // 通知需要切换到拼图模式
            notifyNavigationChange(BottomNavigationEnum.COLLAGE)

            setItemSelected(mBinding.rootBottomNavigationJigsaw)
            mBinding.imgBottomNavigationCameraClose.gone()
            setRootBg(true)
        }
        // Forwards the chosen 3D mode to the ViewModel.
        mBinding.homeBottomView3dModeView.setOnModeChangeListener { model3d ->
            mViewModel.change3DMode(model3d)
            val uiSetting = mViewModel.curUser.uiSetting.value
        }

        mBinding.rootBottomNavigationWatermark.setOnClickListener {
            if (mViewModel.realTakePictureState.value == RealTakePicStateEnum.START) {
                return@setOnClickListener
            }


            // 通知需要切换到水印模式
            notifyNavigationChange(BottomNavigationEnum.FRAMES)

            setItemSelected(mBinding.rootBottomNavigationWatermark)
            mBinding.imgBottomNavigationCameraClose.gone()
            setRootBg(true)
        }

        mBinding.imgBottomNavigationCamera.apply {
            // The camera icon differs from the camera tab: it always closes the drawer and
            // switches to camera, and never opens the drawer.
            setOnClickListener {
                if (mViewModel.realTakePictureState.value == RealTakePicStateEnum.START) {
                    return@setOnClickListener
                }

                mViewModel.showDrawer(false)

                // 通知需要切换到相机模式
                notifyNavigationChange(BottomNavigationEnum.CAMERA)

                setItemSelected(mBinding.rootBottomNavigationCamera)
                setRootBg(false)
            }
        }
    }

    /**
     * 通知导航状态变化到VM
     */
    private fun notifyNavigationChange(navigationType: BottomNavigationEnum) {
        // The ViewModel update is dropped while the first take-animation stage (STARTED_ONE) runs.
        // Callers still restyle the tabs locally in that case.
        if (mViewModel.takePicAnimState.value != TakeAnimState.STARTED_ONE)
            mViewModel.changeBottomNavigationViewState(navigationType)

    }


    /**
     * Selects the camera tab visually without notifying the ViewModel. show sets the close
     * button's visibility.
     */
    fun setCameraSelectSate(show: Boolean) {
        this.setItemSelected(mBinding.rootBottomNavigationCamera, false)
        this.changeCloseState(show)
        setRootBg(false)
    }

    fun setFramesSelectSate() {
        this.setItemSelected(mBinding.rootBottomNavigationWatermark, false)
        this.changeCloseState(false)
    }

    fun setSettingSelectSate() {
        this.setItemSelected(mBinding.rootBottomNavigationSetting, false)
        this.changeCloseState(false)
    }


    /**
     * Does nothing during a capture. With isRemoveAll set, it only deselects the given container's
     * children and switches the camera slot to its unselected look. Otherwise it updates the
     * camera slot and the media-library backgrounds, clears selection on the other four tabs, and
     * then selects every child of the container.
     */
    internal fun setItemSelected(container: ViewGroup, isRemoveAll: Boolean = false) {
        if (mViewModel.realTakePictureState.value == RealTakePicStateEnum.START) {
            return
        }
        if (isRemoveAll) {
            for (i in 0 until container.childCount) {
                container.getChildAt(i).isSelected = false
            }
            this.cameraImageAndText(false)
            return
        }

        // cameraImageAndText branches on bottomNavigationViewState. The click handlers have
        // usually just updated that state through notifyNavigationChange, unless the state was
        // STARTED_ONE.
        if (container != mBinding.rootBottomNavigationCamera) {
            this.cameraImageAndText(false)
        } else {
            this.cameraImageAndText(true)
        }
        // Exactly one of the two media-library background views is shown: the tab-style one while
        // the media library is selected, the other one otherwise.
        if (container == mBinding.rootBottomNavigationMediaLib) {
            mBinding.imgBottomNavigationMediaLibBg.gone()
            mBinding.imgBottomMediaLibBg.visible()
        } else {
            mBinding.imgBottomMediaLibBg.gone()
            mBinding.imgBottomNavigationMediaLibBg.visible()
        }
        // The filter compares by equality, and View does not override equals, so only the passed
        // container instance is excluded.
        ivList.filter {
            it != container
        }.forEach {
            for (i in 0 until it.childCount) {
                val childAt = it.getChildAt(i)
                childAt.isSelected = false
            }
        }
        for (i in 0 until container.childCount) {
            val childAt = container.getChildAt(i)
            childAt.isSelected = true
        }

    }

    /**
     * 显示或隐藏保存和切换模式的view
     */
    internal fun showSaveAndChangeFramesView(show: Boolean) {

        // The 3D mode switcher replaces the save-frame item only for 3D-series users with a frame.
        val toShowOrHideView =
            if (mViewModel.curUser.is3DSeries() && !MergerBitmapHelper.get().isNotFrame(mViewModel.curUser.framesId))
                // The same view is used to show and to hide. It fades out correctly only if the
                // user's series and frame have not changed between the two calls.
                mBinding.homeBottomView3dModeView else mBinding.itemBottomNavigationSaveMediaFrame
        if (show) {
            if (toShowOrHideView === mBinding.homeBottomView3dModeView) {
                // When the 3D switcher appears, it is set to the saved i3dSaveMode and the preview
                // is switched to that mode too. A null setting leaves both unchanged.
                val cur3DModel =
                    mViewModel.curUser.uiSetting.value?.i3dSaveMode
                if (cur3DModel != null) {
                    mBinding.homeBottomView3dModeView.setMode(cur3DModel, false)
                    // 当前预览模式也切换为合成模式
                    mViewModel.change3DMode(cur3DModel)
                }
            }
            mBinding.homeBottomViewSaveMediaView.visible()
            toShowOrHideView.visible()
            // The view slides up 5dp as it fades in. The hide path animates translationY back to
            // 0.
            toShowOrHideView.animate()
                .alpha(1f)
                .translationY(-5f.dp2px())
                .setDuration(100)

        } else {
            // Hiding also fades the bar root back to full opacity. This reverses the fade to 0 in
            // hideNavigationView.
            mBinding.homeBottomViewSaveMediaView.gone()
            mBinding.homeBottomNavigationViewRoot.animate()
                .alpha(1f)
                .setDuration(100)
            // gone() is applied only in withEndAction, so the fade-out finishes before the view
            // leaves the layout.
            toShowOrHideView.animate()
                .alpha(0f)
                .translationY(0f)
                .setDuration(100)
                .withEndAction { toShowOrHideView.gone() }


            // Uses the same 95dp offset as hideNavigationView. translationY runs from -height at
            // fraction 0 to 0 at fraction 1.
            val height = 95f.dp2px().toInt()
            //媒体库背景
            val startTranslationX = mBinding.imgBottomNavigationMediaLibBg.translationX
            // Shrinks the background back to 63dp while translationX eases linearly to 0; with a
            // start of 200px, it is 100px at fraction 0.5. On end, it undoes the tear-film changes
            // from hideNavigationView: the elevations, the outline provider and this view's
            // background.
            mBinding.imgBottomNavigationMediaLibBg.animateWidth(
                targetWidth = 63f.dp2px().toInt(),
                onUpdate = { animatedFraction ->
                    mBinding.imgBottomNavigationMediaLibBg.translationX =
                        startTranslationX -
                                startTranslationX * animatedFraction
                    mBinding.imgBottomNavigationMediaLibBg.translationY =
                        height.toFloat() * animatedFraction - height.toFloat()

                },
                onEnd = {
                    mBinding.imgBottomNavigationMediaLibBg.animate().translationX(0f)
                        .setDuration(100).start()
                    mBinding.imgBottomNavigationMediaLibBg.translationZ = 0f
                    mBinding.imgBottomNavigationMediaLibBg.outlineProvider =
                        ViewOutlineProvider.BACKGROUND
                    this@BeboBottomNavigationView.translationZ = 0f
                    this@BeboBottomNavigationView.background = null
                }
            )

        }
    }

    /**
     * Returns the save view's top-left corner in screen coordinates as [x, y].
     */
    fun getGuideViewLocation(): IntArray {
        val location = IntArray(2)
        mBinding.homeBottomViewSaveMediaView.getLocationOnScreen(location)
        return location
    }

    /**
     * 改变关闭按钮的位置
     */
    internal fun changeCloseLocation(bean: CloseViewStateBean) {
        // Forces the close button visible first, then rotates it to the angle and progress carried
        // by the bean.
        mBinding.imgBottomNavigationCameraClose.visibility(true)
        mBinding.imgBottomNavigationCameraClose.changeAngle(
            bean.angle,
            bean.progress,
            bean.isUp
        )
    }

    /**
     * 改变关闭按钮的可见性
     */
    internal fun changeCloseState(show: Boolean) {
        mBinding.imgBottomNavigationCameraClose.visibility(show)
    }

    /**
     * Makes sure the icon pop-in inside the pill animation starts only once per run. It is reset
     * when the update callback reports fraction 1.
     */
    private var cameraImageAminStart = false
    /**
     * The select branch hides the icon, shows the green label, and shrinks the pill to a 19dp
     * square over 250ms. The unselected branch on the camera state grows the pill back to 71 by
     * 31dp. The unselected branch on any other state hides the pill, shows the icon 12dp lower,
     * and dims the label.
     */
    private fun cameraImageAndText(select: Boolean) {
        if (select) {
            mBinding.imgBottomNavigationCamera.gone()
            mBinding.tvBottomNavigationCamera.visible()
            mBinding.viewBottomNavigationCamera.text = ""
            mBinding.viewBottomNavigationCamera.visible()
            // translationY goes from 8dp to 0 as the square shrinks; at fraction 0.5 it is 4dp.
            // The icon's offset is held at 0 on each frame.
            mBinding.viewBottomNavigationCamera.animateWidthAndHeight(
                targetHeight = 19f.dp2px().toInt(),
                targetWidth = 19f.dp2px().toInt(),
                duration = 250,
                onUpdate = { animatedFraction ->
                    mBinding.viewBottomNavigationCamera.translationY =
                        8f.dp2px() - 8f.dp2px() * animatedFraction
                    mBinding.imgBottomNavigationCamera.translationY = 0f
                }
            )
            mBinding.tvBottomNavigationCamera.setTextColor(
                ContextCompat.getColor(context, R.color.common_color_A9F34B)
            )
            mBinding.tvBottomNavigationCamera.text =
                context.getString(R.string.common_camera)
            if (mViewModel.bottomNavigationViewState.value == BottomNavigationEnum.CAMERA) {
                mBinding.tvBottomNavigationCamera.setTextColor(
                    ContextCompat.getColor(context, R.color.common_color_A9F34B)
                )

            }
        } else {
            if (mViewModel.bottomNavigationViewState.value == BottomNavigationEnum.CAMERA) {
                mBinding.imgBottomNavigationCamera.translationY = 8f.dp2px()
                // The icon is first pushed 8dp down, and the pill moves down by up to 8dp while it
                // grows.
                mBinding.viewBottomNavigationCamera.animateWidthAndHeight(
                    targetHeight = 31f.dp2px().toInt(),
                    targetWidth = 71f.dp2px().toInt(),
                    duration = 250,
                    onUpdate = { animatedFraction ->
                        mBinding.viewBottomNavigationCamera.translationY = 8f.dp2px() * animatedFraction
                        if (animatedFraction >= 0.7f && !cameraImageAminStart) {
                            // Once growth reaches 70%, the icon is shown and slides to 0 over
                            // 100ms, and the pill gets its text.
                            cameraImageAminStart = true
                            mBinding.imgBottomNavigationCamera.visible()
                            mBinding.imgBottomNavigationCamera.animate()
                                ?.translationY(0f)
                                ?.setDuration(100L)
                                ?.start()

                            mBinding.viewBottomNavigationCamera.text =
                                context.getString(R.string.common_to_take_pic)

                        }
                        if (animatedFraction == 1f) {
                            cameraImageAminStart = false
                        }
                    }
                )
                // The side label is hidden here, because the pill shows the text.
                mBinding.tvBottomNavigationCamera.invisible()
                mBinding.tvBottomNavigationCamera.setTextColor(
                    ContextCompat.getColor(context, R.color.common_color_FFFFFF_30)
                )
            } else {
                mBinding.tvBottomNavigationCamera.setTextColor(
                    ContextCompat.getColor(context, R.color.common_color_FFFFFF_30)
                )
                mBinding.viewBottomNavigationCamera.gone()
                mBinding.imgBottomNavigationCamera.visible()
                mBinding.imgBottomNavigationCamera.translationY = 12f.dp2px()
            }

            // Both unselected branches end with the same label text.
            mBinding.tvBottomNavigationCamera.text =
                context.getString(R.string.common_to_take_pic)
        }
    }

    /**
     * 切换底部导航栏的背景
     */
    private fun setRootBg(isImage: Boolean) {
        // True applies the drawable background; false clears it.
        if (isImage) {
            mBinding.homeBottomNavigationViewRoot.setBackgroundResource(R.drawable.common_main_bottom_navigation_bg)
        } else {
            mBinding.homeBottomNavigationViewRoot.background = null
        }
    }

    /**
     * 显示新功能的红点
     */
    internal fun addNewFunctionDot(types: List<BottomNavigationEnum>) {
        // Removes the dots from the previous call first, so repeated calls do not add duplicates.
        // An empty list removes every dot.
        dotViewList.forEach {
            it.key.removeView(it.value)
        }
        dotViewList.clear()

        types.forEach { type ->
            val container = when (type) {
                // Only GALLERY, SETTING and FRAMES get a dot. Every other type maps to null and is
                // skipped.
                BottomNavigationEnum.GALLERY -> mBinding.rootBottomNavigationMediaLib
                BottomNavigationEnum.SETTING -> mBinding.rootBottomNavigationSetting
                BottomNavigationEnum.FRAMES -> mBinding.rootBottomNavigationWatermark
                else -> null
            }
            val view = when (type) {
                BottomNavigationEnum.GALLERY -> mBinding.imgBottomNavigationMediaLib
                BottomNavigationEnum.SETTING -> mBinding.imgBottomNavigationSetting
                BottomNavigationEnum.FRAMES -> mBinding.imgBottomNavigationWatermark
                else -> null
            }

            if (container == null || view == null) return@forEach

            // runCatching keeps an exception from addDot for one tab from stopping the others. A
            // dot is recorded only when addDot hands it back through the callback.
            runCatching {
                // The dot is offset 7dp from the tab's icon.
                container.addDot(view, leftOffset = 7f.dp2px().toInt()) { dotView ->
                    dotViewList[container] = dotView
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The ViewModel comes from the view-tree owner, so this view shares the same
        // CameraViewModel instance as that owner. All collectors below run in the owner's
        // lifecycleScope, so they end with the owner's lifecycle and are also cancelled when this
        // view is detached.
        val viewAttacher = findViewTreeViewModelStoreOwner()
        val viewLookup = findViewTreeLifecycleOwner()
        // A SupervisorJob whose parent is the owner's lifecycleScope job. Its coroutines end when
        // the owner is destroyed or when onDetachedFromWindow cancels them. Without a lifecycle
        // owner, the parent is null and nothing is launched.
        val job = SupervisorJob(viewLookup?.lifecycleScope?.coroutineContext?.get(Job))
        attachJob = job

        if (viewAttacher != null) {
            // mViewModel is assigned only here. Every collector below reads it.
            mViewModel = ViewModelProvider(viewAttacher).get(CameraViewModel::class.java)
        }

        // The 3D switcher's save button has the same effect as the save label: it advances to
        // STARTED_TWO.
        mBinding.homeBottomView3dModeView.setOnSaveClickListener {
            val uiSetting = mViewModel.curUser.uiSetting.value

            mViewModel.changeTakeAnimState(TakeAnimState.STARTED_TWO)
        }

        if (viewLookup != null) {
            // Every launch passes job as its context, so a single cancel on detach stops all of
            // the collectors.
            viewLookup.lifecycleScope.launch(job) {
                observeTakeAnimState(viewLookup, mViewModel.takePicAnimState)
            }
            viewLookup.lifecycleScope.launch(job) {
                observeRealTakePicState(viewLookup, mViewModel.realTakePictureState)
            }

            // 相机图标与画框名称、引导遮罩、取消多重曝光时隐藏导航栏
            viewLookup.lifecycleScope.launch(job) {
                observeCameraFrameFlow(viewLookup, mViewModel.curUser.userSetting, this@BeboBottomNavigationView)
            }
            viewLookup.lifecycleScope.launch(job) {
                GuideStepObserver(viewLookup, mViewModel.userGuideState, this@BeboBottomNavigationView).observe()
            }
            viewLookup.lifecycleScope.launch(job) {
                observeTakeDePicState(viewLookup, mViewModel.takeDePicState)
            }

            // 监听多重曝光拍摄状态，第一步时隐藏关闭按钮
            val takeDePicState = mViewModel.takeDePicState
            viewLookup.lifecycleScope.launch(job) {
                takeDePicState.collect {
                    // Checked on every takeDePicState emission. During the first step it keeps the
                    // close button hidden.
                    if (mViewModel.isDEFirstStep()) {
                        changeCloseState(false)
                    }
                }
            }
            // 渲染完成后在媒体库图标上显示预览
            viewLookup.lifecycleScope.launch(job) {
                observeBitmapRenderSuccess(viewLookup, mViewModel.bitmapRenderSuccess)
            }
            val showDotList = mViewModel.curUser.showDotList
            viewLookup.lifecycleScope.launch(job) {
                showDotList.collect {
                    // A null list counts as empty, which clears all dots. Configs without a
                    // navigationType are dropped.
                    addNewFunctionDot(it.orEmpty().mapNotNull { config -> config.navigationType })
                }
            }
        }

        if (viewLookup != null) {
            val showDrawer = mViewModel.showDrawer
            viewLookup.lifecycleScope.launch(job) {
                showDrawer.collect {
                    if (mViewModel.bottomNavigationViewState.value == BottomNavigationEnum.CAMERA) {
                        // Acts only on the camera tab, and only when the rotation is exactly 45 or
                        // 90 degrees, so rotations in the middle of an animation are left alone.
                        if (it && mBinding.imgBottomNavigationCameraClose.rotation == 45f) {
                            mBinding.imgBottomNavigationCameraClose.changeAngle(45.0, 1f, false)
                        } else if (!it && mBinding.imgBottomNavigationCameraClose.rotation == 90f) {
                            mBinding.imgBottomNavigationCameraClose.changeAngle(45.0, 0f, true)
                        }
                    }
                }
            }
        }

        if (viewLookup != null) {
            val userSetting = mViewModel.curUser.userSetting
            viewLookup.lifecycleScope.launch(job) {
                userSetting.collect { setting ->
                    if (setting == null || !setting.isAnimationDuringShooting) {
                        mBinding.homeBottomNavigationViewRoot.visibility(true)
                    }
                }
            }
        }


        if (viewLookup != null) {
            val closeViewStateChange = mViewModel.closeViewStateChange
            viewLookup.lifecycleScope.launch(job) {
                closeViewStateChange.collect(CloseStateCollector(this@BeboBottomNavigationView))
            }

            val userGuideState = mViewModel.userGuideState
            viewLookup.lifecycleScope.launch(job) {
                userGuideState.collect {
                    // Step FIRST shows the save mask and lifts the save frame above it. SECOND and
                    // THIRD drop the mask. END drops it and clears isDispatchedStartPage. Any
                    // other value is ignored.
                    when (it) {
                        GuideStepEnum.FIRST -> {
                            isDispatchedStartPage = true
                            setSaveViewMask(true)
                        }
                        GuideStepEnum.SECOND, GuideStepEnum.THIRD -> setSaveViewMask(false)
                        GuideStepEnum.END -> {
                            isDispatchedStartPage = false
                            setSaveViewMask(false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels before calling super. Clearing the field lets the next attach start with a new
        // job.
        attachJob?.cancel()
        attachJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Runs only outside the first double-exposure step and only when the shooting animation is
     * enabled. After 400ms it fades the bar root out and widens the media-library background to
     * the full width.
     */
    fun hideNavigationView() {
        val height = 95f.dp2px().toInt()


        if (mViewModel.isDEFirstStep()) return


        val userSetting = mViewModel.curUser.userSetting.value
        if (userSetting == null || !userSetting.isAnimationDuringShooting) {
            return
        }
        mBinding.root.postDelayed({
            mBinding.homeBottomNavigationViewRoot.animate()?.alpha(0f)
                ?.setDuration(100)
            if (mViewModel.curUser.isTearFilm()) {
                //撕膜时为背景设置底色
                mBinding.imgBottomNavigationMediaLibBg.outlineProvider = null
                mBinding.imgBottomNavigationMediaLibBg.translationZ = 6f
                // In the tear-film case, the background's outline is removed and the view is
                // raised above its siblings with a translationZ of 10. showSaveAndChangeFramesView
                // resets these values when the bar is shown again.
                this.translationZ = 10f
                // The color fill starts this far below the top. For example, with a background
                // bottom of 400px and 95dp equal to 285px, the inset is 115px.
                val heightBg = mBinding.imgBottomNavigationMediaLibBg.bottom - height
                this.background =
                    InsetDrawable(ColorDrawable(context.getColor(R.color.common_color_201E22)), 0, heightBg, 0, 0)
                this.setPadding(0, 0, 0, 0)
            }
            // Integer division, so a width of 1081 gives 540. translationX then falls linearly to
            // 0 and translationY rises from -95dp to 0.
            val startTranslationX = mBinding.root.width / 2
            mBinding.imgBottomNavigationMediaLibBg.animateWidth(
                targetWidth = mBinding.root.width,
                onUpdate = { animatedFraction ->
                    mBinding.imgBottomNavigationMediaLibBg.translationX = startTranslationX -
                            (mBinding.root.width / 2f * animatedFraction)
                    mBinding.imgBottomNavigationMediaLibBg.translationY =
                        height.toFloat() * animatedFraction - height.toFloat()
                }
            )

        }, 400)
    }

    fun hideOrShowMiddleText(isShow: Boolean) {
        // Shows or hides only the camera label, not the pill or the icon.
        mBinding.tvBottomNavigationCamera.visibility(isShow)
    }

    fun setSaveViewMask(isMask: Boolean) {
        if (isMask) {
            mBinding.homeBottomNavigationSaveMask.visible()
            // translationZ 10 lifts the save frame above the mask so it stays reachable during the
            // guide. Clearing the mask resets it to 0.
            mBinding.itemBottomNavigationSaveMediaFrame.translationZ = 10f
        } else {
            mBinding.homeBottomNavigationSaveMask.gone()
            mBinding.itemBottomNavigationSaveMediaFrame.translationZ = 0f
        }
    }

    /**
     * 保持Bitmap的宽高比的辅助方法
     * @param sourceBitmap 原始的Bitmap
     * @param targetSize 目标大小
     * @return 新的Bitmap，保持了原始图片的宽高比
     */
    internal fun scaleBitmap(sourceBitmap: Bitmap, targetSize: Size): Bitmap {
        // Only targetSize.width is used. The longer side is scaled to it and the aspect ratio is
        // kept; for example, 4000x3000 with width 1000 gives a ratio of 0.25 and a result of
        // 1000x750.
        val originalWidth = sourceBitmap.width
        val originalHeight = sourceBitmap.height

        // 计算缩放比例
        val ratio =
            targetSize.width / max(originalWidth, originalHeight).toFloat()

        // 计算新的宽度和高度
        val newWidth = (originalWidth * ratio).toInt()
        // toInt truncates. For example, 333x500 scaled to 100 gives 66.6, stored as 66, by 100.
        val newHeight = (originalHeight * ratio).toInt()

        // 创建新的Bitmap
        return Bitmap.createScaledBitmap(sourceBitmap, newWidth, newHeight, true)
    }

    /**
     * Stays true after the edit page is opened until a host calls set2Edit(false).
     */
    fun is2Edit(): Boolean {
        return is2Edit
    }

    fun set2Edit(is2Edit: Boolean) {
        this.is2Edit = is2Edit
    }

}
