/*
 * Runnable that clears a pending sticker, and only when deStickerPath is non-empty. It blanks the
 * path, sets the state to CANCEL, restores the lens cover and passes the old path to
 * beforeTakePic.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.bean.DETakePicState

internal class ClearStickerRunnable(private val fragment: MainCameraFragment) : Runnable {
    override fun run() {
        // The path is copied first because the field is cleared before BeforeTakePicAction needs
        // the value.
        val deStickerPath = fragment.deStickerPath
        if (deStickerPath.isNotEmpty()) {
            fragment.deStickerPath = ""
            fragment.mViewModel.changeDeTakePicState(DETakePicState.CANCEL)
            fragment.addLensCover()
            fragment.beforeTakePic(BeforeTakePicAction(deStickerPath, fragment))
        }

    }

}
