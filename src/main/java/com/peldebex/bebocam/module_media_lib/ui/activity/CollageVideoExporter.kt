/*
 * Snapshots the collage canvas into a bitmap, scales it to a fixed width and saves it as a PNG
 * overlay, then exports it over a cached copy of a bundled video as an MP4 through ExportUtil. The
 * capture runs at once on the caller's thread. File writing and the export call run in a coroutine
 * on the IO dispatcher. buildEffectDesc ties the two files together in a JSON description.
 * Progress and the final result are posted back with runOnUiThread. The view model's saving flag
 * gates entry for the whole run.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel
import com.peldebex.bebocam.module_media_lib.ui.view.puzzle.CollageCanvasView
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollagePuzzleEditViewModel
import com.peldebex.sec.util.ExportUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Exports a collage (RGBA overlay) over a video asset as MP4 via ExportUtil.
 */
object CollageVideoExporter {

    /**
     * Target overlay width in pixels; the height follows the snapshot's aspect ratio in
     * scaleToWidth.
     */
    private const val OUT_WIDTH = 1024
    /**
     * Passed as the duration of the exported clip, here three seconds.
     */
    private const val DURATION_MS = 3_000L

    /**
     * effectDesc JSON:
     *   videoBlend_bg — background video (normal blend)
     *   sprite_placeholder — collage PNG overlay (center position)
     */
    fun buildEffectDesc(bgFile: File, overlayFile: File): String {
        // Each layer is stored under its key and named again in "filters", so the keys must match
        // in both places. When parent is null, as for a bare relative name, dirPath falls back to
        // the absolute parent, and it always ends with "/".
        val root = JSONObject()

        // Background layer (video, normal blend)
        val bgNode = JSONObject()
            .put("path", bgFile.name)
            .put("dirPath", (bgFile.parent ?: bgFile.absoluteFile.parent) + "/")
            .put("blend", "normal")
        root.put("videoBlend_bg", bgNode)

        // Sprite overlay (PNG with alpha, center position)
        val spriteNode = JSONObject()
            .put("path", overlayFile.name)
            .put("dirPath", (overlayFile.parent ?: overlayFile.absoluteFile.parent) + "/")
            .put("position", JSONObject().put("x", 0.5).put("y", 0.5))
            .put("scale", JSONObject().put("x", 1.0).put("y", 1.0))
        root.put("sprite_placeholder", spriteNode)

        // Filter order: bg → sprite
        root.put("filters", JSONArray()
            .put("videoBlend_bg")
            .put("sprite_placeholder")
        )

        return root.toString()
    }

    @Throws(FileNotFoundException::class)
    fun copyAssetToCache(activity: Activity, assetPath: String): File {
        // The cache name is only the asset's last path segment, e.g. "video/bg.mp4" becomes
        // "bg.mp4". Once that file exists, later calls reuse it without copying.
        val out = File(activity.cacheDir, assetPath.substringAfterLast('/'))
        if (!out.exists()) {
            // Copying into a ".tmp" sibling and renaming afterwards means the exists check above
            // only sees a file whose copy finished.
            val tmp = File(out.path + ".tmp")
            activity.assets.open(assetPath).use { input ->
                FileOutputStream(tmp).use { output -> input.copyTo(output) }
            }
            tmp.renameTo(out)
        }
        return out
    }

    private fun scaleToWidth(bmp: Bitmap, targetWidth: Int): Bitmap {
        // Returns the same instance when no scaling is needed, so no extra bitmap is made.
        if (bmp.width == targetWidth) return bmp
        // A 1080x1920 snapshot gives 1920 * 1024 / 1080 = 1820.44, which toInt truncates to 1820.
        val height = (bmp.height.toFloat() * targetWidth / bmp.width).toInt()
        return Bitmap.createScaledBitmap(bmp, targetWidth, height, true)
    }

