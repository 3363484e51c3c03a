/*
 * Collects a StateFlow of nullable lists while the lifecycle owner is at least CREATED, so
 * collection starts on creation and is cancelled on destruction, and observe stays suspended until
 * then because a StateFlow never completes.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * 列表流观察者
 * 负责处理StateFlow的收集逻辑
 */
class ListFlowObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<List<*>?>
) {
    
    /**
     * 开始观察流
     */
    suspend fun observe() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect(
                    object : FlowCollector<List<*>?> {
                        override suspend fun emit(value: List<*>?) {
                            if (value != null) {
                                val list: List<*> = value
                            }
                        }
                    }
                )
            }
        } catch (e: Throwable) {
            // A failure during collection is printed and swallowed, so the caller's coroutine
            // carries on past observe.
            e.printStackTrace()
        }
    }
}
