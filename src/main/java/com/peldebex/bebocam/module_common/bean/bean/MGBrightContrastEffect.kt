package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

/**
 * 亮度和对比度
 */
@Keep
data class MGBrightContrastEffect (
    val brightness:String = "",//亮度
    val contrast:String = "",//对比度
)
