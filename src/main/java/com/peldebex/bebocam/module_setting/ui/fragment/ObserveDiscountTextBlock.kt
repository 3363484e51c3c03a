/*
 * Hands each latest value of the discount flow to a fresh DiscountTextCollector, and suspends
 * while the flow stays active.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ObserveDiscountTextBlock(
    private val flow: Flow<Any?>,
    private val fragment: SettingMainFragment
) {
    suspend operator fun invoke() {
        flow.collectLatest {
            DiscountTextCollector(fragment)(it)
        }
    }
}
