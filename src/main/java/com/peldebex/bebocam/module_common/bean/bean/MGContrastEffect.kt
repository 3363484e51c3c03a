/*
 * Contrast effect with a string value, empty by default, and effectName "contrast".
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class MGContrastEffect (
    val contrast:String = "",//对比
    val effectName:String = "contrast",
)
