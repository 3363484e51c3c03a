/*
 * Collects the real take-picture state while the owner is at least CREATED. Any failure is printed
 * and swallowed instead of thrown.
 */
package com.peldebex.bebocam.module_home.customview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import kotlinx.coroutines.flow.StateFlow

internal suspend fun BeboBottomNavigationView.observeRealTakePicState(
    it: LifecycleOwner,
    flow: StateFlow<RealTakePicStateEnum>
) {
    runCatching {
        // Suspends until the owner is destroyed, starting collection again each time the owner
        // reaches CREATED.
        it.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectRealTakePicState(flow)
        }
    }.onFailure {
        it.printStackTrace()
    }
}
