package com.peldebex.bebocam.module_media_lib.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

private suspend fun CollageEditActivity.importCollageBackground(uri: Uri) {
    val file = withContext(Dispatchers.IO) {
        try {
            // A null stream or an undecodable image returns null, so no background is applied.
            val bmp = contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input)
            } ?: return@withContext null
            val out = File(cacheDir, "collage_bg_import_${System.currentTimeMillis()}.jpg")
            FileOutputStream(out).use { os ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 95, os)
            }
            bmp.recycle()
            out
        } catch (_: Throwable) {
            null
        }
    } ?: return
    backgroundPanel?.applyImportedBackground(file)
}
