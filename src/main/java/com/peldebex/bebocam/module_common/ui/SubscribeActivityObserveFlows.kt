/*
 * Extension functions that attach a StateFlow to one of the subscription page collectors while the
 * lifecycle owner is at least CREATED. Each call suspends until the owner is destroyed, and any
 * exception, cancellation included, is caught by runCatching and only printed.
 */
package com.peldebex.bebocam.module_common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * 在CREATED状态下收集Flow，出错时打印堆栈
 */
suspend fun <T> SubscribeActivity.observeComments(mLifecycle :LifecycleOwner,mFlow : StateFlow<T?>,activity:SubscribeActivity){
    kotlin.runCatching{
        // A StateFlow never completes, so collect returns only when repeatOnLifecycle cancels this
        // block.
        mLifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
            mFlow.collect(CommentCollector(activity))
        }
    }.onFailure { it.printStackTrace() }
}

suspend fun <T> SubscribeActivity.observeFlow2(mLifecycle :LifecycleOwner,mFlow : StateFlow<T?>,activity:SubscribeActivity){
    kotlin.runCatching{
        mLifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
            mFlow.collect(SubscribeActivityObserveFlow2Collector(activity))
        }
    }.onFailure { it.printStackTrace() }
}

suspend fun <T> SubscribeActivity.observeFlow3(mLifecycle :LifecycleOwner,mFlow : StateFlow<T?>){
    kotlin.runCatching{
        mLifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
            mFlow.collect(SubscribeActivityObserveFlow3Collector())
        }
    }.onFailure { it.printStackTrace() }
}
