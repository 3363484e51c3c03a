/*
 * Starts a capture when the flow emits START, but only if camera permission is granted and the
 * render view reports a camera instance. It then re-adds the lens cover, passing whether the view
 * model is at the DE first step. Other states and null are ignored.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import kotlinx.coroutines.flow.FlowCollector

class RealTakePicStateCollector<T>(private val fragment: MainCameraFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value != null) {
            // Non-null values must be RealTakePicStateEnum, or this cast throws.
            when (value as RealTakePicStateEnum) {
                RealTakePicStateEnum.START -> {
                    if (fragment.mViewModel.cameraPermission.value == true) {
                        // 去判断当前照相机 摄像头
                        if (fragment.lfHomeCameraEffectRenderView.checkCameraInstance()) {
                            fragment.startTakePicture()
                            fragment.addLensCover(isFromOnResume = fragment.mViewModel.isDEFirstStep())
                        }
                    }
                }
                else -> {}
            }
        }
    }

}
