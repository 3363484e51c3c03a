/*
 * Wraps a single Order in an immutable data class that @Keep protects from removal and renaming
 * during code shrinking.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class WxPayOrderBean(
    val order: Order
)
