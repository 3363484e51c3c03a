/*
 * Feeds the StateFlow to a BnpModeCollector; run suspends until cancelled, since StateFlow
 * collection never completes.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.enums.BnpMode
import kotlinx.coroutines.flow.StateFlow

class BnpModeObserveCollect(
    private val flow: StateFlow<BnpMode?>,
    private val fragment: MainCameraFragment,
) {
    suspend fun run() {
        flow.collect(BnpModeCollector(fragment))
    }
}
