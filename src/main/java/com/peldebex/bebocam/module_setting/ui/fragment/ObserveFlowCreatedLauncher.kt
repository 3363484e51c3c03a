/*
 * Runs observeFlowCreatedBlock with the given flow and fragment while the owner is at least
 * CREATED, and cancels it when the owner is destroyed.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class ObserveFlowCreatedLauncher(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Any?>,
    private val fragment: SettingMainFragment
) {
    suspend operator fun invoke() {
        try {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeFlowCreatedBlock(flow, fragment)
            }
        } catch (t: Throwable) {
            // Catching Throwable also catches the CancellationException raised when the calling
            // coroutine is cancelled. It is printed, and the method returns normally.
            t.printStackTrace()
        }
    }
}