    fun export(
        activity: Activity,
        canvasView: CollageCanvasView,
        videoAssetPath: String,
        vm: CollagePuzzleEditViewModel,
        storage: MediaStoreViewModel,
        ciskeikeiBitmap: Bitmap?,
        onProgress: (Int) -> Unit = {},
        onDone: () -> Unit,
    ) {
        // This blocks a second export while one is running. The flag is cleared in
        // onComplete or when the export throws, on the UI thread.
        if (vm.saving.value) return
        // A zero-sized view cannot back a bitmap, so the export returns before the saving flag is
        // set.
        if (canvasView.width == 0 || canvasView.height == 0) return

        // Set before the capture, so a repeated call returns at the check above.
        vm.setSaving(true)

        // The canvas is drawn between hideBackgroundForExport and restoreBackgroundForExport. The
        // snapshot therefore reflects the view in that state, and the background comes back before
        // the coroutine starts.
        canvasView.clearSelection()
        canvasView.hideBackgroundForExport()
        val srcBmp = Bitmap.createBitmap(canvasView.width, canvasView.height, Bitmap.Config.ARGB_8888)
        canvasView.draw(Canvas(srcBmp))
        // A null source rect with a full-canvas destination stretches the whole bitmap over the
        // snapshot, whatever its own size.
        ciskeikeiBitmap?.let { bmp ->
            Canvas(srcBmp).drawBitmap(bmp, null,
                Rect(0, 0, srcBmp.width, srcBmp.height), null)
        }
        canvasView.restoreBackgroundForExport()

        val outBmp = scaleToWidth(srcBmp, OUT_WIDTH)
        // These dimensions size both the blank placeholder bitmap and the width and height handed
        // to the exporter.
        val (encW, encH) = MergerBitmapHelper.findClosestEncoderResolution(outBmp.width, outBmp.height)
        val component = activity as AppCompatActivity
        component.lifecycleScope.launch(Dispatchers.IO) {
            try {
            val outDir = File(activity.filesDir, "collage_path").apply { mkdirs() }
            // The millisecond timestamp gives each export its own output and overlay names.
            val videoFile = File(outDir, "collage_${System.currentTimeMillis()}.mp4")
            val bgFile = copyAssetToCache(activity, videoAssetPath)
            val overlayFile = File(activity.cacheDir, "collage_overlay_${System.currentTimeMillis()}.png")
            FileOutputStream(overlayFile).use { out ->
                outBmp.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            val effectDesc = buildEffectDesc(bgFile, overlayFile)
            val placeholder = Bitmap.createBitmap(encW, encH, Bitmap.Config.ARGB_8888)
            ExportUtil().exportVideoWithImage(
                activity,
                placeholder,
                encW,
                encH,
                effectDesc,
                DURATION_MS,
                videoFile.absolutePath,
                false,
                { it.setUseClientTimestamp(true) },
                object : ExportUtil.ExportCallback {
                    override fun onProgress(progress: Float) {
                        // Progress arrives as a Float and is scaled to a whole percent, e.g. 0.456
                        // becomes 45.
                        activity.runOnUiThread { onProgress((progress * 100).toInt()) }
                    }

                    override fun onComplete(outputPath: String?) {
                        // A null output path is the only failure signal here. The flag is cleared
                        // on both outcomes.
                        val success = outputPath != null
                        activity.runOnUiThread {
                            vm.setSaving(false)
                            if (success) {
                                storage.addVideoToGallery(activity, videoFile.absolutePath)
                                // Only the file name is returned as "picPath", not the full path.
                                activity.setResult(Activity.RESULT_OK, Intent().putExtra("picPath", videoFile.name))
                                onDone()
                            } else {
                                Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                },
            )
            } catch (e: Exception) {
                // Covers throws from copying, PNG writing or the export call itself, and shows the
                // same failure toast as a null output path.
                activity.runOnUiThread {
                    vm.setSaving(false)
                    Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
