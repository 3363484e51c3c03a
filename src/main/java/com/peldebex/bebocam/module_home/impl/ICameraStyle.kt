/*
 * Describes one camera look. Implementers must give the top, bottom and border drawables, the size
 * bar, and the shutter, flash and swap placements. All other methods have defaults. The Int
 * defaults return -1 instead of a drawable id, except printExitShadowRes, which returns a drawable
 * from the common module. The shutter animation defaults to on, moving UP.
 */
package com.peldebex.bebocam.module_home.impl

import android.content.Context
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel

interface ICameraStyle {
    fun topView(): Int
    fun bottomView(): Int
    fun borderView(): Int
    fun previewMask(): Int {
        return -1
    }

    /**
     * 尺寸条
     */
    fun changeSizeBarView(): SizeBarView

    /**
     * backgroundColor
     */
    fun cameraBgMaskRes(): Int {
        return -1
    }

    /**
     * By default the style adds no extra views and returns an empty list.
     */
    fun extraView(context: Context, viewModel: CameraViewModel): List<ExtraViewInfo> {
        return emptyList()
    }

    fun shutterView(): ShutterViewInfo
    fun flashView(): ViewInfo
    fun swapView(): ViewInfo
    fun isChangeFunctionView(): Boolean {
        return true
    }

    fun shutterBgView(): Int {
        return -1
    }

    /**
     * 是否执行打印shutter动画
     */
    fun isShutterAnimation(): Boolean {
        return true
    }

    /**
     * 打印方向
     */
    fun shutterAnimationDirection(): ShutterAnimationDirection {
        return ShutterAnimationDirection.UP
    }

    /**
     * 出片浮层遮罩背景
     */
    fun printExitShadowRes(): Int {
        return R.drawable.common_main_take_pic_gradient_view
    }
}
