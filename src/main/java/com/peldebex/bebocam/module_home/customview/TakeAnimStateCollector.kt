/*
 * Maps take-animation states to the save and change-frames view. COMPLETE_ONE shows that view and
 * STARTED_TWO hides it. All other states and null leave it unchanged.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.bean.TakeAnimState
import kotlinx.coroutines.flow.FlowCollector

class TakeAnimStateCollector<T>(
    private val view: BeboBottomNavigationView
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value as TakeAnimState?) {
            // The first animation phase has finished, so the save and change-frames controls
            // appear.
            TakeAnimState.COMPLETE_ONE -> {
                view.showSaveAndChangeFramesView(true)
            }

            TakeAnimState.STARTED_TWO -> {
                view.showSaveAndChangeFramesView(false)
            }

            else -> {
                //ignore
            }
        }
    }
}
