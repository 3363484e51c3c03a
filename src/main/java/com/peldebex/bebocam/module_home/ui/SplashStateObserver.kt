/*
 * While the owner is at least CREATED, this calls the activity's isShowSplash each time the flow
 * holds false. It ignores true and null, and prints failures.
 */
package com.peldebex.bebocam.module_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class SplashStateObserver(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Boolean?>,
    private val activity: MainActivity
) {
    suspend fun run() {
        runCatching {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect { isShow -> if (isShow == false) activity.isShowSplash() }
            }
        }.onFailure { it.printStackTrace() }
    }
}
