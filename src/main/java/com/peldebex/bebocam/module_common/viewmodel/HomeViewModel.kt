/*
 * Holds camera-screen UI state as flows, most fed by a one-line setter that writes a private
 * mutable flow. StateFlows keep the latest value (navigation, drawer, capture, flash, mode,
 * permission, guide step). SharedFlows with one buffer slot and no replay carry one-off events
 * such as rendered bitmaps, capture requests and toast text. Drawer visibility and real-time
 * capture guard each other, so neither starts while the other is active. Construction also gives
 * NativeLibraryLoader the application context.
 */
package com.peldebex.bebocam.module_common.viewmodel

import android.graphics.Bitmap

import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import com.peldebex.bebocam.module_common.bean.GuideViewBean
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import com.peldebex.bebocam.module_common.enums.CameraChangeState
import com.peldebex.bebocam.module_common.enums.CameraSwapState
import com.peldebex.bebocam.module_common.enums.CountDownState
import com.peldebex.bebocam.module_common.enums.FlashState
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import com.peldebex.bebocam.module_common.enums.ShootingType
import com.peldebex.bebocam.module_common.enums.TakePicStateEnum
import com.peldebex.sec.nativeInterface.NativeLibraryLoader
import com.peldebex.sec.util.ExportUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
open class HomeViewModel @Inject constructor() : BaseViewModel() {

    /**
     * 导出工具类
     */
    val exportUtil: ExportUtil by lazy {
        // Built on first access, not when the view model is constructed.
        ExportUtil("")
    }



    /**
     * 位图渲染状态
     */
    private val _bitmapRenderSuccess = MutableSharedFlow<Bitmap?>(extraBufferCapacity = 1)
    val bitmapRenderSuccess = _bitmapRenderSuccess.asSharedFlow()
    fun changeBitmapRenderSuccess(bitmap: Bitmap?) {
        _bitmapRenderSuccess.tryEmit(bitmap)
    }

    init {
        // Runs on every construction, before the property initializers declared after it.
        NativeLibraryLoader.setAppContext(BeboBaseApplication.context)
    }

    /**
     * 底部导航状态
     */
    private val _bottomNavigationViewState =
        MutableStateFlow<BottomNavigationEnum?>(null)
    val bottomNavigationViewState =
        _bottomNavigationViewState.asStateFlow()

    fun changeBottomNavigationViewState(state: BottomNavigationEnum) {
        _bottomNavigationViewState.value = state
    }

    /**
     * 拍照界面抽屉展开状态
     */
    var isDrawerOpened = false
    private val _showDrawer = MutableStateFlow(false)
    val showDrawer = _showDrawer

    /**
     * Ignored while real-time capture is START, mirroring changeRealPictureState, which drops
     * START while the drawer is shown.
     */
    fun showDrawer(visible: Boolean) {
        if (realTakePictureState.value == RealTakePicStateEnum.START) {
            return
        }
        // On a StateFlow tryEmit always succeeds, and writing the value it already holds does not
        // notify collectors.
        _showDrawer.tryEmit(visible)
    }

    /**
     * 相机是否是分离的
     */
    var isCameraDetached = true // 相机分离状态

    /**
     * 保存当前数字缩放的值
     */
    var zoomValue = 1F

    /**
     * 实时拍照状态
     */
    private var _realTakePictureState =
        MutableStateFlow(RealTakePicStateEnum.NORMAL)
    val realTakePictureState = _realTakePictureState

    /**
     * For example, with showDrawer true a START request is dropped and the state stays unchanged,
     * while NORMAL or any other state passes through.
     */
    fun changeRealPictureState(state: RealTakePicStateEnum = RealTakePicStateEnum.NORMAL) {
        // 抽屉展开时忽略开始拍照
        if (state == RealTakePicStateEnum.START) {
            if (showDrawer.value) return
        }

        _realTakePictureState.tryEmit(state)
    }

    /**
     * 拍照状态
     */
    private var _takePictureState = MutableSharedFlow<TakePicStateEnum>(extraBufferCapacity = 1)
    val takePictureState = _takePictureState

    fun changePictureState(state: TakePicStateEnum = TakePicStateEnum.NORMAL) {
        _takePictureState.tryEmit(state)
    }

    /**
     * 相机预览状态
     */
    private val _cameraPreviewState =
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val cameraPreviewState = _cameraPreviewState

    fun changeCameraPreviewViewState(visible: Boolean) {
        _cameraPreviewState.tryEmit(visible)
    }

    /**
     * 相机切换状态
     */
    val _cameraSwapState =
        MutableStateFlow<CameraSwapState?>(null)
    val cameraSwapState = _cameraSwapState.asStateFlow()

    /**
     * 相机类型切换状态
     */
    private var _cameraChangeState = MutableStateFlow(CameraChangeState.START)
    val cameraChangeState = _cameraChangeState

    fun changeCameraChangeState(state: CameraChangeState) {
        _cameraChangeState.value = state
    }

    /**
     * 闪光灯状态
     */
    val _flashState = MutableStateFlow(FlashState.DEFAULT)
    val flashState = _flashState.asStateFlow()

    /**
     * 相机拍摄模式
     */
    private var _shootingMode = MutableStateFlow(ShootingType.PIC)
    val shootingMode = _shootingMode.asStateFlow()

    /**
     * 当前相机权限状态
     */
    private val _cameraPermission = MutableStateFlow<Boolean?>(null)
    val cameraPermission = _cameraPermission

    fun changeCameraPermission(permission: Boolean) {
        _cameraPermission.value = permission
    }

    /**
     * 指南步骤状态
     */
    private var _userGuideState = MutableStateFlow<GuideStepEnum?>(null)
    val userGuideState = _userGuideState.asStateFlow()
    fun changeUserGuideState(state: GuideStepEnum) {
        _userGuideState.value = state
    }

    /**
     * 倒计时
     */
    val _countDownState = MutableStateFlow(CountDownState.NORMAL)
    val countDownState = _countDownState.asStateFlow()

    /**
     * toast内容
     */
    private val _toastMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val toastMessage = _toastMessage.asSharedFlow()

    fun showToastMessage(message: String) {
        _toastMessage.tryEmit(message)
    }

    // 预览拍摄裁剪圆角
    fun getCameraPreviewRadius(): Float {
        // The dp radius is 24 when curUser.is3DSeries() is true and 10 otherwise, converted by
        // dp2px.
        return dp2px(if (curUser.is3DSeries()) 24F else 10F)
    }

    fun updateUserSetting(userSetting: UserSetting) {
        // The DAO write is wrapped in launchIO and this method returns Unit, so callers get no
        // result or failure back.
        launchIO {
            appDatabase.userSettingDao().insertOrUpdate(userSetting)
        }
    }

    // 拍摄指南初始化数据
    var userFirstGuideViewList: List<GuideViewBean> = mutableListOf()
}
