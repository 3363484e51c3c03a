package com.peldebex.bebocam.module_common.helper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Size
import androidx.annotation.RequiresApi

object BitmapUtils {

    /**
     * Loads the system thumbnail of a media Uri at about the given size. Call it off the main
     * thread; null when the provider has no thumbnail or the Uri can't be read.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun loadThumbnailAsync(context: Context, uri: Uri, size: Size): Bitmap? {
        return runCatching {
            context.contentResolver.loadThumbnail(uri, size, null)
        }.getOrNull()
    }
}
