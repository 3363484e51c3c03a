package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal suspend fun MainCameraFragment.initObserveFlow13(
    lifecycleOwner: LifecycleOwner, flow: StateFlow<Bitmap?>
) {
    // Suspends until the owner is destroyed; failures are printed here and not rethrown.
    runCatching {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) { initObserveFlow13Block(flow) }
    }.onFailure { it.printStackTrace() }
}
