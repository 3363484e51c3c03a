/*
 * Holds soft-light settings; SoftLightEffect() gives empty blurSize and intensity, effectName
 * softLight.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class SoftLightEffect(
    val blurSize: String = "",
    val intensity: String = "",
    val effectName: String = "softLight"
)
