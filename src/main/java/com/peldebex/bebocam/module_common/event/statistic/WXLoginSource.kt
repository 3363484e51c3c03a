/*
 * The constants carry no data; sendAuthWx in InlandPayManager only logs the value it is passed.
 */
package com.peldebex.bebocam.module_common.event.statistic

/**
 * 发起微信授权的入口
 */
enum class WXLoginSource {
    BUY_OFTER_FIRST,
    BUY_OFTER_SECOND,
    SETTING_BANNER,
    SETTING_BANNER_FIND
}
