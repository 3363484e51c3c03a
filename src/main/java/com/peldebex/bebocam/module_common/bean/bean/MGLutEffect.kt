/*
 * Lut effect settings: strength and resource name are strings, and @Keep preserves the field
 * names.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class MGLutEffect(
    val strength: String = "",
    val resourceName: String = "",
    val effectName: String = "lut",
)
