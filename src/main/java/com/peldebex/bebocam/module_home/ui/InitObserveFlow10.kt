/*
 * Starts collecting the flow through InitObserveFlow10Collector each time the owner reaches
 * CREATED, and cancels that collection when the owner is destroyed.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun InitObserveFlow10(lifecycleOwner: LifecycleOwner, flow: Flow<*>, activity: MainActivity) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        InitObserveFlow10Collector(flow, activity)
    }
}
