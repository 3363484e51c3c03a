/*
 * Collects the camera-type flow while owner is at least CREATED. Collection restarts each time the
 * owner reaches that state again.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

//更换镜头
internal suspend fun MainCameraFragment.observeCameraTypeFlow(owner: LifecycleOwner, flow: StateFlow<Boolean?>) {
    // An exception from repeatOnLifecycle or from collection is printed, not rethrown to the
    // caller.
    kotlin.runCatching {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectCameraType(this@observeCameraTypeFlow)
        }
    }.onFailure {
        it.printStackTrace()
    }
}
