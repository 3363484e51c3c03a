/*
 * Collects a nullable user-info state flow whenever the owner reaches CREATED, hands it to
 * initObserveFlow13Block, and prints any thrown failure instead of propagating it.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import kotlinx.coroutines.flow.StateFlow

internal suspend fun MainCameraFragment.initObserveFlow13(
    lifecycleOwner: LifecycleOwner, flow: StateFlow<UserInfo?>
) {
    runCatching {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) { initObserveFlow13Block(flow) }
    }.onFailure { it.printStackTrace() }
}
