/*
 * Runnable that holds a TextView so that removing it from the camera render view can be posted for
 * later.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.widget.TextView

internal class RemoveTextViewRunnable(private val fragment: MainCameraFragment, private val textView: TextView) : Runnable {
    override fun run() {
        fragment.homeCameraEffectRenderView.removeView(textView)
    }
}
