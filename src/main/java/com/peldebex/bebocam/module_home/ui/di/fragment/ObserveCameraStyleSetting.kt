/*
 * Hands each value of a nullable UserSetting StateFlow, starting with the current one, to a
 * CameraStyleSettingCollector built on this fragment.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun MainCameraFragment.observeCameraStyleSetting(flow: StateFlow<UserSetting?>) {
    lifecycleScope.launch {
        try {
            // Collection runs while the lifecycle is at least CREATED and is cancelled once it
            // drops below that.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // StateFlow collection never finishes normally, so this block ends only through
                // cancellation or an exception.
                flow.collect(
                    CameraStyleSettingCollector(
                        this@observeCameraStyleSetting
                    )
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
