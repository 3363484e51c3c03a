/*
 * Collects the discount flow through ObserveDiscountTextBlock while the owner is at least CREATED,
 * so updates also arrive while it is stopped. The collection is cancelled when the owner is
 * destroyed.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ObserveDiscountTextLauncher(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: SettingMainFragment
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ObserveDiscountTextBlock(flow, fragment).invoke()
        }
    }
}
