/*
 * Uses collectLatest, so a newer value cancels a VIP handler call that has not finished yet.
 */
package com.peldebex.bebocam.module_home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun InitObserveFlow10Collector(flow: Flow<*>, activity: MainActivity) {
    flow.collectLatest { value -> InitObserveFlow10VipHandler(value, activity) }
}
