/*
 * Collects a flow while the owner is at least CREATED and restarts collection when it comes back.
 * Each value goes to a SelectMediaAction for this fragment; collectLatest cancels an unfinished
 * handler when a newer value arrives.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> EditMediaFragment.observeEditMediaFlow(
    owner: LifecycleOwner,
    flow: Flow<T>
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest(SelectMediaAction(this@observeEditMediaFlow)::invoke)
        }
    }
}
