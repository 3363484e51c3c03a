/*
 * Collects the take-animation state while the owner is at least CREATED. Any failure is printed
 * and swallowed instead of thrown.
 */
package com.peldebex.bebocam.module_home.customview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import kotlinx.coroutines.flow.StateFlow

internal suspend fun BeboBottomNavigationView.observeTakeAnimState(
    it: LifecycleOwner,
    flow: StateFlow<TakeAnimState>
) {
    runCatching {
        // Suspends until the owner is destroyed, starting collection again whenever the owner
        // reaches CREATED.
        it.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectTakeAnimState(flow)
        }
    }.onFailure {
        it.printStackTrace()
    }
}
