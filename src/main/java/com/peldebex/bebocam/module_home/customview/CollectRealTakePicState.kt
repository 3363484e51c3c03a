/*
 * Suspends this navigation view on the real take-picture state flow and routes each emitted value
 * to a collector that can hide the view.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import kotlinx.coroutines.flow.StateFlow

internal suspend fun BeboBottomNavigationView.collectRealTakePicState(
    it: StateFlow<RealTakePicStateEnum>
) {
    it.collect(RealTakePicStateCollector(view = this@collectRealTakePicState))
}
