/*
 * Runnable that detaches the focus indicator from the render view, but only while the fragment is
 * still added.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

internal class RemoveFocusViewRunnable(private val fragment: MainCameraFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.homeCameraEffectRenderView.removeView(fragment.focusPointMotion)
        }
    }

}
