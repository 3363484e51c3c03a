/*
 * Runs the fragment's own initObserveFlow15 on the discount countdown state each time the owner
 * reaches CREATED, and cancels it when the owner drops below that. Any exception is printed, not
 * rethrown.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_home.viewmodel.DiscountCountdownUIState
import kotlinx.coroutines.flow.StateFlow

internal suspend fun initObserveFlow15(
    lifecycleOwner: LifecycleOwner,
    flow: StateFlow<DiscountCountdownUIState?>,
    fragment: MainCameraFragment
) {
    kotlin.runCatching {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.initObserveFlow15(flow)
        }
    }.onFailure { it.printStackTrace() }
}
