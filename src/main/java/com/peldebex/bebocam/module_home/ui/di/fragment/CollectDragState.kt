package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_home.enums.DragState
import kotlinx.coroutines.flow.StateFlow

/**
 * 监听拖拽状态
 */
internal suspend fun MainCameraFragment.collectDragState(mDragState: StateFlow<DragState?>) {
    //接受Flow发射的数据---当有数据时，这里就会执行
    mDragState.collect(DragStateMaskCollector(this))
}
