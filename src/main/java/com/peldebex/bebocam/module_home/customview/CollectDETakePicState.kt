/*
 * Suspends this navigation view on a DETakePicState flow and hands every emitted value to a
 * collector bound to the view.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.bean.DETakePicState
import kotlinx.coroutines.flow.StateFlow

internal suspend fun BeboBottomNavigationView.collectDETakePicState(
    it: StateFlow<DETakePicState>
) {
    it.collect(
        DETakePicStateCollector(view = this@collectDETakePicState)
    )
}
