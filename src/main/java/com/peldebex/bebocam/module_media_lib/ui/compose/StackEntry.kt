package com.peldebex.bebocam.module_media_lib.ui.compose

/**
 * 每一张照片在堆叠中的状态。
 */
internal data class StackEntry(
    val id: Int,
    val path: String,
    val angle: Float,
    val exiting: Boolean = false
)
