package com.peldebex.bebocam.module_home.ui

import kotlinx.coroutines.flow.StateFlow

/**
 * StateFlow never completes, so this suspends until its scope is cancelled.
 */
suspend fun InitObserveFlow1Collector(flow: StateFlow<*>, activity: MainActivity) {
    flow.collect(InitObserveFlow1Emitter(activity))
}
