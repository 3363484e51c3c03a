/*
 * Forwards export progress and completion to the collage edit screen, updating its save progress
 * bar on the UI thread and then finishing with a result.
 */
package com.peldebex.bebocam.module_media_lib.ui.activity

import android.app.Activity
import android.content.Intent
import com.peldebex.sec.util.ExportUtil

class SaveVideoExportCallback(
    private val activity: CollageEditActivity,
    private val mp4FileName: String
) : ExportUtil.ExportCallback {

    override fun onProgress(f: Float) {
        activity.runOnUiThread {
            // The 0 to 1 fraction maps to 0 to 100, so 0.375 shows as 37.
            activity.mBinding.collageEditSaveProgress.setProgress((f * 100).toInt())
        }
    }

    override fun onComplete(s: String?) {
        s?.let { activity.mStorageViewModel.addVideoToGallery(activity, it) }
        activity.runOnUiThread {
            activity.mBinding.collageEditSaveProgress.setProgress(100)
            activity.mBinding.collageEditSaveProgress.saveComplete()
            // One second later the result carries mp4FileName, not the path s, and the activity
            // closes.
            activity.mBinding.collageEditSaveProgress.postDelayed({
                val i = Intent()
                i.putExtra("picPath", mp4FileName)
                activity.setResult(Activity.RESULT_OK, i)
                activity.finish()
            }, 1000)
        }
    }
}
