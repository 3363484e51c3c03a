/*
 * Highlight and shadow values kept as strings, empty by default, with no effectName field.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class MGHighlightShadowEffect(
    val highlight:String = "",//高光
    val shadow:String = "",//阴影
)
