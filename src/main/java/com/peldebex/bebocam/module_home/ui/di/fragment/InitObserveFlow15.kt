package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

private suspend fun initObserveFlow15(
    lifecycleOwner: LifecycleOwner,
    flow: StateFlow<Boolean>,
    fragment: MainCameraFragment
) {
    kotlin.runCatching {
        // Runs the block while the owner is at least CREATED; it is cancelled once the owner is
        // destroyed, and this call then returns.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            InitObserveFlow15Block(flow, fragment)
        }
    }.onFailure { it.printStackTrace() }
}
