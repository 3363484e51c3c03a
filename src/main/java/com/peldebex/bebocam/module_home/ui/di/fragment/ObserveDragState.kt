/*
 * Runs collectDragState inside repeatOnLifecycle(CREATED), so drag states drive the mask from
 * creation until destruction, and the call suspends for that span.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_home.enums.DragState
import kotlinx.coroutines.flow.StateFlow

/**
 * 监听拖拽状态
 */
internal suspend fun MainCameraFragment.observeDragState(
    lifecycleOwner: LifecycleOwner,
    mDragState: StateFlow<DragState?>
) {
    try {
        //只有创建以上才会执行里面的方法
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            //接受Flow发射的数据---当有数据时，这里就会执行
            collectDragState(mDragState)
        }
    } catch (e: Throwable) {
        // Catching Throwable also catches cancellation, so any failure is printed and not passed
        // to the caller.
        e.printStackTrace()
    }
}
