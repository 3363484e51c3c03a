/*
 * Immutable login result holding account id, ctime, openid, mobile and wechat binding flags, VIP
 * state list and WechatBean details.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class WxLoginBean(
    val id: Long,
    val ctime: String,
    val openid: String,
    val bindMobile: Boolean,
    val vip: List<ServerVipStateBean>,
    val isVip: Boolean,
    val bindWechat: Boolean,
    val wechat: WechatBean
)
