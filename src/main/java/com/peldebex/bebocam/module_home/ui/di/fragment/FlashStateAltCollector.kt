/*
 * Sets the fragment's effect render view flash light mode from each emitted FlashState; null
 * emissions are skipped, so the previous mode stays in place.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.enums.FlashState
import kotlinx.coroutines.flow.FlowCollector

class FlashStateAltCollector(
    private val fragment: MainCameraFragment,
) : FlowCollector<FlashState?> {
    override suspend fun emit(value: FlashState?) {
        if (value != null) {
            fragment.lfHomeCameraEffectRenderView.setFlashLightMode(value)
        }
    }
}
