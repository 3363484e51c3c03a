/*
 * Reacts to the capture animation reaching STARTED_TWO by settling the pending save, starting the
 * fragment's picture-out countdown and re-enabling the drawer's two upward transitions; every
 * other state and null are ignored. The deferred save action lives on the view model and is
 * consumed here, so whatever sets it must do so before this state is emitted.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.TakeAnimState
import com.peldebex.bebocam.module_home.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * 拍摄动画流观察者
 * 负责处理拍摄动画状态的观察逻辑
 */
class TakeAnimFlowObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<TakeAnimState?>,
    private val fragment: MainCameraFragment
) {
    
    /**
     * 开始观察拍摄动画状态
     */
    suspend fun observe() {
        try {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect(
                    object : FlowCollector<TakeAnimState?> {
                        override suspend fun emit(value: TakeAnimState?) {
                            if (value != null) {
                                // Because a StateFlow skips a value equal to its current one,
                                // STARTED_TWO acts again only after some other state has been
                                // emitted in between.
                                when (value) {
                                    TakeAnimState.STARTED_TWO -> {
                                        // 1. 检查预览状态
                                        if (!fragment.isEffectPreviewShowing) {
                                            // 2. 未预览：立即执行保存
                                            fragment.mViewModel.deferredSaveAction?.invoke()
                                        }
                                        // Cleared in both branches: with an effect preview
                                        // showing, the action is dropped without running, and
                                        // without one it runs exactly once.
                                        fragment.mViewModel.deferredSaveAction = null
                                        
                                        fragment.picOutCountdown()
                                        fragment.mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up_step_1).setEnabled(true)
                                        fragment.mBinding.drawerRoot.getTransition(R.id.home_drawer_content_transition_up).setEnabled(true)
                                    }

                                    else ->{}
                                }
                            }
                        }
                    }
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
