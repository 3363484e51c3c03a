/*
 * Places a drawable at a position pair. The size defaults to dp2px(121) by dp2px(42), computed
 * from 99+22 and 32+10.
 */
package com.peldebex.bebocam.module_home.impl

import android.util.Size
import androidx.annotation.DrawableRes
import com.peldebex.bebocam.base_lib.ktx.dp2px

data class ViewInfo @JvmOverloads constructor(
    val position: Pair<Float, Float>,
    @DrawableRes val resId: Int,
    val viewSize: Size = Size(dp2px(99f + 22).toInt(), dp2px(32f + 10).toInt())
)
