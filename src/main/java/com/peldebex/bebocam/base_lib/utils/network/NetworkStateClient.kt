/*
 * Tracks the default network's connection state and transport type for the whole process. register
 * sets isConnected from the active network. A default-network callback then updates both fields
 * and passes each change to the added listeners. The listener list is copy-on-write, so callbacks
 * arriving on another thread can iterate it while pages add or remove listeners.
 */
package com.peldebex.bebocam.base_lib.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The state of the default network, followed from the application's start and passed to the
 * listeners that are added.
 */
object NetworkStateClient {
    var isConnected = false
        private set

    var networkType = NetworkTypeEnum.OTHER
        private set

    private val listeners = CopyOnWriteArrayList<NetworkStateChangeListener>()

    fun register(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is only the start value. networkType stays OTHER until the first capabilities
        // callback.
        isConnected = manager.activeNetwork != null
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // The transport enums follow the platform's transport numbers in order.
                val type = NetworkTypeEnum.values().firstOrNull {
                    // An enum at ordinal n is tested as transport n. The first match in enum order
                    // wins, and no match gives OTHER.
                    it != NetworkTypeEnum.OTHER && capabilities.hasTransport(it.ordinal)
                } ?: NetworkTypeEnum.OTHER
                // Any capabilities callback means a network is up, so a false state flips to true
                // with one connect event. While already connected, no connect event repeats.
                if (!isConnected) onConnectChange(true)
                // Type listeners hear only real changes, not every capabilities update.
                if (type != networkType) {
                    networkType = type
                    listeners.forEach { it.networkTypeChange(type) }
                }
            }

            override fun onLost(network: Network) {
                // Unlike the connect path, this reports without comparing to the current state,
                // and networkType keeps its last value.
                onConnectChange(false)
            }
        })
    }

    fun addListener(listener: NetworkStateChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NetworkStateChangeListener) {
        listeners.remove(listener)
    }

    private fun onConnectChange(connected: Boolean) {
        isConnected = connected
        listeners.forEach { it.networkConnectChange(connected) }
    }
}
