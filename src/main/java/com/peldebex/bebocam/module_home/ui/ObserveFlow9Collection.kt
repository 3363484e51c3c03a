package com.peldebex.bebocam.module_home.ui

import kotlinx.coroutines.flow.StateFlow

/**
 * param flow 你要监听的flow
 */
public suspend fun observeFlow9Collection(
    flow: StateFlow<Any?>,
    activity: MainActivity
): Unit = flow.collect(ObserveFlow9Collector(activity))
