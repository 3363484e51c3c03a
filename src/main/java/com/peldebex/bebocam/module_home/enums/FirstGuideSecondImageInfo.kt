/*
 * Describes one guide image: its drawable id, its rotation, an optionally attached view, and pixel
 * offsets, with X defaulting to dp2px(200f).
 */
package com.peldebex.bebocam.module_home.enums

import android.view.View

import com.peldebex.bebocam.base_lib.ktx.dp2px

data class FirstGuideSecondImageInfo(
        val resId: Int,
        val rotation: Float,
        var view: View? = null,
        val offsetX: Float = dp2px(200f),
        val offsetY: Float = 0f
)
