/*
 * Runs DotViewBlock only while the owner is at least RESUMED. repeatOnLifecycle cancels the
 * collection on pause and restarts it on resume, and the StateFlow then replays its current value.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class DotViewLauncher(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Any?>,
    private val fragment: SettingMainFragment
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DotViewBlock(flow, fragment).invoke()
        }
    }
}
