/*
 * Feeds every value of a nullable Boolean StateFlow to a CameraTypeCollector built with the
 * fragment, collecting from when the owner reaches CREATED until it is destroyed; observe stays
 * suspended that whole time, and any throwable is printed rather than rethrown.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * 相机类型流观察者
 * 负责处理StateFlow的收集逻辑
 */
class CameraTypeFlowObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<Boolean?>,
    private val fragment: MainCameraFragment
) {
    
    /**
     * 开始观察流
     */
    suspend fun observe() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect(
                    CameraTypeCollector(fragment)
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
