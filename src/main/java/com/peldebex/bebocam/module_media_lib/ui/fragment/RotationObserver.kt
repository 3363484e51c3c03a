/*
 * Collects rotation values while the owner is at least CREATED. It stores each non-null value as a
 * whole-degree picRotate on the view model's picture info, then calls the edit fragment's
 * dragAbleArea.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_media_lib.ui.view.AddTextDragView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * 旋转观察者
 */
class RotationObserver(private val lifecycleOwner: LifecycleOwner, private val mFlow: StateFlow<Any?>, private val editMediaFragment: EditMediaFragment) {
    suspend fun run() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mFlow.collect {
                    if (it != null) {
                        // -360 度视为未旋转
                        editMediaFragment.mViewModel.mPicInfo.picRotate = if ((it as Float) == -360f) {
                            0
                        } else {
                            // toInt truncates toward zero, so 90.7f becomes 90 and -89.5f becomes
                            // -89.
                            it.toInt()
                        }
                        for (view in editMediaFragment.mBinding.dragViewGroup.children) {
                            if (view is AddTextDragView) {
                            }
                        }
                        editMediaFragment.dragAbleArea()
                    }
                }
            }
        } catch (e: Throwable) {
            // A non-Float value fails the cast inside repeatOnLifecycle and lands here. It is
            // printed, and run returns, so no later rotation is applied.
            e.printStackTrace()
        }
    }
}
