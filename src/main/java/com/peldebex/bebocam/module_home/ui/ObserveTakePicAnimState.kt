/*
 * Collects a take-picture animation state flow into a TakePicAnimStateCollector bound to this
 * activity, restarting collection each time the lifecycle reaches CREATED.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal suspend fun <T> MainActivity.observeTakePicAnimState(
  lifecycleOwner: LifecycleOwner,
  flow: StateFlow<T>
) {
  // Any throwable that ends observation, cancellation included, is only printed.
  try {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
      flow.collect(TakePicAnimStateCollector<T>(this@observeTakePicAnimState))
    }
  } catch (e: Throwable) {
    e.printStackTrace()
  }
}
