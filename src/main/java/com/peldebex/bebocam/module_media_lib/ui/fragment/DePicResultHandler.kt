/*
 * Saves the imported picture's URI path on the view model, or an empty string when the path is
 * null, then hands that stored path to the bottom menu.
 */
package com.peldebex.bebocam.module_media_lib.ui.fragment

import android.net.Uri

class DePicResultHandler(private val fragment: EditMediaFragment) {
    suspend fun handle(uri: Uri) {
        fragment.apply {
            mViewModel.deCameraImportPicPath = uri.path ?: ""
            mBinding.editPicBottomMenuView.addDeCameraImportPic(mViewModel.deCameraImportPicPath)
        }
    }
}
