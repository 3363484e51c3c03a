/*
 * Immutable order record: user id, order id, product id and the product price held as a string.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class Detail(
    val userId:Long,
    val orderId:String,
    val productId:Long,
    val productPrice:String
)
