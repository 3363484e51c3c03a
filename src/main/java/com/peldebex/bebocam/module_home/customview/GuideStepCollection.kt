/*
 * Feeds every value of a guide-step StateFlow into a new GuideStepCollector for the given view.
 * collect suspends until it is cancelled.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import kotlinx.coroutines.flow.StateFlow

class GuideStepCollection(
    private val flow: StateFlow<GuideStepEnum?>,
    private val view: BeboBottomNavigationView
) {
    suspend fun collect() {
        flow.collect(GuideStepCollector(view))
    }
}
