/*
 * Hides the bottom navigation view when a DETakePicState flow emits CANCEL. Every other value,
 * including null, is ignored.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.bean.DETakePicState
import kotlinx.coroutines.flow.FlowCollector

class DETakePicStateCollector<T>(
    private val view: BeboBottomNavigationView
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be DETakePicState or null, because the value is cast before it is matched.
        when (value as DETakePicState?) {

            DETakePicState.CANCEL -> {
                view.hideNavigationView()
            }

            else -> {
                //ignore
            }
        }
    }
}
