/*
 * Ties permission-state collection to the owner's lifecycle and passes each value through
 * collectHomePermission to HomePermissionCollector.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspends until the owner is destroyed, so callers launch it in its own coroutine.
 */
suspend fun observeHomePermission(lifecycleOwner: LifecycleOwner, flow: StateFlow<BaseViewModel.PermissionType>, activity: MainActivity) {
    try {
        // Errors thrown by collection are printed here, not rethrown to the caller.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectHomePermission(flow, activity)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
