/*
 * Wraps one ServerVipStateBean value in the field vip, with no logic of its own.
 */
package com.peldebex.bebocam.module_common.bean.bean

data class VipForTestBean(
    val vip: ServerVipStateBean
)
