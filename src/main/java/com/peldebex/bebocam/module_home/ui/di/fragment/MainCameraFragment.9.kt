package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.enums.EditPicResultEnum
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
import com.peldebex.bebocam.module_home.customview.CameraZoom
import com.peldebex.bebocam.module_home.databinding.HomeMainCameraFramgentBinding
import com.peldebex.bebocam.module_home.enums.DragState
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class MainCameraFragment :
    BaseEventActivityFragment<HomeMainCameraFramgentBinding, CameraViewModel>() {

    // 延迟注入MediaStoreViewModel
    val mStorageViewModel: MediaStoreViewModel by viewModels()
    private val payManager: IPayManager = PayManagerFactory.createPayManager()
    lateinit var bottomZoomView: CameraZoom

    // 用于效果预览的Renderer
    private var effectPreviewRenderView: BeBoBitmapFactoryRenderView? = null
    /**
     * onResume restores the effect preview only while this is true.
     */
    private var isEffectPreviewShowing = false
    lateinit var lfHomeCameraEffectRenderView: BeboCameraEffectRenderView


    override fun initObserve() {
        lifecycleScope.launch {
            mViewModel.bottomNavigationViewState.collect {
            }
        }

        lifecycleScope.launch {
            mViewModel.showDrawer.collect {
            }
        }

        lifecycleScope.launch {
            mViewModel.countDownState.collect {
            }
        }

        lifecycleScope.launch {
            mViewModel.showDrawer.collect {
            }
        }

        //处理相机切换成功
        lifecycleScope.launch {
            mViewModel.cameraSwapState.collect {
                mBinding.homeMainCameraMask.startAnimation()
            }
        }

        lifecycleScope.launch {
            mViewModel.realTakePictureState.collect {
            }
        }

        lifecycleScope.launch {
            mViewModel.flashState.collect {
            }
        }

        lifecycleScope.launch {
            mViewModel.bottomNegativeChange.collect {
            }
        }

        lifecycleScope.launch {
            mViewModel.bnpModeChange.collect {
                // A mode change drops the cached last photos.
                mStorageViewModel.clearAllLastPhoto()
            }
        }

        lifecycleScope.launch {
            mViewModel.curUser.userSetting.collect {
            }
        }

        lifecycleScope.launch {
            mViewModel.dragState.collect { dragState ->
                when (dragState) {
                    DragState.START -> {
                        bottomZoomView.hideZoom()
                    }

                    else -> {
                        // 当拖动结束时，根据当前可见性决定是否显示
                        // 只有当底部导航栏可见时才显示zoom
                        bottomZoomView.run {
                            setCurrentZoom()
                            // 检查底部导航栏的可见性状态
                            var togglePercentage = 0f /* 默认值 */

                            // If the parent is not a HomeMainFragment or its binding is not
                            // reachable, the cast or access throws and togglePercentage stays 0,
                            // so the zoom is shown.
                            runCatching {
                                togglePercentage = (requireParentFragment() as HomeMainFragment)
                                    .mBinding
                                    .menuComponents
                                    .homeCameraNavigationMenuT
                                    .toggleOffsetPercent
                            }

                            // 当togglePercentage为0时（导航栏完全展开），显示zoom
                            if (togglePercentage <= 0.1f) {
                                // Offsets up to 0.1 still count as open, so 0.05 shows the zoom
                                // while 0.5 hides it.
                                showZoom()
                            } else {
                                hideZoom()
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            mViewModel.cameraPermission.collect {
            }
        }

        lifecycleScope.launch {
            mViewModel.curUser.userInfo.collect {
            }
        }

        lifecycleScope.launch {
            payManager.discountCountdown.collect { response ->
                Log.d("倒计时界面更新 ${System.currentTimeMillis()}", response.toString())
                // Forwards pay manager countdown ticks into the view model state collected below.
                mViewModel.updateDiscountCountdownUiState(response)
            }
        }

        lifecycleScope.launch {
            mViewModel.discountCountdownUiState.collect {
            }
        }

        lifecycleScope.launch {
            mViewModel.userGuideState.collect {
            }
        }
    }

    override fun initRequestData() {
        //判断是否是第一次打开相机，没打开就没有必要
        val isFirstCheckPermission =
            SpUtils.getBoolean("first_check_permission", true)
        // The preference defaults to true, so the permission check runs only after something has
        // stored false for this key.
        if (isFirstCheckPermission == false) {
            checkPermission()
        }
    }

    /**
     * Delivered on the main thread, and only EDIT_COMPLETE triggers the second take animation
     * stage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun localPicChangeStateEvent(editPicResultEnum: EditPicResultEnum) {
        Log.d("localPicChangeStateEvent", "localPicChangeState  00: $editPicResultEnum")
        when (editPicResultEnum) {
            EditPicResultEnum.EDIT_COMPLETE -> {
                mViewModel.changeTakeAnimState(TakeAnimState.STARTED_TWO)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("onDetach", "onDetach")
        //移除倒计时
        CountDownCoroutines.get().removeJob("discountCountdown")
        // The lateinit render views must be set before the fragment pauses or detaches, or these
        // calls throw.
        lfHomeCameraEffectRenderView.resetCamera()
    }

    override fun onPause() {
        super.onPause()
        // Only the "countdown" job stops on pause; "discountCountdown" is removed in onDetach and
        // restarted by startDiscountCountDown on resume.
        CountDownCoroutines.get().removeJob("countdown")
        lfHomeCameraEffectRenderView.detachCamera(false)
        // Queued rather than called directly so the GIF and filter stop in order with the render
        // view's other queued work.
        effectPreviewRenderView?.addToProcessingQueue {
            effectPreviewRenderView?.stopGif()
            effectPreviewRenderView?.stopFilter()
            Log.d("FilterRenderer onPause1", "stopFilter")
        }
        kotlin.runCatching {
            // Shows the static preview image while effects are stopped; runCatching covers binding
            // access when the view is not available.
            mBinding.homeMainCameraPreview.imageView.alpha = 1.0f
        }
    }


    override fun onResume() {
        super.onResume()
        mViewModel.curUser.userSetting.value?.let {
            // The camera is attached only once user settings hold a value; the zoom is reapplied
            // 300 ms later on the root view.
            lfHomeCameraEffectRenderView.attachCamera(0)
            mBinding.root.postDelayed({
                bottomZoomView.setCurrentZoom()
            }, 300)
        }
        payManager.startDiscountCountDown()

        // 恢复预览状态
        if (isEffectPreviewShowing) {
            // 恢复effectPreviewRenderView的处理队列
            effectPreviewRenderView?.addToProcessingQueue {
                // 恢复NormalRenderer的状态
                effectPreviewRenderView?.setEnabledOverlay(true)
                // Model 1 uses the filter renderer; any other model, or missing settings, falls
                // back to the GIF renderer.
                if (mViewModel.curUser.userSetting.value?.model == 1) {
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
                // Reverses onPause: hides the static image and shows the effect preview layer.
                mBinding.homeMainCameraPreview.imageView.alpha = 0.0f
                mBinding.homeMainCameraEffectPreview.alpha = 1.0f
            }
        }
    }

    fun start3dAnim() {
        //脚印动画
        val renderView = effectPreviewRenderView ?: return
        // 添加动画处理队列
        renderView.addToProcessingQueue {
            // 配置足迹效果参数
            Log.d("start3dAnim", "start3dAnim")

            // The render request in also runs only after the footprint settings are applied, with
            // an 80 ms delay between frames.
            with(renderView.utFootprintEffect) {
                isEnabled = true
                frameSwitchDelay = 80f // 脚印出现的间隔时间
            }.also {
                effectPreviewRenderView?.requestRender()
            }
        }
        // A second render after 2000 ms; it rereads the field, so nothing happens if the view has
        // been cleared.
        mBinding.root.postDelayed({
            effectPreviewRenderView?.requestRender()
        }, 2000)
    }


}
