/*
 * Runs a FlashStateCollector over the StateFlow, which delivers the current value at once; the
 * call never completes unless cancelled.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.enums.FlashState
import kotlinx.coroutines.flow.StateFlow

class FlashStateObserveCollect(
    private val flow: StateFlow<FlashState>,
    private val fragment: MainCameraFragment,
) {
    suspend fun run() {
        flow.collect(FlashStateCollector(fragment))
    }
}
