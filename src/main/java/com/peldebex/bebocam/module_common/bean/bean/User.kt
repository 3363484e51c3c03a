/*
 * Carries a user's account data, VIP entries and optional WeChat details; only the two binding
 * flags can change after construction.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class User(
    val id: Long,
    val ctime: String,
    val isVip: Boolean,
    val openid: String,
    val vip: List<ServerVipStateBean>,
    var bindMobile: Boolean = false,
    var bindWechat: Boolean = false,
    val showMobile: String = "",
    val wechat: WechatBean? = null,
)
