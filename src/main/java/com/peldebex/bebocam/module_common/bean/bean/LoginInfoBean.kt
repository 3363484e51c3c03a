/*
 * Login result holding token, numeric user id, user, and a WechatBean that defaults to null.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class LoginInfoBean(
    val token: String,
    val userId: Long,
    val user: User,
    val wechat: WechatBean? = null,
)
