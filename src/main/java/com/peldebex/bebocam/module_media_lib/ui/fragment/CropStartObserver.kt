/*
 * Collects a flow while the owner is at least CREATED and starts a crop of the view model's
 * current uri whenever a non-null Boolean arrives.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 裁剪操作观察者
 *
 * @property mFlow 观察的flow
 */
class CropStartObserver(private val lifecycleOwner: LifecycleOwner, private val mFlow: Flow<Any?>, private val editMediaFragment: EditMediaFragment) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            mFlow.collectLatest {
                if (it != null) {
                    try {
                        // The cast only checks the type, so true and false both start a crop. A
                        // non-Boolean throws here and is caught per value, so later values are
                        // still handled.
                        it as Boolean
                        // A null uri skips the crop silently.
                        editMediaFragment.mViewModel.uri?.let { uri ->
                            editMediaFragment.startCrop(uri)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


}
