/*
 * Collects guide steps into the view whenever the owner's lifecycle is at least CREATED, and
 * restarts collection each time the lifecycle returns there.
 */
package com.peldebex.bebocam.module_home.customview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.GuideStepEnum
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow

class GuideStepObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<GuideStepEnum?>,
    private val view: BeboBottomNavigationView
) {
    suspend fun observe() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                GuideStepCollection(flow, view).collect()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops normally. Any other error is
            // only printed, and observe then returns.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
