/*
 * Applies each non-null BnpMode from a flow to the camera fragment as a sticker.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.enums.BnpMode
import kotlinx.coroutines.flow.FlowCollector

class BnpModeCollector(
    private val fragment: MainCameraFragment,
) : FlowCollector<BnpMode?> {
    override suspend fun emit(value: BnpMode?) {
        if (value != null) {
            val mode = value
            // This check runs on every emission, so a mode that arrives while the user is not
            // CM-series is dropped rather than held for later.
            if (fragment.mViewModel.curUser.isCMSeries()) {
                fragment.applyBnpSticker(mode)
            }
        }
    }
}
