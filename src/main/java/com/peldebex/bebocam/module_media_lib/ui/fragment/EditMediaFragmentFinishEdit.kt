/*
 * Sets the save bar to full on the main thread, returns the result path to the calling activity,
 * finishes it and posts EDIT_COMPLETE.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.enums.EditPicResultEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditMediaFragment.finishEdit(finalUri: Uri, fileName:String) {
    withContext(Dispatchers.Main) {
        mBinding.savePicProgressRoot.setProgress(100)
    }
    // 返回编辑后的路径;
    // 对于从相册导入的视频，用导入的路径
    requireActivity().setResult(
        Activity.RESULT_OK,
        Intent().apply {
            this.putExtra(
                "picPath",
                if (mViewModel.isImportFromAlbum()) {
                    mViewModel.mImportFromAlbumFilePath
                } else {
                    fileName
                }
            )
        }
    )
    requireActivity().finish()
    EventBusUtils.postEvent(EditPicResultEnum.EDIT_COMPLETE)
}
