/*
 * Holds a headimgurl and a nickname string, both defaulting to empty.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class WechatBean(
    val headimgurl: String = "",
    val nickname: String = "",
)
