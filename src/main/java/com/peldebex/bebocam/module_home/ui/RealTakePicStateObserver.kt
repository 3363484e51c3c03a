/*
 * Watches the real-take-picture state and acts only on START, ignoring every other value. On START
 * it reads "first_check_permission", which defaults to true when unset. If the value is true, it
 * requests camera permission and moves the state to END. Failures are printed, and they end
 * collection.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import kotlinx.coroutines.flow.StateFlow

class RealTakePicStateObserver(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<RealTakePicStateEnum?>,
    private val activity: MainActivity
) {
    suspend fun run() {
        runCatching {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect { value ->
                    if (value == null) return@collect
                    when (value) {
                        RealTakePicStateEnum.START -> {
                            //第一次检测相机权限
                            val isFirstCheckPermission: Boolean? =
                                SpUtils.getBoolean("first_check_permission", true)
                            // getBoolean returns a nullable value, so null is treated the same as
                            // false here.
                            if (isFirstCheckPermission == true) {
                                activity.requestCameraPermission()
                                // The state is set to END right after the request is made, without
                                // waiting for the permission result. This also stops
                                // BottomNavigationStateObserver from dropping selections.
                                activity.mViewModel.changeRealPictureState(RealTakePicStateEnum.END)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }.onFailure { it.printStackTrace() }
    }
}
