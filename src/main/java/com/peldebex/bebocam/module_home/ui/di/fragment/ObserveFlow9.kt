/*
 * Collects the given StateFlow each time the owner reaches CREATED and discards every value,
 * suspending until the owner is destroyed; any Throwable is printed and the function returns
 * normally.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend inline fun MainCameraFragment.observeFlow9(owner: LifecycleOwner, flow: StateFlow<Any?>) {
    return try {
        
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect {  }
        }
        Unit
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
