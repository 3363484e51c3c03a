/*
 * Maps drag states onto the fragment's mask animation. START calls maskViewAnim(true), every other
 * non-null state calls maskViewAnim(false), and null leaves the mask as it is.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log
import com.peldebex.bebocam.module_home.enums.DragState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始拖拽时显示遮罩动画，其他状态时隐藏
 */
class DragStateMaskCollector(private val fragment: MainCameraFragment) : FlowCollector<DragState?> {

    override suspend fun emit(value: DragState?) {
        with(value) {
            if (value != null) {
                when (this) {
                    DragState.START -> {
                        Log.d("dragState", "START")
                        fragment.maskViewAnim(true)
                    }

                    else -> {
                        // Any DragState other than START lands here, so new enum entries also take
                        // the false path.
                        fragment.maskViewAnim(false)
                    }
                }
            }
        }
    }

}
