/*
 * Runnable that passes a captured bitmap to generateBitmap, along with the view model's effect
 * description read at run time rather than at construction.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.Bitmap

internal class GenerateBitmapRunnable(private val fragment: MainCameraFragment, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        fragment.generateBitmap(bitmap, fragment.mViewModel.effectDesc)
    }
}
