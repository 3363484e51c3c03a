/*
 * Declares the callbacks that a custom view on the home screen uses to react to camera state:
 * countdown, flash, shooting mode, center-view size and countdown-point background, plus binding
 * to the effect render view and the home view model. setCenterView, shootingTypeChange, removeView
 * and setCountDowning default to empty bodies, so an implementer overrides only the ones it needs.
 */
package com.peldebex.bebocam.module_common.helper

import com.peldebex.bebocam.module_common.customview.BeboCameraEffectRenderView
import com.peldebex.bebocam.module_common.enums.CountDownState
import com.peldebex.bebocam.module_common.enums.FlashState
import com.peldebex.bebocam.module_common.enums.ShootingType
import com.peldebex.bebocam.module_common.viewmodel.HomeViewModel

/**
 * 主页外面自定义view的数据处理
 */
interface IBaseCameraParams {

    fun countDownChange(count: Int)

    fun permissionAfterObserver()

    fun initObserver()

    fun changeFlash(flashState: FlashState)

    fun setCountDownNum(countDown: String)

    fun setCenterView(width: Int, height: Int) {}

    fun shootingTypeChange(mode: ShootingType) {}

    fun removeView() {}

    fun setCountDowning(second: Int) {}

    fun changeCTPointBg(countDownState: CountDownState, isDelay: Boolean = false)

    fun setRenderView(renderView: BeboCameraEffectRenderView, model: HomeViewModel)
}
