/*
 * Handles export progress and completion for the edit screen. Progress fractions are shown as
 * percentages on the save bar. On completion, it stores the exported video in the gallery, sets
 * the bar to 100, returns mp4FileName as "picPath" to the calling activity, finishes it and posts
 * EDIT_COMPLETE.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import android.app.Activity
import android.content.Intent

import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.enums.EditPicResultEnum
import com.peldebex.sec.util.ExportUtil

internal class EditMediaFragmentExportCallback(
    private val editMediaFragment: EditMediaFragment,
    private val mp4FileName: String,
) : ExportUtil.ExportCallback {
    override fun onComplete(path: String?) {
        // The gallery is skipped on a null path, but the result and finish below still run.
        if (path != null) {
            editMediaFragment.getMStorageViewModel().addVideoToGallery(
                editMediaFragment.requireContext(),
                path
            )
        }
        // runOnUiThread keeps binding updates on the main thread whatever thread reports
        // completion.
        editMediaFragment.requireActivity().runOnUiThread {
            editMediaFragment.mBinding.savePicProgressRoot.setProgress(100)
        }

        // 返回编辑后的路径
        editMediaFragment.requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().apply {
                this.putExtra("picPath", mp4FileName)
            }
        )
        editMediaFragment.requireActivity().finish()
        EventBusUtils.postEvent(EditPicResultEnum.EDIT_COMPLETE)
    }

    override fun onProgress(progress: Float) {
        editMediaFragment.requireActivity().runOnUiThread {
            // A progress of 0.5 shows as 50.
            editMediaFragment.mBinding.savePicProgressRoot.setProgress(
                (progress * 100).toInt())
        }
    }
}
