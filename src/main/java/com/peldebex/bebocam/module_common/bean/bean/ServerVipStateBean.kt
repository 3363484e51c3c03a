/*
 * Holds one VIP state record as an immutable data class, keeping every date and time as a String
 * and valid as an Int.
 */
package com.peldebex.bebocam.module_common.bean.bean

data class ServerVipStateBean(
    val id: Long,
    val userId: Long,
    val startDate: String,
    val endDate: String,
    val ctime: String,
    val mtime: String,
    val orderId: String,
    val sku: Long,
    val title: String,
    val valid: Int,
    val bindOpenid: String,
    val bindOpenidTime: String,
    val payOpenid: String
)
