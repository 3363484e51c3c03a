package com.peldebex.bebocam.module_home.ui

import com.peldebex.bebocam.base_lib.ktx.visible
import kotlinx.coroutines.flow.FlowCollector

class FrontExposureCollector<T>(private val activity: MainActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value == true) {
            activity.setAppBrightness(1f)
            activity.mBinding.homeMainViewExposure.visible()
            // Only true emissions act: the overlay is shown at full brightness and handed
            // to ExposureHideRunnable after 800 ms; false emissions change nothing.
            activity.mBinding.homeMainViewExposure.postDelayed(
                ExposureHideRunnable(activity),
                800L
            )
        }
    }
}
