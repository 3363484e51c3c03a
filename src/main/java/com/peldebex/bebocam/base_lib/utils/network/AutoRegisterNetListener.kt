package com.peldebex.bebocam.base_lib.utils.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Passes network changes to the listener while its lifecycle owner lives.
 */
class AutoRegisterNetListener(private val listener: NetworkStateChangeListener) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        NetworkStateClient.addListener(listener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        NetworkStateClient.removeListener(listener)
    }
}
