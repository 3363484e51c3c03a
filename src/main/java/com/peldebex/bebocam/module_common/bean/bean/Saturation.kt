/*
 * Value holder for a saturation setting whose effectName defaults to saturation.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class Saturation(val saturation: String = "",val effectName: String = "saturation")
