/*
 * Asks the bottom menu to recompute its render size each time the Boolean flow emits true, for as
 * long as the owner is at least CREATED.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 页面render size 回调
 */
class RenderSizeObserver(private val fragment: EditMediaFragment, private val flow: Flow<Boolean?>) {

    suspend fun observe(owner: LifecycleOwner) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels an unfinished onEach when a newer value arrives.
            flow.collectLatest { onEach(it) }
        }
    }

    private suspend fun onEach(data: Boolean?) {
        data?.apply {
            // Exceptions from changeRenderSize are printed and swallowed, so one failure does not
            // stop later values from being handled.
            try {
                if (this) {
                    fragment.mBinding.editPicBottomMenuView.changeRenderSize()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
