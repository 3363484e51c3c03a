/*
 * Collects the front-exposure flow through collectFrontExposure while the owner is at least
 * CREATED. Every throwable, including cancellation when the caller's scope ends, is printed and
 * swallowed here.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend fun observeFrontExposure(lifecycleOwner: LifecycleOwner, flow: StateFlow<*>, activity: MainActivity) {
    try {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectFrontExposure(flow, activity)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
