/*
 * Renders a collage view, with an optional background stretched beneath it, into a bitmap on the
 * calling thread, then scales, JPEG-encodes and saves it off the main thread. The view model's
 * saving flag spans the run: it is set before drawing and cleared on the main thread when the
 * background job ends. Progress is reported at 10 and 40; onResult gets whether the file was
 * written.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
import com.peldebex.bebocam.module_media_lib.ui.view.puzzle.CollageCanvasView
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 拼图结果导出：视图 → Bitmap → 保存 filesDir 并索引进图库。
 */
object CollageExporter {

    fun export(
        activity: Activity,
        canvasView: View,
        vm: CollagePuzzleEditViewModel,
        storage: MediaStoreViewModel,
        background: Bitmap? = null,
        onProgress: (Int) -> Unit = { },
        onResult: (Boolean) -> Unit,
    ) {
        // A save already under way makes further calls return at once.
        if (vm.saving.value) return
        // A view not yet laid out has no size, and a zero-sized bitmap cannot be created.
        if (canvasView.width == 0 || canvasView.height == 0) return
            vm.setSaving(true)
            onProgress(10)
            (canvasView as? CollageCanvasView)?.clearSelection()
            val bmp = Bitmap.createBitmap(canvasView.width, canvasView.height, Bitmap.Config.ARGB_8888)
            Canvas(bmp).also { c ->
                // The background goes under the collage, stretched to the whole picture.
                background?.let { c.drawBitmap(it, null, Rect(0, 0, bmp.width, bmp.height), null) }
                canvasView.draw(c)
            }
            onProgress(40)
            (activity as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                try {
                val scaled = scaleToWidth(bmp, OUT_WIDTH)
                val dir = File(activity.filesDir, "collage_path").also { it.mkdirs() }
                val file = File(dir, "collage_${System.currentTimeMillis()}.jpg")
                // Encoding exceptions and a false compress result both count as failure.
                val ok = runCatching { file.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 95, it) } }.getOrDefault(false)
                // Only a written file is indexed into the gallery.
                if (ok) storage.addVideoToGallery(activity, file.absolutePath)
                withContext(Dispatchers.Main) {
                    vm.setSaving(false)
                    onResult(ok)
                }
                } finally {
                    // NonCancellable lets the flag reset run even after the lifecycle scope is
                    // cancelled.
                    withContext(NonCancellable + Dispatchers.Main) { vm.setSaving(false) }
                }
            }
    }

    private const val OUT_WIDTH = 1024

    private fun scaleToWidth(bitmap: Bitmap, targetWidth: Int): Bitmap {
        if (bitmap.width == targetWidth) return bitmap
        // Keeps the aspect ratio: a 720x1280 capture becomes 1024 wide and 1280*1024/720 = 1820
        // high after truncation.
        val targetHeight = (bitmap.height.toFloat() * targetWidth / bitmap.width).toInt()
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    }
}
