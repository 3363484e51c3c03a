/*
 * Runs collectCameraPermission inside repeatOnLifecycle(CREATED), so permission updates reach the
 * fragment from creation until destruction, and the call suspends for that span.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * 监听相机权限变化
 */
internal suspend fun MainCameraFragment.observeCameraPermission(
    lifecycleOwner: LifecycleOwner,
    cameraPermission: StateFlow<Boolean?>
) {
    try {
        //只有创建以上才会执行里面的方法
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            //接受Flow发射的数据---当有数据时，这里就会执行
            collectCameraPermission(cameraPermission)
        }
    } catch (e: Throwable) {
        // Catching Throwable also catches cancellation, so the exception is printed and not passed
        // to the caller.
        e.printStackTrace()
    }
}
