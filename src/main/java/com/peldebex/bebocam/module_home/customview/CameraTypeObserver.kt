/*
 * Collects a UserSetting StateFlow with CameraFrameCollector while the lifecycle is at least
 * CREATED. Unlike observeCameraFrameFlow, an exception from any one value ends the whole
 * observation and is only printed.
 */
package com.peldebex.bebocam.module_home.customview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import kotlinx.coroutines.flow.StateFlow

suspend fun BeboBottomNavigationView.observeCameraTypeFlow(
    viewLifecycleOwner: LifecycleOwner,
    flow: StateFlow<UserSetting?>,
    view: BeboBottomNavigationView
) {

    try {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect(CameraFrameCollector(view))
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
