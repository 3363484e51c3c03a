/*
 * Connects the bottom-navigation StateFlow to the camera fragment through a
 * BottomNavigationCollector.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class BottomNavigationObserver(
    private val flow: StateFlow<BottomNavigationEnum?>,
    private val fragment: MainCameraFragment
) {
    /**
     * A StateFlow never completes, so this returns only on cancellation.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The StateFlow delivers its current value first, then each later distinct value.
        flow.collect(BottomNavigationCollector(fragment))
    }
}
