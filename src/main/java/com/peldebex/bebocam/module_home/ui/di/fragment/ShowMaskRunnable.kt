/*
 * Runnable that slides the mask image to translationY 0 over 200 ms, only if the fragment is still
 * added.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

internal class ShowMaskRunnable(private val fragment: MainCameraFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.maskImageView.animate().translationY(0F).setDuration(200L).start()
        }
    }
}
