/*
 * Applies camera swap requests from a state flow to the fragment's render view while the lifecycle
 * is at least CREATED. Null values are ignored. A request is skipped while a camera change is at
 * START, or when the view already faces the requested side. Otherwise the view swaps and the lens
 * cover is re-added.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.enums.CameraSwapState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal suspend fun MainCameraFragment.observeCameraSwapState(lifecycleOwner: LifecycleOwner, flow: StateFlow<CameraSwapState?>) {
    try {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect(object : FlowCollector<CameraSwapState?> {
                override suspend fun emit(value: CameraSwapState?) {
                    if (value != null) {
                        // Requests that arrive while a camera change is at START are dropped, not
                        // queued.
                        if (mViewModel.cameraChangeState.value != com.peldebex.bebocam.module_common.enums.CameraChangeState.START) {
                            Log.d("cameraSwapState----", "${value.toString()}")
                            // 摄像头朝向未变化时不切换
                            if (lfHomeCameraEffectRenderView.getCameraFacing() == value.num) return
                            // The facing check compares against value.num, so num must use the
                            // same facing code as getCameraFacing.
                            lfHomeCameraEffectRenderView.setCameraSwap(value)
                            addLensCover(isFromOnResume = true)
                        }

                    }
                }

            })
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }

}
