/*
 * Collects a state flow into the main activity for as long as the owner's lifecycle stays at least
 * CREATED.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * param owner 绑定生命周期
 *
 * param flow 你要监听的flow
 */
public suspend fun observeFlow9(
    owner: LifecycleOwner,
    flow: StateFlow<Any?>,
    activity: MainActivity
): Unit {
    try {
        // Suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            observeFlow9Collection(flow, activity)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
