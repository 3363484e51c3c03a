/*
 * Deferred action that decodes the image file at path and passes the bitmap to the fragment's
 * generateBitmap.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.BitmapFactory

internal class BeforeTakePicAction(private val path: String, private val fragment: MainCameraFragment) : () -> Unit {
    override fun invoke() {
        // If decoding fails, the result is null and generateBitmap is not called.
        BitmapFactory.decodeFile(path)?.let { bitmap ->
            fragment.generateBitmap(bitmap)
        }
    }

}
