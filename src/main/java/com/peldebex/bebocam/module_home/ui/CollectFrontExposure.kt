/*
 * Hands every value of the state flow to a FrontExposureCollector for the activity, and never
 * returns normally.
 */
package com.peldebex.bebocam.module_home.ui

import kotlinx.coroutines.flow.StateFlow

suspend fun collectFrontExposure(flow: StateFlow<*>, activity: MainActivity) {
    flow.collect(FrontExposureCollector(activity))
}
