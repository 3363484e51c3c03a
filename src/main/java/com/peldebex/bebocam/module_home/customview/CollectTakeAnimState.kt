/*
 * Suspends on the take-animation state flow and passes each emitted value to a collector bound to
 * this view.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.bean.TakeAnimState
import kotlinx.coroutines.flow.StateFlow

internal suspend fun BeboBottomNavigationView.collectTakeAnimState(
    it: StateFlow<TakeAnimState>
) {
    it.collect(TakeAnimStateCollector(view = this))
}
