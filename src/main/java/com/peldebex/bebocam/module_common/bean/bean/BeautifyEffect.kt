/*
 * Holds a soften value as text, with the effect name defaulting to beautify.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class BeautifyEffect(
    val soften: String = "",
    val effectName: String = "beautify"
)
