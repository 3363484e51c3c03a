/*
 * Feeds each value of a countdown state flow into a CountDownStateCollector bound to this
 * fragment, collecting only while the lifecycle is at least CREATED and printing any thrown error.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal suspend fun <T> MainCameraFragment.observeCountDownState(lifecycleOwner: LifecycleOwner, flow: StateFlow<T>) {
    try {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect(CountDownStateCollector(this@observeCountDownState))
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
