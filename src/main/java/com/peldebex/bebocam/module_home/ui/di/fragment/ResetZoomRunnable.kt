/*
 * Runnable that works only while the fragment is added. It resets the bottom zoom control and
 * slides the mask image back to translationY 0 over 200 ms.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

internal class ResetZoomRunnable(private val fragment: MainCameraFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.bottomZoomView.run {
                resetZoom()
            }
            fragment.maskImageView.animate().translationY(0F).setDuration(200L).start()
        }
    }

}
