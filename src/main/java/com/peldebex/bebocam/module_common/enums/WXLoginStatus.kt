package com.peldebex.bebocam.module_common.enums

import androidx.annotation.Keep

/**
 * 微信登录状态
 * code：授权码用于微信登录
 */
@Keep
data class WXLoginStatus(var code:String? ="",var state:String? =""){}
