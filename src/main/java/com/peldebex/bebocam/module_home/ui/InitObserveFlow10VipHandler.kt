/*
 * Matches the stored user's VIP flag against a Boolean from the flow. When the value is true and
 * the user is VIP, it logs the expiration statistic and calls changeUserInfo with default
 * arguments. When the value is false and the user is not VIP, it sets VIP using
 * googlePayManager.vipType. In the other two combinations nothing happens.
 */
package com.peldebex.bebocam.module_home.ui

import android.util.Log
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

suspend fun InitObserveFlow10VipHandler(value: Any?, activity: MainActivity) {
    try {
        value?.let {
            val isVipState = it as Boolean
            Log.d("isVipState", "----$isVipState")

            if (isVipState) {
                if (activity.mViewModel.curUser.isVip) {
                    activity.mViewModel.pushUmengNumEvent(StatisticEvents.inApp_buy_success_expiration)
                    // vip type and flag keep their default values
                    activity.mViewModel.curUser.changeUserInfo(callback = LogExpiredAction)
                }
            } else {
                if (!activity.mViewModel.curUser.isVip) {
                    activity.mViewModel.curUser.changeUserInfo(
                        activity.googlePayManager.vipType,
                        true,
                        VipStateAction
                    )
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
