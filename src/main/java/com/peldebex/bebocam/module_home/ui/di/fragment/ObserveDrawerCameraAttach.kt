/*
 * Attaches or detaches the render view's camera as a Boolean state flow changes, collecting while
 * the lifecycle is at least CREATED. True detaches the camera unless the current user is DE
 * series. False attaches it with argument 0. Null is ignored.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal suspend fun MainCameraFragment.observeDrawerCameraAttach(lifecycleOwner: LifecycleOwner, flow: StateFlow<Boolean?>) {
    try {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect(object : FlowCollector<Boolean?> {
                // A StateFlow delivers only changed values, so each transition causes one attach
                // or detach.
                override suspend fun emit(value: Boolean?) {
                    if (value != null) {
                        if (value) {
                            // DE 系列不解绑相机
                            if (!mViewModel.curUser.isDESeries()) lfHomeCameraEffectRenderView.detachCamera(false)
                        } else {
                            lfHomeCameraEffectRenderView.attachCamera(0)
                        }
                    }
                }

            })
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }

}
