/*
 * Pairs a Bitmap and its id with mutable visibility, x/y position and rotation, defaulting to
 * shown, at 0,0 and unrotated.
 */
package com.peldebex.bebocam.module_common.bean.bean

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
data class WaterMarkBitmap(
    var bitmap: Bitmap,
    var bitmapId: Int,
    var isShow: Boolean = true,
    var positionX: Int = 0,
    var positionY: Int = 0,
    var rotate: Int = 0
)
