/*
 * Binds BnpMode collection to the lifecycle owner: repeatOnLifecycle starts a fresh collection
 * whenever the owner reaches CREATED and cancels it once the owner is destroyed.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.enums.BnpMode
import kotlinx.coroutines.flow.StateFlow

class BnpModeObserveScope(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<BnpMode?>,
    private val fragment: MainCameraFragment,
) {
    suspend fun run() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                BnpModeObserveCollect(flow, fragment).run()
            }
        } catch (t: Throwable) {
            // Any Throwable, cancellation included, is printed here, and run then returns
            // normally.
            t.printStackTrace()
        }
    }
}
