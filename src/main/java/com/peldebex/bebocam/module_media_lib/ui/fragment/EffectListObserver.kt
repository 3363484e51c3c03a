/*
 * Watches an effect list flow while the owner is at least CREATED. An empty list starts an effect
 * query with the film name and 0, and a non-empty list tells the bottom menu that querying is
 * complete. Collection failures are only printed.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class EffectListObserver(private val fragment: EditMediaFragment, private val flow: StateFlow<List<*>?>) {

    suspend fun observe(owner: LifecycleOwner) {
        runCatching {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect { onEach(it) }
            }
        }.onFailure { it.printStackTrace() }
    }

    private suspend fun onEach(data: List<*>?) {
        // A null value is skipped, so neither branch runs.
        data?.apply {
            if (isEmpty()) {
                fragment.mViewModel.queryEffectList(fragment.mViewModel.getFilmName(), 0)
            } else {
                fragment.mBinding.editPicBottomMenuView.queryEffectComplete()
            }
        }
    }
}
