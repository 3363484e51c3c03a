/*
 * White balance settings with temperature held as a string; @Keep preserves the field names.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class MGWhiteBalanceEffect(
    val temperature: String = "",
    val effectName: String = "whiteBalance",
)
