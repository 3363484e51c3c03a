/*
 * Recycles the bitmap, so callers must not draw or read it after this call.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.Bitmap
import android.net.Uri

internal suspend fun saveActionRecycle(bitmap: Bitmap, uri: Uri) {
    bitmap.recycle()
}
