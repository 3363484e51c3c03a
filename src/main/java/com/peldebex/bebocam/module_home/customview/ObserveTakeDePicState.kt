/*
 * Bridges a DETakePicState flow to the view's collectDETakePicState, suspending until the owner is
 * destroyed.
 */
package com.peldebex.bebocam.module_home.customview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.DETakePicState
import kotlinx.coroutines.flow.StateFlow

// 在 CREATED 状态下监听 flow，出错时只打印异常
internal suspend fun BeboBottomNavigationView.observeTakeDePicState(
    owner: LifecycleOwner,
    takeDePicState: StateFlow<DETakePicState>,
) {
    try {
        // Each restart calls collectDETakePicState afresh, so it must tolerate being cancelled and
        // rerun.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectDETakePicState(takeDePicState)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
