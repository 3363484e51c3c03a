/*
 * Runnable that loads an effect from dirPath into the processor only when that path is an existing
 * directory. When MergerBitmapHelper reports name as an eye film, it also adds a sticker to the
 * camera params view.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import java.io.File

internal class SetEffectRunnable(private val dirPath: String, private val fragment: MainCameraFragment, private val name: String) : Runnable {
    override fun run() {
        // A missing path or a plain file leaves the current effect unchanged and adds no sticker.
        if (File(dirPath).isDirectory) {
            fragment.lfHomeCameraEffectRenderView.effectProcessor?.apply {
                setEffect(dirPath)
                if (MergerBitmapHelper.get().isEyeFilm(name)) {
                    fragment.mCameraParamsView.addSticker()
                }
            }
        }
    }
}
