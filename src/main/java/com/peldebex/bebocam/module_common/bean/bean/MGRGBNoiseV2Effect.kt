/*
 * Settings for the rgbNoiseV2 effect with intensity as a string; @Keep preserves the field names.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class MGRGBNoiseV2Effect(
    val intensity: String = "",
    val effectName: String = "rgbNoiseV2",
)
