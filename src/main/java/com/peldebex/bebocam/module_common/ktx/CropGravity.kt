package com.peldebex.bebocam.module_common.ktx

/**
 * Which part of a bitmap resizeBitmapToRatio keeps.
 */
enum class CropGravity {
    TOP, BOTTOM, LEFT, RIGHT, CENTER
}
