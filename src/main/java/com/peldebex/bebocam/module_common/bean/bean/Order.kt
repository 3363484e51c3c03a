package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

/**
 * An order created by the server; orderId is what the WeChat pay parameters are asked for.
 */
@Keep
data class Order(
    val orderId: String,
    val detail: List<Detail> = emptyList()
)
