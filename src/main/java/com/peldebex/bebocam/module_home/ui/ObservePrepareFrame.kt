/*
 * Forwards every value of a StateFlow, null included, to MainActivity.prepareFrame in its string
 * form while the owner is at least CREATED, logging each value first.
 */
package com.peldebex.bebocam.module_home.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend fun MainActivity.observePrepareFrame(
    owner: LifecycleOwner,
    flow: StateFlow<Any?>,
    activity: MainActivity
) {
    runCatching {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect { value ->
                Log.d("prepareFrame", "prepareFrame: " + value.toString())
                // A null value arrives as the text "null".
                activity.prepareFrame(value.toString())
            }
        }
    }.onFailure { e -> e.printStackTrace() }
}
