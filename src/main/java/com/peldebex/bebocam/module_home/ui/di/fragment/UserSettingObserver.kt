/*
 * Launches a coroutine in this scope that collects flow with collectUserSetting while
 * lifecycleOwner is at least CREATED, and cancels that collection when the owner is destroyed. Any
 * Throwable, cancellation included, is caught and printed instead of propagating.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeUserSetting(
    lifecycleOwner: LifecycleOwner,
    flow: StateFlow<UserSetting?>,
    fragment: MainCameraFragment
) = launch {
    try {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectUserSetting(
                fragment
            )
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
