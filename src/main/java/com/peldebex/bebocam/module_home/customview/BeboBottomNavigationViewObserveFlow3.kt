package com.peldebex.bebocam.module_home.customview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

// 在 CREATED 状态下监听 flow，出错时只打印异常
internal suspend fun BeboBottomNavigationView.BeboBottomNavigationViewObserveFlow3(
    owner: LifecycleOwner,
    viewModelVideoProcessingProgressState: StateFlow<Any?>,
) {
    try {
        // With CREATED the block runs once, from creation until the owner is destroyed; any
        // exception is only printed.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            BeboBottomNavigationViewObserveFlow3Launch(viewModelVideoProcessingProgressState, this@BeboBottomNavigationViewObserveFlow3)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
