/*
 * Drives view's close state from a CloseViewStateBean StateFlow while the owner's lifecycle is at
 * least CREATED. Collection restarts each time CREATED is reached, with the current value
 * replayed.
 */
package com.peldebex.bebocam.module_home.customview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.CloseViewStateBean
import kotlinx.coroutines.flow.StateFlow

suspend fun BeboBottomNavigationView.observeCloseStateFlow(
    viewLifecycleOwner: LifecycleOwner,
    flow: StateFlow<CloseViewStateBean>,
    view: BeboBottomNavigationView
) {
    try {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // An exception from the collector ends the observation and is only printed below.
            flow.collect(CloseStateCollector(view))
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
