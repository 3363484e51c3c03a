/*
 * Handles each emitted UserInfo and skips null. A userId of -1 makes Google builds create a
 * default user directly, while other builds show the privacy dialog. Any other id sets up dot
 * config, calls initWx, initialises statistics and marks privacy as agreed. Exceptions are caught
 * and discarded.
 */
package com.peldebex.bebocam.module_home.ui

import com.peldebex.bebocam.base_lib.utils.AppMetaDataUtils
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import com.peldebex.bebocam.module_common.event.statistic.StatisticEvents

class UserInfoCollector(private val activity: MainActivity) : FlowCollector<UserInfo?> {

    override suspend fun emit(value: UserInfo?) {
        if (value != null) runCatching {
            if (value.userId == -1L) {
                if (AppMetaDataUtils.isGoogleBuild(activity)) activity.mViewModel.createDefaultUser()
                else activity.showPrivacyDialog()
            } else {
                activity.mViewModel.showDotConfig()
                activity.googlePayManager.initWx(activity)
                StatisticEvents.initUm()
                activity.mViewModel.changeIsAgreePrivacy(true)
            }
        }
    }

}
