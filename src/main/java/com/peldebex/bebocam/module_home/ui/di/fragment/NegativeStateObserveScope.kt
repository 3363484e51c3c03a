/*
 * Keeps a NegativeState collection alive while the lifecycle owner is at least CREATED; run
 * suspends until the owner is destroyed.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_home.enums.NegativeState
import kotlinx.coroutines.flow.StateFlow

class NegativeStateObserveScope(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<NegativeState>,
) {
    suspend fun run() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                NegativeStateObserveCollect(flow).run()
            }
        } catch (t: Throwable) {
            // Any Throwable, cancellation included, ends up printed here, and run returns without
            // rethrowing.
            t.printStackTrace()
        }
    }
}
