/*
 * Checks whether the openid that paid for VIP differs from the current user's token. If it does,
 * it schedules the different-openid dialog on the foreground activity.
 */
package com.peldebex.bebocam.module_common.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.base_lib.utils.ActivityStackManager
import com.peldebex.bebocam.module_common.bean.bean.ServerVipStateBean
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun InlandPayManager.checkVipOpenid(
    vipBean: ServerVipStateBean,
    oldUser: UserInfo
) {
    // There is nothing to compare when the server sent no pay openid or the old user's token is
    // empty.
    if (vipBean.payOpenid.isNullOrEmpty() || !oldUser.token.isNotEmpty()) {
        return
    }
    if (mCurrentUser.userInfo.value?.token.equals(vipBean.payOpenid)) {
        return
    }
    // After a one-second pause, the foreground activity, which must be an AppCompatActivity, hosts
    // the dialog in its lifecycleScope.
    delay(1000)
    val activity = ActivityStackManager.currentActivity as AppCompatActivity
    activity.lifecycleScope.launch {
        showDifferentOpenidWhenResumed(activity, activity)
    }
}
