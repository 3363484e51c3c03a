/*
 * Immutable menu list entry pairing an integer image value with text.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class CommonMenuListBean(val img:Int,val txt:String)
