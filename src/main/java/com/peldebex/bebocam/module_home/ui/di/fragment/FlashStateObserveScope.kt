/*
 * Scopes FlashState collection to the lifecycle owner: each time the owner reaches CREATED a new
 * collection starts, and destruction cancels it and ends run.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.enums.FlashState
import kotlinx.coroutines.flow.StateFlow

class FlashStateObserveScope(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<FlashState>,
    private val fragment: MainCameraFragment,
) {
    suspend fun run() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                FlashStateObserveCollect(flow, fragment).run()
            }
        } catch (t: Throwable) {
            // Any Throwable, cancellation included, is printed and swallowed, so run returns
            // normally.
            t.printStackTrace()
        }
    }
}
