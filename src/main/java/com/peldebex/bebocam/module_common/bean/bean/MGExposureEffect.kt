/*
 * Exposure effect with a string value, empty by default, and effectName "exposure".
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class MGExposureEffect(
    val exposure:String = "",
    val effectName:String = "exposure",
)
