/*
 * Takes the filtered bitmap from the export utility, stores it on the view model, saves it as a
 * timestamped JPEG, and records its path under the app's files directory.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import android.graphics.Bitmap
import com.peldebex.sec.util.ExportUtil

// 使用美颜滤镜后的回调
internal class BitmapExportCallback(
    private val activity: CollageEditActivity,
) : ExportUtil.BitmapExportCallback {
    override fun onComplete(bitmap: Bitmap) {
        activity.mViewModel.editBitmap = bitmap

        // 保存美颜后的图片
        val path = "collage_path"
        val fileName = "collage_filtered_${System.currentTimeMillis()}.jpg"
        activity.mViewModel.saveImage(
            fileName,
            path,
            bitmap,
            format = Bitmap.CompressFormat.JPEG,
        ) { _ ->
            // 更新 mFilteredBitmapPath 为新的路径
            activity.mFilteredBitmapPath = "${activity.filesDir.absolutePath}/$path/$fileName"
            // Runs inside the save callback after the path is set, so the reload follows the saved
            // file.
            activity.setupRenderContainerAndLoad(bitmap)
        }
    }
}
