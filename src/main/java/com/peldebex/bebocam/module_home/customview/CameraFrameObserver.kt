/*
 * Feeds a UserSetting StateFlow into CameraFrameCollector for view while the lifecycle is at least
 * CREATED, so that one failing value does not end the stream.
 */
package com.peldebex.bebocam.module_home.customview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow

suspend fun BeboBottomNavigationView.observeCameraFrameFlow(
    viewLifecycleOwner: LifecycleOwner,
    flow: StateFlow<UserSetting?>,
    view: BeboBottomNavigationView
) {
    try {
        // Collection restarts each time the owner reaches CREATED again, and the StateFlow replays
        // its current value then.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val collector = CameraFrameCollector<UserSetting?>(view)
            flow.collect {
                try {
                    collector.emit(it)
                } catch (e: Exception) {
                    // Rethrowing cancellation lets repeatOnLifecycle stop collecting when the
                    // lifecycle drops. Other errors are only printed, and the next value is still
                    // handled.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                }
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
