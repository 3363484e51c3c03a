/*
 * Binds a WeChat account from an authorization code and merges the server's login reply into a
 * copy of the current user, which then replaces the stored user. If the reply has no data or no
 * user is loaded, nothing changes.
 */
package com.peldebex.bebocam.module_common.helper

import com.peldebex.bebocam.base_lib.utils.DateUtils
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.enums.VipStateEvent

internal suspend fun InlandPayManager.bindWechat(code: String) {
    val response = mRepository.bindWechat(
        hashMapOf("code" to code)
    )
    response.data?.let { loginInfoBean ->
        mCurrentUser.userInfo.value?.let { oldUser ->
            val userInfo = oldUser.copy()
            userInfo.isBindWechat = true
            userInfo.isLogin = true
            userInfo.isVip = loginInfoBean.user.isVip
            userInfo.wechatName = loginInfoBean.wechat?.nickname ?: ""
            userInfo.headPortrait = loginInfoBean.wechat?.headimgurl ?: ""

            // Only the first entry with valid equal to 1 counts. With none, vipType and
            // purchaseTime keep the old user's values.
            val validVipBean = loginInfoBean.user.vip.find { it.valid == 1 }
            var postEvent = false
            validVipBean?.let {
                postEvent = true
                // A sku missing from skuMapProduct falls back to the monthly product id before the
                // VIP type is derived.
                userInfo.vipType = getVipTypeWithProductId(
                    InlandPayManager.skuMapProduct[it.sku] ?: "peldebex_bebo_cam_month_members"
                )
                userInfo.purchaseTime = DateUtils.getDateStringToDate(it.startDate, "yyyy-MM-dd")
            }

            keepVipState(validVipBean, oldUser)
            mCurrentUser.updateUserInfo(userInfo)
            // The sticky VIP event is posted only after the updated user is stored.
            if (postEvent) {
                EventBusUtils.postStickyEvent(VipStateEvent.VIP)
            }
        }
    }
}
