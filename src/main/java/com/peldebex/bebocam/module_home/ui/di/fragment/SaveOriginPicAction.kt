/*
 * Invoking it sets the current user's save-origin-picture state to true, whatever URI is passed.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.net.Uri

class SaveOriginPicAction constructor(private val fragment: MainCameraFragment) {
    suspend operator fun invoke(uri: Uri) {
        fragment.mViewModel.curUser.changeSaveOriginPicState(true)
    }
}
