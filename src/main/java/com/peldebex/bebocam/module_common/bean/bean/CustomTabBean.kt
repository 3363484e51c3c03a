/*
 * Immutable tab entry holding a drawable resource id for its icon and a string label.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class CustomTabBean(@DrawableRes val icResId: Int, val txtResId: String)
