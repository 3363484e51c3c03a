/*
 * Collector that casts each non-null emission to Boolean and takes no further action.
 */
package com.peldebex.bebocam.module_common.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收解锁状态，目前不做处理
 */
class SubscribeActivityObserveFlow3Collector<T>():FlowCollector<T>{
    override suspend fun emit(value: T) {
        value?.let {
            val isUnLock = it as Boolean
        }
    }
}
