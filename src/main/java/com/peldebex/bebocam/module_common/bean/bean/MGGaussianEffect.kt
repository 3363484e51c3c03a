/*
 * Gaussian effect with string strength and radius, both empty by default, and effectName
 * "gaussian".
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class MGGaussianEffect (
    val strength:String = "",//强度
    val radius:String = "",//半径
    val effectName:String = "gaussian",
)
