/*
 * Highlight, soft and natural light rates kept as strings, empty by default, with no effectName
 * field.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class MGHighSoftLightEffect(
    val highlightRate:String = "",//高光
    val softRate:String = "",//柔光
    val lightRate:String = "",//自然光
)
