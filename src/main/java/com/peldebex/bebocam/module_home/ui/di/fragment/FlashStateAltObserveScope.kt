/*
 * Ties FlashState collection to the lifecycle owner, restarting it each time the owner reaches
 * CREATED and cancelling it on destroy, so run suspends for the owner's lifetime.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.enums.FlashState
import kotlinx.coroutines.flow.StateFlow

class FlashStateAltObserveScope(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<FlashState>,
    private val fragment: MainCameraFragment,
) {
    suspend fun run() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                FlashStateAltObserveCollect(flow, fragment).run()
            }
        } catch (t: Throwable) {
            // Failures, cancellation included, are only printed; run returns instead of
            // rethrowing.
            t.printStackTrace()
        }
    }
}
