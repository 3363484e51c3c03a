/*
 * Maps each emitted countdown state onto the fragment's countdown button icon, then updates the
 * camera parameter view and drops the job stored under "countdown".
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.enums.CountDownState
import com.peldebex.bebocam.module_home.HomeResources
import kotlinx.coroutines.flow.FlowCollector

class CountDownStateCollector<T>(private val fragment: MainCameraFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null emissions are skipped, so neither the icon nor the job registry changes.
        value ?: return
        // The value is cast to CountDownState, and each of its four states picks one drawable.
        when (value as CountDownState) {
            CountDownState.NORMAL -> fragment.mBinding.homeMainCameraCountdown
                .setImageResource(HomeResources.drawable.home_countdown_ic)

            CountDownState.THREE -> fragment.mBinding.homeMainCameraCountdown
                .setImageResource(HomeResources.drawable.home_countdown_ic_3)

            CountDownState.FIVE -> fragment.mBinding.homeMainCameraCountdown
                .setImageResource(HomeResources.drawable.home_countdown_ic_5)

            CountDownState.TEN -> fragment.mBinding.homeMainCameraCountdown
                .setImageResource(HomeResources.drawable.home_countdown_ic_10)

        }
        fragment.mCameraParamsView.changeCTPointBg(value, false)
        // This runs after every non-null state, so any state change ends the job registered under
        // this key.
        CountDownCoroutines.get().removeJob("countdown")
    }

}
