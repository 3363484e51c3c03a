/*
 * Launches a coroutine in this scope that collects flow with collectCameraType while
 * lifecycleOwner is at least CREATED, and cancels that collection when the owner is destroyed. Any
 * Throwable, cancellation included, is caught and printed.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeCameraType(
    lifecycleOwner: LifecycleOwner,
    flow: StateFlow<Boolean?>,
    fragment: MainCameraFragment
) = launch {
    try {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectCameraType(
                fragment
            )
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
