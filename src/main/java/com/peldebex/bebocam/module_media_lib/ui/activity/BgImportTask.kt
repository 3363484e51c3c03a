package com.peldebex.bebocam.module_media_lib.ui.activity

import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BgImportTask(
    private val activity: CollagePuzzleEditActivity,
    private val uri: Uri
) {
    /**
     * Call from a main-thread coroutine: only the decode moves to IO, so the view updates below
     * run on the caller's context.
     */
    suspend fun run() {
        // Decode the selected image off the main thread
        val bitmap = withContext(Dispatchers.IO) {
            runCatching {
                // A null stream or a throwing resolver (missing or unreadable uri) both end as a
                // null bitmap, handled below.
                activity.contentResolver.openInputStream(uri).use { input ->
                    BitmapFactory.decodeStream(input)
                }
            }.getOrNull()
        }
        if (bitmap == null) {
            // Nothing to apply; silently ignore on failure
            return
        }

        if (activity.currentBgIsVideo) {
            // Video background: switch to a static background showing the image
            activity.switchToStaticBackground(bitmap)
        } else {
            // Static background currently: just swap the image in the static ImageView
            activity.bgImageView?.setImageBitmap(bitmap)
        }
        // Mark selection as the pseudo background name for panel selection and tagging
        activity.currentBgName = "edit_background_import"
        // Highlight the import entry in the panel
        activity.backgroundPanel?.setSelectedByName("edit_background_import")
    }
}
