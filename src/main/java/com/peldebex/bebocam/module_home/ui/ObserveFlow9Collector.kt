/*
 * Collects the connection flag for MainActivity's googlePayManager: true runs the purchase and
 * trial checks and reports use state, and false calls connectionGp.
 */
package com.peldebex.bebocam.module_home.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * 之后的collect处理逻辑
 */
class ObserveFlow9Collector(private val activity: MainActivity): FlowCollector<Any?> {

    /**
     * checkPurchase needs a loaded uiSetting with isSyncServer set, while checkIsTrail and
     * dispatcherUserUseState run on every true value; null is ignored.
     */
    override suspend fun emit(value: Any?) {
        value?.let { onConnect ->
            onConnect as Boolean
            if (onConnect) {
                val uiConfigSetting = activity.mViewModel.curUser.uiSetting.value
                if (uiConfigSetting != null && uiConfigSetting.isSyncServer) {
                    activity.googlePayManager.checkPurchase()
                }
                activity.googlePayManager.checkIsTrail()
                activity.dispatcherUserUseState(true, true)
            } else {
                activity.googlePayManager.connectionGp()
            }
        } 
    }

}
