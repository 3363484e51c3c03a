/*
 * Decodes an image file into a Bitmap, giving null if decoding fails or throws.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.File

internal fun decodeBackgroundBitmap(file: File): Bitmap? {
    return runCatching { BitmapFactory.decodeFile(file.absolutePath) }.getOrNull()
}
