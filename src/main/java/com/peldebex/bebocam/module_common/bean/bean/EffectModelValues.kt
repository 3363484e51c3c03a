/*
 * One titled numeric entry of an effect, with a current value, min and max bounds, and a none
 * value.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class EffectModelValues(
    val title: String,
    val value: Double,
    val min: Double,
    val max: Double,
    val none: Double,
)
