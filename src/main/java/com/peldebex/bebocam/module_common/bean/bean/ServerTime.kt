/*
 * Wraps one time value held as a string, kept through shrinking.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class ServerTime(
    val time: String
)
