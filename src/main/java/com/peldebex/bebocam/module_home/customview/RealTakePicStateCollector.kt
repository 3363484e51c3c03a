/*
 * Hides the bottom navigation view as soon as the real take-picture state becomes START. All other
 * states, including null, are ignored.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import kotlinx.coroutines.flow.FlowCollector

class RealTakePicStateCollector<T>(
    private val view: BeboBottomNavigationView
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be RealTakePicStateEnum or null, because the value is cast before it is matched.
        when (value as RealTakePicStateEnum?) {

            RealTakePicStateEnum.START -> {
                view.hideNavigationView()
            }

            else -> {
                //ignore
            }
        }
    }
}
