/*
 * Subscribes a NegativeStateCollector to the StateFlow; its emissions are discarded there, and run
 * suspends until cancelled.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_home.enums.NegativeState
import kotlinx.coroutines.flow.StateFlow

class NegativeStateObserveCollect(
    private val flow: StateFlow<NegativeState>,
) {
    suspend fun run() {
        flow.collect(NegativeStateCollector())
    }
}
