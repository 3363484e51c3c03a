/*
 * Passes a visible CloseViewStateBean to changeCloseLocation and otherwise calls
 * changeCloseState(false). Null values are skipped.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.bean.CloseViewStateBean
import kotlinx.coroutines.flow.FlowCollector

class CloseStateCollector<T>(private val view: BeboBottomNavigationView) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value?.let {
            // Other value types throw ClassCastException.
            it as CloseViewStateBean
            if (it.visible) {
                view.changeCloseLocation(it)
            } else {
                view.changeCloseState(false)
            }
        }
    }
}
