/*
 * Brightness effect with a string value, empty by default, and effectName "brightness".
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class MGBrightnessEffect (
    val brightness:String = "",//亮度
    val effectName:String = "brightness",//效果名称
)
