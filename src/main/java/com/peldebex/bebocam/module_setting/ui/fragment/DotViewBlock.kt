/*
 * Passes every value from the dot config StateFlow to a fresh DotViewCollector. Because the
 * collection never completes on its own, this suspends until cancelled.
 */
package com.peldebex.bebocam.module_setting.ui.fragment

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class DotViewBlock(private val flow: StateFlow<Any?>, private val fragment: SettingMainFragment) {
    suspend operator fun invoke() {
        flow.collectLatest {
            DotViewCollector(fragment)(it)
        }
    }
}
