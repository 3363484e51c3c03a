/*
 * Watches a Boolean StateFlow for MainActivity while the owner is at least CREATED. Every non-null
 * value calls hideOrShowMiddleText(true) on the bottom navigation view. A true value also sets the
 * bottom negative state to OPEN when the main animation is at START, clears the one-time
 * isFilmsGuide flag, and opens the subscribe dialog tagged FIRST_FILM_PAGE. Failures, including a
 * non-Boolean value, end the observation and are only printed.
 */
package com.peldebex.bebocam.module_home.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_home.enums.MainAnimState
import com.peldebex.bebocam.module_home.enums.NegativeState
import kotlinx.coroutines.flow.StateFlow

suspend fun MainActivity.observeShowDrawer(
    owner: LifecycleOwner,
    flow: StateFlow<Any?>,
    activity: MainActivity
) {
    runCatching {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect {value->
                value?.let {flag->
                    flag as Boolean
                    Log.d("showDrawer--", "showDrawer: $flag---${activity.mViewModel.mainAnimState}")
                    activity.mBinding.homeBottomNavigationView.hideOrShowMiddleText(true)
                    if (flag) {
                        if (activity.mViewModel.mainAnimState == MainAnimState.START) {
                            activity.mViewModel.changeBottomNegativeChange(NegativeState.OPEN)
                        }
                        val uiConfigSetting = activity.mViewModel.curUser.uiSetting.value
                        // isFilmsGuide is written back only when it was set, so later true values
                        // skip changeUiConfig.
                        uiConfigSetting?.let {
                            if (uiConfigSetting.isFilmsGuide) {
                                uiConfigSetting.isFilmsGuide = false
                                activity.mViewModel.curUser.changeUiConfig(uiConfigSetting)
                            }
                        }
                        activity.openSubscribeDialog(from = BuySuccessFrom.FIRST_FILM_PAGE)
                    }
                }

            }
        }
    }.onFailure { e -> e.printStackTrace() }
}
